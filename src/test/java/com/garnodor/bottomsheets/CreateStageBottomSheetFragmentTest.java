/*
 * Drives the dashboard's stage sheet end to end against the test server: openStages signs in,
 * opens an event's dashboard, waits for its stage count and taps the stages row, and sheet() and
 * listed() then read the sheet. A single tvCreateNewStage button first opens the form and then
 * submits it, and fill() types into that form. Each check compares the listed rows, the server's
 * stages and sometimes the local Realm copy. The @Before reset must run before any test, so each
 * test starts with no shared sheet.
 */
package com.garnodor.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;
import com.garnodor.activity.EventProfileActivity;
import com.garnodor.activity.EventProfileActivityTest;
import com.garnodor.newmodels.CheckInStageList;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/** The stage sheet of the dashboard: list, create (with and without SMS), edit, its rules and write access. */
@RunWith(RobolectricTestRunner.class)
public class CreateStageBottomSheetFragmentTest extends AppTestSupport {

    /**
     * Set by openStages and read by sheet(), by listed() and by the tests, so openStages must run
     * first.
     */
    private EventProfileActivity dashboard;

    /** A fresh app has no sheet yet: newInstance hands back one shared sheet per process. */
    @Before
    public void freshSheet() throws ReflectiveOperationException {
        // Clears the private static holder; otherwise a later test would get a sheet that was
        // created for an earlier test's dashboard.
        Field single = CreateStageBottomSheetFragment.class.getDeclaredField("createStageBottomSheetFragment");
        single.setAccessible(true);
        single.set(null, null);
    }

    /** Opens the event's dashboard from the event list, waits for its stages, and taps the stages row. */
    private Dialog openStages(String eventName, String stagesLabel) throws Exception {
        signIn();
        dashboard = EventProfileActivityTest.openFromList(eventName);
        TextView label = dashboard.findViewById(R.id.txtStages);
        // The label text, such as "STAGES (2)", proves that the stages have loaded; tapping before
        // that could open a sheet with an incomplete list.
        idleUntil(() -> dashboard.findViewById(R.id.relPBar).getVisibility() == View.GONE && label.getText().toString().equals(stagesLabel), 10000);
        dashboard.findViewById(R.id.tableRowStages).performClick();
        return sheet();
    }

    /** The stage sheet once it shows. */
    private Dialog sheet() {
        idleUntil(() -> {
            // The dashboard shows the sheet under the tag "dialog"; the condition holds only once
            // its dialog exists and is showing.
            CreateStageBottomSheetFragment shown = (CreateStageBottomSheetFragment) dashboard.getSupportFragmentManager().findFragmentByTag("dialog");
            return shown != null && shown.getDialog() != null && shown.getDialog().isShowing();
        }, 10000);
        // Looks the fragment up again by tag, so callers always get the dialog of the sheet that
        // is currently shown.
        return ((CreateStageBottomSheetFragment) dashboard.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
    }

    /** The stage names the sheet lists. */
    private List<String> listed() {
        // Only the rows the RecyclerView has attached are read, which covers the few stages these
        // events hold.
        RecyclerView list = sheet().findViewById(R.id.recyclerCheckinList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvCheckinStageEventName)).getText().toString());
        }
        return names;
    }

    /**
     * The SMS checkbox is checked exactly when smsTitle is non-null, and only then are the title
     * and text typed; the stage name is always set.
     */
    private void fill(Dialog sheet, String name, String smsTitle, String smsText) {
        ((TextView) sheet.findViewById(R.id.edtStageName)).setText(name);
        ((CheckBox) sheet.findViewById(R.id.cbSendSMS)).setChecked(smsTitle != null);
        if (smsTitle != null) {
            ((TextView) sheet.findViewById(R.id.edtSmsTitle)).setText(smsTitle);
            ((TextView) sheet.findViewById(R.id.edtSmsText)).setText(smsText);
        }
    }

    /**
     * Returns the first server stage whose name matches exactly, or null, so it can serve directly
     * as a wait condition.
     */
    private JsonObject serverStage(String eventId, String name) {
        return server.stagesOf(eventId).stream().filter(s -> s.get("name").getAsString().equals(name)).findFirst().orElse(null);
    }

    @Test
    public void createdStagesWithAndWithoutSmsAreListedAndHeldByTheServer() throws Exception {
        // The event starts with two stages, listed with Workshop Hall first.
        Dialog sheet = openStages("Spring Tech Conference", "STAGES (2)");
        assertEquals(List.of("Workshop Hall", "Main Entrance"), listed());

        // This first tap opens the form; the tap after fill submits it.
        sheet.findViewById(R.id.tvCreateNewStage).performClick();
        fill(sheet, "Registration Desk", null, null);
        sheet.findViewById(R.id.tvCreateNewStage).performClick();
        // Waits on both the sheet's list and the server, because either can lag behind the other.
        idleUntil(() -> listed().contains("Registration Desk") && serverStage("ev1", "Registration Desk") != null, 10000);
        assertEquals("NO", serverStage("ev1", "Registration Desk").get("isSms").getAsString());

        // Fetches the shown sheet's dialog again instead of reusing the earlier reference.
        sheet = sheet();
        sheet.findViewById(R.id.tvCreateNewStage).performClick();
        fill(sheet, "VIP Lounge", "vipfan", "Welcome to the VIP lounge");
        sheet.findViewById(R.id.tvCreateNewStage).performClick();
        idleUntil(() -> listed().contains("VIP Lounge") && serverStage("ev1", "VIP Lounge") != null, 10000);
        JsonObject vip = serverStage("ev1", "VIP Lounge");
        assertEquals("YES", vip.get("isSms").getAsString());
        // The title was typed as "vipfan" and the server holds "VIPFAN", so the sheet upper-cases
        // it before sending.
        assertEquals("VIPFAN", vip.get("title").getAsString());
        assertEquals("Welcome to the VIP lounge", vip.get("checkInSms").getAsString());
        TextView label = dashboard.findViewById(R.id.txtStages);
        // Two stages were added to the starting two, so the dashboard count goes from 2 to 4.
        idleUntil(() -> label.getText().toString().equals("STAGES (4)"), 10000);
    }

    @Test
    public void anEditedStageKeepsItsNewName() throws Exception {
        Dialog sheet = openStages("Spring Tech Conference", "STAGES (2)");
        RecyclerView list = sheet.findViewById(R.id.recyclerCheckinList);
        // Row 0 is Workshop Hall, whose server id is s2.
        list.getChildAt(0).findViewById(R.id.ivEditCheckinStage).performClick();
        // Editing prefills the form with the row's current name.
        assertEquals("Workshop Hall", ((TextView) sheet.findViewById(R.id.edtStageName)).getText().toString());
        ((TextView) sheet.findViewById(R.id.edtStageName)).setText("Workshop Hall B");
        sheet.findViewById(R.id.tvCreateNewStage).performClick();
        idleUntil(() -> listed().contains("Workshop Hall B"), 10000);
        // The stage keeps its id s2 and takes the new name, so the edit renamed the stage and did
        // not add one.
        assertEquals("Workshop Hall B", server.stagesOf("ev1").stream().filter(s -> s.get("_id").getAsString().equals("s2"))
                .findFirst().get().get("name").getAsString());
        // The local Realm copy, found by the same id, carries the new name as well.
        assertEquals("Workshop Hall B", Realm.getDefaultInstance().where(CheckInStageList.class).equalTo("id", "s2").findFirst().getName());
    }

    @Test
    public void anEmptyNameOrAnSmsTitleThatIsNotSixLettersIsRefusedWithoutACall() throws Exception {
        Dialog sheet = openStages("Spring Tech Conference", "STAGES (2)");
        // Opens the form once; each case in the loop then only refills it and submits.
        sheet.findViewById(R.id.tvCreateNewStage).performClick();
        // Each row holds the name, the SMS title (null leaves SMS unchecked) and the expected
        // toast: an empty name, a four-letter title, and a six-character title that contains
        // digits.
        String[][] cases = {
                {"", null, "Please enter stage name."},
                {"Help Desk", "HELP", "SMS title must be of exactly 6 alphabets"},
                {"Help Desk", "HELP12", "SMS title can contain only 6 alphabets"},
        };
        for (String[] refused : cases) {
            fill(sheet, refused[0], refused[1], "Welcome");
            sheet.findViewById(R.id.tvCreateNewStage).performClick();
            assertEquals(refused[2], ShadowToast.getTextOfLatestToast());
            // A ProgressDialog is taken as the sign that a request started, so its absence shows
            // that the input was refused locally.
            assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        }
        // Still the original two stages after all three refusals.
        assertEquals(2, server.stagesOf("ev1").size());
    }

    @Test
    public void withoutWriteAccessNoStageCanBeCreatedOrEdited() throws Exception {
        // This event has one stage, so the label is singular, and the signed-in user lacks write
        // access to it.
        Dialog sheet = openStages("Summer Music Festival", "STAGE (1)");
        // The dashboard's own add button is hidden as well.
        assertEquals(View.GONE, dashboard.findViewById(R.id.addRegistration).getVisibility());
        assertEquals(List.of("Gate A"), listed());
        View create = sheet.findViewById(R.id.tvCreateNewStage);
        assertEquals(View.GONE, create.getVisibility());
        RecyclerView list = sheet.findViewById(R.id.recyclerCheckinList);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ivEditCheckinStage).getVisibility());
        // performClick still fires on a hidden view, which proves the handler itself checks
        // access: it shows a toast and keeps the form hidden.
        create.performClick();
        assertEquals("You do not have access to create or edit stages.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, sheet.findViewById(R.id.linCreateStageForm).getVisibility());
        // The server still holds the event's single stage.
        assertEquals(1, server.stagesOf("ev2").size());
    }
}
