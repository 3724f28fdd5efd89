/*
 * Unmanaged value holder, built field by field from a SessionCheckInLogList row and handed to Gson
 * for the upload. It has no setters, so every value is fixed at construction. Unlike the Realm
 * row, it sends isSync and leaves out userId and createdAt.
 */
package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain copy of a SessionCheckInLogList row for the sync/sessioncheckin upload, so Gson
 * serialises values rather than a managed Realm row. Keys match SessionCheckInLogList's.
 */
public class SessionCheckinSync {

    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("organiserId")
    @Expose
    private String organiserId;
    @SerializedName("agendaId")
    @Expose
    private String agendaId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("checkInId")
    @Expose
    private String checkInId;
    @SerializedName("isSync")
    @Expose
    private String isSync;
    @SerializedName("checkedInType")
    @Expose
    private String checkedInType;
    @SerializedName("checkedInBy")
    @Expose
    private String checkedInBy;
    @SerializedName("checkedInByName")
    @Expose
    private String checkedInByName;
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    /**
     * All twelve parameters are Strings, in an order unlike SessionCheckInLogList's field order
     * (agendaId before id, isSync before checkedInType). Two swapped arguments still compile and
     * only show up as wrong values in the JSON.
     */
    public SessionCheckinSync(String eventId, String organiserId, String agendaId, String id, String checkInId, String isSync, String checkedInType, String checkedInBy, String checkedInByName, String createdAtMilli, String deviceType, String deviceName) {
        this.eventId = eventId;
        this.organiserId = organiserId;
        this.agendaId = agendaId;
        this.id = id;
        this.checkInId = checkInId;
        this.isSync = isSync;
        this.checkedInType = checkedInType;
        this.checkedInBy = checkedInBy;
        this.checkedInByName = checkedInByName;
        this.createdAtMilli = createdAtMilli;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
    }
}
