/*
 * Receives one AllApiCalls request outcome: parsed body, error message or cancellation.
 */
package com.garnodor.api;

import com.garnodor.models.MainResponse;

public interface ApiResponseCallBack {

    public void onSuccess(MainResponse response);

    public void onError(String message);

    public void onCancel();
}
