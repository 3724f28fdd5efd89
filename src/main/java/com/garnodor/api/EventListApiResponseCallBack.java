/*
 * Receives one event-list request outcome from AllApiCalls: parsed EventListModelMain, error
 * message or cancellation.
 */
package com.garnodor.api;

import com.garnodor.models.EventListModel.EventListModelMain;

public interface EventListApiResponseCallBack {

    public void onSuccess(EventListModelMain response);

    public void onError(String message);

    public void onCancel();
}
