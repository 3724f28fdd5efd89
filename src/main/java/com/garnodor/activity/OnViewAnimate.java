package com.garnodor.activity;

/**
 * Told when a view's slide animation (SplashLoginActivity.slideToTop) has ended.
 */
public interface OnViewAnimate {

    void onViewAnimateComplete();
}
