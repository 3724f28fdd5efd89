/*
 * Three callbacks: an int progress percentage, a Retrofit failure with its call and Throwable, and
 * a cancellation carrying message and data.
 */
package com.garnodor.interfaces;

import com.garnodor.newmodels.MainResponse;

import retrofit2.Call;

public interface AttendeeDataSyncCallbackInterface {
    void syncProgress(int percentage);
    void onFailure(Call<MainResponse> call, Throwable t);
    void onCancel(String message, String data);
}
