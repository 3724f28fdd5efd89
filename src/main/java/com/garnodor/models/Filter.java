package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One saved attendee filter of the filter API: a name and its check-in conditions. Serializable,
 * because it travels to EditFilterActivity as the "filter_data" extra.
 */
public class Filter implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("localUpdatedAt")
    @Expose
    private String localUpdatedAt;
    @SerializedName("organiser")
    @Expose
    private String organiser;
    @SerializedName("conditions")
    @Expose
    private List<Condition> conditions;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getLocalUpdatedAt() {
        return localUpdatedAt;
    }

    public String getOrganiser() {
        return organiser;
    }

    public List<Condition> getConditions() {
        return conditions;
    }
}
