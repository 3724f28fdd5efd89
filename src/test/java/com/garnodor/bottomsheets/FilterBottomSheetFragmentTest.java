/*
 * Covers the saved attendee filters of an event. The first test goes from the attendee list to the
 * Sort & Filter screen, opens the filter sheet, creates a filter through CreateFilterActivity and
 * the name sheet, and then renames it in EditFilterActivity; the server's stored conditions are
 * checked after each save. The second test shows the sheet for events whose server answers are an
 * error, over a bare host activity that openSheet creates once and reuses. The @Before steps reset
 * the name sheet's shared instance and switch spinners to report their selection at layout; the
 * @After step restores the default spinner mode.
 */
package com.garnodor.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.activity.AttendeeFilterActivity;
import com.garnodor.activity.AttendeeInfoActivityTest;
import com.garnodor.activity.AttendeeListActivity;
import com.garnodor.activity.CreateFilterActivity;
import com.garnodor.activity.EditFilterActivity;
import com.garnodor.activity.HomeActivity;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.helper.Utility;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The saved attendee filters of an event: from the Sort & Filter screen the sheet lists them, create one, edit one; the sheet's 410/401 answers. */
@RunWith(RobolectricTestRunner.class)
public class FilterBottomSheetFragmentTest extends AppTestSupport {

    /**
     * Created on the first openSheet call and reused by later calls in the same test.
     */
    private AppCompatActivity host;

    /** A fresh app has no name sheet yet: its newInstance hands back one shared sheet per process. */
    @Before
    public void freshSheets() throws ReflectiveOperationException {
        // Clears the name sheet's static holder, so a test never gets a sheet that was bound to an
        // earlier test's activity.
        Field single = AddFilterNameBottomSheetFragment.class.getDeclaredField("filterBottomSheetFragment");
        single.setAccessible(true);
        single.set(null, null);
    }

    /**
     * A spinner tells its listener of a new selection when it is laid out, as on a phone; by default Robolectric
     * tells it at once, inside the condition rows' restore of their stages.
     */
    @Before
    public void spinnersAsOnAPhone() {
        // Must be set before any spinner is built; otherwise a restored condition row would see
        // its listener fire during the restore and overwrite the stage it restored.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinners() {
        // Cleared after each test so that other test classes keep Robolectric's default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Shows the event's filter sheet from a bare host, once an earlier one is gone. */
    private FilterBottomSheetFragment openSheet(String eventId) {
        // Reusing the host lets the second sheet in a test show over the same activity the first
        // one left.
        if (host == null) {
            host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        }
        // Drains the main looper so that pending work, such as an earlier sheet's removal, runs
        // before a new sheet is shown.
        shadowOf(Looper.getMainLooper()).idle();
        FilterBottomSheetFragment sheet = FilterBottomSheetFragment.newInstance("Filters", null, eventId);
        sheet.show(host.getSupportFragmentManager(), "filters");
        return sheet;
    }

    /** The Sort & Filter screen's Custom Filter row, tapped: the sheet it shows. */
    private static FilterBottomSheetFragment customFilter(AttendeeFilterActivity filters) {
        // Drains the looper so that the screen's row visibility reflects its loaded state before
        // it is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        View row = filters.findViewById(R.id.linCustomFilter);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        // The screen shows the sheet under the tag "filterDialog".
        idleUntil(() -> filters.getSupportFragmentManager().findFragmentByTag("filterDialog") != null, 10000);
        return (FilterBottomSheetFragment) filters.getSupportFragmentManager().findFragmentByTag("filterDialog");
    }

    /** The filter names the sheet lists, once the server's answer is in. */
    private static List<String> listed(FilterBottomSheetFragment sheet) {
        // Needs at least one row, so an event with no saved filters would make this wait time out.
        idleUntil(() -> sheet.getDialog() != null && ((RecyclerView) sheet.getDialog().findViewById(R.id.recyclerCheckinList)).getChildCount() > 0, 10000);
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerCheckinList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvFilterName)).getText().toString());
        }
        return names;
    }

    /** The conditions the server holds for the event's filter of that name, as "type:isCheckedIn:stage id". */
    private static List<String> serverConditions(String token, String eventId, String name) throws Exception {
        // Asks the server for the event's filters with an empty input; when several filters share
        // a name, the conditions of all of them are collected.
        List<String> found = new ArrayList<>();
        for (JsonElement filter : post("filter/list", "{\"event_id\":\"" + eventId + "\",\"input\":\"\"}", token)
                .getAsJsonObject("data").getAsJsonArray("filters")) {
            if (filter.getAsJsonObject().get("name").getAsString().equals(name)) {
                for (JsonElement c : filter.getAsJsonObject().getAsJsonArray("conditions")) {
                    found.add(c.getAsJsonObject().get("conditionType").getAsString() + ":" + c.getAsJsonObject().get("isCheckedIn").getAsString()
                            + ":" + c.getAsJsonObject().get("checkIn").getAsString());
                }
            }
        }
        return found;
    }

    /** A spinner of a row of a condition list. */
    private static Spinner rowSpinner(AppCompatActivity screen, int list, int row, int spinner) {
        // Waits until the list has more than row children, so the index exists before getChildAt
        // reads it.
        RecyclerView rows = screen.findViewById(list);
        idleUntil(() -> rows.getChildCount() > row, 10000);
        return rows.getChildAt(row).findViewById(spinner);
    }

    @Test
    public void theCustomFilterRowListsTheEventsFiltersAndAFilterKeepsTheStagesOfItsConditions() throws Exception {
        AttendeeListActivity list = AttendeeInfoActivityTest.openList(server);
        // The stored access token is read here for the direct server calls that serverConditions
        // makes later.
        String token = new GeneralHelper(list).loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        list.findViewById(R.id.imgFilter).performClick();
        // Robolectric records the started intent without launching it, so the test builds the
        // filter screen from that intent itself.
        AttendeeFilterActivity filters = Robolectric.buildActivity(AttendeeFilterActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        FilterBottomSheetFragment sheet = customFilter(filters);
        assertEquals(List.of("Entered main hall"), listed(sheet));
        View createNew = sheet.getDialog().findViewById(R.id.tvCreateNewStage);
        assertEquals(View.VISIBLE, createNew.getVisibility());
        createNew.performClick();
        CreateFilterActivity create = Robolectric.buildActivity(CreateFilterActivity.class, shadowOf(filters).getNextStartedActivity()).setup().get();

        // Saving with no conditions is refused with a toast.
        create.findViewById(R.id.tvSaveFilter).performClick();
        assertEquals("Please add at least one condition to create filter", ShadowToast.getTextOfLatestToast());
        // Each tap on llBtnAdd1 adds one AND condition row.
        create.findViewById(R.id.llBtnAdd1).performClick();
        Spinner stage = rowSpinner(create, R.id.recyclerViewAndPart, 0, R.id.spinnerCheckinStage);
        assertEquals(2, stage.getCount());
        assertEquals("Workshop Hall", stage.getItemAtPosition(0));
        // Row 0 takes stage position 1 (Main Entrance, id s1) and keeps the default check state,
        // giving "AND:YES:s1".
        stage.setSelection(1);
        create.findViewById(R.id.llBtnAdd1).performClick();
        // Row 1 keeps stage position 0 (Workshop Hall, id s2), and position 1 of its check spinner
        // gives "AND:NO:s2".
        rowSpinner(create, R.id.recyclerViewAndPart, 1, R.id.spinnerTypeCheckUncheck).setSelection(1);
        create.findViewById(R.id.tvSaveFilter).performClick();
        idleUntil(() -> create.getSupportFragmentManager().findFragmentByTag("filterDialog") != null, 10000);
        // Saving opens the name sheet in the create screen's own fragment manager, under the same
        // tag "filterDialog".
        Dialog name = ((AddFilterNameBottomSheetFragment) create.getSupportFragmentManager().findFragmentByTag("filterDialog")).getDialog();

        name.findViewById(R.id.tvSaveFilterName).performClick();
        assertEquals("Please enter filter name", ShadowToast.getTextOfLatestToast());
        ((TextView) name.findViewById(R.id.edtStageName)).setText("At the entrance, not at a workshop");
        name.findViewById(R.id.tvSaveFilterName).performClick();
        idleUntil(() -> !name.isShowing(), 10000);
        // Advances the looper clock by 150 ms, because the create screen is expected to finish
        // only after that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(create.isFinishing());
        assertEquals(List.of("AND:YES:s1", "AND:NO:s2"), serverConditions(token, "ev1", "At the entrance, not at a workshop"));

        // Reopens the sheet, which now lists the new filter after the existing one.
        sheet = customFilter(filters);
        assertEquals(List.of("Entered main hall", "At the entrance, not at a workshop"), listed(sheet));
        ((RecyclerView) sheet.getDialog().findViewById(R.id.recyclerCheckinList)).getChildAt(1).findViewById(R.id.linearEditFilter).performClick();
        EditFilterActivity edit = Robolectric.buildActivity(EditFilterActivity.class, shadowOf(filters).getNextStartedActivity()).setup().get();
        // The edit screen restores row 0's stage as Main Entrance, which relies on the spinner
        // mode set in @Before.
        assertEquals("Main Entrance", rowSpinner(edit, R.id.recyclerViewAndPart, 0, R.id.spinnerCheckinStage).getSelectedItem());
        edit.findViewById(R.id.tvSaveFilter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving in the edit screen opens a plain dialog that is prefilled with the current name.
        TextView rename = dialog.findViewById(R.id.etFilterName);
        assertEquals("At the entrance, not at a workshop", rename.getText().toString());
        // A name made only of spaces is refused like an empty one.
        rename.setText("  ");
        dialog.findViewById(R.id.tvFilterDone).performClick();
        assertEquals("Please enter filter name", ShadowToast.getTextOfLatestToast());
        rename.setText("At the entrance only");
        dialog.findViewById(R.id.tvFilterDone).performClick();
        idleUntil(edit::isFinishing, 10000);
        // The rename keeps both conditions, now under the new name.
        assertEquals(List.of("AND:YES:s1", "AND:NO:s2"), serverConditions(token, "ev1", "At the entrance only"));
    }

    @Test
    public void aGoneEventSendsHomeAndAnExpiredSessionAsksToLogInAgain() throws Exception {
        signIn();
        // The server treats this event as gone, so the sheet sends the host to HomeActivity, shows
        // a toast and removes itself.
        FilterBottomSheetFragment sheet = openSheet("ev4");
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 10000);
        assertEquals(HomeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("This event is no longer active.", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());

        // Overwriting the stored token makes the next sheet's request fail authentication, and the
        // logout dialog is expected.
        new GeneralHelper(host).savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, "expired");
        openSheet("ev1");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LogoutAutenticationErrorDialog, 10000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
