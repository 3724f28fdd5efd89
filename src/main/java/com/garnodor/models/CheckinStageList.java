/*
 * Carries a check-in stage between screens as a Parcelable and builds such objects from the Realm
 * store. activeStagesOf queries the Realm model of the same name in the newmodels package and
 * copies each stored row, field by field, into a new plain object. It then closes the Realm before
 * returning, so the returned list stays readable afterwards. Writing and reading the parcel share
 * one fixed field order, and the Gson annotations let the same class also be filled from JSON.
 */
package com.garnodor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.Realm;
import io.realm.Sort;

public class CheckinStageList implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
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
    @SerializedName("isSms")
    @Expose
    private String isSms;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("title")
    @Expose
    private String title;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCheckInSms() {
        return checkInSms;
    }

    public void setCheckInSms(String checkInSms) {
        this.checkInSms = checkInSms;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsSms() {
        return isSms;
    }

    public void setIsSms(String isSms) {
        this.isSms = isSms;
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel. newArray leaves its slots
     * null.
     */
    public static Parcelable.Creator<CheckinStageList> CREATOR = new Parcelable.Creator<CheckinStageList>() {
        public CheckinStageList createFromParcel(Parcel in) {
            return new CheckinStageList(in);
        }

        public CheckinStageList[] newArray(int size) {
            return new CheckinStageList[size];
        }
    };

    public CheckinStageList() {
    }

    /**
     * The read order must match writeToParcel exactly: id, then isSms, then eventId, and on
     * through title. This differs from the field declaration order, so a new field must be placed
     * at the same spot in both methods.
     */
    public CheckinStageList(Parcel in) {
        this.id = in.readString();
        this.isSms = in.readString();
        this.eventId = in.readString();
        this.organiserId = in.readString();
        this.name = in.readString();
        this.checkInSms = in.readString();
        this.isActive= in.readString();
        this.localCreatedAt = in.readString();
        this.title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.isSms);
        out.writeString(this.eventId);
        out.writeString(this.organiserId);
        out.writeString(this.name);
        out.writeString(this.checkInSms);
        out.writeString(this.isActive);
        out.writeString(this.localCreatedAt);
        out.writeString(this.title);
    }

    /**
     * The event's active check-in stages stored in Realm, newest first as the dashboard lists them.
     */
    public static ArrayList<CheckinStageList> activeStagesOf(String eventId) {
        ArrayList<CheckinStageList> stages = new ArrayList<>();
        // getDefaultInstance needs Realm to have been initialised earlier. Each call opens its own
        // instance on the calling thread, and the finally block closes it even if the query
        // throws.
        Realm realm = Realm.getDefaultInstance();
        try {
        // Keeps only rows whose isActive string equals YES exactly, so yes or Yes do not match.
        // localCreatedAt is sorted as a string: descending text order puts 9 before 10, so the
        // result is chronological only when the timestamps share one fixed-width format.
        for (com.garnodor.newmodels.CheckInStageList stored : realm.where(com.garnodor.newmodels.CheckInStageList.class)
                .equalTo("isActive", "YES").equalTo("eventId", eventId).sort("localCreatedAt", Sort.DESCENDING).findAll()) {
            // Managed Realm objects become invalid once their Realm is closed, which is why each
            // row is copied into a plain object here instead of being returned.
            CheckinStageList stage = new CheckinStageList();
            stage.setId(stored.getId());
            stage.setEventId(stored.getEventId());
            stage.setOrganiserId(stored.getOrganiserId());
            stage.setName(stored.getName());
            stage.setIsActive(stored.getIsActive());
            stage.setTitle(stored.getTitle());
            stage.setIsSms(stored.getIsSms());
            stage.setCheckInSms(stored.getCheckInSms());
            stage.setLocalCreatedAt(stored.getLocalCreatedAt());
            stages.add(stage);
        }
        } finally {
            realm.close();
        }
        // An event with no active stages yields an empty list, never null.
        return stages;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
