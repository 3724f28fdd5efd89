/*
 * Models an attendee record that Gson reads from JSON, Realm stores, and Android passes between
 * components as a Parcel. Gson fills each field by its @SerializedName key, Realm keys each stored
 * row by deviceAttendeeId, and the nested check-in points sit in a RealmList. The Parcel
 * constructor and writeToParcel must stay in step: they handle the same fields in the same order,
 * so a field added to one side only shifts every value after it. Both constructors start isSync at
 * "1" and lastUpdatedAtMilli at an empty string.
 */
package com.garnodor.newmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class AttendeeList extends RealmObject implements Serializable, Parcelable {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("form_id")
    @Expose
    private String form_id;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    /**
     * Boxed so an absent count can stay null; the Parcel code below carries that null with a
     * marker byte.
     */
    @SerializedName("checkInCount")
    @Expose
    private Integer checkInCount;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("lastCheckInAtMilli")
    @Expose
    private String lastCheckInAtMilli;
    @SerializedName("lastUpdatedAtMilli")
    @Expose
    private String lastUpdatedAtMilli;
    @SerializedName("event_id")
    @Expose
    private String event_id;
    @SerializedName("organiser_id")
    @Expose
    private String organiser_id;
    @SerializedName("ticket_id")
    @Expose
    private String ticket_id;
    @SerializedName("order_no")
    @Expose
    private String order_no;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    /**
     * Realm uses this as the primary key, so each stored attendee is unique by it;
     * AttendeeListError and CheckInLogList use the same JSON key.
     */
    @SerializedName("device_attendee_id")
    @Expose
    @PrimaryKey
    private String deviceAttendeeId;
    @SerializedName("isSync")
    @Expose
    private String isSync;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("phone_code")
    @Expose
    private String phone_code;


    /**
     * Null by default; only the Parcel constructor, Gson or the setter replace it with a list.
     */
    @SerializedName("checkInPoints")
    @Expose
    private RealmList<CheckInPoint> checkInPoints;

    /**
     * Realm needs a public no-argument constructor; this one sets the same defaults as the Parcel
     * constructor.
     */
    public AttendeeList() {
        this.checkInPoints = null;
        this.lastUpdatedAtMilli = "";
        this.isSync = "1";
    }

    /**
     * Rebuilds an attendee from a Parcel written by writeToParcel, reading fields in exactly the
     * order they were written. The reads overwrite the defaults set first for isSync,
     * lastUpdatedAtMilli and checkInPoints. userName, user_id, phone and phone_code are not read,
     * so they stay null.
     */
    protected AttendeeList(Parcel in) {
        this.checkInPoints = null;
        this.lastUpdatedAtMilli = "";
        this.isSync = "1";
        id = in.readString();
        deviceAttendeeId = in.readString();
        designation = in.readString();
        organisationName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        event_id = in.readString();
        organiser_id = in.readString();
        form_id = in.readString();
        ticket_id = in.readString();
        order_no = in.readString();
        isActive = in.readString();
        // A marker byte of 0 means the count was null and no int follows; any other value means an
        // int comes next, e.g. bytes 1 then 7 give a count of 7.
        if (in.readByte() == 0) {
            checkInCount = null;
        } else {
            checkInCount = in.readInt();
        }
        source = in.readString();
        lastCheckInAtMilli = in.readString();
        lastUpdatedAtMilli = in.readString();
        isSync = in.readString();
        note = in.readString();
        // A fresh RealmList is filled in place, which relies on CheckInPoint exposing a CREATOR.
        checkInPoints = new RealmList<>();
        in.readTypedList(checkInPoints, CheckInPoint.CREATOR);
    }

    /**
     * Android calls this to rebuild an attendee from a Parcel, or to allocate an array of them
     * when a typed array is unparcelled.
     */
    public static final Creator<AttendeeList> CREATOR = new Creator<AttendeeList>() {
        @Override
        public AttendeeList createFromParcel(Parcel in) {
            return new AttendeeList(in);
        }

        @Override
        public AttendeeList[] newArray(int size) {
            return new AttendeeList[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public Integer getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(Integer checkInCount) {
        this.checkInCount = checkInCount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public RealmList<CheckInPoint> getCheckInPoints() {
        return checkInPoints;
    }

    public void setCheckInPoints(RealmList<CheckInPoint> checkInPoints) {
        this.checkInPoints = checkInPoints;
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

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getOrganiser_id() {
        return organiser_id;
    }

    public void setOrganiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getDeviceAttendeeId() {
        return deviceAttendeeId;
    }

    public void setDeviceAttendeeId(String deviceAttendeeId) {
        this.deviceAttendeeId = deviceAttendeeId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them; reordering either side
     * misaligns every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceAttendeeId);
        dest.writeString(designation);
        dest.writeString(organisationName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(event_id);
        dest.writeString(organiser_id);
        dest.writeString(form_id);
        dest.writeString(ticket_id);
        dest.writeString(order_no);
        dest.writeString(isActive);
        // A null count is written as the single byte 0; a value is written as byte 1 followed by
        // the int, so 3 becomes 1 then 3.
        if (checkInCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(checkInCount);
        }
        dest.writeString(source);
        dest.writeString(lastCheckInAtMilli);
        dest.writeString(lastUpdatedAtMilli);
        dest.writeString(isSync);
        dest.writeString(note);
        // The check-in points go last, matching readTypedList at the end of the Parcel
        // constructor.
        dest.writeTypedList(checkInPoints);
    }

    /**
     * phone and phone_code are set only through Gson or these setters; writeToParcel leaves them
     * out.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }
}
