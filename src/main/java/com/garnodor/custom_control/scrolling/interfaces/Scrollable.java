package com.garnodor.custom_control.scrolling.interfaces;

import android.view.ViewGroup;

/**
 * An interface for the {@link Scrollable} view to make the observable scrolling logic shared.
 */
public interface Scrollable {

    /**
     * Add callbacks for scroll events
     *
     * @param callbacks the scroll callbacks to set
     */
    void addScrollViewCallbacks(ObservableScrollViewCallbacks callbacks);

    /**
     * Remove callbacks for scroll events
     *
     * @param callbacks the scroll callbacks to remove
     */
    void removeScrollViewCallbacks(ObservableScrollViewCallbacks callbacks);

    /**
     * Clear all callbacks for scroll events
     */
    void clearScrollViewCallbacks();

    /**
     * Explicitly set the {@link ObservableScrollViewCallbacks}
     */
    @Deprecated
    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    /**
     * Scroll to the specified offset position.
     * Calling {@link #getCurrentScrollY()} just after this method returns the position to scroll,
     * but current scroll position may be different from it because this method doesn't scroll immediately.
     * So if you need current scroll position, use {@link ObservableScrollViewCallbacks} instead.
     */
    void scrollVerticallyTo(int scrollY);

    /**
     * Return current scroll y position.
     */
    int getCurrentScrollY();

    /**
     * Set {@link ViewGroup} that intercepts touch event.
     * Usually, this is used for a fragment's root view that includes non-scrollable views
     * such as tabs and toolbars.
     * This 'intercepting' is required when you want to know the currently active {@link Scrollable}.
     * {@link Scrollable} may move by pager's scrolling,
     * so when one fragment's scroll y is 0, the visible {@link Scrollable}'s scroll y is actually not 0.
     * To minimize the list's smooth scrolling,
     * it is desirable for us to get the visible {@link Scrollable}'s scroll y.
     *
     * @param intercepter root {@link ViewGroup} that includes all children positioned in the fragment
     */
    void setTouchInterceptionViewGroup(ViewGroup intercepter);
}
