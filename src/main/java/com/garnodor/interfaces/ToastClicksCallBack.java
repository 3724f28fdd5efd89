/*
 * Two no-argument callbacks, undoClicked and attendeeNameClicked, for clicks the implementer
 * handles.
 */
package com.garnodor.interfaces;

public interface ToastClicksCallBack {
    void undoClicked();
    void attendeeNameClicked();
}
