/*
 * Retrofit service declaring POST calls that the API classes enqueue asynchronously. The first two
 * methods place a relative path into the {path} template with encoded=true, so slashes such as the
 * one in "event/list" stay unescaped; the third takes a whole URL through @Url. Each method sends
 * the access token, the device type and the app version as headers.
 */
package com.garnodor.newapi;

import com.garnodor.models.EventListModel.EventListModelMain;
import com.garnodor.newmodels.MainResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface APIInterface {
    @POST("{path}")
    Call<EventListModelMain> getEventListResponse(@Path(value = "path", encoded = true) String url, @Body BodyParameters input, @Header("accesstoken") String accesstoken,
                                                  @Header("devicetype") String devicetype, @Header("appversion") String appversion);


    @POST("{path}")
    Call<MainResponse> getResponseFromAPI(@Path(value = "path", encoded = true) String url, @Header("accesstoken") String accesstoken, @Body BodyParameters input,
                                          @Header("devicetype") String devicetype, @Header("appversion") String appversion);


    @POST
    Call<MainResponse> getResponseFromAPI1(@Url String url, @Header("accesstoken") String accesstoken, @Body BodyParameters input,
                                           @Header("devicetype") String devicetype, @Header("appversion") String appversion);
}
