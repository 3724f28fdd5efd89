/*
 * Completion and failure callbacks for check-in point sync, neither passing data.
 */
package com.garnodor.interfaces;

public interface CheckInPointsSyncCallBack {
    void checkInPointSyncCompleted();
    void checkInPointSyncFailed();
}
