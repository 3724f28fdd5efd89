package com.garnodor.custom_control.scrolling;

/**
 * Direction of the last scroll of a Scrollable, handed to
 * ObservableScrollViewCallbacks.onUpOrCancelMotionEvent when a touch ends. UP means the content
 * moved up (the scroll position grew), DOWN that it moved down, STOP that it did not move.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
