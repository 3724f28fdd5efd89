/*
 * Robolectric tests of the event dashboard. They cover what it shows and stores once event/info
 * answers, and what it does when the server reports the event inactive or the session expired.
 * openFromList goes through the home screen's list. openCached writes an event row straight to the
 * Realm and starts the dashboard with hand-built extras. That lets a test choose the event id, and
 * with it the server's answer, and change the stored token before the dashboard opens.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.EventSettings;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.TicketList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** The event dashboard: event/info's counts, stages, permissions, tickets and forms, and its "410" and "401" answers. */
@RunWith(RobolectricTestRunner.class)
public class EventProfileActivityTest extends AppTestSupport {

    /** Opens an event's dashboard as the organiser does: by its row in the home screen's event list. */
    public static EventProfileActivity openFromList(String eventName) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerViewEventList);
        // A one-element array, because the polling lambda can only assign through an effectively
        // final reference. If several rows match, the last one wins.
        View[] row = new View[1];
        idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tvEventName);
                if (name != null && name.getText().toString().equals(eventName)) {
                    row[0] = list.getChildAt(i);
                }
            }
            // Stops waiting only when the row is shown and the event is also stored in the Realm.
            return row[0] != null && Realm.getDefaultInstance().where(EventList.class).equalTo("name", eventName).findFirst() != null;
        }, 10000);
        row[0].findViewById(R.id.linearMainContainer).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(EventProfileActivity.class, opened).setup().get();
    }

    @Test
    public void showsTheEventsCountsStagesAndStoresItsSettings() throws Exception {
        signIn();
        EventProfileActivity dashboard = openFromList("Spring Tech Conference");
        TextView checkedIn = dashboard.findViewById(R.id.tvCheckedInCount);
        TextView stages = dashboard.findViewById(R.id.txtStages);
        ProgressBar bar = dashboard.findViewById(R.id.checkInProgressBar);
        // The progress bar reads 33 for 10 of 30 checked in: 10 × 100 / 30 = 33.3, which is shown
        // as the whole number 33.
        idleUntil(() -> dashboard.findViewById(R.id.relPBar).getVisibility() == View.GONE && checkedIn.getText().toString().equals("10/30")
                && stages.getText().toString().equals("STAGES (2)") && bar.getProgress() == 33, 10000);
        assertEquals("33%", ((TextView) dashboard.findViewById(R.id.txtCheckInProgressPercent)).getText().toString());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.addRegistration).getVisibility());
        Realm realm = Realm.getDefaultInstance();
        // Settings are stored under a key joining the event id and organiser id with an
        // underscore, here "ev1_u1".
        EventSettings settings = realm.where(EventSettings.class).equalTo("uniqueId", "ev1_u1").findFirst();
        assertTrue(settings.getCanAddAttendee() && settings.getStageWriteAccess());
        assertEquals(2, realm.where(TicketList.class).equalTo("eventId", "ev1").count());
        assertEquals(1, realm.where(FormList.class).equalTo("eventId", "ev1").count());
    }

    /** The dashboard of an event the list showed earlier (its row is in the store), opened with the extras the list passes. */
    private EventProfileActivity openCached(String eventId, String eventName) {
        // The stored row is marked active (isDeactive 0), so any redirect in the test comes from
        // the server's answer and not from the cached row.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            EventList row = new EventList();
            row.setId(eventId);
            row.setOrganiserId("u1");
            row.setName(eventName);
            row.setIsDeactive(0);
            row.setTotalAttendee("2");
            row.setCheckIncount("0");
            realm.copyToRealmOrUpdate(row);
        });
        // Extras set the counts to 2 attendees and 0 checked in, while the test server has other
        // figures for ev1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventProfileActivity.class)
                .putExtra("event_id", eventId).putExtra("event_name", eventName).putExtra("event_date", "")
                .putExtra("event_img", "").putExtra("organiser_id", "u1").putExtra("checkin_counts", "0")
                .putExtra("attendee_counts", "2").putExtra("phone_code", "+1").putExtra("position", "0")
                .putExtra("sms_text_limit", 160).putExtra("event_logo", "");
        return Robolectric.buildActivity(EventProfileActivity.class, intent).setup().get();
    }

    @Test
    public void anEventNoLongerActiveGoesBackHomeAndAnExpiredSessionLogsOutFromItsDialog() throws Exception {
        signIn();
        EventProfileActivity gone = openCached("ev4", "Winter Trade Fair");
        // For ev4 the dashboard closes itself, shows a toast and starts the home screen.
        idleUntil(gone::isFinishing, 10000);
        assertEquals("This event is no longer active.", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(gone).getNextStartedActivity().getComponent().getClassName());

        // Saved before the dashboard opens, so its event/info request carries the overwritten
        // token.
        new GeneralHelper(RuntimeEnvironment.getApplication()).savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, "expired");
        EventProfileActivity expired = openCached("ev1", "Spring Tech Conference");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LogoutAutenticationErrorDialog, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Your session has expired. Please log in again.", ((TextView) dialog.findViewById(R.id.tvLogoutContent)).getText().toString());
        // The dialog stays on screen while the dashboard stays open.
        assertFalse(expired.isFinishing());

        // LOGOUT ends the session and opens the login screen in place of every open one.
        dialog.findViewById(R.id.tvLogout).performClick();
        assertFalse(dialog.isShowing());
        // LOGOUT clears the stored access token, which then reads as an empty string.
        assertEquals("", new GeneralHelper(RuntimeEnvironment.getApplication()).loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN));
        assertEquals(SplashLoginActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
        assertTrue(expired.isFinishing());
    }
}
