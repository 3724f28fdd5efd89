/*
 * Carries one attendee's fields as strings for Gson to turn into JSON. The class has no getters or
 * other methods, so values are set through the setters and read by Gson through reflection. Each
 * field's @SerializedName fixes its JSON key whatever the Java name, and @Expose keeps it in the
 * output when Gson is built to serialise only exposed fields.
 */
package com.garnodor.dboperations.dbmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain copy of an AttendeeList row for the sync/user upload, so Gson serialises values rather
 * than a managed Realm row. Keys match AttendeeList's.
 */
public class AttendeeSync {

    /**
     * The key is "_id"; a second id travels under "device_attendee_id".
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Keys mix camelCase and snake_case (firstName beside event_id); the annotation, not the field
     * name, decides the key, so renaming a field leaves the upload unchanged but editing an
     * annotation string changes it.
     */
    @SerializedName("event_id")
    @Expose
    private String event_id;
    @SerializedName("organiser_id")
    @Expose
    private String organiser_id;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("device_attendee_id")
    @Expose
    private String deviceAttendeeId;
    /**
     * isActive and isSync are strings, not booleans, so Gson writes them as quoted JSON strings.
     */
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isSync")
    @Expose
    private String isSync;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("phone_code")
    @Expose
    private String phone_code;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("source")
    @Expose
    private String source;

    /**
     * Fields left unset stay null, and Gson by default omits null fields from its output.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setOrganiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public void setDeviceAttendeeId(String deviceAttendeeId) {
        this.deviceAttendeeId = deviceAttendeeId;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
