/*
 * Checks the home screen against the test server. It covers the first page of ten events, the next
 * page on scroll, search, stored events when offline, and opening an event with the extras the
 * dashboard gets. It also covers logout and the update prompt. The content lives in a fragment in
 * container_body, so screen and list look their views up through the fragment on each call. names
 * waits for a settled list before reading rows, and nextStarted waits for any activity start
 * recorded on the application. Each test signs in before start builds the activity.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.adapter.EventListAdapter;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home screen: the organiser's events from the server, search, paging, offline, opening one, logout, update prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestSupport {

    /**
     * Set by start; a test that calls start again replaces it, so the earlier activity is no
     * longer what screen and list read.
     */
    private HomeActivity home;
    /**
     * Used to set the stored app version and to read the access token and the update flag.
     */
    private final GeneralHelper prefs = new GeneralHelper(RuntimeEnvironment.getApplication());

    private void start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private View screen() {
        // Looked up through the fragment manager on each call rather than cached.
        return home.getSupportFragmentManager().findFragmentById(R.id.container_body).getView();
    }

    private RecyclerView list() {
        return screen().findViewById(R.id.recyclerViewEventList);
    }

    /** The names of the events the list holds once it holds count rows and no loading footer. */
    private List<String> names(int count) {
        // Ready means the adapter holds exactly count rows and no loading footer, so a page still
        // loading is never read as complete.
        idleUntil(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == count
                && !((EventListAdapter) list().getAdapter()).isLoadingAdded, 10000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Only rows near the viewport have view holders, so each position is scrolled to and
            // laid out first; without that, findViewHolderForAdapterPosition could return null.
            list().scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            names.add(((TextView) list().findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvEventName)).getText().toString());
        }
        return names;
    }

    private Intent nextStarted() {
        // Polls the application's record of started activities rather than one activity's, with
        // 10000 as idleUntil's limit.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The status the server answers to event/list for this access token. */
    private static String statusFor(String token) throws Exception {
        // Asks for the first page with an empty search; only the status matters, so a token that
        // has ended shows as 401.
        return post("event/list", "{\"input\":\"\",\"currentPage\":0}", token).get("status").getAsString();
    }

    @Test
    public void listsTheOrganisersEventsWithTheirCountsAndOpensOne() throws Exception {
        signIn();
        start();
        // Ten rows make up the first page, and Winter Trade Fair is not among them.
        List<String> shown = names(10);
        assertEquals("Spring Tech Conference", shown.get(0));
        assertFalse(shown.contains("Winter Trade Fair"));
        // Back to the top, since names left the list scrolled to its last row.
        list().scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = list().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("30", ((TextView) first.findViewById(R.id.tvAttendeeCount)).getText().toString());
        assertEquals("10", ((TextView) first.findViewById(R.id.tvCheckdinCount)).getText().toString());

        // The tap goes to the row's main container, which is what opens the event.
        first.findViewById(R.id.linearMainContainer).performClick();
        Intent opened = nextStarted();
        assertEquals(EventProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ev1", opened.getStringExtra("event_id"));
        assertEquals("Spring Tech Conference", opened.getStringExtra("event_name"));
        assertEquals("u1", opened.getStringExtra("organiser_id"));
        assertEquals("30", opened.getStringExtra("attendee_counts"));
        assertEquals("10", opened.getStringExtra("checkin_counts"));
        // The SMS limit of 160 travels to the dashboard as well.
        assertEquals(160, opened.getIntExtra("sms_text_limit", 0));
    }

    @Test
    public void scrollingLoadsTheNextPageAndSearchNarrowsTheList() throws Exception {
        signIn();
        start();
        assertFalse(names(10).contains("Marathon Expo"));
        list().scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling toward the last row of the page loads the next page; two seconds let the
        // smooth scroll and the load finish.
        list().smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The eleventh event arrives with page two.
        assertEquals("Marathon Expo", names(11).get(10));

        Toolbar toolbar = screen().findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.search_event).expandActionView();
        ((SearchView) toolbar.getMenu().findItem(R.id.search_event).getActionView()).setQuery("fair", false);
        idleUntil(() -> list().getAdapter().getItemCount() == 1, 10000);
        assertEquals(List.of("Book Fair"), names(1));
    }

    @Test
    public void withoutAConnectionTheEventsComeFromTheStore() throws Exception {
        signIn();
        start();
        names(10);
        // The first run has stored the page it loaded, which the offline start then shows.
        home.finish();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        start();
        // Offline, the stored first page appears along with the no-connection toast; page two was
        // never loaded, so Marathon Expo is absent.
        List<String> stored = names(10);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.internet_connection_err), ShadowToast.getTextOfLatestToast());
        assertTrue(stored.contains("Spring Tech Conference"));
        assertFalse(stored.contains("Marathon Expo"));
    }

    @Test
    public void logoutFromTheDrawerReturnsToTheSplashAndEndsTheToken() throws Exception {
        String token = signIn();
        start();
        names(10);
        RecyclerView drawer = home.findViewById(R.id.drawerList);
        // Drawer row 1 is Logout, and tapping it asks for confirmation first.
        assertEquals("Logout", ((TextView) drawer.getChildAt(1).findViewById(R.id.title)).getText().toString());
        drawer.getChildAt(1).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(SplashLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("Logged out successfully.", ShadowToast.getTextOfLatestToast());
        // The stored token is cleared, and the server no longer accepts the old one.
        assertEquals("", prefs.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN));
        assertEquals("401", statusFor(token));
    }

    @Test
    public void anOptionalUpdateCanBeClosedAndAMandatoryOneCannot() throws Exception {
        signIn();
        // With a stored version of 1.5 the prompt comes with flag 1, an update that can be closed.
        prefs.savePreferences(Utility.APP_VERSION, "1.5");
        start();
        Intent prompt = nextStarted();
        assertEquals(AppUpdateActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(1, prompt.getIntExtra("flag", 0));
        AppUpdateActivity optional = Robolectric.buildActivity(AppUpdateActivity.class, prompt).setup().get();
        assertEquals("Update available", ((TextView) optional.findViewById(R.id.tvTitle)).getText().toString());
        optional.findViewById(R.id.ivClose).performClick();
        assertTrue(optional.isFinishing());
        // Closing stores NO, so the next start shows the list and opens no prompt.
        assertEquals("NO", prefs.loadPreferences(Utility.SHOW_UPDATE_POPUP));

        start();
        names(10);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With 0.9 the prompt comes with flag 2: there is no close button, back does not finish
        // it, and the only way on is the store button.
        prefs.savePreferences(Utility.APP_VERSION, "0.9");
        start();
        prompt = nextStarted();
        assertEquals(2, prompt.getIntExtra("flag", 0));
        AppUpdateActivity mandatory = Robolectric.buildActivity(AppUpdateActivity.class, prompt).setup().get();
        assertEquals(View.GONE, mandatory.findViewById(R.id.ivClose).getVisibility());
        mandatory.onBackPressed();
        assertFalse(mandatory.isFinishing());
        // On the mandatory prompt, tvLogout opens the app's store page with ACTION_VIEW.
        mandatory.findViewById(R.id.tvLogout).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garnodor", store.getDataString());
    }
}
