/*
 * Holds one check-in's values as strings so Gson can write them as a JSON object, reading the
 * private fields by reflection because the class offers only setters. @SerializedName pins each
 * JSON key, so renaming a Java field leaves the output unchanged, and @Expose keeps every field
 * when Gson is set to serialise only exposed ones.
 */
package com.garnodor.dboperations.dbmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain copy of a CheckInPoint row for the sync/checkin upload, so Gson serialises values rather
 * than a managed Realm row. Keys match CheckInPoint's.
 */
public class CheckInSync {

    /**
     * The field is deviceCheckInId but its key is "device_checkIn_id"; changing that string
     * changes the key in the JSON.
     */
    @SerializedName("device_checkIn_id")
    @Expose
    private String deviceCheckInId;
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
    @SerializedName("checkedInByName")
    @Expose
    private String checkedInByName;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * createdAtMilli is a String, so the millisecond count goes out as a quoted value, not a JSON
     * number.
     */
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("device_name")
    @Expose
    private String deviceName;
    /**
     * Three id keys are sent: "_id", "checkInId" and "device_checkIn_id", each set through its own
     * setter.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("isSync")
    @Expose
    private String isSync;

    /**
     * A setter never called leaves its field null, and Gson omits null fields unless
     * serializeNulls is enabled.
     */
    public void setDeviceCheckInId(String deviceCheckInId) {
        this.deviceCheckInId = deviceCheckInId;
    }

    public void setCheckInUserId(String checkInUserId) {
        this.checkInUserId = checkInUserId;
    }

    public void setCheckedInType(String checkedInType) {
        this.checkedInType = checkedInType;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setCheckedInBy(String checkedInBy) {
        this.checkedInBy = checkedInBy;
    }

    public void setCheckedInByName(String checkedInByName) {
        this.checkedInByName = checkedInByName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtMilli(String createdAtMilli) {
        this.createdAtMilli = createdAtMilli;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }
}
