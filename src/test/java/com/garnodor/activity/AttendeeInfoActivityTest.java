/*
 * Robolectric tests that drive the attendee list and attendee details screens against the API
 * server started by AppTestSupport for event ev1. Each test checks both the Realm store and what
 * the server holds. openList signs in, seeds the event and its stages, opens the list and waits
 * for its sync. open then reaches the details screen through the Intent the list actually starts.
 * Rows are found by their shown text, so the tests depend on seeded names such as Kate King and
 * Main Entrance.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInLogList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.EventList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** An attendee's details: check in and out at a stage with undo, the upload, the remark. */
@RunWith(RobolectricTestRunner.class)
public class AttendeeInfoActivityTest extends AppTestSupport {

    /**
     * Signs in, stores the event and its stages as the event list and dashboard do, and opens the attendee list,
     * whose sync fills the store.
     */
    public static AttendeeListActivity openList(StandInServer server) throws Exception {
        // Runs before the activity is built, so the stored login is already in preferences when
        // the list starts.
        signIn();
        // One transaction stores the event and every stage of ev1. copyToRealmOrUpdate replaces
        // rows with the same key, so calling openList again does not duplicate them.
        Realm.getDefaultInstance().executeTransaction(r -> {
            EventList event = new EventList();
            event.setId("ev1");
            event.setOrganiserId("u1");
            r.copyToRealmOrUpdate(event);
            for (JsonObject stage : server.stagesOf("ev1")) {
                r.copyToRealmOrUpdate(new Gson().fromJson(stage, CheckInStageList.class));
            }
        });
        Intent intent = new Intent().putExtra("title", "Attendee List").putExtra("event_id", "ev1").putExtra("organiser_id", "u1");
        AttendeeListActivity list = Robolectric.buildActivity(AttendeeListActivity.class, intent).setup().get();
        // The list's sync reports completion through a toast, so this polls the latest toast text
        // for up to 20 seconds.
        idleUntil(() -> "Attendee sync completed.".equals(ShadowToast.getTextOfLatestToast()), 20000);
        return list;
    }

    /** The list's row of the attendee with this name. */
    static View listRow(AttendeeListActivity list, String name) {
        RecyclerView rows = list.findViewById(R.id.recyclerViewAttendeeList);
        // The row may not exist yet right after the sync toast, so this polls until a row shows
        // the name and fails after 10 seconds.
        idleUntil(() -> row(rows, R.id.tvUserName, name) != null, 10000);
        return row(rows, R.id.tvUserName, name);
    }

    /** Opens the attendee's details from their row of the attendee list. */
    static AttendeeInfoActivity open(StandInServer server, String name) throws Exception {
        AttendeeListActivity list = openList(server);
        listRow(list, name).findViewById(R.id.linUser).performClick();
        // getNextStartedActivity returns the Intent that the row click started, so the details
        // screen gets exactly the extras the list sends.
        return Robolectric.buildActivity(AttendeeInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Lays the list out tall enough for every row. */
    static void layOut(RecyclerView list) {
        // A 20000-pixel exact height lets the RecyclerView create a child for every item. At a
        // normal height it would create only the rows that fit, and row() would miss the rest.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The row of the list whose view textId shows text, or null. */
    static View row(RecyclerView list, int textId, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(textId);
            if (shown != null && shown.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static TextView stageButton(RecyclerView stages, String stage) {
        // Finds the stage's row by its name and returns its status view, which works as the
        // CHECK-IN / CHECK-OUT button. If no row shows that stage name, row() returns null and
        // this line throws.
        return row(stages, R.id.tvCheckinStageEventName, stage).findViewById(R.id.tvCheckInStageStatus);
    }

    private static AttendeeList kate() {
        return Realm.getDefaultInstance().where(AttendeeList.class).equalTo("id", "a011").findFirst();
    }

    private static String checkedInAtEvent() {
        // The event's checked-in total is a String. The seed starts it at "10", so one check-in
        // makes it "11".
        return Realm.getDefaultInstance().where(EventList.class).equalTo("id", "ev1").findFirst().getCheckIncount();
    }

    @Test
    public void checkInFromTheListShowsItsConfirmationAndIsUploadedWhenTheSheetCloses() throws Exception {
        View row = listRow(openList(server), "Kate King");
        row.findViewById(R.id.ivAddUser).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView stages = sheet.findViewById(R.id.recyclerCheckinList);
        idleUntil(() -> stages.getAdapter() != null && row(stages, R.id.tvCheckinStageEventName, "Main Entrance") != null, 10000);
        TextView button = stageButton(stages, "Main Entrance");
        assertEquals("CHECK-IN", button.getText().toString());
        button.performClick();

        // Tapping CHECK-IN shows the confirmation and flips the button to CHECK-OUT. It also
        // raises Kate's count from 0 to 1 and the event total from 10 to 11, and stores a
        // CheckInPoint with isSync "0".
        assertEquals("Kate King has checked-in to Main Entrance", confirmation());
        assertEquals("CHECK-OUT", button.getText().toString());
        assertEquals(1, (int) kate().getCheckInCount());
        assertEquals("11", checkedInAtEvent());
        CheckInPoint point = Realm.getDefaultInstance().where(CheckInPoint.class).equalTo("checkInUserId", "a011").findFirst();
        assertEquals("0", point.getIsSync());

        // Closing the sheet starts the upload. point is a live Realm object, so polling it while
        // the looper runs sees isSync become "1" once the server has accepted it.
        sheet.dismiss();
        idleUntil(() -> "1".equals(point.getIsSync()), 10000);
        JsonObject held = server.attendeesWithEmail("ev1", "kate.king@example.com").get(0);
        assertEquals(1, held.get("checkInCount").getAsInt());
        JsonObject uploaded = held.getAsJsonArray("checkInPoints").get(0).getAsJsonObject();
        // The server keeps the device's own check-in id and maps Main Entrance to checkInId s1.
        // The local point's id equals the server's _id.
        assertEquals(point.getDeviceCheckInId(), uploaded.get("device_checkIn_id").getAsString());
        assertEquals("s1", uploaded.get("checkInId").getAsString());
        assertEquals(uploaded.get("_id").getAsString(), point.getId());
    }

    @Test
    public void undoTakesTheCheckInBackAndACheckOutFollowsACheckIn() throws Exception {
        AttendeeInfoActivity info = open(server, "Kate King");
        assertEquals("Kate King", ((TextView) info.findViewById(R.id.tvAttendeeName)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.tvSeeLogs).getVisibility());
        RecyclerView stages = info.findViewById(R.id.rvCheckInStages);
        stageButton(stages, "Main Entrance").performClick();
        assertEquals("Kate King has checked-in to Main Entrance", confirmation());
        assertEquals(1, (int) kate().getCheckInCount());
        assertEquals("11", checkedInAtEvent());
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvSeeLogs).getVisibility());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation's positive button undoes the check-in. The count drops from 1 to 0 and
        // the event total from 11 to 10, and both the check-in point and its log row are deleted.
        assertEquals("Check-in undone.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) kate().getCheckInCount());
        assertEquals("10", checkedInAtEvent());
        assertEquals(0, kate().getCheckInPoints().size());
        assertEquals(0, Realm.getDefaultInstance().where(CheckInLogList.class).equalTo("checkInUserId", "a011").count());
        assertEquals("CHECK-IN", stageButton(stages, "Main Entrance").getText().toString());

        // A second check-in is followed by a check-out. The newest point is listed first, and the
        // check-out leaves the count at 1 and the total at 11.
        stageButton(stages, "Main Entrance").performClick();
        TextView button = stageButton(stages, "Main Entrance");
        assertEquals("CHECK-OUT", button.getText().toString());
        button.performClick();
        assertEquals("CHECK-IN", button.getText().toString());
        assertEquals("CHECKOUT", kate().getCheckInPoints().get(0).getCheckedInType());
        assertEquals("CHECKIN", kate().getCheckInPoints().get(1).getCheckedInType());
        assertEquals(1, (int) kate().getCheckInCount());
        assertEquals("11", checkedInAtEvent());
    }

    @Test
    public void aRemarkIsSavedOnTheServerAndShownAndRefusedWithoutAConnection() throws Exception {
        AttendeeInfoActivity info = open(server, "Kate King");
        info.findViewById(R.id.relRemark).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvSaveRemark) != null, 5000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtRemark)).setText("  Needs a ramp ");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Removing the active network makes the app treat the device as offline. The original
        // NetworkInfo is kept so it can be put back.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        sheet.findViewById(R.id.tvSaveRemark).performClick();
        assertEquals("No initernet connection", ShadowToast.getTextOfLatestToast());
        // The offline save is refused before any request is made, so the server's note is still
        // empty.
        assertEquals("", server.attendeesWithEmail("ev1", "kate.king@example.com").get(0).get("note").getAsString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        sheet.findViewById(R.id.tvSaveRemark).performClick();
        idleUntil(() -> "Note saved.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The saved note is trimmed: "  Needs a ramp " arrives as "Needs a ramp" on the server, in
        // the details field and in the stored attendee.
        assertEquals("Needs a ramp", server.attendeesWithEmail("ev1", "kate.king@example.com").get(0).get("note").getAsString());
        assertEquals("Needs a ramp", ((EditText) info.findViewById(R.id.edtRemark)).getText().toString());
        assertEquals("Needs a ramp", kate().getNote());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Clearing the recorded dialogs lets assertNull below prove that no remark sheet opened
        // while offline.
        ShadowDialog.reset();
        info.findViewById(R.id.relRemark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(info.getString(R.string.internet_connection_err), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The text of the confirmation the check-in shows. */
    static String confirmation() {
        // The confirmation is an AlertDialog with a custom view, and the first child under
        // android.R.id.custom is the TextView that holds the message.
        View content = ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        return ((TextView) content).getText().toString();
    }
}
