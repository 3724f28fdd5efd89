package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginActivityTest extends AppTestSupport {

    /**
     * Frames come as the clock advances, as a phone's vsync does: these screens lay themselves out
     * again on every layout pass (their keyboard check sets layout params), so with frames coming
     * at once an idle main looper would never end. And as a layout pass is always pending, its
     * sync barrier holds the server's answers back until the next frame: waits here let the clock
     * run (pass), where idleUntil would not.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Launches the login screen and lets the splash (3 s) and the form's animations pass. */
    public static SplashLoginActivity openLogin() {
        SplashLoginActivity activity = Robolectric.buildActivity(SplashLoginActivity.class).setup().get();
        pass(4000);
        return activity;
    }

    /** Lets ms of clock time pass on the main looper, frame by frame, so that animations run as on a phone. */
    public static void pass(long ms) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Lets frames pass until done holds (e.g. the server has answered), failing after timeoutMs of real time. */
    public static void passUntil(BooleanSupplier done, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            pass(16);
            LockSupport.parkNanos(5_000_000);
        }
    }

    /** Taps a button and lets frames pass until a toast shows or another screen starts; returns the toast or null. */
    public static String tap(Activity screen, int button) {
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        passUntil(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(screen).peekNextStartedActivity() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the form and taps LOGIN; returns the toast shown, or null if the login went on to Home. */
    public static String logIn(SplashLoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.etTextEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etTextPassword)).setText(password);
        return tap(activity, R.id.btnLogin);
    }

    static String startedScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loginWithTheSeedAccountStoresTheUserAndOpensHome() {
        SplashLoginActivity activity = openLogin();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linLoginContentMain).getVisibility());
        assertEquals(1f, activity.findViewById(R.id.linLogin).getAlpha(), 0f);
        // a tap on the eye at the password's right end shows the password
        EditText password = activity.findViewById(R.id.etTextPassword);
        password.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, password.getRight() - 1, 1, 0));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());

        assertNull(logIn(activity, " " + EMAIL + " ", PASSWORD));
        assertEquals(HomeActivity.class.getName(), startedScreen(activity));

        GeneralHelper prefs = new GeneralHelper(activity);
        assertEquals("true", prefs.loadPreferences(Utility.isLOGGEDIN));
        assertEquals("u1", prefs.loadPreferences(Utility.LOGGEDIN_USER_ID));
        assertEquals(EMAIL, prefs.loadPreferences(Utility.LOGGEDIN_USER_EMAIL));
        assertEquals("Olivia", prefs.loadPreferences(Utility.LOGGEDIN_USER_FIRST_NAME));
        assertEquals("Data Unvailable", prefs.loadPreferences(Utility.LOGGEDIN_USER_THUMB));
        String token = prefs.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        assertFalse(token.isEmpty());

        Realm realm = Realm.getDefaultInstance();
        passUntil(() -> realm.where(UserData.class).findFirst() != null, 5000);
        UserData user = realm.where(UserData.class).findFirst();
        assertEquals("u1", user.getUserId());
        assertEquals(token, user.getAccessToken());
    }

    @Test
    public void theFormRefusesBadInputAndShowsTheServersAnswers() {
        SplashLoginActivity activity = openLogin();
        Context context = RuntimeEnvironment.getApplication();
        // the form's own checks: nothing is sent
        assertEquals(context.getString(R.string.registered_email_err), logIn(activity, "  ", PASSWORD));
        assertEquals(context.getString(R.string.registered_email_err), logIn(activity, "organiser@example", PASSWORD));
        assertEquals(context.getString(R.string.password_err), logIn(activity, EMAIL, " "));
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(context.getString(R.string.internet_connection_err), logIn(activity, EMAIL, PASSWORD));
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // the server's answers
        assertEquals("The password is incorrect.", logIn(activity, EMAIL, "not-the-password"));
        assertEquals("No account is registered with this email.", logIn(activity, "nobody@example.com", PASSWORD));
        server.stop();
        assertEquals(context.getString(R.string.something_wrong_msg), logIn(activity, EMAIL, PASSWORD));

        assertNull(startedScreen(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnLogin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relLoader).getVisibility());
        assertEquals("", new GeneralHelper(context).loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN));
    }

    @Test
    public void theSplashShowsTheLoginOnFirstLaunchAndHomeForALoggedInUserAfter() throws Exception {
        signIn();
        GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());

        SplashLoginActivity first = openLogin();
        assertNull(startedScreen(first));
        assertFalse(first.isFinishing());
        assertEquals("false", prefs.loadPreferences("isFirstTime"));

        SplashLoginActivity next = openLogin();
        assertEquals(HomeActivity.class.getName(), startedScreen(next));
        assertTrue(next.isFinishing());
        // Leaving during the splash opens nothing after it.
        ActivityController<SplashLoginActivity> left = Robolectric.buildActivity(SplashLoginActivity.class).setup();
        pass(1000);
        left.pause().stop().destroy();
        pass(3000);
        assertNull(startedScreen(left.get()));

        prefs.savePreferences(Utility.isLOGGEDIN, "");
        SplashLoginActivity loggedOut = openLogin();
        assertNull(startedScreen(loggedOut));
        assertEquals(View.VISIBLE, loggedOut.findViewById(R.id.linLoginContentMain).getVisibility());
    }

    @Test
    public void theTermsLinkOpensTheTermsPage() {
        SplashLoginActivity activity = openLogin();
        TextView terms = activity.findViewById(R.id.tvTermService);
        Spanned text = (Spanned) terms.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Terms of Service", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(terms);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Terms of Service", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://www.eventsuite.example/termsService", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // Its toolbar's back arrow closes it.
        ViewGroup toolbar = page.findViewById(R.id.toolbar_create_post);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());
    }
}
