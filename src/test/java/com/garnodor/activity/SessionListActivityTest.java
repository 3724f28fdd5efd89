/*
 * Tests the session list under Robolectric and provides open, assertShows and shown, which
 * SessionAttendeeListActivityTest imports. shown forces a tall layout and reads one text view from
 * each child. assertShows polls shown through idleUntil, and if the wait times out it repeats the
 * comparison with assertEquals so that the failure shows both lists. The tests cover listing from
 * the server, storing the three sessions in Realm, searching, opening a session, and listing and
 * searching from Realm without a network.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.newmodels.SessionList;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sessions of an event: listed from the server, searched, kept for offline use, opened. */
@RunWith(RobolectricTestRunner.class)
public class SessionListActivityTest extends AppTestSupport {

    /** Opens the dashboard's sessions tile, as it starts the screen. */
    static SessionListActivity open() {
        // Uses the same extras as the dashboard tile: the title, event ev1 and organiser u1.
        Intent intent = new Intent().putExtra("title", "Sessions").putExtra("event_id", "ev1").putExtra("organiser_id", "u1");
        return Robolectric.buildActivity(SessionListActivity.class, intent).setup().get();
    }

    /** Waits until the list shows just these session names, in this order. */
    static void assertShows(RecyclerView list, int id, String... expected) {
        List<String> want = Arrays.asList(expected);
        try {
            // A timed-out wait is caught here, so the assertEquals below reports the expected and
            // actual lists instead of a bare timeout.
            idleUntil(() -> want.equals(shown(list, id)), 10000);
        } catch (AssertionError timedOut) {
            assertEquals(want, shown(list, id));
        }
    }

    /** Lays the list out tall enough for every row and reads the text of one view of each. */
    static List<String> shown(RecyclerView list, int id) {
        // An exact 1080 by 20000 pixel spec gives room for many rows at once, so there is one
        // child per row; three sessions give three children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        // Returns an empty list while no adapter is set.
        for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Opens the toolbar's search (which reloads the list) and then types text into it. */
    private static void search(SessionListActivity screen, String text) {
        MenuItem search = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_attendee);
        // Expanding the search reloads the list; idling lets that reload finish before the query
        // is typed, so the reload cannot undo the filter.
        search.expandActionView();
        shadowOf(Looper.getMainLooper()).idle();
        ((SearchView) search.getActionView()).setQuery(text, false);
    }

    @Test
    public void theSessionsAreListedSearchedAndOpened() throws Exception {
        signIn();
        SessionListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerViewAttendeeList);
        assertEquals("Sessions", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertShows(list, R.id.tvSessionName, "Opening Keynote", "Android Workshop", "Closing Panel");
        // Waits until all three sessions are stored in Realm for event ev1.
        idleUntil(() -> Realm.getDefaultInstance().where(SessionList.class).equalTo("eventId", "ev1").count() == 3, 5000);

        search(screen, "work");
        assertShows(list, R.id.tvSessionName, "Android Workshop");
        list.getChildAt(0).findViewById(R.id.linSession).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SessionAttendeeListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ses2", opened.getStringExtra("session_id"));
        assertEquals("Android Workshop", opened.getStringExtra("session_name"));
        assertEquals("ev1", opened.getStringExtra("event_id"));
        assertEquals("u1", opened.getStringExtra("organiser_id"));
    }

    @Test
    public void offlineTheStoredSessionsAreListedAndSearched() throws Exception {
        signIn();
        assertShows(open().findViewById(R.id.recyclerViewAttendeeList), R.id.tvSessionName, "Opening Keynote", "Android Workshop", "Closing Panel");
        // The sessions must be stored before going offline, because the offline list below is read
        // from them.
        idleUntil(() -> Realm.getDefaultInstance().where(SessionList.class).equalTo("eventId", "ev1").count() == 3, 5000);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next screen shows the internet_connection_err toast and
        // still lists the stored sessions.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SessionListActivity screen = open();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.internet_connection_err), ShadowToast.getTextOfLatestToast());
        RecyclerView list = screen.findViewById(R.id.recyclerViewAttendeeList);
        assertShows(list, R.id.tvSessionName, "Opening Keynote", "Android Workshop", "Closing Panel");
        // An uppercase query still matches "Closing Panel", so the search ignores case.
        search(screen, "PANEL");
        assertShows(list, R.id.tvSessionName, "Closing Panel");
    }
}
