/*
 * Walks the forgotten-password flow screen by screen: login, email entry, the code keypad and the
 * new password. Each screen is built from the intent the previous one started, via next. The
 * server fake gives out the mailed code through otpFor, so the tests type what a user would
 * receive. One test follows the accepted path and then checks that only the new password logs in.
 * The other checks each refusal along the way and that the old password still works afterwards.
 */
package com.garnodor.activity;

import static com.garnodor.activity.SplashLoginActivityTest.logIn;
import static com.garnodor.activity.SplashLoginActivityTest.openLogin;
import static com.garnodor.activity.SplashLoginActivityTest.pass;
import static com.garnodor.activity.SplashLoginActivityTest.startedScreen;
import static com.garnodor.activity.SplashLoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFlowTest extends AppTestSupport {

    /**
     * Indexed by digit, so that KEYS[3] is R.id.btn3 and key can map a character straight to its
     * button.
     */
    private static final int[] KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};

    /** As in SplashLoginActivityTest: frames come as the clock advances. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Opens the screen that the last tap on from started, with the extras it was given. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Consumes the started intent, and the assertion fails if the last tap started a different
        // screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building with the same intent passes its extras on, such as the email carried from
        // login.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String requestCode(ForgotPasswordActivity screen, String email) {
        ((EditText) screen.findViewById(R.id.etEmailLogin)).setText(email);
        return tap(screen, R.id.btnFpEmail);
    }

    /** Types the digits on the screen's keypad (each goes into the box that has focus). */
    private static void key(Activity otpScreen, String digits) {
        for (char digit : digits.toCharArray()) {
            // A digit char minus '0' gives its value, for example '7' - '0' = 7; any non-digit
            // character would index outside KEYS.
            otpScreen.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    private static String setPassword(SetPasswordActivity screen, String password, String confirmation) {
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText(confirmation);
        return tap(screen, R.id.btnDone);
    }

    @Test
    public void aPasswordSetWithTheMailedCodeIsTheOneTheLoginTakesThen() {
        SplashLoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.etTextEmail)).setText(EMAIL);
        // The email typed on the login screen is carried to the forgot screen.
        login.findViewById(R.id.tvForgotPassword).performClick();
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        assertEquals(EMAIL, ((EditText) forgot.findViewById(R.id.etEmailLogin)).getText().toString());

        // A registered email gets no message back, and the flow moves on to the code screen.
        assertNull(tap(forgot, R.id.btnFpEmail));
        NewForgotPasswordOTPActivity otp = next(forgot, NewForgotPasswordOTPActivity.class);
        assertTrue(((TextView) otp.findViewById(R.id.tvMessage)).getText().toString().contains(EMAIL));
        // Types the code the server issued for this email.
        key(otp, server.otpFor(EMAIL));
        assertEquals("Verification code confirmed.", tap(otp, R.id.btnSignIn));
        assertTrue(otp.isFinishing());

        SetPasswordActivity set = next(otp, SetPasswordActivity.class);
        assertEquals("Your password has been changed. Please log in.", setPassword(set, "fresh-secret", "fresh-secret"));
        assertEquals(SplashLoginActivity.class.getName(), startedScreen(set));
        assertTrue(set.isFinishing());

        // On a fresh login screen the old password is now refused and the new one reaches the home
        // screen.
        SplashLoginActivity again = openLogin();
        assertEquals("The password is incorrect.", logIn(again, EMAIL, PASSWORD));
        assertNull(logIn(again, EMAIL, "fresh-secret"));
        assertEquals(HomeActivity.class.getName(), startedScreen(again));
    }

    @Test
    public void badEmailsWrongCodesAndUnequalPasswordsGoNoFurther() {
        Context context = RuntimeEnvironment.getApplication();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(context, ForgotPasswordActivity.class).putExtra("email_id", "")).setup().get();
        // The first two are refused on the screen with their string resources; the unregistered
        // address is refused with the server's message.
        assertEquals(context.getString(R.string.forgot_pass_email_err), requestCode(forgot, " "));
        assertEquals(context.getString(R.string.validemail_err), requestCode(forgot, "organiser@example"));
        assertEquals("This email is not registered with us.", requestCode(forgot, "nobody@example.com"));
        assertNull(startedScreen(forgot));

        requestCode(forgot, EMAIL);
        NewForgotPasswordOTPActivity otp = next(forgot, NewForgotPasswordOTPActivity.class);
        // Signing in before any digit is typed gives the invalid-code message.
        assertEquals(context.getString(R.string.invalid_otp_err), tap(otp, R.id.btnSignIn));
        String mailed = server.otpFor(EMAIL);
        // Picks a code sure to differ from the mailed one: 4321 if the mail holds 1234, else 1234.
        key(otp, mailed.equals("1234") ? "4321" : "1234");
        assertEquals("The verification code is invalid.", tap(otp, R.id.btnSignIn));
        assertNull(startedScreen(otp));

        // the code can be sent again after 30 seconds; the new one is the one that counts
        TextView resend = otp.findViewById(R.id.tvResendOTP);
        // Resend stays unclickable while the 30-second countdown runs.
        assertFalse(resend.isClickable());
        pass(30000);
        assertEquals("Resend OTP", resend.getText().toString());
        assertEquals("A verification code has been sent to " + EMAIL + ".", tap(otp, R.id.tvResendOTP));
        pass(1000);
        // One second after the resend, the countdown has restarted and reads 00:2 followed by the
        // seconds.
        assertTrue(resend.getText().toString().startsWith("Resend In: 00:2"));
        assertFalse(resend.isClickable());
        // Four deletes clear the four digits typed earlier, so the new code goes into empty boxes.
        for (int i = 0; i < 4; i++) {
            otp.findViewById(R.id.ivDeleteButton).performClick();
        }
        // otpFor now returns the resent code, and that code is accepted.
        key(otp, server.otpFor(EMAIL));
        tap(otp, R.id.btnSignIn);

        SetPasswordActivity set = next(otp, SetPasswordActivity.class);
        assertEquals(context.getString(R.string.newPassAndConfirmPassNotMatchMsg), setPassword(set, "fresh-secret", "other-secret"));
        assertNull(startedScreen(set));
        // Unequal passwords change nothing, so the original password still logs in.
        assertNull(logIn(openLogin(), EMAIL, PASSWORD));
    }
}
