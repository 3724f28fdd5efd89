package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One session check-in the server accepted in sync/sessioncheckin. registerId is the session
 * registration the check-in was for, which is the checkInId of the local log row.
 */
public class AttendeeCheckIn {

    @SerializedName("registerId")
    @Expose
    private String registerId;

    public String getRegisterId() {
        return registerId;
    }
}
