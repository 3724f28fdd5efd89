package com.garnodor.newmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Envelope of every newapi reply: status is compared as text ("200", "401", "410"...), data holds
 * the payload, and flag with updateMessage carry the optional update prompt.
 */
public class MainResponse extends RealmObject {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("flag")
    @Expose
    private Integer flag;
    @SerializedName("updateMessage")
    @Expose
    private UpdateMessage updateMessage;
    @SerializedName("eventLastUpdatedAt")
    @Expose
    private Integer eventLastUpdatedAt;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getFlag() {
        return flag;
    }

    public UpdateMessage getUpdateMessage() {
        return updateMessage;
    }
}
