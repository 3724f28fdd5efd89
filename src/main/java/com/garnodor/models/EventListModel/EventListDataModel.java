/*
 * Gson-mapped record of one event from an event list response, pairing each JSON key with a field
 * through @SerializedName. Times and counts arrive as strings, while id and the deactive flag are
 * Integer, so a missing key leaves the field null rather than zero. Instances come either from
 * Gson through the no-argument constructor or from the eight-argument constructor, and callers
 * then read and change them through the getters and setters.
 */
package com.garnodor.models.EventListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventListDataModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Start and end times stay as the raw JSON strings, so callers must parse them before
     * comparing or doing arithmetic.
     */
    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;
    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;
    /**
     * Integer rather than int, so an absent is_deactive key stays null, and unboxing
     * getIsDeactive() into an int would then throw.
     */
    @SerializedName("is_deactive")
    @Expose
    private Integer isDeactive;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    /**
     * The counts are kept as strings, so a value such as "12" must be parsed before it is added or
     * compared numerically.
     */
    @SerializedName("attendee_count")
    @Expose
    private String attendeeCount;
    @SerializedName("checkin_count")
    @Expose
    private String checkinCount;
    @SerializedName("event_logo")
    @Expose
    private String eventLogo;

    /**
     * The JSON key common_phone_code is bound to a field named phoneCode, so serialising an
     * instance writes the JSON key and not the field name.
     */
    @SerializedName("common_phone_code")
    @Expose
    private String phoneCode;

    public EventListDataModel() {
    }

    /**
     * Leaves attendeeCount, checkinCount and eventLogo null, so set them afterwards if they are
     * needed.
     */
    public EventListDataModel(Integer id, String name, String startTimeMilli, String endTimeMilli, Integer isDeactive, String imgFileName, String organiserId, String phoneCode) {
        this.id = id;
        this.name = name;
        this.startTimeMilli = startTimeMilli;
        this.endTimeMilli = endTimeMilli;
        this.isDeactive = isDeactive;
        this.imgFileName = imgFileName;
        this.organiserId = organiserId;
        this.phoneCode = phoneCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTimeMilli() {
        return startTimeMilli;
    }

    public void setStartTimeMilli(String startTimeMilli) {
        this.startTimeMilli = startTimeMilli;
    }

    public String getEndTimeMilli() {
        return endTimeMilli;
    }

    public void setEndTimeMilli(String endTimeMilli) {
        this.endTimeMilli = endTimeMilli;
    }

    public Integer getIsDeactive() {
        return isDeactive;
    }

    public void setIsDeactive(Integer isDeactive) {
        this.isDeactive = isDeactive;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getAttendeeCount() {
        return attendeeCount;
    }

    public void setAttendeeCount(String attendeeCount) {
        this.attendeeCount = attendeeCount;
    }

    public String getCheckinCount() {
        return checkinCount;
    }

    public void setCheckinCount(String checkinCount) {
        this.checkinCount = checkinCount;
    }

    public String getEventLogo() {
        return eventLogo;
    }

    public void setEventLogo(String eventLogo) {
        this.eventLogo = eventLogo;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
