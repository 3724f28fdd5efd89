/*
 * Declares the two POST calls the app makes. Each sends a BodyParameters object as the JSON body,
 * plus access-token, device-type and app-version headers. Both use an encoded {path}, so slashes
 * in paths such as "event/list" are kept as they are; the two differ in the model the response is
 * parsed into.
 */
package com.garnodor.api;

import com.garnodor.models.EventListModel.EventListModelMain;
import com.garnodor.models.MainResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIInterface {


    @POST("{path}")
    Call<MainResponse> getResponseFromAPI(@Path(value = "path", encoded = true) String path,
                                          @Header("accesstoken") String accesstoken,
                                          @Body BodyParameters bodyParameters,
                                          @Header(value = "devicetype") String deviceType,
                                          @Header(value = "appversion") String appversion);

    /**
     * The argument order differs from getResponseFromAPI: here the body comes before the access
     * token, and callers must follow this order.
     */
    @POST("{path}")
    Call<EventListModelMain> getEventListResponse(@Path(value = "path", encoded = true) String path,
                                                        @Body BodyParameters bodyParameters,
                                                        @Header(value = "accesstoken") String accesstoken,
                                                        @Header(value = "devicetype") String deviceType,
                                                        @Header(value = "appversion") String appversion);
}
