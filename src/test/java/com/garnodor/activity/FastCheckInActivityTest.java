/*
 * Drives fast check-in end to end under Robolectric. tapStage and pickStage tap a stage tile on
 * the event dashboard and wait for the attendee sync to start the scanner. scan then feeds decoded
 * QR text straight into the scanner's callback, and the tests inspect the dialog, toast and Realm
 * records it leaves. The kiosk tests reuse pickStage, scanner, scan, storeAttendee and KATE. Each
 * test signs in first. The counts asserted rely on the event data the test server serves: 30
 * attendees of ev1, and an event check-in count that goes from 10 to 11 after one scan.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.EventList;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Fast check-in by QR code at a stage picked on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class FastCheckInActivityTest extends AppTestSupport {

    /**
     * QR payload as the scanner reads it: u is matched against an attendee's user_id, e against
     * the event and m against the attendee id, here attendee a011 with user usr011 in ev1.
     */
    static final String KATE = "{\"u\":\"usr011\",\"e\":\"ev1\",\"m\":\"a011\"}";

    /** Opens the dashboard's tile, picks the stage in its sheet and returns what opens after the attendee sync. */
    static Intent pickStage(EventProfileActivity dashboard, int tile, String sheetTag, String stage) {
        tapStage(dashboard, tile, sheetTag, stage);
        // Advances the main looper in 100 ms steps so the sync's posted work and timers run, until
        // the dashboard has queued an activity start, with 20000 as idleUntil's limit.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(dashboard).peekNextStartedActivity() != null;
        }, 20000);
        // getNextStartedActivity consumes the intent, so a later peek on the dashboard sees only
        // starts after this one.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** Opens the dashboard's tile and picks the stage in its sheet. */
    static void tapStage(EventProfileActivity dashboard, int tile, String sheetTag, String stage) {
        // Waits until the stages label reports one to nine stages, for example STAGE (1) or STAGES
        // (3); STAGES (0) or a two-digit count never matches, so the tile is tapped only once
        // stages have loaded.
        idleUntil(() -> ((TextView) dashboard.findViewById(R.id.txtStages)).getText().toString().matches("STAGES? \\([1-9]\\)"), 10000);
        dashboard.findViewById(tile).performClick();
        // The tile opens a sheet as a DialogFragment under sheetTag, and its dialog can be read
        // only after the fragment transaction has run.
        idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(sheetTag) != null, 5000);
        RecyclerView stages = ((DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag(sheetTag))
                .getDialog().findViewById(R.id.recyclerCheckinList);
        // A one-element array because the lambda can capture only effectively final locals; if
        // several rows carry the same label, the last one found wins.
        RadioButton[] row = new RadioButton[1];
        // Rows exist only after the RecyclerView lays them out, so the search repeats until a row
        // with the stage's label appears.
        idleUntil(() -> {
            for (int i = 0; i < stages.getChildCount(); i++) {
                RadioButton button = stages.getChildAt(i).findViewById(R.id.rdBtnCheckin);
                if (button.getText().toString().equals(stage)) {
                    row[0] = button;
                }
            }
            return row[0] != null;
        }, 5000);
        // The click alone lets the dashboard go on to the attendee sync, which pickStage and the
        // offline test both rely on.
        row[0].performClick();
    }

    /** Starts the scanner with the camera allowed. */
    static FastCheckInActivity scanner(Intent intent) {
        // Granted before the activity is built so that setup already runs with the permission in
        // place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The speaker is a device too: the beep plays as a short sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen is ready to receive scans.
        return Robolectric.buildActivity(FastCheckInActivity.class, intent).setup().get();
    }

    /** Hands a decoded QR text to the screen's own scan callback, as the camera view does. */
    static void scan(FastCheckInActivity screen, String text) throws ReflectiveOperationException {
        // The callback field is private to the activity, so reflection reads the very instance the
        // camera view would call; renaming that field breaks every scan in these tests.
        Field callback = FastCheckInActivity.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(screen)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        // Runs whatever the callback posted to the main thread, so dialogs, toasts and Realm
        // writes are done before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a confirmation shown by GeneralHelper.toastDialog. */
    static String message(Dialog dialog) {
        // Relies on the dialog's custom container holding the message TextView as its first child;
        // another layout there would break these casts.
        return ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getText().toString();
    }

    @Test
    public void aScannedAttendeeIsCheckedInAtThePickedStageWithUndoAndIsToldWhenAlreadyIn() throws Exception {
        signIn();
        EventProfileActivity dashboard = EventProfileActivityTest.openFromList("Spring Tech Conference");
        // Workshop Hall is stage s2, and the intent also carries from=fastcheckin for the scanner
        // screen.
        Intent opened = pickStage(dashboard, R.id.tableRowFastCheckIn, "fastCheckinDialog", "Workshop Hall");
        assertEquals(FastCheckInActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("s2", opened.getStringExtra("stage_id"));
        assertEquals("fastcheckin", opened.getStringExtra("from"));
        FastCheckInActivity screen = scanner(opened);
        assertEquals("Workshop Hall", ((TextView) screen.findViewById(R.id.toolbar_sub_title)).getText().toString());
        Realm realm = Realm.getDefaultInstance();
        // The sync that ran before the scanner opened has stored all 30 attendees of ev1.
        assertEquals(30, realm.where(AttendeeList.class).equalTo("event_id", "ev1").count());

        scan(screen, KATE);
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirmation.isShowing());
        assertEquals("Kate King has checked-in to Workshop Hall", message(confirmation));
        // One scan gives three changes: the attendee's count goes from 0 to 1, a check-in point
        // for s2 is stored with isSync 0, and the event's stored count goes from 10 to 11.
        assertEquals(1, (int) kate(realm).getCheckInCount());
        assertEquals("s2", kate(realm).getCheckInPoints().get(0).getCheckInId());
        assertEquals("0", kate(realm).getCheckInPoints().get(0).getIsSync());
        assertEquals("11", realm.where(EventList.class).equalTo("id", "ev1").findFirst().getCheckIncount());

        // The positive button of the confirmation is the undo: it reverses all three changes, back
        // to 0 points and a count of 10.
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Check-in undone.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) kate(realm).getCheckInCount());
        assertEquals(0, realm.where(CheckInPoint.class).equalTo("checkInUserId", "a011").count());
        assertEquals("10", realm.where(EventList.class).equalTo("id", "ev1").findFirst().getCheckIncount());

        scan(screen, KATE);
        assertEquals(1, (int) kate(realm).getCheckInCount());
        Dialog checkedIn = ShadowDialog.getLatestDialog();
        // A second scan right away leaves the same dialog on screen and the count at 1.
        scan(screen, KATE);
        assertSame(checkedIn, ShadowDialog.getLatestDialog());
        // After five seconds of clock the same code is taken again and answered with an already
        // checked-in dialog that offers no undo button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        scan(screen, KATE);
        AlertDialog already = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(checkedIn, already);
        assertEquals("Kate King has already checked-in ", message(already));
        assertEquals(View.GONE, already.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(1, (int) kate(realm).getCheckInCount());

        // Undo on a confirmation still showing after the next scan undoes its own attendee.
        scan(screen, "{\"u\":\"usr012\",\"e\":\"ev1\",\"m\":\"a012\"}");
        AlertDialog liam = (AlertDialog) ShadowDialog.getLatestDialog();
        scan(screen, "{\"u\":\"usr013\",\"e\":\"ev1\",\"m\":\"a013\"}");
        liam.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) realm.where(AttendeeList.class).equalTo("id", "a012").findFirst().getCheckInCount());
        assertEquals(1, (int) realm.where(AttendeeList.class).equalTo("id", "a013").findFirst().getCheckInCount());
    }

    @Test
    public void offlineTheSyncSheetOffersRetryWhichSyncsAndOpensTheScannerOnceTheNetworkIsBack() throws Exception {
        signIn();
        EventProfileActivity dashboard = EventProfileActivityTest.openFromList("Spring Tech Conference");
        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapStage(dashboard, R.id.tableRowFastCheckIn, "fastCheckinDialog", "Workshop Hall");
        Dialog sync = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sync.findViewById(R.id.linNoInternet).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        sync.findViewById(R.id.tvRetry).performClick();
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(dashboard).peekNextStartedActivity() != null;
        }, 20000);
        assertEquals(FastCheckInActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30, Realm.getDefaultInstance().where(AttendeeList.class).equalTo("event_id", "ev1").count());
    }

    @Test
    public void aCodeOfAnotherEventOrNotJsonIsInvalidAndAUserIdAloneFindsTheAttendee() throws Exception {
        signIn();
        Realm realm = Realm.getDefaultInstance();
        // Stored by earlier syncs: an attendee of this event and one of another event.
        storeAttendee("a011", "usr011", "ev1", "Kate King");
        storeAttendee("a031", "usr031", "ev2", "Eli Ellis");
        // Started directly with the extras the dashboard would set, so no sync runs and only the
        // two stored attendees exist.
        FastCheckInActivity screen = scanner(new Intent(RuntimeEnvironment.getApplication(), FastCheckInActivity.class)
                .putExtra("stage_name", "Workshop Hall").putExtra("stage_id", "s2").putExtra("from_organizer_id", "u1")
                .putExtra("from_event_id", "ev1").putExtra("from", "fastcheckin"));
        // All three are refused: an ev2 attendee at an ev1 scanner, a bare attendee id that is not
        // JSON, and JSON with an event but no user.
        for (String code : new String[]{"{\"u\":\"usr031\",\"e\":\"ev2\",\"m\":\"a031\"}", "a011", "{\"e\":\"ev1\"}"}) {
            // Reset so that each round checks its own toast, not one left by the previous code.
            ShadowToast.reset();
            scan(screen, code);
            assertEquals(code, "Invalid QR code.", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, realm.where(CheckInPoint.class).count());

        // Without m, the user id usr011 within ev1 is enough to find attendee a011.
        scan(screen, "{\"u\":\"usr011\",\"e\":\"ev1\"}");
        assertEquals("Kate King has checked-in to Workshop Hall", message(ShadowDialog.getLatestDialog()));
        assertEquals("a011", kate(realm).getCheckInPoints().get(0).getCheckInUserId());
    }

    /** Stores an attendee as the attendee sync does. */
    static void storeAttendee(String id, String userId, String eventId, String name) {
        // Gson fills the model from its serialized field names, and copyToRealmOrUpdate replaces
        // any stored attendee with the same primary key.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(new Gson().fromJson("{\"_id\":\"" + id
                + "\",\"device_attendee_id\":\"dev-" + id + "\",\"user_id\":\"" + userId + "\",\"event_id\":\"" + eventId
                + "\",\"organiser_id\":\"u1\",\"userName\":\"" + name + "\",\"isActive\":\"YES\",\"checkInCount\":0}", AttendeeList.class)));
    }

    /**
     * Queried afresh on each call so that assertions see the state after the latest transaction.
     */
    private static AttendeeList kate(Realm realm) {
        return realm.where(AttendeeList.class).equalTo("id", "a011").findFirst();
    }
}
