package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A ticket's registration form, opened from the walk-in form's ticket list and built from its form_structure. */
@RunWith(RobolectricTestRunner.class)
public class RSVPFormActivityTest extends AppTestSupport {

    @Test
    public void aTicketsFormRefusesAnEmptyRequiredFieldThenFillsAndSubmits() throws Exception {
        signIn();
        AttendeeRegistrationFrom walkIn = AttendeeRegistrationFromTest.openForm();
        AttendeeRegistrationFromTest.row(walkIn.findViewById(R.id.rvTickets), R.id.tvTickets, "VIP Pass")
                .findViewById(R.id.tableTickets).performClick();
        ActivityController<RSVPFormActivity> screen = Robolectric.buildActivity(RSVPFormActivity.class, shadowOf(walkIn).getNextStartedActivity()).setup();
        RSVPFormActivity rsvp = screen.get();
        assertEquals("VIP Pass", ((TextView) rsvp.findViewById(R.id.toolbar_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView form = rsvp.findViewById(R.id.rvRSVPForm);
        idleUntil(() -> form.getAdapter().getItemCount() == 5 && form.findViewWithTag("phonecode4") != null, 10000);
        // An empty field shows its label above its line.
        TextView firstName = form.findViewWithTag(1);
        Bitmap drawn = Bitmap.createBitmap(firstName.getWidth(), firstName.getHeight(), Bitmap.Config.ARGB_8888);
        firstName.draw(new Canvas(drawn));
        int inked = 0;
        for (int y = 0; y < drawn.getHeight() / 2; y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                inked += Color.alpha(drawn.getPixel(x, y)) > 0 ? 1 : 0;
            }
        }
        assertTrue(inked > 0);

        ((TextView) form.findViewWithTag(2)).setText("Pass");
        ((TextView) form.findViewWithTag(3)).setText("vip@example.com");
        ((TextView) form.findViewWithTag("4")).setText("7700900456");
        form.findViewWithTag("RadioOptions_8_802").performClick();
        rsvp.findViewById(R.id.btnSaveForm).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.firstname_err), ShadowToast.getTextOfLatestToast());
        assertTrue(!rsvp.isFinishing());

        // The phone code picked here reaches this form, not the walk-in form still open beneath it.
        form.findViewWithTag("phonecode4").performClick();
        AttendeeRegistrationFromTest.pickPhoneCode(shadowOf(rsvp).getNextStartedActivity(), "+91 India");
        assertEquals("+91", ((TextView) form.findViewWithTag("phonecode4")).getText().toString());
        assertEquals("+1", ((TextView) walkIn.findViewById(R.id.edtPhoneCode)).getText().toString());

        ((TextView) form.findViewWithTag(1)).setText("Vip");
        rsvp.findViewById(R.id.btnSaveForm).performClick();
        assertEquals("JSON generated", ShadowToast.getTextOfLatestToast());
        assertTrue(rsvp.isFinishing());
        screen.destroy();
    }
}
