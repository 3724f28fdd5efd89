/*
 * Model used three ways: Gson fills its 23 string fields from the session attendee JSON, Realm
 * stores one row per register_id, and Parcelable carries a row between components. The Parcel
 * constructor and writeToParcel handle all 23 fields in one fixed order, so both must change
 * together. Only the four check-in fields (isCheckIn, checkedInType, lastCheckInAtMilli,
 * lastUpdatedAtMilli) have setters, so those are the values callers can change after parsing.
 */
package com.garnodor.newmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One attendee registered for a session (agenda), from session/attendeelist. The same attendee
 * (id) can appear in several sessions, so rows are keyed by the session registration register_id.
 * Shared fields use AttendeeList's JSON keys.
 */
public class SessionAttendeeList extends RealmObject implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The getter for this key is getRegisterId, not the field name. Realm rejects a second stored
     * row with the same register_id.
     */
    @SerializedName("register_id")
    @Expose
    @PrimaryKey
    private String register_id;
    @SerializedName("agendaId")
    @Expose
    private String agendaId;
    @SerializedName("event_id")
    @Expose
    private String event_id;
    @SerializedName("organiser_id")
    @Expose
    private String organiser_id;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    /**
     * Bound from the JSON key "device_attendee_id". It has no getter here, so it only rides along
     * through Realm and the Parcel.
     */
    @SerializedName("device_attendee_id")
    @Expose
    private String deviceAttendeeId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("form_id")
    @Expose
    private String form_id;
    @SerializedName("ticket_id")
    @Expose
    private String ticket_id;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("isCheckIn")
    @Expose
    private String isCheckIn;
    @SerializedName("checkedInType")
    @Expose
    private String checkedInType;
    /**
     * Both time fields are strings despite the "Milli" names. Compare them only after parsing,
     * because as text "999" sorts after "1000".
     */
    @SerializedName("lastCheckInAtMilli")
    @Expose
    private String lastCheckInAtMilli;
    @SerializedName("lastUpdatedAtMilli")
    @Expose
    private String lastUpdatedAtMilli;

    /**
     * Realm needs this public no-argument constructor to build instances itself.
     */
    public SessionAttendeeList() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SessionAttendeeList(Parcel in) {
        // If one read is dropped or moved, every later field takes its neighbour's value. For
        // example, skipping agendaId would put event_id into agendaId and leave lastUpdatedAtMilli
        // null.
        id = in.readString();
        register_id = in.readString();
        agendaId = in.readString();
        event_id = in.readString();
        organiser_id = in.readString();
        user_id = in.readString();
        deviceAttendeeId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        userName = in.readString();
        email = in.readString();
        designation = in.readString();
        organisationName = in.readString();
        form_id = in.readString();
        ticket_id = in.readString();
        source = in.readString();
        isActive = in.readString();
        status = in.readString();
        note = in.readString();
        isCheckIn = in.readString();
        checkedInType = in.readString();
        lastCheckInAtMilli = in.readString();
        lastUpdatedAtMilli = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels, so it must stay public,
     * static and named exactly so. newArray returns an array filled with nulls.
     */
    public static final Creator<SessionAttendeeList> CREATOR = new Creator<SessionAttendeeList>() {
        @Override
        public SessionAttendeeList createFromParcel(Parcel in) {
            return new SessionAttendeeList(in);
        }

        @Override
        public SessionAttendeeList[] newArray(int size) {
            return new SessionAttendeeList[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getRegisterId() {
        return register_id;
    }

    public String getOrganiser_id() {
        return organiser_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation() {
        return designation;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public String getNote() {
        return note;
    }

    public String getIsCheckIn() {
        return isCheckIn;
    }

    /**
     * On a Realm-managed row, this and the other setters must run inside a write transaction. On
     * an unmanaged copy they change only that copy.
     */
    public void setIsCheckIn(String isCheckIn) {
        this.isCheckIn = isCheckIn;
    }

    public String getCheckedInType() {
        return checkedInType;
    }

    public void setCheckedInType(String checkedInType) {
        this.checkedInType = checkedInType;
    }

    public String getLastCheckInAtMilli() {
        return lastCheckInAtMilli;
    }

    public void setLastCheckInAtMilli(String lastCheckInAtMilli) {
        this.lastCheckInAtMilli = lastCheckInAtMilli;
    }

    public String getLastUpdatedAtMilli() {
        return lastUpdatedAtMilli;
    }

    public void setLastUpdatedAtMilli(String lastUpdatedAtMilli) {
        this.lastUpdatedAtMilli = lastUpdatedAtMilli;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so fields whose JSON keys were
        // missing stay null after the round trip.
        dest.writeString(id);
        dest.writeString(register_id);
        dest.writeString(agendaId);
        dest.writeString(event_id);
        dest.writeString(organiser_id);
        dest.writeString(user_id);
        dest.writeString(deviceAttendeeId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(userName);
        dest.writeString(email);
        dest.writeString(designation);
        dest.writeString(organisationName);
        dest.writeString(form_id);
        dest.writeString(ticket_id);
        dest.writeString(source);
        dest.writeString(isActive);
        dest.writeString(status);
        dest.writeString(note);
        dest.writeString(isCheckIn);
        dest.writeString(checkedInType);
        dest.writeString(lastCheckInAtMilli);
        dest.writeString(lastUpdatedAtMilli);
    }
}
