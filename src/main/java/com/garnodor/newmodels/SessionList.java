/*
 * Read-only Realm row for one session of an event, filled by Gson from the server's JSON. Only id,
 * name and the two millisecond times can be read through getters.
 */
package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One session (agenda item) of an event, from session/list. Keyed by id, so a refreshed page
 * replaces the stored rows. Times and isDeactive are text ("0" is active).
 */
public class SessionList extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("isDeactive")
    @Expose
    private String isDeactive;
    @SerializedName("organiserId")
    @Expose
    private String organiserId;
    @SerializedName("agendaTrackDate")
    @Expose
    private String agendaTrackDate;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * Start and end in epoch milliseconds, held as text. A caller comparing them with the current
     * time has to parse them first, and Long.parseLong throws on null or an empty string.
     */
    @SerializedName("startTimeMilli")
    @Expose
    private String startTimeMilli;
    @SerializedName("endTimeMilli")
    @Expose
    private String endTimeMilli;
    @SerializedName("agendaDate")
    @Expose
    private String agendaDate;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("trackName")
    @Expose
    private String trackName;

    /**
     * Realm needs a public no-argument constructor on a model class so it can create managed
     * instances.
     */
    public SessionList() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTimeMilli() {
        return startTimeMilli;
    }

    public String getEndTimeMilli() {
        return endTimeMilli;
    }
}
