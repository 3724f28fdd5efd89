/*
 * Separate completion and failure callbacks, neither of which passes any data.
 */
package com.garnodor.interfaces;

public interface AttendeeSyncCallBack {

    void attendeeSyncCompleted();
    void attendeeSyncFailed();

}
