package com.garnodor.custom_control.scrolling.interfaces;

import com.garnodor.custom_control.scrolling.ScrollState;

/**
 * Receives scroll notifications from a Scrollable, which registers it through
 * addScrollViewCallbacks and drops it through removeScrollViewCallbacks or
 * clearScrollViewCallbacks. onScrollChanged alone may miss the start and end of a gesture, so
 * onDownMotionEvent and onUpOrCancelMotionEvent mark the touch boundaries. onUpOrCancelMotionEvent
 * receives the final ScrollState, which tells whether the gesture was a drag or a fling.
 * Implementations should not assume one onScrollChanged call per touch. A down event may arrive
 * with no scroll change, and a fling can keep reporting scrollY after the up or cancel callback.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * Called when the attached {@link Scrollable} view is scrolled.
     * <p>
     * Note that this method is not always called when you need to be notified of scroll events.
     * To also be notified of scroll events at the beginning and at the end of scrolling, you may want to call this from
     * dispatchTouchEvent:
     *
     * <pre>
     * {@code
     * final View.OnTouchListener listener = new View.OnTouchListener() {
     *     @Override
     *     public boolean onTouch(View v, MotionEvent ev) {
     *         boolean handled = false;
     *         switch (ev.getAction()) {
     *             case MotionEvent.ACTION_DOWN:
     *                 if (mCallbacks != null) {
     *                     handled = true;
     *                     mCallbacks.onDownMotionEvent();
     *                 }
     *                 break;
     *             case MotionEvent.ACTION_MOVE:
     *                 break;
     *             case MotionEvent.ACTION_UP:
     *             case MotionEvent.ACTION_CANCEL:
     *                 if (mCallbacks != null) {
     *                     handled = true;
     *                     mCallbacks.onUpOrCancelMotionEvent(mScrollState);
     *                 }
     *                 break;
     *         }
     *         return handled;
     *     }
     * };
     * </pre>
     *
     * @param scrollY    The current vertical scroll position in pixels.
     * @param firstScroll `true` when this is called at the beginning of a scrolling.
     *                    This is where a user touches the screen, or a {@code Scrollable} view starts automatic scrolling.
     * @param dragging    `true` when the user is dragging, or `false` if it's automatic scrolling.
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    /**
     * Called when the attached {@link Scrollable} gets to down motion event.
     * <p>
     * If you need to know that the down motion event is captured by {@code onTouch} of a view that consumes touch events,
     * don't call {@link View#setOnTouchListener} and override {@code dispatchTouchEvent} as follows:
     * <pre>
     * {@code
     * @Override
     * public boolean dispatchTouchEvent(MotionEvent ev) {
     *     boolean handled = false;
     *     switch (ev.getAction()) {
     *         case MotionEvent.ACTION_DOWN:
     *             if (mCallbacks != null) {
     *                 handled = true;
     *                 mCallbacks.onDownMotionEvent();
     *             }
     *             break;
     *         case MotionEvent.ACTION_MOVE:
     *             break;
     *         case MotionEvent.ACTION_UP:
     *         case MotionEvent.ACTION_CANCEL:
     *             if (mCallbacks != null) {
     *                 handled = true;
     *                 mCallbacks.onUpOrCancelMotionEvent(mScrollState);
     *              }
     *         break;
     *     }
     *     return super.dispatchTouchEvent(ev) || handled;
     * }
     * </pre>
     */
    void onDownMotionEvent();

    /**
     * Called when the attached {@link Scrollable} gets to up or cancel motion event.
     * <p>
     * If you need to know that the up or cancel motion event is captured by {@code onTouch} of a view that consumes
     * touch events, don't call {@code setOnTouchListener} and override {@code dispatchTouchEvent}.
     * See document of {@link #onDownMotionEvent()} for the sample code.
     *
     * @param scrollState {@link ScrollState} data. You can find whether the {@link Scrollable}
     *                    is dragged or flung with this argument.
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
