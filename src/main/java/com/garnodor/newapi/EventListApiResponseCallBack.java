/*
 * Callback for the event list request: success data, an error message, or cancellation.
 */
package com.garnodor.newapi;

import com.garnodor.models.EventListModel.EventListModelMain;

public interface EventListApiResponseCallBack {
    void onSuccess(EventListModelMain data);
    void onError(String message);
    void onCancel();
}
