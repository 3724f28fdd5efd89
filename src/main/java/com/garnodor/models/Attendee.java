/*
 * Holds one attendee record as Gson maps it from JSON, with a getter and setter for each field and
 * no logic of its own. Each @SerializedName fixes the field's JSON key, and @Expose keeps the
 * field when Gson is built to skip unannotated fields. Because the class is Serializable, Java
 * serialization writes it whole, along with the nested UserData and the list of check-in points it
 * holds.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Attendee implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * event_id is an Integer here, while the check-in classes hold event_id as a String, so
     * comparing the two needs a conversion.
     */
    @SerializedName("event_id")
    @Expose
    private Integer eventId;
    /**
     * The JSON key is userId, but Gson reads its value into a UserData object, so under Gson's
     * default mapping that key must carry a JSON object rather than a plain id string.
     */
    @SerializedName("userId")
    @Expose
    private UserData userData;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("accessType")
    @Expose
    private Integer accessType;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("checkInCount")
    @Expose
    private Integer checkInCount;
    /**
     * Stays null, not an empty list, when the JSON has no checkInPoints key or the no-argument
     * constructor is used, so check it before iterating.
     */
    @SerializedName("checkInPoints")
    @Expose
    private List<CheckInPoint> checkInPoints = null;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;

    /**
     * Gson can build instances through this no-argument constructor, which leaves every field
     * null.
     */
    public Attendee() {

    }

    /**
     * Stores the given list by reference, so later changes to the caller's list also show through
     * this attendee.
     */
    public Attendee(String id, Integer eventId, UserData userData, String firstName, String lastName, String userName, Integer accessType, String localCreatedAt, Integer checkInCount, List<CheckInPoint> checkInPoints, String organisationName) {
        this.id = id;
        this.eventId = eventId;
        this.userData = userData;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userName = userName;
        this.accessType = accessType;
        this.localCreatedAt = localCreatedAt;
        this.checkInCount = checkInCount;
        this.checkInPoints = checkInPoints;
        this.organisationName = organisationName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getAccessType() {
        return accessType;
    }

    public void setAccessType(Integer accessType) {
        this.accessType = accessType;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public Integer getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(Integer checkInCount) {
        this.checkInCount = checkInCount;
    }

    public List<CheckInPoint> getCheckInPoints() {
        return checkInPoints;
    }

    public void setCheckInPoints(List<CheckInPoint> checkInPoints) {
        this.checkInPoints = checkInPoints;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }
}
