/*
 * Robolectric tests of the walk-in registration form, always reached as an organiser would: home
 * screen, event row, dashboard, then the "New registration" tile. Each test first calls signIn,
 * then openForm, and fills fields with setText before tapping a save button. Results are checked
 * in three places: the latest toast, the default Realm, and the test server's copy, read through
 * server.attendeesWithEmail. The static helpers openForm, row and pickPhoneCode hold no state and
 * have package visibility.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.TicketList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.realm.Realm;

/** The walk-in form, opened from the dashboard's "New registration" tile: checks, phone code, store, upload, check-in. */
@RunWith(RobolectricTestRunner.class)
public class AttendeeRegistrationFromTest extends AppTestSupport {

    /** Opens ev1's dashboard from the event list, waits for event/info's stages and tickets, and taps "New registration". */
    static AttendeeRegistrationFrom openForm() {
        // setup runs the whole create, start and resume sequence, so the home screen starts
        // loading its event list straight away.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        row(home.findViewById(R.id.recyclerViewEventList), R.id.tvEventName, "Spring Tech Conference")
                .findViewById(R.id.linearMainContainer).performClick();
        // Robolectric only records an activity that another one starts, so each next screen is
        // built by hand from the intent that the previous screen started.
        EventProfileActivity dashboard = Robolectric.buildActivity(EventProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Polls until the default Realm holds at least one ticket and at least one check-in stage,
        // which the dashboard stores from event/info, and only then taps the tile.
        idleUntil(() -> Realm.getDefaultInstance().where(TicketList.class).count() > 0
                && Realm.getDefaultInstance().where(CheckInStageList.class).count() > 0, 10000);
        dashboard.findViewById(R.id.tableNewRegistration).performClick();
        return Robolectric.buildActivity(AttendeeRegistrationFrom.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    /** The row of a list whose text view textId reads text. */
    static View row(RecyclerView list, int textId, String text) {
        // Waits only until the first row is laid out, then searches the rows that are currently
        // attached.
        idleUntil(() -> list.getChildCount() > 0, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            // The null check skips rows that have no view with textId, and the match must be
            // exact: "+44" would not match "+44 United Kingdom".
            if (view != null && view.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        // Thrown as an AssertionError, so a missing row fails the test as an assertion.
        throw new AssertionError("no row " + text);
    }

    /** Picks a code in the phone-code screen that the tapped field opened, and taps Done. */
    static void pickPhoneCode(Intent opened, String row) {
        PhoneCodeSelectionActivity picker = Robolectric.buildActivity(PhoneCodeSelectionActivity.class, opened).setup().get();
        row(picker.findViewById(R.id.rvFilterList), R.id.tvFilterName, row).findViewById(R.id.linearContainer).performClick();
        picker.findViewById(R.id.btnDoneAdvanceFilter).performClick();
        // A finishing picker shows that Done closed it. The caller then reads the chosen code from
        // the form's field.
        assertTrue(picker.isFinishing());
    }

    private static void fill(AttendeeRegistrationFrom form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /**
     * Compares against the app's string resources rather than literals, so a reworded message
     * doesn't break these tests.
     */
    private static String toast(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private JsonObject held(String email) {
        // Waits for exactly one server copy of this email in ev1. If the attendee were uploaded
        // twice, the size would stay at 2 and the wait would time out.
        idleUntil(() -> server.attendeesWithEmail("ev1", email).size() == 1, 10000);
        return server.attendeesWithEmail("ev1", email).get(0);
    }

    @Test
    public void walkInWithAPickedPhoneCodeIsStoredUploadedAndHeldByTheServer() throws Exception {
        signIn();
        AttendeeRegistrationFrom form = openForm();
        assertEquals("New Attendee Form", ((TextView) form.findViewById(R.id.toolbar_title)).getText().toString());
        fill(form, R.id.edtFirstName, "Walk");
        fill(form, R.id.edtLastName, "In");
        fill(form, R.id.edtEmail, "walk.in@example.com");
        fill(form, R.id.edtPhone, "7700900123");
        form.findViewById(R.id.edtPhoneCode).performClick();
        Intent opened = shadowOf(form).getNextStartedActivity();
        // The phone-code field passes the form's current code, "+1", to the picker as its
        // preselection.
        assertEquals("+1", opened.getStringExtra("selectedPhoneCode"));
        pickPhoneCode(opened, "+44 United Kingdom");
        assertEquals("+44", ((TextView) form.findViewById(R.id.edtPhoneCode)).getText().toString());

        form.findViewById(R.id.btnSaveForm).performClick();
        assertEquals(toast(R.string.attendeeAddedMsg), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        AttendeeList stored = Realm.getDefaultInstance().where(AttendeeList.class).equalTo("email", "walk.in@example.com").findFirst();
        assertEquals("Walk In", stored.getUserName());
        assertEquals("+44", stored.getPhone_code());
        JsonObject held = held("walk.in@example.com");
        // device_attendee_id ties the stored row to the server's copy of the same attendee.
        assertEquals(stored.getDeviceAttendeeId(), held.get("device_attendee_id").getAsString());
        assertEquals("+44", held.get("phone_code").getAsString());
        assertEquals("7700900123", held.get("phone").getAsString());
    }

    @Test
    public void addAndCheckInChecksTheWalkInInAtTheChosenStageOrTheKioskStage() throws Exception {
        signIn();
        AttendeeRegistrationFrom form = openForm();
        fill(form, R.id.edtFirstName, "Stage");
        fill(form, R.id.edtEmail, "stage.walker@example.com");
        form.findViewById(R.id.btnSaveAndNextForm).performClick();
        // Save-and-next shows its stage sheet as a fragment tagged "dialog", added asynchronously,
        // hence the wait.
        idleUntil(() -> form.getSupportFragmentManager().findFragmentByTag("dialog") != null, 10000);
        DialogFragment sheet = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView stages = sheet.getDialog().findViewById(R.id.recyclerCheckinList);
        row(stages, R.id.tvCheckinName, "Workshop Hall").findViewById(R.id.linearContainer).performClick();
        idleUntil(() -> held("stage.walker@example.com").get("checkInCount").getAsInt() == 1, 10000);
        // The first check-in point carries s2, which is the id of the stage tapped in the sheet.
        assertEquals("s2", held("stage.walker@example.com").getAsJsonArray("checkInPoints").get(0).getAsJsonObject().get("checkInId").getAsString());
        // An emptied email field and an open form show that the form was reset for the next
        // walk-in.
        assertEquals("", ((TextView) form.findViewById(R.id.edtEmail)).getText().toString());
        assertTrue(!form.isFinishing());

        // Kiosk mode checks the walk-in straight in at the kiosk's stage and keeps the form open.
        Intent kiosk = new Intent(form.getIntent()).putExtra("from", "kiosk_mode").putExtra("stageId", "s1");
        // Reuses the first form's intent plus the kiosk extras, so this form knows its stage, s1,
        // without showing a sheet.
        AttendeeRegistrationFrom self = Robolectric.buildActivity(AttendeeRegistrationFrom.class, kiosk).setup().get();
        fill(self, R.id.edtFirstName, "Kiosk");
        fill(self, R.id.edtEmail, "kiosk.walker@example.com");
        self.findViewById(R.id.btnSaveAndNextForm).performClick();
        assertEquals(toast(R.string.attendeeAddedMsg), ShadowToast.getTextOfLatestToast());
        idleUntil(() -> held("kiosk.walker@example.com").get("checkInCount").getAsInt() == 1, 10000);
        assertEquals("s1", held("kiosk.walker@example.com").getAsJsonArray("checkInPoints").get(0).getAsJsonObject().get("checkInId").getAsString());
        assertTrue(!self.isFinishing());
    }

    @Test
    public void refusesAMissingFirstNameAndAnEmailAlreadyUsedInTheEvent() throws Exception {
        signIn();
        AttendeeRegistrationFrom form = openForm();
        fill(form, R.id.edtEmail, "walk.in@example.com");
        form.findViewById(R.id.btnSaveForm).performClick();
        assertEquals(toast(R.string.firstname_err), ShadowToast.getTextOfLatestToast());
        fill(form, R.id.edtFirstName, "Walk");
        form.findViewById(R.id.btnSaveForm).performClick();
        // Waits until the first walk-in is held once by the server before a second form tries the
        // same email.
        held("walk.in@example.com");

        // The same email again on this device is refused by the form itself.
        AttendeeRegistrationFrom again = Robolectric.buildActivity(AttendeeRegistrationFrom.class, form.getIntent()).setup().get();
        fill(again, R.id.edtFirstName, "Other");
        fill(again, R.id.edtEmail, "walk.in@example.com");
        again.findViewById(R.id.btnSaveForm).performClick();
        assertEquals(toast(R.string.sameemail_err), ShadowToast.getTextOfLatestToast());
        assertTrue(!again.isFinishing());

        // An email the event already has on the server only: the server refuses it and the device drops its copy.
        fill(again, R.id.edtEmail, "alice.adams@example.com");
        again.findViewById(R.id.btnSaveForm).performClick();
        // The form still finishes. Dropping the local copy happens later, after the server's
        // answer, so it is polled for.
        assertTrue(again.isFinishing());
        idleUntil(() -> Realm.getDefaultInstance().where(AttendeeList.class).equalTo("email", "alice.adams@example.com").count() == 0, 10000);
        List<JsonObject> alices = server.attendeesWithEmail("ev1", "alice.adams@example.com");
        assertEquals(1, alices.size());
        // The server still holds only its own earlier row, a001, so the refused walk-in created no
        // second copy.
        assertEquals("a001", alices.get(0).get("_id").getAsString());
    }
}
