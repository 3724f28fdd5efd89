/*
 * Holds a check-in reference, its local creation time, a checked-in flag and an organiser, all as
 * strings mapped from JSON by Gson, with no logic. It uses the same JSON keys as CheckInPoint
 * except _id, so it has no id of its own, and it is neither Serializable nor Parcelable.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Failure {

    @SerializedName("checkIn")
    @Expose
    private String checkIn;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("isCheckedIn")
    @Expose
    private String isCheckedIn;
    @SerializedName("organiser")
    @Expose
    private String organiser;

    public Failure() {
    }

    /**
     * The argument order is checkIn, localCreatedAt, isCheckedIn, organiser, which differs from
     * CheckInPoint's constructor, so values copied between the two must be reordered.
     */
    public Failure(String checkIn, String localCreatedAt, String isCheckedIn, String organiser) {
        this.checkIn = checkIn;
        this.localCreatedAt = localCreatedAt;
        this.isCheckedIn = isCheckedIn;
        this.organiser = organiser;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getIsCheckedIn() {
        return isCheckedIn;
    }

    public void setIsCheckedIn(String isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    public String getOrganiser() {
        return organiser;
    }

    public void setOrganiser(String organiser) {
        this.organiser = organiser;
    }

}
