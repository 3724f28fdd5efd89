/*
 * Central place for endpoint paths and for building the Retrofit instance that the API classes
 * use. The relative paths are passed on each call into APIInterface's {path} template. The base
 * URLs come from native methods, so the static block that loads the native library has to run
 * before the static URL fields are initialised. getClient builds a new OkHttp client and Retrofit
 * every time it is called, with 120-second timeouts and a logging interceptor, and the calling
 * classes keep the interface they create from it.
 */
package com.garnodor.newapi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static final String LOGIN_URL = "login";
    public static final String FORGOT_PASSWORD_URL = "forgot/password";
    public static final String SET_PASSWORD_URL = "set/password";
    public static final String LOGOUT_URL = "logout";
    public static final String EVENT_LIST_URL = "event/list";
    public static final String EVENT_INFO_URL = "event/info";
    public static final String ATTENDEE_LIST_URL = "attendee/list";
    public static final String SESSION_ATTENDEE_LIST_URL = "session/attendeelist";
    public static final String ATTENDEE_INFO_URL = "attendee/info";
    /**
     * Holds the same path as CHECKINS_URL further down.
     */
    public static final String ATTENDEE_INFO_CHECKIN_URL = "multi/user/checkin";
    public static final String ATTENDEE_LIST_COUNT_URL = "attendee/list/count";
    public static final String ATTENDEE_SYNC_URL = "sync/user";
    public static final String CHECKINSTAGE_LIST_URL = "checkin/list";
    public static final String ADD_CHECKIN_STAGE_URL = "checkin/add";
    public static final String EDIT_CHECKIN_STAGE_URL = "checkin/edit";
    public static final String FILTER_LIST_URL = "filter/list";
    public static final String ADD_FILTER_URL = "filter/add";
    public static final String EDIT_FILTER_URL = "filter/edit";
    public static final String NOTE = "attendee/note";
    public static final String SEE_LOGS = "attendee/checkinlogs";
    public static final String SESSIONLIST = "session/list";
    public static final String SESSION_SEE_LOGS = "session/checkinlogs";
    public static final String SYNC_SESSION_CHECKIN_URL = "sync/sessioncheckin";

    // The native library must be loaded before the URL fields below call into it.
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Static initialisers run in textual order, so these run after the library is loaded; the two
     * profile URLs are fixed at class load and do not follow later reassignments of
     * IMAGE_BASE_URL.
     */
    public static String IMAGE_BASE_URL = baseimageurl();
    public static String PROFILE_IMAGE_THUMB_URL = IMAGE_BASE_URL + "profile/thumb/";
    public static String PROFILE_IMAGE_ORIGNAL_URL = IMAGE_BASE_URL + "profile/";


    public static final String CHECKINS_URL = "multi/user/checkin";
    public static final String MULTI_API_SYNC = baseurl() + "sync/checkin";

    /**
     * Overwritten on every getClient call, and nothing in this class reads it back.
     */
    private static Retrofit retrofit = null;

    static Retrofit getClient() {

        // No level is set, so the interceptor keeps HttpLoggingInterceptor's default level of NONE
        // and logs nothing.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();


        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        // Retrofit requires the base URL to end in '/', so that relative paths such as
        // "event/list" resolve beneath it.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseurl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return retrofit;
    }

    /**
     * Implemented in native-lib, which the static block above loads.
     */
    public static native String baseimageurl();

    public static native String baseurl();

}
