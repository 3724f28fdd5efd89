/*
 * Declares one no-argument callback, attendeeIsAdded, with no data passed to the listener.
 */
package com.garnodor.interfaces;

public interface AttendeeAddedCallBack {
    void attendeeIsAdded();
}
