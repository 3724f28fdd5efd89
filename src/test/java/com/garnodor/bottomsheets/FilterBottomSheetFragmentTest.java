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
import com.garnodor.activity.CreateFilterActivity;
import com.garnodor.activity.EditFilterActivity;
import com.garnodor.activity.HomeActivity;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.helper.Utility;
import com.google.gson.JsonElement;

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

/** The saved attendee filters of an event: the sheet lists them, create one, edit one, and the sheet's 410/401 answers. */
@RunWith(RobolectricTestRunner.class)
public class FilterBottomSheetFragmentTest extends AppTestSupport {

    private AppCompatActivity host;

    /** A fresh app has no sheets yet: newInstance hands back one shared sheet per process. */
    @Before
    public void freshSheets() throws ReflectiveOperationException {
        for (Class<?> sheet : new Class<?>[]{FilterBottomSheetFragment.class, AddFilterNameBottomSheetFragment.class}) {
            Field single = sheet.getDeclaredField("filterBottomSheetFragment");
            single.setAccessible(true);
            single.set(null, null);
        }
    }

    /** Shows the event's filter sheet as its host would (nothing in the app opens it yet), once an earlier one is gone. */
    private FilterBottomSheetFragment openSheet(String eventId) {
        if (host == null) {
            host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        FilterBottomSheetFragment sheet = FilterBottomSheetFragment.newInstance("Filters", null, eventId);
        sheet.show(host.getSupportFragmentManager(), "filters");
        return sheet;
    }

    /** The filter names the sheet lists, once the server's answer is in. */
    private static List<String> listed(FilterBottomSheetFragment sheet) {
        idleUntil(() -> sheet.getDialog() != null && ((RecyclerView) sheet.getDialog().findViewById(R.id.recyclerCheckinList)).getChildCount() > 0, 10000);
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerCheckinList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvFilterName)).getText().toString());
        }
        return names;
    }

    /** The conditions the server holds for the event's filter of that name, as "type:isCheckedIn". */
    private static List<String> serverConditions(String token, String eventId, String name) throws Exception {
        List<String> found = new ArrayList<>();
        for (JsonElement filter : post("filter/list", "{\"event_id\":\"" + eventId + "\",\"input\":\"\"}", token)
                .getAsJsonObject("data").getAsJsonArray("filters")) {
            if (filter.getAsJsonObject().get("name").getAsString().equals(name)) {
                for (JsonElement c : filter.getAsJsonObject().getAsJsonArray("conditions")) {
                    found.add(c.getAsJsonObject().get("conditionType").getAsString() + ":" + c.getAsJsonObject().get("isCheckedIn").getAsString());
                }
            }
        }
        return found;
    }

    /** The check-in spinner of the first row of a condition list. */
    private static Spinner firstRowCheckedIn(AppCompatActivity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        idleUntil(() -> rows.getChildCount() > 0, 10000);
        return rows.getChildAt(0).findViewById(R.id.spinnerTypeCheckUncheck);
    }

    @Test
    public void aFilterCreatedWithItsConditionsIsListedFromTheServer() throws Exception {
        String token = signIn();
        FilterBottomSheetFragment sheet = openSheet("ev3");
        idleUntil(() -> sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.linearCreateFilter).getVisibility() == View.VISIBLE, 10000);
        sheet.getDialog().findViewById(R.id.tvCreateFilter).performClick();
        CreateFilterActivity create = Robolectric.buildActivity(CreateFilterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        create.findViewById(R.id.tvSaveFilter).performClick();
        assertEquals("Please add at least one condition to create filter", ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.llBtnAdd1).performClick();
        create.findViewById(R.id.llBtnAdd2).performClick();
        firstRowCheckedIn(create, R.id.recyclerViewAndPart);
        firstRowCheckedIn(create, R.id.recyclerViewOrPart).setSelection(1);
        create.findViewById(R.id.tvSaveFilter).performClick();
        idleUntil(() -> create.getSupportFragmentManager().findFragmentByTag("filterDialog") != null, 10000);
        Dialog name = ((AddFilterNameBottomSheetFragment) create.getSupportFragmentManager().findFragmentByTag("filterDialog")).getDialog();

        name.findViewById(R.id.tvSaveFilterName).performClick();
        assertEquals("Please enter filter name", ShadowToast.getTextOfLatestToast());
        ((TextView) name.findViewById(R.id.edtStageName)).setText("Checked in, not at the gala dinner");
        name.findViewById(R.id.tvSaveFilterName).performClick();
        idleUntil(() -> !name.isShowing(), 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(create.isFinishing());

        assertEquals(List.of("Checked in, not at the gala dinner"), listed(openSheet("ev3")));
        assertEquals(List.of("AND:YES", "OR:NO"), serverConditions(token, "ev3", "Checked in, not at the gala dinner"));
    }

    @Test
    public void anEditedFilterKeepsItsNewNameAndConditions() throws Exception {
        String token = signIn();
        FilterBottomSheetFragment sheet = openSheet("ev1");
        assertEquals(List.of("Entered main hall"), listed(sheet));
        ((RecyclerView) sheet.getDialog().findViewById(R.id.recyclerCheckinList)).getChildAt(0).findViewById(R.id.linearEditFilter).performClick();
        EditFilterActivity edit = Robolectric.buildActivity(EditFilterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        Spinner saved = firstRowCheckedIn(edit, R.id.recyclerViewAndPart);
        assertEquals("Checkedin", saved.getSelectedItem());
        saved.setSelection(1);
        edit.findViewById(R.id.llBtnAdd2).performClick();
        firstRowCheckedIn(edit, R.id.recyclerViewOrPart);
        edit.findViewById(R.id.tvSaveFilter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = dialog.findViewById(R.id.etFilterName);
        assertEquals("Entered main hall", name.getText().toString());
        name.setText("  ");
        dialog.findViewById(R.id.tvFilterDone).performClick();
        assertEquals("Please enter filter name", ShadowToast.getTextOfLatestToast());
        name.setText("Not yet in the main hall");
        dialog.findViewById(R.id.tvFilterDone).performClick();
        idleUntil(edit::isFinishing, 10000);

        assertEquals(List.of("Not yet in the main hall"), listed(openSheet("ev1")));
        assertEquals(List.of("AND:NO", "OR:YES"), serverConditions(token, "ev1", "Not yet in the main hall"));
    }

    @Test
    public void aGoneEventSendsHomeAndAnExpiredSessionAsksToLogInAgain() throws Exception {
        signIn();
        FilterBottomSheetFragment sheet = openSheet("ev4");
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 10000);
        assertEquals(HomeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("This event is no longer active.", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());

        new GeneralHelper(host).savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, "expired");
        openSheet("ev1");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LogoutAutenticationErrorDialog, 10000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
