/*
 * Tests that a code scanned from the attendee list opens the matching attendee of the list's
 * event, and that other codes are refused. The list downloads its attendees on first entry. Scan
 * results are then fed back to it with receiveResult, instead of running the camera.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.EventList;
import com.google.zxing.client.android.Intents;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The attendee list's scan button: the scanned code opens its attendee. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest extends AppTestSupport {

    @Test
    public void theListsScanResultOpensTheAttendeeOfTheCode() throws Exception {
        signIn();
        Realm realm = Realm.getDefaultInstance();
        // Only the event row is stored here, so the attendees come from the list's own download.
        realm.executeTransaction(r -> {
            EventList event = new EventList();
            event.setId("ev1");
            event.setOrganiserId("u1");
            r.copyToRealmOrUpdate(event);
        });
        Intent extras = new Intent().putExtra("title", "Attendee List").putExtra("event_id", "ev1").putExtra("organiser_id", "u1");
        AttendeeListActivity list = Robolectric.buildActivity(AttendeeListActivity.class, extras).setup().get();
        // Waits until all 30 of ev1's attendees are stored, so each scanned code can be looked up
        // locally.
        idleUntil(() -> realm.where(AttendeeList.class).equalTo("event_id", "ev1").count() == 30, 20000);

        // Grants the camera permission first. With it granted, the test expects the check-in
        // button to start CaptureActivity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        list.findViewById(R.id.fabCheckIn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Clears the recorded starts, so each later getNextStartedActivity returns only what a
        // scan result opened.
        shadowOf(list).clearNextStartedActivities();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        assertEquals("Scan QR Code", ((TextView) capture.findViewById(R.id.toolbar_title)).getText().toString());

        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, FastCheckInActivityTest.KATE));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("a011", opened.getStringExtra("mongo_id"));
        AttendeeInfoActivity info = Robolectric.buildActivity(AttendeeInfoActivity.class, opened).setup().get();
        assertEquals("Kate King", ((TextView) info.findViewById(R.id.tvAttendeeName)).getText().toString());

        // A user id alone finds the attendee too; a code of another event's attendee is refused.
        FastCheckInActivityTest.storeAttendee("a031", "usr031", "ev2", "Eli Ellis");
        // This code has only a user id and the event id, with no attendee id. Its user id still
        // leads to a012.
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "{\"u\":\"usr012\",\"e\":\"ev1\"}"));
        assertEquals("a012", shadowOf(list).getNextStartedActivity().getStringExtra("mongo_id"));
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "{\"u\":\"usr031\",\"e\":\"ev2\",\"m\":\"a031\"}"));
        // A code for ev2 is refused even though it names a stored attendee: nothing is opened and
        // a toast is shown.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("Invalid QR code.", ShadowToast.getTextOfLatestToast());
        // A code of this event that no attendee has leaves no write open that would hold up the syncs.
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "{\"e\":\"ev1\",\"m\":\"a999\"}"));
        assertEquals("Invalid QR code.", ShadowToast.getTextOfLatestToast());
        // After a miss for this event's code, the shared Realm must not be left inside a
        // transaction.
        assertFalse(realm.isInTransaction());
    }
}
