package com.garnodor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.animation.AnimationUtils;

import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Shared by the tests: a fresh stand-in API server (seeded state) on the port that the native
 * library's base URL names, a signed-in organiser, and a wait on the main looper for the app's
 * callbacks. Each test is a fresh start of the app, so the app's process-wide singletons are cleared.
 */
public abstract class AppTestSupport {

    protected StandInServer server;

    public static final String EMAIL = "organiser@example.com";
    public static final String PASSWORD = "organiser123";

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = StandInServer.start(Integer.getInteger("app.port", 18080));
        for (Class<?> calls : new Class<?>[]{com.garnodor.api.AllApiCalls.class, com.garnodor.newapi.AllApiCalls.class}) {
            Field single = calls.getDeclaredField("apiCalls");
            single.setAccessible(true);
            single.set(null, null);
        }
    }

    /** The sync singletons keep the first caller's activity and context (and its prefs): a fresh app has none. */
    @Before
    public void clearSyncSingletons() {
        com.garnodor.newapi.AttendeePaginationApi.attendeePaginationApi = null;
        com.garnodor.newapi.AttendeeSynApi.attendeeSynApi = null;
        com.garnodor.newapi.CheckInPointDataStoreSyncAPI.checkInPointDataStoreSyncAPI = null;
        com.garnodor.newapi.SessionAttendeePaginationApi.attendeePaginationApi = null;
        com.garnodor.newapi.SessionCheckinSynApi.sessionCheckinSynApi = null;
    }

    /**
     * The main thread's animation clock outlives a test, while Robolectric restarts the system clock:
     * an earlier test's time would hold the next one's animations (as a smooth scroll) until the clock
     * catches up. A fresh app has none.
     */
    @Before
    public void clearAnimationClock() {
        ((ThreadLocal<?>) ReflectionHelpers.getStaticField(AnimationUtils.class, "sAnimationState")).remove();
    }

    /** Logs the seed organiser in on the server and stores what the splash and login screen store. */
    public static String signIn() throws Exception {
        JsonObject user = post("login", "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", "")
                .getAsJsonObject("data").getAsJsonObject("userData");
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());
        prefs.savePreferences(Utility.LOGGEDIN_USER_ID, user.get("userId").getAsString());
        prefs.savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, user.get("accessToken").getAsString());
        prefs.savePreferences(Utility.LOGGEDIN_USER_EMAIL, user.get("email").getAsString());
        prefs.savePreferences(Utility.LOGGEDIN_USER_FIRST_NAME, user.get("firstName").getAsString());
        prefs.savePreferences(Utility.LOGGEDIN_USER_LAST_NAME, user.get("lastName").getAsString());
        prefs.savePreferences(Utility.LOGGEDIN_USER_ROLE_ID, user.get("userRoleId").getAsString());
        prefs.savePreferences(Utility.isLOGGEDIN, "true");
        prefs.savePreferences(Utility.APP_VERSION, com.garnodor.BuildConfig.VERSION_NAME);
        return user.get("accessToken").getAsString();
    }

    /** What another client does on the server: POSTs json to path with the access token and returns the reply. */
    public static JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(com.garnodor.newapi.APIClient.baseurl() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("accesstoken", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds, failing after timeoutMs. */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
