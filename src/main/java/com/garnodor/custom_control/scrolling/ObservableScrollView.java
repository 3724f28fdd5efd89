/*
 * onScrollChanged stores the new position, derives the direction by comparing it with the previous
 * one, and notifies listeners. onInterceptTouchEvent sees each ACTION_DOWN first and resets the
 * per-gesture state. onTouchEvent ends the gesture on up or cancel, reporting the direction, and
 * on move may redirect the drag to the interception group. Listeners come from a list plus one
 * legacy slot, merged on each notification by allCallbacks.
 */
package com.garnodor.custom_control.scrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.garnodor.custom_control.scrolling.interfaces.ObservableScrollViewCallbacks;
import com.garnodor.custom_control.scrolling.interfaces.Scrollable;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView that reports its scroll position, and the start and end of each touch, to the
 * ObservableScrollViewCallbacks registered with it. When a touch interception group is set, a
 * drag that would pull the content past its top is handed to that group instead.
 */
public class ObservableScrollView extends ScrollView implements Scrollable {

    private final List<ObservableScrollViewCallbacks> callbackCollection = new ArrayList<>();
    /**
     * The single listener from the deprecated setter is kept apart from the list and joined to it
     * only when notifying.
     */
    private ObservableScrollViewCallbacks callbacks;
    private ViewGroup touchInterceptionViewGroup;
    /**
     * Reset to STOP at every down, so a tap without scrolling reports STOP.
     */
    private ScrollState scrollState = ScrollState.STOP;
    private int prevScrollY;
    private int currentScrollY;
    /**
     * True from a down until the first scroll change after it.
     */
    private boolean firstScroll;
    private boolean dragging;
    /**
     * Ensures the group receives one synthetic down per gesture before its moves.
     */
    private boolean intercepted;
    private float prevMoveY;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        currentScrollY = t;
        // Equal values leave the direction unchanged. From a previous value of 100, a t of 140
        // gives UP and a t of 60 gives DOWN.
        if (t > prevScrollY) {
            scrollState = ScrollState.UP;
        } else if (t < prevScrollY) {
            scrollState = ScrollState.DOWN;
        }
        prevScrollY = t;
        for (ObservableScrollViewCallbacks c : allCallbacks()) {
            c.onScrollChanged(t, firstScroll, dragging);
        }
        // Cleared after notifying, so only the first change of a gesture reports true.
        firstScroll = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new gesture: the next scroll change is its first one.
            firstScroll = true;
            dragging = true;
            scrollState = ScrollState.STOP;
            prevMoveY = ev.getY();
            for (ObservableScrollViewCallbacks c : allCallbacks()) {
                c.onDownMotionEvent();
            }
        }
        // The interception decision stays super's; the down is only observed here, and this method
        // receives it even when a child handles the touch.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both are cleared so the next gesture starts fresh.
                intercepted = false;
                dragging = false;
                for (ObservableScrollViewCallbacks c : allCallbacks()) {
                    c.onUpOrCancelMotionEvent(scrollState);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // diffY is positive when the finger moves down. At currentScrollY 10 and a 25 px
                // downward move, 10 - 25 = -15, so the drag goes to the group. At 0 with a 5 px
                // upward move, 0 + 5 = 5, so this view scrolls.
                float diffY = ev.getY() - prevMoveY;
                prevMoveY = ev.getY();
                if (touchInterceptionViewGroup != null && currentScrollY - diffY < 0) {
                    // The content is at its top and the finger moves down: the group gets the
                    // gesture, starting with a down event of its own.
                    if (!intercepted) {
                        intercepted = true;
                        dispatchToInterceptionGroup(ev, MotionEvent.ACTION_DOWN);
                    }
                    dispatchToInterceptionGroup(ev, MotionEvent.ACTION_MOVE);
                    // Returning false skips super.onTouchEvent, so this view does not scroll for
                    // that move.
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Copies the event without history and sets the new action. It then shifts the coordinates by
     * this view's window position minus the group's, so they read in the group's frame; an own y
     * of 200 and a group y of 50 add 150. The copy is recycled after the synchronous dispatch.
     */
    private void dispatchToInterceptionGroup(MotionEvent ev, int action) {
        int[] own = new int[2];
        int[] group = new int[2];
        getLocationInWindow(own);
        touchInterceptionViewGroup.getLocationInWindow(group);
        MotionEvent event = MotionEvent.obtainNoHistory(ev);
        event.setAction(action);
        event.offsetLocation(own[0] - group[0], own[1] - group[1]);
        touchInterceptionViewGroup.dispatchTouchEvent(event);
        event.recycle();
    }

    private List<ObservableScrollViewCallbacks> allCallbacks() {
        // A fresh copy each call lets listeners add or remove themselves during notification; the
        // legacy listener is added only if it is not already in the list.
        List<ObservableScrollViewCallbacks> all = new ArrayList<>(callbackCollection);
        if (callbacks != null && !all.contains(callbacks)) {
            all.add(callbacks);
        }
        return all;
    }

    @Override
    public void addScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        // A listener already in the list is not added twice.
        if (!callbackCollection.contains(callbacks)) {
            callbackCollection.add(callbacks);
        }
    }

    @Override
    public void removeScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        callbackCollection.remove(callbacks);
        // Removing a listener also empties the legacy slot if that same object is stored there.
        if (this.callbacks == callbacks) {
            this.callbacks = null;
        }
    }

    @Override
    public void clearScrollViewCallbacks() {
        callbackCollection.clear();
        callbacks = null;
    }

    @Override
    @Deprecated
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        callbacks = listener;
    }

    @Override
    public void scrollVerticallyTo(int scrollY) {
        // Horizontal position is fixed at 0.
        scrollTo(0, scrollY);
    }

    @Override
    public int getCurrentScrollY() {
        // Returns the value last seen by onScrollChanged, which stays 0 until the first scroll.
        return currentScrollY;
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup intercepter) {
        touchInterceptionViewGroup = intercepter;
    }
}
