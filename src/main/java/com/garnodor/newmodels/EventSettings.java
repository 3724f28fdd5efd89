/*
 * Stores per-event permission flags locally in Realm, keyed by uniqueId; unlike the response
 * models, it carries no @SerializedName or @Expose annotations.
 */
package com.garnodor.newmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EventSettings extends RealmObject {

    @PrimaryKey
    String uniqueId;
    String eventId;
    String organiserId;
    /**
     * The flags are Boolean here, while the response model Data holds fields of the same names as
     * String.
     */
    Boolean canAddAttendee, stageWriteAccess;

    /**
     * The chained assignment sets all three ids to the empty string and both flags to true, so a
     * fresh instance grants both permissions.
     */
    public EventSettings() {
        this.uniqueId = this.eventId = this.organiserId = "";
        this.canAddAttendee = this.stageWriteAccess = true;
    }

    /**
     * The defaults are written first and then overwritten by every argument, so null arguments end
     * up as null rather than as the defaults.
     */
    public EventSettings(String uniqueId, String eventId, String organiserId, Boolean canAddAttendee, Boolean stageWriteAccess) {
        this.uniqueId = this.eventId = this.organiserId = "";
        this.canAddAttendee = this.stageWriteAccess = true;
        this.uniqueId = uniqueId;
        this.eventId = eventId;
        this.organiserId = organiserId;
        this.canAddAttendee = canAddAttendee;
        this.stageWriteAccess = stageWriteAccess;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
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

    public Boolean getCanAddAttendee() {
        return canAddAttendee;
    }

    public void setCanAddAttendee(Boolean canAddAttendee) {
        this.canAddAttendee = canAddAttendee;
    }

    public Boolean getStageWriteAccess() {
        return stageWriteAccess;
    }

    public void setStageWriteAccess(Boolean stageWriteAccess) {
        this.stageWriteAccess = stageWriteAccess;
    }
}
