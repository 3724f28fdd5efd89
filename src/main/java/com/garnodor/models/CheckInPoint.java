/*
 * Holds one entry of an attendee's check-in points list. Gson reads it from JSON, and it can move
 * between Android components either through Java serialization or as a Parcelable. The Parcel
 * constructor and writeToParcel form a pair that must stay in step, and CREATOR is the hook the
 * framework calls to rebuild instances from a parcel.
 */
package com.garnodor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckInPoint implements Serializable, Parcelable {

    @SerializedName("isCheckedIn")
    @Expose
    private String isCheckedIn;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("organiser")
    @Expose
    private String organiser;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("checkIn")
    @Expose
    private String checkIn;

    public CheckInPoint() {

    }

    /**
     * Takes isCheckedIn before id, which is not the order the parcel uses.
     */
    public CheckInPoint(String isCheckedIn, String id, String organiser, String localCreatedAt, String checkIn) {
        this.isCheckedIn = isCheckedIn;
        this.id = id;
        this.organiser = organiser;
        this.localCreatedAt = localCreatedAt;
        this.checkIn = checkIn;
    }

    public String getIsCheckedIn() {
        return isCheckedIn;
    }

    public void setIsCheckedIn(String isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganiser() {
        return organiser;
    }

    public void setOrganiser(String organiser) {
        this.organiser = organiser;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    /**
     * Android looks up this static CREATOR to unparcel objects. newArray returns an array of nulls
     * for the framework to fill.
     */
    public static Parcelable.Creator<CheckInPoint> CREATOR = new Parcelable.Creator<CheckInPoint>() {
        public CheckInPoint createFromParcel(Parcel in) {
            return new CheckInPoint(in);
        }

        public CheckInPoint[] newArray(int size) {
            return new CheckInPoint[size];
        }
    };

    /**
     * Reads the five strings in exactly the order writeToParcel wrote them, id first and then
     * isCheckedIn. A new field must go at the same position in both methods, or values land in the
     * wrong fields.
     */
    public CheckInPoint(Parcel in) {
        this.id = in.readString();
        this.isCheckedIn = in.readString();
        this.organiser = in.readString();
        this.localCreatedAt = in.readString();
        this.checkIn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.isCheckedIn);
        out.writeString(this.organiser);
        out.writeString(this.localCreatedAt);
        out.writeString(this.checkIn);
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
