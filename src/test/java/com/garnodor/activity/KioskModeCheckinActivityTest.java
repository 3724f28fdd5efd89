/*
 * Exercises kiosk check-in with the fast check-in helpers. The dashboard's kiosk tile leads to a
 * kiosk screen for the picked stage, and its scan button starts the same scanner. A scanned
 * attendee opens an info screen, where the check-in is made. serverHoldsKatesCheckIn reads the
 * test server's records, so a test can tell a check-in held on the device from one uploaded. The
 * tests also cover pinning and leaving the screen, an event that disallows registration, and a
 * code from another event.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Kiosk mode: attendees check themselves in at the stage picked on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class KioskModeCheckinActivityTest extends AppTestSupport {

    /**
     * Searches the given view, so it serves for an activity's or a dialog's decor view.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the server holds a check-in of Kate King at the stage. */
    private boolean serverHoldsKatesCheckIn(String stageId) {
        // Takes the first server attendee with this email and looks for a point with this stage's
        // id and type CHECKIN; a point of another type does not count.
        for (JsonElement point : server.attendeesWithEmail("ev1", "kate.king@example.com").get(0).getAsJsonArray("checkInPoints")) {
            JsonObject p = point.getAsJsonObject();
            if (p.get("checkInId").getAsString().equals(stageId) && p.get("checkedInType").getAsString().equals("CHECKIN")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aScannedAttendeeChecksInAtTheKiosksStageAndTheServerHoldsIt() throws Exception {
        signIn();
        EventProfileActivity dashboard = EventProfileActivityTest.openFromList("Spring Tech Conference");
        Intent opened = FastCheckInActivityTest.pickStage(dashboard, R.id.tableRowKioskMode, "kioskFastCheckinDialog", "Workshop Hall");
        assertEquals(KioskModeCheckinActivity.class.getName(), opened.getComponent().getClassName());
        // The controller is kept so that the kiosk can be paused and resumed later.
        ActivityController<KioskModeCheckinActivity> controller = Robolectric.buildActivity(KioskModeCheckinActivity.class, opened).setup();
        KioskModeCheckinActivity kiosk = controller.get();
        View screen = kiosk.getWindow().getDecorView();
        assertEquals("Spring Tech Conference", text(screen, R.id.tvEventName));
        assertEquals("Workshop Hall", text(screen, R.id.tvStageName));

        // The helper note links to how pinning works; its start button pins the screen.
        ActivityManager activityManager = kiosk.getSystemService(ActivityManager.class);
        // The helper note shows on setup; its learn-how link starts a screen with
        // from=kiosk_learn_how.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLearnHow).performClick();
        assertEquals("kiosk_learn_how", shadowOf(kiosk).getNextStartedActivity().getStringExtra("from"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOkay).performClick();
        // After the start button, the ActivityManager reports lock task mode, meaning the screen
        // is pinned.
        assertTrue(activityManager.isInLockTaskMode());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnRegister).getVisibility());
        screen.findViewById(R.id.btnRegister).performClick();
        // Registration carries the kiosk origin and stage s2.
        Intent registration = shadowOf(kiosk).getNextStartedActivity();
        assertEquals(AttendeeRegistrationFrom.class.getName(), registration.getComponent().getClassName());
        assertEquals("kiosk_mode", registration.getStringExtra("from"));
        assertEquals("s2", registration.getStringExtra("stageId"));

        screen.findViewById(R.id.btnScanQr).performClick();
        // The scan button's intent goes through the shared scanner helper, which grants the camera
        // and prepares the beep.
        FastCheckInActivity scanner = FastCheckInActivityTest.scanner(shadowOf(kiosk).getNextStartedActivity());
        FastCheckInActivityTest.scan(scanner, FastCheckInActivityTest.KATE);
        // In kiosk mode a scan opens the attendee's info screen rather than checking in at once.
        Intent attendee = shadowOf(scanner).getNextStartedActivity();
        assertEquals("kiosk_mode", attendee.getStringExtra("cameFrom"));
        assertEquals("a011", attendee.getStringExtra("mongo_id"));
        AttendeeInfoActivity info = Robolectric.buildActivity(AttendeeInfoActivity.class, attendee).setup().get();
        assertEquals("Kate King", text(info.getWindow().getDecorView(), R.id.tvAttendeeName));
        // The check-in is made here; the info screen reports it in a toast and closes.
        info.findViewById(R.id.btnCheckIn).performClick();
        assertEquals("Kate King has checked-in to Workshop Hall", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        // Back at the kiosk, the check-in is uploaded.
        assertFalse(serverHoldsKatesCheckIn("s2"));
        // Pausing and resuming the kiosk brings the upload; before it, the server has no such
        // point.
        controller.pause().resume();
        idleUntil(() -> serverHoldsKatesCheckIn("s2"), 10000);

        // The same code later is told so, and opens nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds after the last scan the code is taken again, and here the answer is a
        // toast, not a dialog.
        FastCheckInActivityTest.scan(scanner, FastCheckInActivityTest.KATE);
        assertEquals("Kate King has already checked-in", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        // Leaving: while pinned, back only says to unpin; once unpinned, back leaves.
        kiosk.onBackPressed();
        assertEquals("To leave kiosk mode, unpin this screen.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvHeading));
        assertFalse(kiosk.isFinishing());
        // Setting the state to LOCK_TASK_MODE_NONE plays the part of the user unpinning the
        // screen.
        shadowOf(activityManager).setLockTaskModeState(ActivityManager.LOCK_TASK_MODE_NONE);
        kiosk.onBackPressed();
        assertTrue(kiosk.isFinishing());
    }

    @Test
    public void registrationIsOfferedOnlyWhenTheEventAllowsItAndAnotherEventsCodeIsRefused() throws Exception {
        signIn();
        EventProfileActivity dashboard = EventProfileActivityTest.openFromList("Summer Music Festival");
        Intent opened = FastCheckInActivityTest.pickStage(dashboard, R.id.tableRowKioskMode, "kioskFastCheckinDialog", "Gate A");
        // The default is true, so reading false shows that the dashboard put allowRegis=false on
        // the intent.
        assertFalse(opened.getBooleanExtra("allowRegis", true));
        KioskModeCheckinActivity kiosk = Robolectric.buildActivity(KioskModeCheckinActivity.class, opened).setup().get();
        assertEquals("Gate A", text(kiosk.getWindow().getDecorView(), R.id.tvStageName));
        assertEquals(View.GONE, kiosk.findViewById(R.id.btnRegister).getVisibility());

        // An attendee of another event, stored by an earlier sync, is not checked in here.
        FastCheckInActivityTest.storeAttendee("a001", "usr001", "ev1", "Alice Adams");
        kiosk.findViewById(R.id.btnScanQr).performClick();
        FastCheckInActivity scanner = FastCheckInActivityTest.scanner(shadowOf(kiosk).getNextStartedActivity());
        FastCheckInActivityTest.scan(scanner, "{\"u\":\"usr001\",\"e\":\"ev1\",\"m\":\"a001\"}");
        assertEquals("Invalid QR code.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }
}
