/*
 * Pairs completion and failure callbacks, neither carrying data, so callers learn only the
 * outcome.
 */
package com.garnodor.interfaces;

public interface AttendeeAndCheckInPointSyncCallBack {
    void attendeeAndCheckInPointSyncCompleted();
    void attendeeAndCheckInPointSyncFailed();
}
