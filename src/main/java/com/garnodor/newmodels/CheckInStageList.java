/*
 * Describes one check-in stage of an event, with its SMS settings and active flag, stored in Realm
 * under the _id primary key, mapped to JSON by Gson, and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move nine of the fields as strings in one
 * shared order, from id to title, so both must be edited together.
 */
package com.garnodor.newmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject lets stages be saved and queried in Realm; Parcelable lets a stage be put
 * into an Intent or Bundle.
 */
public class CheckInStageList extends RealmObject implements Parcelable {

    /**
     * Primary key filled from the JSON key _id, so Realm keeps at most one stored stage per value.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    private String id;
    /**
     * Flags such as this and isActive are held as Strings, so checks on them compare text rather
     * than booleans.
     */
    @SerializedName("isSms")
    @Expose
    private String isSms;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("checkInSms")
    @Expose
    private String checkInSms;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Update time in milliseconds kept as a String, so it needs parsing before any numeric
     * comparison.
     */
    @SerializedName("updateTimeMilli")
    @Expose
    private String updateTimeMilli;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return this.eventId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getIsSms() {
        return isSms;
    }

    public void setIsSms(String isSms) {
        this.isSms = isSms;
    }

    public String getCheckInSms() {
        return checkInSms;
    }

    public void setCheckInSms(String checkInSms) {
        this.checkInSms = checkInSms;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    /**
     * Realm and Gson build instances through this public no-argument constructor, leaving every
     * field null.
     */
    public CheckInStageList() {
    }

    /**
     * Reads nine strings in the order id, isSms, eventId, organiserId, name, checkInSms, isActive,
     * localCreatedAt, title, which must match writeToParcel exactly or values land in the wrong
     * fields.
     */
    public CheckInStageList(Parcel in) {

        setId(in.readString());
        setIsSms(in.readString());
        setEventId(in.readString());
        setOrganiserId(in.readString());
        setName(in.readString());
        setCheckInSms(in.readString());
        setIsActive(in.readString());
        setLocalCreatedAt(in.readString());
        setTitle(in.readString());

    }

    /**
     * Writes the same nine fields in the order the Parcel constructor reads them; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(getId());
        parcel.writeString(getIsSms());
        parcel.writeString(getEventId());
        parcel.writeString(getOrganiserId());
        parcel.writeString(getName());
        parcel.writeString(getCheckInSms());
        parcel.writeString(getIsActive());
        parcel.writeString(getLocalCreatedAt());
        parcel.writeString(getTitle());

    }

    /**
     * Android finds this static CREATOR by name to unparcel stages; newArray only allocates an
     * array of nulls of the given size.
     */
    public static Creator<CheckInStageList> CREATOR = new Creator<CheckInStageList>() {
        @Override
        public CheckInStageList createFromParcel(Parcel in) {
            return new CheckInStageList(in);
        }

        @Override
        public CheckInStageList[] newArray(int size) {
            return new CheckInStageList[size];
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
