/*
 * Describes one event, both as a Gson target for the event JSON and as a Realm row keyed by id.
 * Field names mix camelCase and snake_case, but each maps to its JSON key through @SerializedName,
 * so parsing depends on the annotation value while the field name sets the Realm column. Counts
 * and times arrive as strings and the deactivation flag as an Integer.
 */
package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EventList extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;
    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;
    @SerializedName("is_deactive")
    @Expose
    private Integer isDeactive;
    @SerializedName("totalAttendee")
    @Expose
    private String totalAttendee;
    @SerializedName("checkIncount")
    @Expose
    private String checkIncount;
    @SerializedName("event_banner")
    @Expose
    private String event_banner;
    @SerializedName("event_logo")
    @Expose
    private String event_logo;
    @SerializedName("common_phone_code")
    @Expose
    private String common_phone_code;

    @SerializedName("sms_text_limit")
    @Expose
    private String sms_text_limit;


    /**
     * Seeds sms_text_limit with "160"; because Gson builds the object through this constructor,
     * the default survives whenever the JSON omits sms_text_limit, and a value in the JSON
     * replaces it.
     */
    public EventList() {
        this.sms_text_limit = "160";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * This is an Integer rather than a boolean, so it is null when the key is absent, and unboxing
     * that null throws NullPointerException.
     */
    public Integer getIsDeactive() {
        return isDeactive;
    }

    public void setIsDeactive(Integer isDeactive) {
        this.isDeactive = isDeactive;
    }

    public String getTotalAttendee() {
        return totalAttendee;
    }

    public void setTotalAttendee(String totalAttendee) {
        this.totalAttendee = totalAttendee;
    }

    public String getCheckIncount() {
        return checkIncount;
    }

    public void setCheckIncount(String checkIncount) {
        this.checkIncount = checkIncount;
    }

    public String getEvent_banner() {
        return event_banner;
    }

    public void setEvent_banner(String event_banner) {
        this.event_banner = event_banner;
    }

    public String getEvent_logo() {
        return event_logo;
    }

    public void setEvent_logo(String event_logo) {
        this.event_logo = event_logo;
    }

    public String getCommon_phone_code() {
        return common_phone_code;
    }

    public void setCommon_phone_code(String common_phone_code) {
        this.common_phone_code = common_phone_code;
    }

    public String getSms_text_limit() {
        return sms_text_limit;
    }

    public void setSms_text_limit(String sms_text_limit) {
        this.sms_text_limit = sms_text_limit;
    }
}
