/*
 * Realm-stored record pairing a device attendee id with an isSync flag, filled from JSON by Gson;
 * it has no primary key, so several records may share one id.
 */
package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class AttendeeListError extends RealmObject {

    @SerializedName("device_attendee_id")
    @Expose
    private String deviceAttendeeId;
    @SerializedName("isSync")
    @Expose
    private String isSync;

    /**
     * Starts isSync at "1", as AttendeeList does.
     */
    public AttendeeListError() {
        this.isSync = "1";
    }

    public String getDeviceAttendeeId() {
        return deviceAttendeeId;
    }

    public void setDeviceAttendeeId(String deviceAttendeeId) {
        this.deviceAttendeeId = deviceAttendeeId;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }
}
