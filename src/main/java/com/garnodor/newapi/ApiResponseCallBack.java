/*
 * Receives the outcome of one AllApiCalls request: success, cancellation or error.
 */
package com.garnodor.newapi;

import com.garnodor.newmodels.MainResponse;

public interface ApiResponseCallBack {

    void onSuccess(MainResponse mainResponse);
    void onCancel();
    void onError(String error);

}
