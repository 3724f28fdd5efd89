/*
 * Holds an event id together with the list of check-ins listed under checkInsDeactivated, mapped
 * from JSON by Gson, with no logic.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Deactivated {

    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * Null rather than empty when the key is absent from the JSON or the no-argument constructor
     * is used.
     */
    @SerializedName("checkInsDeactivated")
    @Expose
    private List<String> checkInsDeactivated = null;

    public Deactivated() {
    }

    public Deactivated(String eventId, List<String> checkInsDeactivated) {
        this.eventId = eventId;
        this.checkInsDeactivated = checkInsDeactivated;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public List<String> getCheckInsDeactivated() {
        return checkInsDeactivated;
    }

    public void setCheckInsDeactivated(List<String> checkInsDeactivated) {
        this.checkInsDeactivated = checkInsDeactivated;
    }
}
