/*
 * Gson model of a user profile whose fields bind to the JSON keys named in @SerializedName. The
 * picture names sit in a nested ProfilePictures object. That type is Serializable too, so Java
 * serialization of a UserData does not fail on the nested field.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user profile nested in an Attendee under the "userId" key. Serializable, like Attendee.
 */
public class UserData implements Serializable {

    /**
     * Filled from the "_id" key, not "id".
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
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation() {
        return designation;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    /**
     * Returns null when the reply has no "profilePictures" key, so check it before calling
     * getThumb.
     */
    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }
}
