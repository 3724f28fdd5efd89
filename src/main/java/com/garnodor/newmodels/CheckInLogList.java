/*
 * Models one check-in log entry that Gson reads from JSON and Realm stores, keyed by
 * deviceCheckInId. Each field maps to a JSON key through @SerializedName, including the "__v" key
 * into v, and device_attendee_id, the key AttendeeList uses as its primary key. isSync has no JSON
 * mapping annotations and starts at "1" in the constructor. Some field declarations sit between
 * methods, which changes nothing in Java.
 */
package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CheckInLogList extends RealmObject {

    @SerializedName("checkInUserId")
    @Expose
    private String checkInUserId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("checkInId")
    @Expose
    private String checkInId;
    @SerializedName("checkedInType")
    @Expose
    private String checkedInType;
    @SerializedName("checkedInBy")
    @Expose
    private String checkedInBy;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("device_name")
    @Expose
    private String deviceName;
    /**
     * createdAt and createdAtMilli are both kept as strings; nothing here converts between them.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    /**
     * Receives the JSON "__v" value; it is boxed, so it stays null when the key is missing.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * isSync's accessors sit above its declaration; the placement has no effect.
     */
    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    @SerializedName("checkedInByName")
    @Expose
    private String checkedInByName;

    /**
     * Realm primary key, so each stored log entry is unique by this value.
     */
    @SerializedName("device_checkIn_id")
    @Expose
    @PrimaryKey
    private String deviceCheckInId;

    private String isSync;

    public String getDeviceAttendeeId() {
        return deviceAttendeeId;
    }

    public void setDeviceAttendeeId(String deviceAttendeeId) {
        this.deviceAttendeeId = deviceAttendeeId;
    }

    /**
     * Shares the JSON key of AttendeeList's primary key, so a log entry can be matched to a stored
     * attendee by equal values.
     */
    @SerializedName("device_attendee_id")
    @Expose
    private String deviceAttendeeId;

    /**
     * Realm needs this public no-argument constructor, and Gson calls it when present, so each new
     * entry starts with isSync "1" until something overwrites it.
     */
    public CheckInLogList() {
        this.isSync = "1";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckInUserId() {
        return checkInUserId;
    }

    public void setCheckInUserId(String checkInUserId) {
        this.checkInUserId = checkInUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCheckedInType() {
        return checkedInType;
    }

    public void setCheckedInType(String checkedInType) {
        this.checkedInType = checkedInType;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public String getCheckedInBy() {
        return checkedInBy;
    }

    public void setCheckedInBy(String checkedInBy) {
        this.checkedInBy = checkedInBy;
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

    public String getCreatedAt() {
        return createdAt;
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

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getCheckedInByName() {
        return checkedInByName;
    }

    public void setCheckedInByName(String checkedInByName) {
        this.checkedInByName = checkedInByName;
    }

    public String getDeviceCheckInId() {
        return deviceCheckInId;
    }

    public void setDeviceCheckInId(String deviceCheckInId) {
        this.deviceCheckInId = deviceCheckInId;
    }
}
