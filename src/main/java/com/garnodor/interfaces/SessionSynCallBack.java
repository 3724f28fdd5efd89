/*
 * Completion and failure callbacks for session sync, neither of them passing data.
 */
package com.garnodor.interfaces;

public interface SessionSynCallBack {
    void sessionSyncCompleted();

    void sessionSyncFailed();

}
