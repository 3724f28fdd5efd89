/*
 * Carries the payload of a server response as one Realm-persistable object, filled by Gson from
 * the JSON keys named in @SerializedName and stored by Realm with its RealmList children as linked
 * rows. Callers read whichever section a given response holds: user data, paging counters, and the
 * event, ticket, form, stage, attendee, check-in and session lists. Every list starts null and
 * stays null when its key is missing from the JSON, so readers must null-check before iterating.
 * Only the attendee check-in list is kept out of the Realm schema and lives on the in-memory
 * object alone.
 */
package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

public class Data extends RealmObject {

    @SerializedName("userData")
    @Expose
    private UserData userData;
    @SerializedName("eventList")
    @Expose
    private RealmList<EventList> eventList;
    @SerializedName("totalCount")
    @Expose
    private String totalCount;
    /**
     * Page counters differ in type: totalPages is read into an Integer, while totalCount and
     * currentPage are kept as String, so callers must parse those two before doing arithmetic.
     */
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;
    @SerializedName("currentPage")
    @Expose
    private String currentPage;
    @SerializedName("ticketList")
    @Expose
    private RealmList<TicketList> ticketList;
    @SerializedName("formList")
    @Expose
    private RealmList<FormList> formList;
    @SerializedName("checkInStageList")
    @Expose
    private RealmList<CheckInStageList> checkInStageList;
    @SerializedName("stageWriteAccess")
    @Expose
    private String stageWriteAccess;
    @SerializedName("canAddAttendee")
    @Expose
    private String canAddAttendee;
    /**
     * Primitive long, so it reads 0 rather than null when the key is absent; the getter and one
     * setter box and unbox it as Long.
     */
    @SerializedName("totalAttendee")
    @Expose
    private long totalAttendee;
    @SerializedName("attendeeList")
    @Expose
    private RealmList<AttendeeList> attendeeList;
    /**
     * The field name is plural but its JSON key is the singular attendeeListError; the mapping
     * comes from the annotation, not from the field name.
     */
    @SerializedName("attendeeListError")
    @Expose
    private RealmList<AttendeeListError> attendeeListErrors;
    @SerializedName("checkInPoints")
    @Expose
    private RealmList<CheckInPoint> checkInPoints;
    @SerializedName("totalActivity")
    @Expose
    private Integer totalActivity;
    @SerializedName("checkInLogList")
    @Expose
    private RealmList<CheckInLogList> checkInLogList;
    @SerializedName("sessionList")
    @Expose
    private RealmList<SessionList> sessionList;
    @SerializedName("sessionAttendeeList")
    @Expose
    private RealmList<SessionAttendeeList> sessionAttendeeList;

    @SerializedName("attendeeCheckIn")
    @Expose
    @Ignore
    private   List<AttendeeCheckIn>attendeeCheckIn;

    @SerializedName("sessionCheckInLogList")
    @Expose
    private RealmList<SessionCheckInLogList> sessionCheckInLogList;


    /**
     * Realm needs a public no-argument constructor, and Gson uses it when one is present; it
     * leaves every collection null, so a response lacking a list yields null rather than an empty
     * list.
     */
    public Data() {
        eventList = null;
        ticketList = null;
        formList = null;
        checkInStageList = null;
        attendeeList = null;
        attendeeListErrors = null;
        checkInPoints = null;
        checkInLogList = null;
        sessionList = null;
        sessionAttendeeList = null;
        attendeeCheckIn = null;
        sessionCheckInLogList = null;
    }

    public UserData getUserData() {
        return userData;
    }

    /**
     * On a Realm-managed instance, this and the other setters must run inside a write transaction.
     */
    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public RealmList<EventList> getEventList() {
        return eventList;
    }

    public void setEventList(RealmList<EventList> eventList) {
        this.eventList = eventList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public RealmList<TicketList> getTicketList() {
        return ticketList;
    }

    public void setTicketList(RealmList<TicketList> ticketList) {
        this.ticketList = ticketList;
    }

    public RealmList<FormList> getFormList() {
        return formList;
    }

    public void setFormList(RealmList<FormList> formList) {
        this.formList = formList;
    }

    public RealmList<CheckInStageList> getCheckInStageList() {
        return checkInStageList;
    }

    public void setCheckInStageList(RealmList<CheckInStageList> checkInStageList) {
        this.checkInStageList = checkInStageList;
    }

    public String getStageWriteAccess() {
        return stageWriteAccess;
    }

    public void setStageWriteAccess(String stageWriteAccess) {
        this.stageWriteAccess = stageWriteAccess;
    }

    public String getCanAddAttendee() {
        return canAddAttendee;
    }

    public void setCanAddAttendee(String canAddAttendee) {
        this.canAddAttendee = canAddAttendee;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Long getTotalAttendee() {
        return totalAttendee;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; a call with a primitive
     * long argument resolves to the long overload further down instead.
     */
    public void setTotalAttendee(Long totalAttendee) {
        this.totalAttendee = totalAttendee;
    }

    /**
     * Declared as List although the field is a RealmList, so callers get only List methods unless
     * they cast.
     */
    public List<AttendeeList> getAttendeeList() {
        return attendeeList;
    }

    public void setAttendeeList(RealmList<AttendeeList> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public RealmList<AttendeeListError> getAttendeeListErrors() {
        return attendeeListErrors;
    }

    public void setAttendeeListErrors(RealmList<AttendeeListError> attendeeListErrors) {
        this.attendeeListErrors = attendeeListErrors;
    }

    public void setTotalAttendee(long totalAttendee) {
        this.totalAttendee = totalAttendee;
    }

    public RealmList<CheckInPoint> getCheckInPoints() {
        return checkInPoints;
    }

    public void setCheckInPoints(RealmList<CheckInPoint> checkInPoints) {
        this.checkInPoints = checkInPoints;
    }

    public Integer getTotalActivity() {
        return totalActivity;
    }

    public void setTotalActivity(Integer totalActivity) {
        this.totalActivity = totalActivity;
    }

    public RealmList<CheckInLogList> getCheckInLogList() {
        return checkInLogList;
    }

    public void setCheckInLogList(RealmList<CheckInLogList> checkInLogList) {
        this.checkInLogList = checkInLogList;
    }

    public RealmList<SessionList> getSessionList() {
        return sessionList;
    }

    public void setSessionList(RealmList<SessionList> sessionList) {
        this.sessionList = sessionList;
    }

    public RealmList<SessionAttendeeList> getSessionAttendeeList() {
        return sessionAttendeeList;
    }

    public void setSessionAttendeeList(RealmList<SessionAttendeeList> sessionAttendeeList) {
        this.sessionAttendeeList = sessionAttendeeList;
    }

    /**
     * Returns the in-memory value only; on an object fetched from Realm this field was never
     * stored, so expect null.
     */
    public List<AttendeeCheckIn> getAttendeeCheckIn() {
        return attendeeCheckIn;
    }

    public void setAttendeeCheckIn(List<AttendeeCheckIn> attendeeCheckIn) {
        this.attendeeCheckIn = attendeeCheckIn;
    }


    public RealmList<SessionCheckInLogList> getSessionCheckInLogList() {
        return sessionCheckInLogList;
    }

    public void setSessionCheckInLogList(RealmList<SessionCheckInLogList> sessionCheckInLogList) {
        this.sessionCheckInLogList = sessionCheckInLogList;
    }

}
