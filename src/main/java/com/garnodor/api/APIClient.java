/*
 * Builds the Retrofit client for the API layer and holds the endpoint paths and image URLs. The
 * static block loads the native library first, so baseurl() and baseimageurl() can be called.
 * getClient() pairs the native base URL with a Gson converter and an OkHttp client that has
 * 120-second timeouts. The endpoint constants are relative paths that the interface's {path}
 * placeholder joins to that base URL.
 */
package com.garnodor.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Must stay above IMAGE_BASE_URL: static initializers run in textual order, so the library is
     * loaded before baseimageurl() is called during class setup.
     */
    static
    {
        System.loadLibrary("native-lib");
    }


    private static Retrofit retrofit = null;
    /**
     * Creates a fresh OkHttp client and Retrofit instance on every call and overwrites the static
     * field. AllApiCalls calls it once per instance and keeps the interface built from it.
     */
    static Retrofit getClient() {
        HttpLoggingInterceptor httpLoggingInterceptor=new HttpLoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120,TimeUnit.SECONDS).writeTimeout(120,TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseurl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }




    // Base URLs are provided by the native library.
    public static native String baseurl();
    public static native String baseimageurl();

    public static final String LOGIN_URL="login";
    public static final String LOGOUT_URL="logout";
    public static final String EVENT_LIST_URL="event/list";
    public static final String ATTENDEE_LIST_URL="attendee/list";
    public final static String ATTENDEE_INFO_URL="attendee/info";
    public final static String CHECKINS_URL="multi/user/checkin";
    public final static String FORGOT_PASSWORD_URL = "forgot/password";
    public final static String SET_PASSWORD_URL = "set/password";
    public final static String ATTENDEE_INFO_CHECKIN_URL = "multi/user/checkin";
    public final static String ATTENDEE_LIST_COUNT_URL = "attendee/list/count";
    public final static String CHECKINSTAGE_LIST_URL = "checkin/list";
    public final static String ADD_CHECKIN_STAGE_URL = "checkin/add";
    public final static String EDIT_CHECKIN_STAGE_URL = "checkin/edit";
    public final static String FILTER_LIST_URL = "filter/list";
    public final static String ADD_FILTER_URL = "filter/add";
    public final static String EDIT_FILTER_URL = "filter/edit";



    /**
     * Evaluated once when the class loads. The two profile URLs below extend it.
     */
    public static String IMAGE_BASE_URL =baseimageurl();
    public static String PROFILE_IMAGE_THUMB_URL =IMAGE_BASE_URL+"profile/thumb/";
    public static String PROFILE_IMAGE_ORIGNAL_URL=IMAGE_BASE_URL+"profile/";

}
