/*
 * Shows the sort sheet over a bare activity, checks its dialog shows once the main looper drains,
 * then rebuilds the activity and expects no fragment under the same tag to survive the rebuild.
 */
package com.garnodor.bottomsheets;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The attendee sort sheet, shown over a screen that the system then rebuilds, as on a rotation. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetSortFragmentTest {

    @Test
    public void aSheetThatTheSystemRebuildsClosesInsteadOfShowing() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = host.get();
        // The callback does nothing, because only the sheet's lifecycle is under test here.
        new BottomSheetSortFragment(activity, activity, 2, data -> { }).show(activity.getSupportFragmentManager(), "sort");
        // Drains the main looper so that the show transaction commits and the dialog appears
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((BottomSheetSortFragment) activity.getSupportFragmentManager().findFragmentByTag("sort")).getDialog().isShowing());

        // Destroys the activity and builds a new one, whose fragment manager would restore the
        // tagged sheet.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the new activity through host.get(), because the one held in activity has been
        // destroyed.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("sort"));
    }
}
