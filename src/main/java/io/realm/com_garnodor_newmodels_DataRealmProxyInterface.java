/*
 * Declares the accessor contract for the payload object that groups the app's collections. There
 * are 11 list properties, each a RealmList of a different model type imported above, and one
 * single linked UserData object. Alongside these sit seven paging and count values: currentPage,
 * totalPages, totalAttendee, totalActivity, totalCount, stageWriteAccess and canAddAttendee. The
 * main response interface reaches this object through its data property.
 */
package io.realm;

import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.AttendeeListError;
import com.garnodor.newmodels.CheckInLogList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.SessionAttendeeList;
import com.garnodor.newmodels.SessionCheckInLogList;
import com.garnodor.newmodels.SessionList;
import com.garnodor.newmodels.TicketList;
import com.garnodor.newmodels.UserData;

public interface com_garnodor_newmodels_DataRealmProxyInterface {
    public RealmList<CheckInStageList> realmGet$checkInStageList();
    public void realmSet$checkInStageList(RealmList<CheckInStageList> value);
    public RealmList<SessionCheckInLogList> realmGet$sessionCheckInLogList();
    public void realmSet$sessionCheckInLogList(RealmList<SessionCheckInLogList> value);
    /**
     * The paging values mix types: currentPage is a String, while totalPages is an Integer. A page
     * comparison therefore has to parse currentPage first.
     */
    public String realmGet$currentPage();
    public void realmSet$currentPage(String value);
    public Integer realmGet$totalPages();
    public void realmSet$totalPages(Integer value);
    /**
     * totalAttendee is the only primitive here; as a long it can never be null, and it reads as 0
     * when unset. The Integer counts beside it can be null. The event interface holds a String
     * with the same name.
     */
    public long realmGet$totalAttendee();
    public void realmSet$totalAttendee(long value);
    /**
     * These two access values are Strings here but boxed Booleans on the event settings interface.
     * Copying from one to the other needs a conversion.
     */
    public String realmGet$stageWriteAccess();
    public void realmSet$stageWriteAccess(String value);
    public String realmGet$canAddAttendee();
    public void realmSet$canAddAttendee(String value);
    public Integer realmGet$totalActivity();
    public void realmSet$totalActivity(Integer value);
    public String realmGet$totalCount();
    public void realmSet$totalCount(String value);
    public RealmList<EventList> realmGet$eventList();
    public void realmSet$eventList(RealmList<EventList> value);
    public RealmList<SessionList> realmGet$sessionList();
    public void realmSet$sessionList(RealmList<SessionList> value);
    public RealmList<SessionAttendeeList> realmGet$sessionAttendeeList();
    public void realmSet$sessionAttendeeList(RealmList<SessionAttendeeList> value);
    public RealmList<AttendeeList> realmGet$attendeeList();
    public void realmSet$attendeeList(RealmList<AttendeeList> value);
    public RealmList<CheckInLogList> realmGet$checkInLogList();
    public void realmSet$checkInLogList(RealmList<CheckInLogList> value);
    public RealmList<TicketList> realmGet$ticketList();
    public void realmSet$ticketList(RealmList<TicketList> value);
    public RealmList<FormList> realmGet$formList();
    public void realmSet$formList(RealmList<FormList> value);
    /**
     * attendeeListErrors holds AttendeeListError objects, each carrying only deviceAttendeeId and
     * isSync.
     */
    public RealmList<AttendeeListError> realmGet$attendeeListErrors();
    public void realmSet$attendeeListErrors(RealmList<AttendeeListError> value);
    public RealmList<CheckInPoint> realmGet$checkInPoints();
    public void realmSet$checkInPoints(RealmList<CheckInPoint> value);
    /**
     * userData is the only link here to a single object rather than a list; it may be null.
     */
    public UserData realmGet$userData();
    public void realmSet$userData(UserData value);
}
