/*
 * Sends a POST to a named endpoint with the stored access token and app version, and passes the
 * result to an ApiResponseCallBack. Both request methods create the Retrofit interface lazily and
 * then enqueue the call. The callback gets onSuccess for a non-null body, onError for an empty
 * body or a failed call, and onCancel when the call was cancelled. Only the latest call is kept in
 * mainResponseCall, so cancelMainResponseCall can only cancel that one.
 */
package com.garnodor.newapi;

import android.app.Activity;
import android.content.Context;

import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.MainResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllApiCalls {

    private APIInterface apiInterface;
    private Context context;
    private GeneralHelper generalHelper;
    private Call<MainResponse> mainResponseCall;
    /**
     * singleInstance keeps the context from its first call and ignores the contexts passed in
     * later calls.
     */
    private static AllApiCalls apiCalls;

    /**
     * Public, so instances can exist apart from the shared one, each with its own interface and
     * pending call.
     */
    public AllApiCalls(Context context) {
        this.context = context;
        generalHelper = new GeneralHelper(context);
    }

    public static AllApiCalls singleInstance(Context context) {
        if (apiCalls == null) {
            apiCalls = new AllApiCalls(context);
        }
        return apiCalls;
    }

    /**
     * apiName is resolved as a relative path under the base URL; the activity argument is not
     * read.
     */
    public void MainResonseApiCall(Activity activity, String apiName, BodyParameters input, final ApiResponseCallBack apiResponseCallBack) {

        if (apiInterface == null) {
            apiInterface = APIClient.getClient().create(APIInterface.class);
        }

        String token = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        String version = generalHelper.loadPreferences(Utility.APP_VERSION);

        mainResponseCall = apiInterface.getResponseFromAPI(apiName, token,input, "ANDROID", version);

        mainResponseCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response != null && response.body() != null) {
                    apiResponseCallBack.onSuccess(response.body());
                } else {
                    // A single space is passed when there is no body, as happens when Retrofit
                    // gets a non-2xx status and leaves body() null.
                    apiResponseCallBack.onError(" ");
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // A call stopped through cancelMainResponseCall arrives here and is reported as
                // onCancel, not onError.
                if (call.isCanceled())
                    apiResponseCallBack.onCancel();
                else
                    apiResponseCallBack.onError(t.getMessage() + " ");
            }
        });
    }

    public void MainResonseApiCallUnSync(Activity activity, String apiName, BodyParameters input, final ApiResponseCallBack apiResponseCallBack) {

        if (apiInterface == null) {
            apiInterface = APIClient.getClient().create(APIInterface.class);
        }

        String token = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        String version = generalHelper.loadPreferences(Utility.APP_VERSION);

        mainResponseCall = apiInterface.getResponseFromAPI1(apiName, token,input, "ANDROID", version);

        mainResponseCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response != null && response.body() != null) {
                    apiResponseCallBack.onSuccess(response.body());
                } else {
                    apiResponseCallBack.onError(" ");
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                if (call.isCanceled())
                    apiResponseCallBack.onCancel();
                else
                    apiResponseCallBack.onError(t.getMessage() + " ");
            }
        });
    }

    /**
     * Cancels only the call started most recently from this instance.
     */
    public void cancelMainResponseCall() {
        if (mainResponseCall != null)
            mainResponseCall.cancel();
    }

}
