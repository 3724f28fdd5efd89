/*
 * Holds one check-in record as Gson maps it from JSON: its id, event, organiser, name, SMS text
 * and title. Flags such as isActive, isSms and isCheckedin are kept as strings rather than
 * booleans, so callers compare their text. Fields and accessors are interleaved, there is no
 * shared state or required call order, and unlike its sibling classes it is neither Serializable
 * nor Parcelable.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckIn {

    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * event_id is a String here, unlike the Integer in Attendee.
     */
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
    /**
     * isCheckedin is not an argument of the full constructor, so an object built that way keeps it
     * null until setIsCheckedin or deserialization supplies a value.
     */
    @SerializedName("is_checkedin")
    @Expose
    private String isCheckedin;

    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;

    public String getIsSms() {
        return isSms;
    }

    public void setIsSms(String isSms) {
        this.isSms = isSms;
    }

    /**
     * isSms and title are declared after their accessors. Gson finds fields by reflection, so
     * their position in the class does not change the JSON mapping.
     */
    @SerializedName("isSms")
    @Expose
    private String isSms;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Leaves every field null, and Gson fills only the keys present in the JSON.
     */
    public CheckIn() {
    }

    public CheckIn(String id, String eventId, String organiserId, String name, String checkInSms, String isActive, String localCreatedAt, String isSms, String title) {
        this.id = id;
        this.eventId = eventId;
        this.organiserId = organiserId;
        this.name = name;
        this.checkInSms = checkInSms;
        this.isActive = isActive;
        this.localCreatedAt = localCreatedAt;
        this.isSms = isSms;
        this.title = title;
    }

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

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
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

    public String getIsCheckedin() {
        return isCheckedin;
    }

    public void setIsCheckedin(String isCheckedin) {
        this.isCheckedin = isCheckedin;
    }
}
