/*
 * Holds an event id with a list under the JSON key checkInsMissmatch, mapped by Gson. The key's
 * spelling must match the JSON exactly, or the list stays null.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Missmatch {

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("checkInsMissmatch")
    @Expose
    private List<String> checkInsMissmatch = null;

    public Missmatch() {
    }

    /**
     * Stores the given list by reference rather than as a copy.
     */
    public Missmatch(String eventId, List<String> checkInsMissmatch) {
        this.eventId = eventId;
        this.checkInsMissmatch = checkInsMissmatch;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public List<String> getCheckInsMissmatch() {
        return checkInsMissmatch;
    }

    public void setCheckInsMissmatch(List<String> checkInsMissmatch) {
        this.checkInsMissmatch = checkInsMissmatch;
    }

}
