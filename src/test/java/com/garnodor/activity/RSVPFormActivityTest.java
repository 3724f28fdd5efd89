/*
 * Drives a ticket's registration form under Robolectric: each test signs in, opens the walk-in
 * form through AttendeeRegistrationFromTest, taps a ticket row and builds RSVPFormActivity from
 * the intent that tap started. The form's rows arrive after a delay, so each test idles the main
 * looper and then waits with idleUntil for the row count and the last phone-code view before
 * touching any field. Fields are reached through view tags, which are numbers for text boxes and
 * strings for phone codes, radio options and team persons; rowWith and person build on these tags.
 * Results are read from toasts, from whether the activity is finishing, and from the JSON line the
 * save prints to standard output.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/** A ticket's registration form, opened from the walk-in form's ticket list and built from its form_structure. */
@RunWith(RobolectricTestRunner.class)
public class RSVPFormActivityTest extends AppTestSupport {

    @Test
    public void aTicketsFormRefusesAnEmptyRequiredFieldThenFillsAndSubmits() throws Exception {
        signIn();
        AttendeeRegistrationFrom walkIn = AttendeeRegistrationFromTest.openForm();
        // Finds the ticket row whose tvTickets text is "VIP Pass" and taps its tableTickets view,
        // which starts the RSVP screen whose intent is taken next.
        AttendeeRegistrationFromTest.row(walkIn.findViewById(R.id.rvTickets), R.id.tvTickets, "VIP Pass")
                .findViewById(R.id.tableTickets).performClick();
        // The screen is built from the intent the walk-in form started, so it gets the extras that
        // tap put there; the controller is kept so the screen can be destroyed at the end.
        ActivityController<RSVPFormActivity> screen = Robolectric.buildActivity(RSVPFormActivity.class, shadowOf(walkIn).getNextStartedActivity()).setup();
        RSVPFormActivity rsvp = screen.get();
        // The toolbar title is the ticket's name.
        assertEquals("VIP Pass", ((TextView) rsvp.findViewById(R.id.toolbar_title)).getText().toString());
        // Half a second of main-looper time lets posted work run before the polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView form = rsvp.findViewById(R.id.rvRSVPForm);
        // This ticket's form has five rows; waiting for the phonecode4 view as well makes sure the
        // phone row is bound, not just counted, before any tag is looked up.
        idleUntil(() -> form.getAdapter().getItemCount() == 5 && form.findViewWithTag("phonecode4") != null, 10000);
        // An empty field shows its label above its line.
        TextView firstName = form.findViewWithTag(1);
        // Renders the empty first-name box into a bitmap of its own size so that the drawn label
        // can be found by its pixels.
        Bitmap drawn = Bitmap.createBitmap(firstName.getWidth(), firstName.getHeight(), Bitmap.Config.ARGB_8888);
        firstName.draw(new Canvas(drawn));
        int inked = 0;
        // Only the top half is scanned, so a non-transparent pixel there means something is drawn
        // above the line; for a view 100 pixels high, rows 0 to 49 are checked.
        for (int y = 0; y < drawn.getHeight() / 2; y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                inked += Color.alpha(drawn.getPixel(x, y)) > 0 ? 1 : 0;
            }
        }
        assertTrue(inked > 0);

        ((TextView) form.findViewWithTag(2)).setText("Pass");
        ((TextView) form.findViewWithTag(3)).setText("vip@example.com");
        ((TextView) form.findViewWithTag("4")).setText("7700900456");
        // Picks option 802 of radio question 8. With this and the other boxes filled, the empty
        // first name is the field the save is expected to refuse.
        form.findViewWithTag("RadioOptions_8_802").performClick();
        rsvp.findViewById(R.id.btnSaveForm).performClick();
        // The refusal shows the firstname_err string, and the screen stays open.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.firstname_err), ShadowToast.getTextOfLatestToast());
        assertTrue(!rsvp.isFinishing());

        // The phone code picked here reaches this form, not the walk-in form still open beneath it.
        form.findViewWithTag("phonecode4").performClick();
        // pickPhoneCode answers the picker that this form started with "+91 India"; only the code
        // part ends up in the field.
        AttendeeRegistrationFromTest.pickPhoneCode(shadowOf(rsvp).getNextStartedActivity(), "+91 India");
        assertEquals("+91", ((TextView) form.findViewWithTag("phonecode4")).getText().toString());
        // The walk-in form's own code field still reads "+1", so the result was delivered only to
        // the RSVP form.
        assertEquals("+1", ((TextView) walkIn.findViewById(R.id.edtPhoneCode)).getText().toString());

        ((TextView) form.findViewWithTag(1)).setText("Vip");
        rsvp.findViewById(R.id.btnSaveForm).performClick();
        // Once every required field is filled, saving shows "JSON generated" and finishes the
        // screen, and the controller then destroys it.
        assertEquals("JSON generated", ShadowToast.getTextOfLatestToast());
        assertTrue(rsvp.isFinishing());
        screen.destroy();
    }

    @Test
    public void aFullFormSavesEachPhoneAndEveryTeamMember() throws Exception {
        signIn();
        AttendeeRegistrationFrom walkIn = AttendeeRegistrationFromTest.openForm();
        AttendeeRegistrationFromTest.row(walkIn.findViewById(R.id.rvTickets), R.id.tvTickets, "General Admission")
                .findViewById(R.id.tableTickets).performClick();
        RSVPFormActivity rsvp = Robolectric.buildActivity(RSVPFormActivity.class, shadowOf(walkIn).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView form = rsvp.findViewById(R.id.rvRSVPForm);
        // This ticket's form has 20 rows, and the last phone field carries the tag phonecode20.
        idleUntil(() -> form.getAdapter().getItemCount() == 20 && form.findViewWithTag("phonecode20") != null, 10000);
        // Every row is laid out at once inside the scroll view, so no holder is rebound.
        assertEquals(20, form.getChildCount());

        // The CV row, with no file yet, asks for the storage permission before its picker.
        for (int i = 0; i < form.getChildCount(); i++) {
            // Only the file-upload row shows cardFileUploadField, so this loop taps that row's
            // upload area and no other.
            if (form.getChildAt(i).findViewById(R.id.cardFileUploadField).getVisibility() == View.VISIBLE) {
                form.getChildAt(i).findViewById(R.id.relUploadFile).performClick();
            }
        }
        // No permission was granted in this test, so the tap requests READ_EXTERNAL_STORAGE
        // instead of opening a picker.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(rsvp).getLastRequestedPermission().requestedPermissions[0]);

        ((TextView) form.findViewWithTag(1)).setText("Ada");
        ((TextView) form.findViewWithTag(2)).setText("Lovelace");
        ((TextView) form.findViewWithTag(3)).setText("ada@example.com");
        ((TextView) form.findViewWithTag(19)).setText("ada@work.example.com");
        form.findViewWithTag("RadioOptions_8_802").performClick();
        ((TextView) form.findViewWithTag("4")).setText("7700900456");
        // Each phone row opens its own picker: tag 4 gets +91 and tag 20 gets +44, and the
        // assertion below checks that the second pick did not overwrite the first.
        form.findViewWithTag("phonecode4").performClick();
        AttendeeRegistrationFromTest.pickPhoneCode(shadowOf(rsvp).getNextStartedActivity(), "+91 India");
        ((TextView) form.findViewWithTag("20")).setText("7700900789");
        form.findViewWithTag("phonecode20").performClick();
        AttendeeRegistrationFromTest.pickPhoneCode(shadowOf(rsvp).getNextStartedActivity(), "+44 United Kingdom");
        assertEquals("+91", ((TextView) form.findViewWithTag("phonecode4")).getText().toString());

        // Crew needs 2 people of at most 3, so one more can be added, then no more.
        View addCrew = rowWith(form, "15_1").findViewById(R.id.btnAddTeam);
        assertEquals(View.VISIBLE, addCrew.getVisibility());
        // After the third member is added the crew is at its maximum of 3, so the add button is
        // hidden.
        addCrew.performClick();
        assertEquals(View.GONE, addCrew.getVisibility());
        // Tags 15_1 to 15_3 are the three crew members, and each gets one answer.
        person(form.findViewWithTag("15_1"), "Lin");
        person(form.findViewWithTag("15_2"), "Max");
        person(form.findViewWithTag("15_3"), "Sam");
        // Team: persons 2 and 3 are added, 2 is removed and another is added; person 3 keeps the answers.
        View addTeam = rowWith(form, "14_1").findViewById(R.id.btnAddTeam);
        // Two taps add persons 2 and 3, so tags 14_2 and 14_3 exist.
        addTeam.performClick();
        addTeam.performClick();
        person(form.findViewWithTag("14_1"), "Ada Lovelace", "ada@example.com");
        person(form.findViewWithTag("14_3"), "Grace Hopper", "grace@example.com");
        // Person 2's first child is its heading; the clickable span in that heading removes the
        // person, and calling its onClick does what a tap on the link would.
        TextView removePerson2 = (TextView) ((ViewGroup) form.findViewWithTag("14_2")).getChildAt(0);
        Spanned link = (Spanned) removePerson2.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(removePerson2);
        addTeam.performClick();
        ViewGroup team = rowWith(form, "14_1").findViewById(R.id.linCustomTeamFields);
        // The person added after the removal is reached by position, as the last child of the team
        // container, so no tag is assumed for it.
        person((ViewGroup) team.getChildAt(team.getChildCount() - 1), "Alan Turing", "alan@example.com");

        // The save prints the final JSON to standard output. Output is captured only around the
        // click and is restored in finally, even if the click throws.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            rsvp.findViewById(R.id.btnSaveForm).performClick();
        } finally {
            System.setOut(out);
        }
        assertEquals("JSON generated", ShadowToast.getTextOfLatestToast());
        // Takes the first line that starts with the "Final json data = " prefix and parses the
        // rest as JSON; get() fails the test if no such line was printed.
        String line = printed.toString().lines().filter(l -> l.startsWith("Final json data = ")).findFirst().get();
        JSONObject saved = new JSONObject(line.substring("Final json data = ".length()));
        // Each phone answer is stored as an object holding code and value; tag 4 gives "+91" and
        // "7700900456".
        assertEquals("+91 7700900456", saved.getJSONObject("4").getString("code") + " " + saved.getJSONObject("4").getString("value"));
        assertEquals("+44 7700900789", saved.getJSONObject("20").getString("code") + " " + saved.getJSONObject("20").getString("value"));
        assertEquals("ada@work.example.com", saved.getString("19"));
        // Team answers form an array in person order, keyed by sub-field ids 1401 and 1402: the
        // removed person 2 is absent, and the later addition comes third, after the person who was
        // 3.
        assertEquals("[{\"1401\":\"Ada Lovelace\",\"1402\":\"ada@example.com\"},{\"1401\":\"Grace Hopper\",\"1402\":\"grace@example.com\"},"
                + "{\"1401\":\"Alan Turing\",\"1402\":\"alan@example.com\"}]", saved.getJSONArray("14").toString());
        // All three crew members are saved, in the order they were added.
        assertEquals("[{\"1501\":\"Lin\"},{\"1501\":\"Max\"},{\"1501\":\"Sam\"}]", saved.getJSONArray("15").toString());
    }

    /** The form's row that holds the view tagged tag. */
    private static View rowWith(RecyclerView form, String tag) {
        // Looks only at laid-out children; the earlier check that all 20 rows are children means
        // every row is searched.
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).findViewWithTag(tag) != null) {
                return form.getChildAt(i);
            }
        }
        // Fails the test and names the missing tag, instead of returning null.
        throw new AssertionError("no row with " + tag);
    }

    /** Types the answers into a team person's boxes, which follow the person's heading. */
    private static void person(ViewGroup person, String... answers) {
        // Child 0 is the person's heading, so answer i goes to child i + 1; two answers fill
        // children 1 and 2.
        for (int i = 0; i < answers.length; i++) {
            ((TextView) person.getChildAt(i + 1)).setText(answers[i]);
        }
    }
}
