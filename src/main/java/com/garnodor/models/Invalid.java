/*
 * Holds an event id with a list of check-in strings under the key invalidCheckIns, mapped from
 * JSON by Gson, with no logic.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Invalid {

    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * Stays null when the key is missing, so check it before iterating.
     */
    @SerializedName("invalidCheckIns")
    @Expose
    private List<String> invalidCheckIns = null;

    public Invalid() {
    }

    public Invalid(String eventId, List<String> invalidCheckIns) {
        this.eventId = eventId;
        this.invalidCheckIns = invalidCheckIns;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public List<String> getInvalidCheckIns() {
        return invalidCheckIns;
    }

    public void setInvalidCheckIns(List<String> invalidCheckIns) {
        this.invalidCheckIns = invalidCheckIns;
    }
}
