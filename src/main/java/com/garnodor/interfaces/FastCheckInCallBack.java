/*
 * Success and error callbacks, neither carrying data, so only the outcome is reported.
 */
package com.garnodor.interfaces;

public interface FastCheckInCallBack {
    void onSuccess();

    void onError();
}
