/*
 * Holds one check-in record that is stored in a Realm database, filled from or turned into JSON by
 * Gson through the serialized name on each field, and passed between Android components as a
 * Parcelable. Every field is a String, including the millisecond time and the sync flag. The
 * Parcel constructor and writeToParcel move the same thirteen strings in the same order, so the
 * two lists must change together.
 */
package com.garnodor.newmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Extending RealmObject lets instances be saved in Realm, while Serializable and Parcelable let
 * them also travel through Java serialization or an Android Parcel.
 */
public class CheckInPoint extends RealmObject implements Serializable, Parcelable {

    /**
     * Gson maps this from the JSON key device_attendee_id; fields marked Expose are the ones that
     * take part when Gson is built to require that annotation.
     */
    @SerializedName("device_attendee_id")
    @Expose
    private String deviceAttendeeId;
    @SerializedName("checkInUserId")
    @Expose
    private String checkInUserId;
    @SerializedName("checkedInType")
    @Expose
    private String checkedInType;
    @SerializedName("checkInId")
    @Expose
    private String checkInId;
    @SerializedName("checkedInBy")
    @Expose
    private String checkedInBy;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    /**
     * Creation time in milliseconds, kept as a String like every other field, so it must be parsed
     * before numeric comparison or sorting; compared as text, "999" sorts after "1000".
     */
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;

    /**
     * Realm primary key, filled from the JSON key device_checkIn_id, so it must be set and unique
     * before the object is saved.
     */
    @SerializedName("device_checkIn_id")
    @Expose
    @PrimaryKey
    private String deviceCheckInId;

    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("device_name")
    @Expose
    private String deviceName;

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Starts as "1" for objects made with the no-argument constructor, or by Gson when the JSON
     * has no isSync; the other two constructors overwrite it with whatever they are given,
     * including null.
     */
    @SerializedName("isSync")
    @Expose
    private String isSync = "1";

    @SerializedName("checkedInByName")
    @Expose
    private String checkedInByName;


    /**
     * Realm and Gson create instances through this public no-argument constructor, which leaves
     * every field null except isSync.
     */
    public CheckInPoint() {}

    /**
     * Sets all thirteen fields through their setters; the parameter order differs from the field
     * declaration order, starting with deviceCheckInId, so callers must match arguments by
     * position with care.
     */
    public CheckInPoint(String deviceCheckInId, String checkInUserId, String checkedInType, String checkInId, String checkedInBy,
                        String createdAt, String createdAtMilli, String deviceType, String deviceName, String id, String isSync,
                        String deviceAttendeeId,String checkedInByName) {

        this.setDeviceCheckInId(deviceCheckInId);
        this.setCheckInUserId(checkInUserId);
        this.setCheckedInType(checkedInType);
        this.setCheckInId(checkInId);
        this.setCheckedInBy(checkedInBy);
        this.setCreatedAt(createdAt);
        this.setCreatedAtMilli(createdAtMilli);

        this.setDeviceType(deviceType);
        this.setDeviceName(deviceName);
        this.setId(id);
        this.setIsSync(isSync);
        this.setDeviceAttendeeId(deviceAttendeeId);

        this.setCheckedInByName(checkedInByName);

    }

    public String getCheckInUserId() {
        return checkInUserId;
    }

    public void setCheckInUserId(String checkInUserId) {
        this.checkInUserId = checkInUserId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceCheckInId() {
        return deviceCheckInId;
    }

    public void setDeviceCheckInId(String deviceCheckInId) {
        this.deviceCheckInId = deviceCheckInId;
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

    public String getCheckedInByName() {
        return checkedInByName;
    }

    public void setCheckedInByName(String checkedInByName) {
        this.checkedInByName = checkedInByName;
    }

    /**
     * Rebuilds an object by reading strings in exactly the order writeToParcel wrote them; since
     * all fields are Strings, reading out of order would silently put one field's value into
     * another.
     */
    protected CheckInPoint(Parcel in) {

        setDeviceCheckInId(in.readString());
        setCheckInUserId(in.readString());
        setCheckedInType(in.readString());
        setCheckInId(in.readString());
        setCheckedInBy(in.readString());
        setCreatedAt(in.readString());
        setCreatedAtMilli(in.readString());
        setDeviceType(in.readString());
        setDeviceName(in.readString());
        setId(in.readString());
        // Replaces the default "1" with the parcelled value, which may be null if the sender held
        // null.
        setIsSync(in.readString());
        setDeviceAttendeeId(in.readString());
        setCheckedInByName(in.readString());
    }


    /**
     * Writes the thirteen fields as strings in a fixed order, deviceCheckInId first and
     * checkedInByName last, which the Parcel constructor reads back in the same order; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(getDeviceCheckInId());
        parcel.writeString(getCheckInUserId());
        parcel.writeString(getCheckedInType());
        parcel.writeString(getCheckInId());
        parcel.writeString(getCheckedInBy());
        parcel.writeString(getCreatedAt());
        parcel.writeString(getCreatedAtMilli());
        parcel.writeString(getDeviceType());
        parcel.writeString(getDeviceName());
        parcel.writeString(getId());
        parcel.writeString(getIsSync());
        parcel.writeString(getDeviceAttendeeId());
        parcel.writeString(getCheckedInByName());
    }

    /**
     * Android looks up this static CREATOR by name to unparcel objects; newArray only allocates an
     * array of nulls of the requested size.
     */
    @SuppressWarnings("unused")
    public static final Creator<CheckInPoint> CREATOR = new Creator<CheckInPoint>() {
        @Override
        public CheckInPoint createFromParcel(Parcel in) {
            return new CheckInPoint(in);
        }

        @Override
        public CheckInPoint[] newArray(int size) {
            return new CheckInPoint[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
