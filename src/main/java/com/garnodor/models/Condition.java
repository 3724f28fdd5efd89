/*
 * Holds one access condition as Gson maps it from JSON: an access type, a check-in reference with
 * its checked-in flag and name, and a condition type, all as strings. It has no logic, and being
 * Serializable it can be passed whole through Java serialization.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Condition implements Serializable {

    /**
     * accessType is a String here, though Attendee holds accessType as an Integer, so matching the
     * two needs a conversion.
     */
    @SerializedName("accessType")
    @Expose
    private String accessType;
    @SerializedName("checkIn")
    @Expose
    private String checkIn;
    @SerializedName("isCheckedIn")
    @Expose
    private String isCheckedIn;
    @SerializedName("conditionType")
    @Expose
    private String conditionType;
    @SerializedName("checkInName")
    @Expose
    private String checkInName;

    /**
     * Leaves every field null, and Gson fills only the keys present in the JSON.
     */
    public Condition() {
    }

    public Condition(String accessType, String checkIn, String isCheckedIn, String conditionType, String checkInName) {
        this.accessType = accessType;
        this.checkIn = checkIn;
        this.isCheckedIn = isCheckedIn;
        this.conditionType = conditionType;
        this.checkInName = checkInName;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getIsCheckedIn() {
        return isCheckedIn;
    }

    public void setIsCheckedIn(String isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public String getCheckInName() {
        return checkInName;
    }

    public void setCheckInName(String checkInName) {
        this.checkInName = checkInName;
    }
}
