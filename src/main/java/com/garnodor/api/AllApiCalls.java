/*
 * Runs API requests asynchronously and turns each outcome into one of three callbacks: success,
 * error or cancel. A shared instance from singleInstance() keeps the first Context it is given. It
 * builds the Retrofit interface on its first request and reuses it. It reads the stored access
 * token and app version for each request. It keeps the last call of each kind so that
 * cancelMainResponseCall() can stop it.
 */
package com.garnodor.api;

import android.app.Activity;
import android.content.Context;

import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.EventListModel.EventListModelMain;
import com.garnodor.models.MainResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllApiCalls {

    private static AllApiCalls apiCalls;
    private Context context;
    private APIInterface apiInterface;
    private Call<MainResponse> mainResponseCall;
    private Call<EventListModelMain> eventListModelMainCall;
    private GeneralHelper generalHelper;

    public AllApiCalls(Context context) {
        this.context = context;
        generalHelper = new GeneralHelper(context);
    }

    /**
     * Later Context arguments are ignored, so the first caller's Context is kept for the life of
     * the process.
     */
    public static AllApiCalls singleInstance(Context context) {
        if (apiCalls == null) {
            apiCalls = new AllApiCalls(context);
        }

        return apiCalls;
    }

    public void MainResonseApiCall(final Activity activity, final String url, BodyParameters bodyParameters, final ApiResponseCallBack apiResponseCallBack) {
        // Built once per instance, so the native base URL is read only on the first request.
        if (apiInterface == null) {
            apiInterface = APIClient.getClient().create(APIInterface.class);
        }

        // Read at each request, so a token saved after login is used without rebuilding anything.
        final String accessToken = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        final String appVersion = generalHelper.loadPreferences(Utility.APP_VERSION);

        // Overwrites the previous reference; only the latest main-response call can be cancelled
        // later.
        mainResponseCall = apiInterface.getResponseFromAPI(url, accessToken, bodyParameters, "ANDROID", appVersion);
        mainResponseCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                // Any non-2xx HTTP status leaves Retrofit's body() null, so it reaches onError
                // with a single space as the message.
                if (response != null && response.body() != null) {
                    apiResponseCallBack.onSuccess(response.body());
                } else {
                    apiResponseCallBack.onError(" ");
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // A cancel from cancelMainResponseCall() lands here and is reported as onCancel.
                // Other failures, such as a 120-second timeout, pass the throwable's message plus
                // a space, which turns a null message into "null ".
                if (call.isCanceled()) {
                    apiResponseCallBack.onCancel();
                } else {
                    apiResponseCallBack.onError(t.getMessage() + " ");
                }
            }
        });
    }

    /**
     * Same flow as MainResonseApiCall, but parses into EventListModelMain and reports through
     * EventListApiResponseCallBack.
     */
    public void EventListMainResonseApiCall(final Activity activity, final String url, BodyParameters bodyParameters, final EventListApiResponseCallBack apiResponseCallBack) {
        if (apiInterface == null) {
            apiInterface = APIClient.getClient().create(APIInterface.class);
        }

        final String accessToken = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        final String appVersion = generalHelper.loadPreferences(Utility.APP_VERSION);

        eventListModelMainCall = apiInterface.getEventListResponse(url, bodyParameters, accessToken, "ANDROID", appVersion);
        eventListModelMainCall.enqueue(new Callback<EventListModelMain>() {
            @Override
            public void onResponse(Call<EventListModelMain> call, Response<EventListModelMain> response) {
                if (response != null && response.body() != null) {
                    apiResponseCallBack.onSuccess(response.body());
                } else {
                    apiResponseCallBack.onError(" ");
                }
            }

            @Override
            public void onFailure(Call<EventListModelMain> call, Throwable t) {
                if (call.isCanceled()) {
                    apiResponseCallBack.onCancel();
                } else {
                    apiResponseCallBack.onError(t.getMessage() + " ");
                }
            }
        });
    }

    /**
     * Cancels only the latest call of each kind; earlier calls still in flight are no longer
     * referenced.
     */
    public void cancelMainResponseCall() {
        if (mainResponseCall != null)
            mainResponseCall.cancel();
        if (eventListModelMainCall != null)
            eventListModelMainCall.cancel();
    }
}
