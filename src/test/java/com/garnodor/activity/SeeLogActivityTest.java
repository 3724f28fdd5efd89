/*
 * Checks the attendee log screen under Robolectric against the test server. The first test taps a
 * stage on the info screen, opened through AttendeeInfoActivityTest, then taps the logs link. It
 * waits until both the list and the server hold four check-in points, so the new check-in is
 * uploaded before it is listed. The second test first posts eleven more check-ins so that the log
 * fills two pages, then scrolls down to load the second page.
 */
package com.garnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.AppTestSupport;
import com.garnodor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An attendee's check-in history, uploaded first and then read from the server. */
@RunWith(RobolectricTestRunner.class)
public class SeeLogActivityTest extends AppTestSupport {

    @Test
    public void seeLogsUploadsANewCheckInAndListsTheAttendeesCheckInsFromTheServerNewestFirst() throws Exception {
        AttendeeInfoActivity info = AttendeeInfoActivityTest.open(server, "Alice Adams");
        RecyclerView stages = info.findViewById(R.id.rvCheckInStages);
        // Alice checked in to the Main Entrance, and in and then out of the Workshop Hall.
        assertEquals("CHECK-OUT", AttendeeInfoActivityTest.stageButton(stages, "Main Entrance").getText().toString());
        TextView workshop = AttendeeInfoActivityTest.stageButton(stages, "Workshop Hall");
        assertEquals("CHECK-IN", workshop.getText().toString());
        // Tapping the Workshop Hall CHECK-IN button records a new check-in, which the log is
        // expected to list first.
        workshop.performClick();

        info.findViewById(R.id.tvSeeLogs).performClick();
        Intent opened = shadowOf(info).getNextStartedActivity();
        SeeLogActivity logs = Robolectric.buildActivity(SeeLogActivity.class, opened).setup().get();
        assertEquals("Alice Adams's Activities", ((TextView) logs.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = logs.findViewById(R.id.rvLogList);
        // Waits on both sides: four rows in the adapter and four check-in points stored on the
        // server for this attendee's email.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && server.attendeesWithEmail("ev1", "alice.adams@example.com").get(0).getAsJsonArray("checkInPoints").size() == 4, 10000);
        AttendeeInfoActivityTest.layOut(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.txtCheckedInStageName)).getText().toString());
        }
        assertEquals(Arrays.asList("Checked in to Workshop Hall", "Checked out of Workshop Hall", "Checked in to Workshop Hall",
                "Checked in to Main Entrance"), shown);
        // The first row's user line ends with the name of the organiser who made the check-in.
        String by = ((TextView) list.getChildAt(0).findViewById(R.id.txtCheckedInUserName)).getText().toString();
        assertTrue(by, by.endsWith(" by Olivia Organiser"));
        // Loading has finished, so the progress bar is hidden.
        assertEquals(View.GONE, logs.findViewById(R.id.pBar).getVisibility());
    }

    @Test
    public void scrollingTheLogsLoadsTheNextPage() throws Exception {
        // Another device checks Alice in and out eleven more times: fourteen logs, two pages.
        StringBuilder points = new StringBuilder();
        // Builds eleven check-ins for attendee a001 at stage s1, one minute apart. Odd values of i
        // give CHECKOUT and even values give CHECKIN, so i = 1 is a check-out at the base time
        // plus 60000 ms and i = 2 a check-in at the base time plus 120000 ms.
        for (int i = 1; i <= 11; i++) {
            points.append(i > 1 ? "," : "").append("{\"device_checkIn_id\":\"other").append(i).append("\",\"checkInUserId\":\"a001\",")
                    .append("\"checkInId\":\"s1\",\"checkedInType\":\"").append(i % 2 == 1 ? "CHECKOUT" : "CHECKIN")
                    .append("\",\"createdAtMilli\":\"").append(1749600000000L + i * 60000).append("\"}");
        }
        // The post uses the token that signIn returns, so the server holds these check-ins before
        // the screen opens.
        post("sync/checkin", "{\"checkInPoints\":[" + points + "]}", signIn());

        AttendeeInfoActivity info = AttendeeInfoActivityTest.open(server, "Alice Adams");
        info.findViewById(R.id.tvSeeLogs).performClick();
        SeeLogActivity logs = Robolectric.buildActivity(SeeLogActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView list = logs.findViewById(R.id.rvLogList);
        // The first page holds ten logs.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 10000);
        // Scrolling to the tenth row reaches the end of the first page and asks for the next one;
        // two seconds of looper time let the scroll finish.
        list.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 14 is the 3 seeded logs plus the 11 posted ones.
        idleUntil(() -> list.getAdapter().getItemCount() == 14, 10000);
        AttendeeInfoActivityTest.layOut(list);
        // Newest first: the top row is the last posted check-in (i = 11, odd, so a check-out), and
        // the bottom row is the oldest seeded check-in.
        assertEquals("Checked out of Main Entrance", ((TextView) list.getChildAt(0).findViewById(R.id.txtCheckedInStageName)).getText().toString());
        assertEquals("Checked in to Main Entrance", ((TextView) list.getChildAt(13).findViewById(R.id.txtCheckedInStageName)).getText().toString());
    }
}
