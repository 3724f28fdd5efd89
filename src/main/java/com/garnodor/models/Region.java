package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One region (state) of a Country in assets/country_state_name.json.
 */
public class Region {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
