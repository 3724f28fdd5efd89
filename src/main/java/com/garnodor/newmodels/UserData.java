/*
 * Read-only Realm row for the signed-in user, filled by Gson from the login reply's keys. There
 * are no setters, so values change only when a newly parsed copy is stored.
 */
package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The logged-in organiser, as returned by login. Keyed by userId, so a second login of the same
 * user updates the stored row.
 */
public class UserData extends RealmObject {

    @SerializedName("userId")
    @Expose
    @PrimaryKey
    private String userId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Token from the login reply; AppTestSupport's post helper sends such a value as the
     * accesstoken request header.
     */
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("userRoleId")
    @Expose
    private String userRoleId;
    @SerializedName("organiserProfilePic")
    @Expose
    private String organiserProfilePic;

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserRoleId() {
        return userRoleId;
    }

    public String getOrganiserProfilePic() {
        return organiserProfilePic;
    }
}
