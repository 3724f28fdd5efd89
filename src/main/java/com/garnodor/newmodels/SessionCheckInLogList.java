/*
 * Realm row for one session check-in log entry. Gson fills it from the server's JSON through the
 * @SerializedName keys, and the device fills it through the setters. The id primary key makes a
 * second copyToRealmOrUpdate with the same id replace the stored row instead of adding one.
 * SessionCheckinSync carries the same values for the upload, and isSync separates uploaded rows
 * from pending ones.
 */
package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One session check-in or check-out. checkInId is the session registration id (registerId) of
 * the attendee. Rows made on the device start with isSync "0" until the server accepts them.
 */
public class SessionCheckInLogList extends RealmObject {

    /**
     * Primary key: Realm refuses a second row with the same id on a plain insert, and
     * copyToRealmOrUpdate overwrites the existing row instead.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("organiserId")
    @Expose
    private String organiserId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("agendaId")
    @Expose
    private String agendaId;
    @SerializedName("checkInId")
    @Expose
    private String checkInId;
    @SerializedName("checkedInType")
    @Expose
    private String checkedInType;
    @SerializedName("checkedInBy")
    @Expose
    private String checkedInBy;
    @SerializedName("checkedInByName")
    @Expose
    private String checkedInByName;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * Epoch milliseconds kept as text, so a Realm sort on this field compares characters, not
     * numbers: "999" sorts after "1000".
     */
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    private String isSync;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAgendaId() {
        return agendaId;
    }

    public void setAgendaId(String agendaId) {
        this.agendaId = agendaId;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public String getCheckedInType() {
        return checkedInType;
    }

    public void setCheckedInType(String checkedInType) {
        this.checkedInType = checkedInType;
    }

    public String getCheckedInBy() {
        return checkedInBy;
    }

    public void setCheckedInBy(String checkedInBy) {
        this.checkedInBy = checkedInBy;
    }

    public String getCheckedInByName() {
        return checkedInByName;
    }

    public void setCheckedInByName(String checkedInByName) {
        this.checkedInByName = checkedInByName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAtMilli() {
        return createdAtMilli;
    }

    public void setCreatedAtMilli(String createdAtMilli) {
        this.createdAtMilli = createdAtMilli;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIsSync() {
        return isSync;
    }

    /**
     * The flag is a String, so a query for pending rows has to match the exact text stored here.
     */
    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }
}
