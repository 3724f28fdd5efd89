package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Texts and link of the update prompt. Serializable, because it travels to AppUpdateActivity as an
 * Intent extra.
 */
public class UpdateMessage extends RealmObject implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("buttonTitle")
    @Expose
    private String buttonTitle;
    @SerializedName("link")
    @Expose
    private String link;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getLink() {
        return link;
    }
}
