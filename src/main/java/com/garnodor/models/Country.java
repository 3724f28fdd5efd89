/*
 * Gson model read from the country/state JSON asset. Each Country keeps its name and its parsed
 * Region list, and either getter returns null when its key was missing.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One country of assets/country_state_name.json with its regions (states).
 */
public class Country {

    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("regions")
    @Expose
    private List<Region> regions;

    public String getCountryName() {
        return countryName;
    }

    public List<Region> getRegions() {
        return regions;
    }
}
