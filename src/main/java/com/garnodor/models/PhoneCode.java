package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of assets/country_code.json: a country name and its dialling code, e.g. "+91".
 */
public class PhoneCode {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dial_code")
    @Expose
    private String dialCode;

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }
}
