package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The profile picture file names of a UserData; thumb is appended to the thumbnail base URL.
 */
public class ProfilePictures implements Serializable {

    @SerializedName("thumb")
    @Expose
    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
