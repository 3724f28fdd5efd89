/*
 * Exercises the session attendee screens under Robolectric, against the test server and the Realm
 * store. The open helper builds SessionAttendeeListActivity with the extras a session row sends
 * and waits for the sync-complete toast. tapRow, scan and registration build on it to open an
 * attendee, feed a scanned QR result and read a stored registration. The list screen publishes a
 * static filter callback and these tests never destroy the screen, so the @After step clears that
 * callback between tests. The tests check the names listed, the check-in state on screen, in Realm
 * and on the server, the attendance filter, and how scanned codes resolve.
 */
package com.garnodor.activity;

import static com.garnodor.activity.SessionListActivityTest.assertShows;
import static com.garnodor.activity.SessionListActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.newmodels.SessionAttendeeList;
import com.garnodor.newmodels.SessionCheckInLogList;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** A session's attendees: synced, listed, filtered, scanned, and checked in and out of the session. */
@RunWith(RobolectricTestRunner.class)
public class SessionAttendeeListActivityTest extends AppTestSupport {

    /** Leaving the screen (onDestroy) withdraws the callback it publishes to the filter screen: these screens stay open. */
    @After
    public void leaveTheScreens() {
        // Otherwise the static field would still point at a screen from an earlier test.
        SessionAttendeeListActivity.applyFilterInterface = null;
    }

    /** Opens a session from the session list, as its row starts the screen, and waits for the attendee sync. */
    private static SessionAttendeeListActivity open(String sessionId, String sessionName) {
        // camefrom is set to SessionListAdapter, the value a session row sends; ev1 and u1 are the
        // event and organiser ids used throughout these tests.
        Intent intent = new Intent().putExtra("title", "Attendee List").putExtra("event_id", "ev1").putExtra("organiser_id", "u1")
                .putExtra("session_id", sessionId).putExtra("session_name", sessionName).putExtra("camefrom", "SessionListAdapter");
        // Toasts are reset first so that the wait below sees this sync's toast and not an earlier
        // one.
        ShadowToast.reset();
        SessionAttendeeListActivity screen = Robolectric.buildActivity(SessionAttendeeListActivity.class, intent).setup().get();
        // Allows up to 20 seconds for the sync.
        idleUntil(() -> "Attendee sync completed.".equals(ShadowToast.getTextOfLatestToast()), 20000);
        return screen;
    }

    /** Taps the attendee's row and starts the screen it opens. */
    private static SessionAttendeeInfoActivity tapRow(SessionAttendeeListActivity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewAttendeeList);
        // Waits for the name to appear, then taps the row at its index; shown lays out every row,
        // so its indexes match child positions.
        idleUntil(() -> shown(list, R.id.tvUserName).contains(name), 10000);
        list.getChildAt(shown(list, R.id.tvUserName).indexOf(name)).findViewById(R.id.linUser).performClick();
        return Robolectric.buildActivity(SessionAttendeeInfoActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** Hands a decoded QR text back to the screen that started the scanner. */
    private static void scan(SessionAttendeeListActivity screen, String text) {
        ShadowToast.reset();
        screen.findViewById(R.id.fabCheckIn).performClick();
        // The FAB starts the scanner for a result; that intent is answered with RESULT_OK and the
        // text under the ZXing result key, as a real scan would be.
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, text));
    }

    private static List<String> types(List<JsonObject> logs) {
        // Reads checkedInType from each log and keeps the server's order.
        return logs.stream().map(l -> l.get("checkedInType").getAsString()).collect(Collectors.toList());
    }

    private static SessionAttendeeList registration(String registerId) {
        // Looks the registration up by register_id in the default Realm; findFirst gives null if
        // there is none.
        return Realm.getDefaultInstance().where(SessionAttendeeList.class).equalTo("register_id", registerId).findFirst();
    }

    @Test
    public void theAttendeesOfASessionAreSyncedAndListedAndOneOpens() throws Exception {
        signIn();
        // Standard output is captured only while the screen opens, because the sync prints its
        // progress there.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        SessionAttendeeListActivity screen;
        try {
            screen = open("ses1", "Opening Keynote");
        } finally {
            System.setOut(out);
        }
        // The sync's progress counts the session's stored registrations: all nine at once.
        assertTrue(printed.toString(), printed.toString().contains("Attendee sync progress = 100"));
        assertFalse(printed.toString().contains("Attendee sync progress = 0"));
        assertEquals("Opening Keynote", ((TextView) screen.findViewById(R.id.session_name)).getText().toString());
        // The accepted registrations of the session, by name; the pending one is stored, not listed.
        assertShows(screen.findViewById(R.id.recyclerViewAttendeeList), R.id.tvUserName, "Alice Adams", "Ben Brown", "Chloe Clark",
                "Daniel Davis", "Emma Evans", "Felix Fisher", "Grace Green", "Henry Hughes");
        // Nine rows are stored for ses1, one more than the eight listed (the pending one), and
        // none for ses2 because only ses1 was synced.
        assertEquals(9, Realm.getDefaultInstance().where(SessionAttendeeList.class).equalTo("agendaId", "ses1").count());
        assertEquals(0, Realm.getDefaultInstance().where(SessionAttendeeList.class).equalTo("agendaId", "ses2").count());

        SessionAttendeeInfoActivity info = tapRow(screen, "Alice Adams");
        assertEquals("Alice Adams", ((TextView) info.findViewById(R.id.tvAttendeeName)).getText().toString());
        assertEquals("Engineer, Acme Ltd", ((TextView) info.findViewById(R.id.tvAttendeeEntry)).getText().toString());
        // The button reads CHECK-OUT because this attendee is already checked in to the session.
        assertEquals("CHECK-OUT", ((TextView) info.findViewById(R.id.tvCheckInStageStatus)).getText().toString());
    }

    @Test
    public void checkingInAndOutOfASessionReachesTheServerAndShowsInTheSessionLogs() throws Exception {
        signIn();
        // Emma is registered for both sessions: her check-in at the workshop leaves her keynote registration alone.
        assertShows(SessionListActivityTest.open().findViewById(R.id.recyclerViewAttendeeList),
                R.id.tvSessionName, "Opening Keynote", "Android Workshop", "Closing Panel");
        // The keynote is synced first so that the attendee's ses1 registration exists locally; it
        // is checked later to confirm it was left alone.
        open("ses1", "Opening Keynote");
        SessionAttendeeInfoActivity info = tapRow(open("ses2", "Android Workshop"), "Emma Evans");
        TextView button = info.findViewById(R.id.tvCheckInStageStatus);
        assertEquals("CHECK-IN", button.getText().toString());

        // The first tap checks in: the button flips, the stored registration becomes CHECKIN, and
        // a log row is written that is marked sent once uploaded.
        button.performClick();
        assertEquals("CHECK-OUT", button.getText().toString());
        assertEquals("CHECKIN", registration("r-ses2-a005").getCheckedInType());
        SessionCheckInLogList stored = Realm.getDefaultInstance().where(SessionCheckInLogList.class).equalTo("checkInId", "r-ses2-a005").findFirst();
        // isSync becomes "1" after the upload, and the server then holds a CHECKIN for this
        // registration.
        idleUntil(() -> "1".equals(stored.getIsSync()), 10000);
        assertEquals("CHECKIN", server.sessionCheckInsOf("r-ses2-a005").get(0).get("checkedInType").getAsString());

        button.performClick();
        assertEquals("CHECK-IN", button.getText().toString());
        assertEquals("CHECKOUT", registration("r-ses2-a005").getCheckedInType());
        // The second tap adds a CHECKOUT, and the server keeps both logs in order.
        idleUntil(() -> server.sessionCheckInsOf("r-ses2-a005").size() == 2, 10000);
        assertEquals(List.of("CHECKIN", "CHECKOUT"), types(server.sessionCheckInsOf("r-ses2-a005")));
        // Each of the two uploads marks its own row as sent.
        idleUntil(() -> Realm.getDefaultInstance().where(SessionCheckInLogList.class).equalTo("checkInId", "r-ses2-a005")
                .equalTo("isSync", "0").count() == 0, 10000);
        // The same attendee's ses1 registration keeps an empty type and has no logs on the server.
        assertEquals("", registration("r-ses1-a005").getCheckedInType());
        assertEquals(0, server.sessionCheckInsOf("r-ses1-a005").size());

        info.findViewById(R.id.tvSeeLogs).performClick();
        Intent logs = shadowOf(info).getNextStartedActivity();
        // The logs intent marks its origin as SessionAttendee, and the log shows only this
        // session's events, newest first.
        assertEquals("SessionAttendee", logs.getStringExtra("camefrom"));
        SeeLogActivity seeLog = Robolectric.buildActivity(SeeLogActivity.class, logs).setup().get();
        assertEquals("Emma Evans's Activities", ((TextView) seeLog.findViewById(R.id.toolbar_title)).getText().toString());
        assertShows(seeLog.findViewById(R.id.rvLogList), R.id.txtCheckedInStageName, "Checked out of Android Workshop", "Checked in to Android Workshop");
    }

    @Test
    public void theAttendedFilterAndScannedCodes() throws Exception {
        signIn();
        SessionAttendeeListActivity screen = open("ses1", "Opening Keynote");
        RecyclerView list = screen.findViewById(R.id.recyclerViewAttendeeList);
        // Opens the filter screen and then the attendance screen from it, each built from the
        // intent its parent started.
        screen.findViewById(R.id.imgFilter).performClick();
        AttendeeFilterActivity filters = Robolectric.buildActivity(AttendeeFilterActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        filters.findViewById(R.id.linAttendanceStatus).performClick();
        FilterByAttendanceActivity attendance = Robolectric.buildActivity(FilterByAttendanceActivity.class, shadowOf(filters).getNextStartedActivity()).setup().get();
        View attended = attendance.findViewById(R.id.cbAttended);
        // The checkbox is pressed and then clicked, as a finger tap would do.
        attended.setPressed(true);
        attended.performClick();
        attendance.findViewById(R.id.btnDoneAdvanceFilter).performClick();
        // Applying reaches the list through the callback the list published.
        filters.findViewById(R.id.btnApply).performClick();
        // Only a session check-in counts: Ben checked out again.
        assertShows(list, R.id.tvUserName, "Alice Adams");
        screen.findViewById(R.id.tvClearFilter).performClick();
        // Clearing the filter brings back all eight accepted attendees.
        idleUntil(() -> shown(list, R.id.tvUserName).size() == 8, 10000);
        // A later change keeps the list whole.
        tapRow(screen, "Daniel Davis").findViewById(R.id.tvCheckInStageStatus).performClick();
        // After one second of looper time the list still has eight rows, and the clear-filter link
        // stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(8, shown(list, R.id.tvUserName).size());
        assertEquals(View.GONE, screen.findViewById(R.id.tvClearFilter).getVisibility());

        // The camera permission is granted so that the FAB opens the scanner instead of asking for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String invalid = RuntimeEnvironment.getApplication().getString(R.string.invalid_qr_code);
        // A code for another event, ev2, is refused as invalid.
        scan(screen, "{\"e\":\"ev2\",\"m\":\"a031\"}");
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        // Jack is an attendee of the event, not of this session.
        scan(screen, "{\"e\":\"ev1\",\"m\":\"a010\"}");
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        // The refused scan left no Realm transaction open.
        assertFalse(Realm.getDefaultInstance().isInTransaction());
        // A code with a u value is resolved: usr003 maps to attendee id a003 and opens that
        // attendee's info for session ses1.
        scan(screen, "{\"e\":\"ev1\",\"u\":\"usr003\"}");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SessionAttendeeInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a003", opened.getStringExtra("mongo_id"));
        assertEquals("ses1", opened.getStringExtra("agenda_id"));
    }
}
