package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.TicketList;
import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The attendees of an event: download in pages by the cursor, list by name, search, filter and sort. */
@RunWith(RobolectricTestRunner.class)
public class AttendeeListActivityTest extends AppTestSupport {

    private ActivityController<AttendeeListActivity> controller;
    private AttendeeListActivity screen;
    private String token;

    /**
     * Signs in, stores the event, its tickets and forms as the event list and dashboard do, and opens the list with
     * the extras of the dashboard's attendee tile; its first entry then downloads the attendees.
     */
    private void open() throws Exception {
        token = signIn();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            EventList event = new EventList();
            event.setId("ev1");
            event.setOrganiserId("u1");
            r.copyToRealmOrUpdate(event);
            r.copyToRealmOrUpdate(new Gson().fromJson("{\"id\":\"t1\",\"name\":\"General Admission\",\"eventId\":\"ev1\"}", TicketList.class));
            r.copyToRealmOrUpdate(new Gson().fromJson("{\"id\":\"t2\",\"name\":\"VIP Pass\",\"eventId\":\"ev1\"}", TicketList.class));
            r.copyToRealmOrUpdate(new Gson().fromJson("{\"id\":\"f1\",\"name\":\"Volunteer RSVP\",\"eventId\":\"ev1\"}", FormList.class));
        });
        Intent intent = new Intent().putExtra("title", "Attendee List").putExtra("event_id", "ev1").putExtra("organiser_id", "u1");
        controller = Robolectric.buildActivity(AttendeeListActivity.class, intent).setup();
        screen = controller.get();
        idleUntil(() -> "Attendee sync completed.".equals(ShadowToast.getTextOfLatestToast()), 20000);
    }

    /** The names the list shows, top to bottom, once it shows count rows. */
    private List<String> names(int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewAttendeeList);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000);
        return shown(list, R.id.tvUserName);
    }

    /** Waits until the list shows just these names, in this order. */
    private void assertShows(String... expected) {
        List<String> want = Arrays.asList(expected);
        RecyclerView list = screen.findViewById(R.id.recyclerViewAttendeeList);
        try {
            idleUntil(() -> want.equals(shown(list, R.id.tvUserName)), 10000);
        } catch (AssertionError timedOut) {
            assertEquals(want, shown(list, R.id.tvUserName));
        }
    }

    /** Lays the list out tall enough for every row and reads the text of one view of each. */
    private static List<String> shown(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A finger's tap: the view is pressed while it clicks. */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** A finger's tap on the list screen at the middle of the view: whatever the screen shows there gets it. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens Sort & Filter from the list's filter icon, lets choose act on it, applies and comes back to the list. */
    private void filter(Consumer<AttendeeFilterActivity> choose) {
        touch(screen.findViewById(R.id.imgFilter));
        controller.pause().stop();
        AttendeeFilterActivity filters = Robolectric.buildActivity(AttendeeFilterActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        choose.accept(filters);
        tap(filters.findViewById(R.id.btnApply));
        controller.restart().start().resume();
    }

    /**
     * From Sort & Filter, opens one of its filter screens, taps the boxes given (a view id, or the name of a ticket
     * or form the screen lists) and taps Done.
     */
    private static void pick(AttendeeFilterActivity filters, int row, Object... boxes) {
        filters.findViewById(row).performClick();
        FilterByAttendanceActivity pick = Robolectric.buildActivity(FilterByAttendanceActivity.class, shadowOf(filters).getNextStartedActivity()).setup().get();
        for (Object box : boxes) {
            if (box instanceof Integer) {
                tap(pick.findViewById((Integer) box));
                continue;
            }
            for (int id : new int[]{R.id.ticketRecyclerView, R.id.formRecyclerView}) {
                RecyclerView list = pick.findViewById(id);
                idleUntil(() -> list.getAdapter() != null, 10000);
                int at = shown(list, R.id.cbFilterName).indexOf(box);
                if (at >= 0) {
                    tap(list.getChildAt(at).findViewById(R.id.cbFilterName));
                }
            }
        }
        tap(pick.findViewById(R.id.btnDoneAdvanceFilter));
    }

    @Test
    public void firstEntryDownloadsEveryPageAndASecondSyncOnlyWhatChangedAfterTheCursor() throws Exception {
        open();
        // 30 attendees, with their 14 check-ins, come in pages of 20, listed by name.
        List<String> names = names(30);
        assertEquals(Arrays.asList("Aaron Abbott", "Alice Adams", "Bella Baker", "Ben Brown"), names.subList(0, 4));
        assertEquals("Zoe Zimmer", names.get(29));
        Realm realm = Realm.getDefaultInstance();
        EventList event = realm.where(EventList.class).equalTo("id", "ev1").findFirst();
        assertEquals("30", event.getTotalAttendee());
        assertEquals("10", event.getCheckIncount());
        assertEquals(14, realm.where(CheckInPoint.class).count());

        // Another device changes Kate's note on the server; here Alice's row is changed locally only.
        assertEquals("200", post("attendee/note", "{\"attendeeId\":\"a011\",\"event_id\":\"ev1\",\"organiser_id\":\"u1\",\"note\":\"VIP guest\"}", token)
                .get("status").getAsString());
        realm.executeTransaction(r -> r.where(AttendeeList.class).equalTo("id", "a001").findFirst().setNote("local"));
        ShadowToast.reset();
        screen.findViewById(R.id.imgSync).performClick();
        idleUntil(() -> "Attendee sync completed.".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals("VIP guest", realm.where(AttendeeList.class).equalTo("id", "a011").findFirst().getNote());
        // Alice's row was not sent again: only rows from the cursor on were.
        assertEquals("local", realm.where(AttendeeList.class).equalTo("id", "a001").findFirst().getNote());
    }

    @Test
    public void searchFiltersAndSortNarrowAndReorderTheList() throws Exception {
        open();
        names(30);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.search_attendee);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("MM", false);
        assertShows("Emma Evans", "Zoe Zimmer");
        search.collapseActionView();

        filter(f -> pick(f, R.id.linAttendanceStatus, R.id.cbAttended));
        assertShows("Alice Adams", "Ben Brown", "Chloe Clark", "Daniel Davis", "Emma Evans",
                "Felix Fisher", "Grace Green", "Henry Hughes", "Isla Irwin", "Jack Jones");

        // A ticket or a form: attended and (General Admission or Volunteer RSVP), then the form unticked again.
        filter(f -> pick(f, R.id.linRegistrationType, "General Admission", "Volunteer RSVP"));
        assertShows("Alice Adams", "Chloe Clark", "Daniel Davis", "Grace Green", "Henry Hughes", "Isla Irwin");
        filter(f -> pick(f, R.id.linRegistrationType, "Volunteer RSVP"));
        assertShows("Alice Adams", "Grace Green");

        filter(f -> pick(f, R.id.linAttendanceStatus, R.id.cbNotAttended));
        assertShows("Aaron Abbott", "Kate King", "Quinn Quinn", "Umar Upton");

        // The sort card: first tap A to Z, second Z to A, also after Recent was chosen in between.
        filter(f -> {
            tap(f.findViewById(R.id.linearSortFilter));
            tap(f.findViewById(R.id.linearSortFilter));
            tap(f.findViewById(R.id.linearRecentFilter));
            tap(f.findViewById(R.id.linearSortFilter));
            tap(f.findViewById(R.id.linearSortFilter));
        });
        assertShows("Umar Upton", "Quinn Quinn", "Kate King", "Aaron Abbott");

        // CLEAR FILTER shows at the foot of the list.
        int[] clear = new int[2], searchBox = new int[2];
        screen.findViewById(R.id.tvClearFilter).getLocationInWindow(clear);
        screen.findViewById(R.id.relSearch).getLocationInWindow(searchBox);
        assertTrue(clear[1] > searchBox[1] + screen.findViewById(R.id.relSearch).getHeight());
        assertTrue(clear[1] + screen.findViewById(R.id.tvClearFilter).getHeight() <= screen.getWindow().getDecorView().getHeight());
        touch(screen.findViewById(R.id.tvClearFilter));
        assertEquals("Aaron Abbott", names(30).get(0));

        // App users or a form: the attendees from the app and those of Volunteer RSVP.
        filter(f -> pick(f, R.id.linRegistrationType, R.id.cbAppUser, "Volunteer RSVP"));
        assertShows("Bella Baker", "Carl Cole", "Chloe Clark", "Daniel Davis", "Dora Dean", "Emma Evans", "Henry Hughes",
                "Isla Irwin", "Jack Jones", "Mia Moore", "Noah Nash", "Olive Owen", "Ruby Reed", "Sam Smith", "Tara Turner",
                "Will Walker", "Xena Xu", "Yusuf Young");
    }
}
