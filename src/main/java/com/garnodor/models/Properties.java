/*
 * Holds a set of optional settings mapped from JSON by Gson: length limits, numeric flags, a list
 * of options, range bounds, a team member count, per-type file allowances and a maximum file size.
 * It has no logic. Every field is a wrapper type or a String, so any key missing from the JSON
 * leaves its field null, and callers read whichever settings apply to them.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Properties {

    /**
     * minlength and maxlength are Integer, so a missing key gives null rather than 0. Test for
     * null before doing arithmetic or comparisons.
     */
    @SerializedName("minlength")
    @Expose
    private Integer minlength;
    @SerializedName("maxlength")
    @Expose
    private Integer maxlength;
    /**
     * The Boolean wrappers here are null when their key is absent, and unboxing one, as in if
     * (getIsNumber()), then throws a NullPointerException. Boolean.TRUE.equals avoids that.
     */
    @SerializedName("is_number")
    @Expose
    private Boolean isNumber;
    @SerializedName("no_of_columns")
    @Expose
    private Integer noOfColumns;
    @SerializedName("include_other_option")
    @Expose
    private Boolean includeOtherOption;
    /**
     * Null, not empty, when options is absent from the JSON.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options=null;
    @SerializedName("include_blank")
    @Expose
    private Boolean includeBlank;
    @SerializedName("min_compulsory")
    @Expose
    private Integer minCompulsory;
    /**
     * no_of_team_members is held as a String, so numeric use needs Integer.parseInt, which throws
     * NumberFormatException on non-numeric text such as an empty value.
     */
    @SerializedName("no_of_team_members")
    @Expose
    private String noOfTeamMembers;
    /**
     * The range bounds arrive as Strings and must be parsed before comparison, because compared as
     * text 9 sorts after 10.
     */
    @SerializedName("range_minimum_value")
    @Expose
    private String rangeMinimumValue;
    @SerializedName("range_maximum_value")
    @Expose
    private String rangeMaximumValue;
    /**
     * is_float is an Integer, not a Boolean like is_number, so with Gson's default adapters the
     * key must hold a JSON number, and a JSON true or false there makes parsing throw.
     */
    @SerializedName("is_float")
    @Expose
    private Integer isFloat;
    /**
     * The six allow flags are independent, and each is null when its key is absent, so a missing
     * key means neither allowed nor disallowed until the caller picks a default.
     */
    @SerializedName("allow_image")
    @Expose
    private Boolean allowImage;
    @SerializedName("allow_pdf")
    @Expose
    private Boolean allowPdf;
    @SerializedName("allow_doc")
    @Expose
    private Boolean allowDoc;
    @SerializedName("allow_audio")
    @Expose
    private Boolean allowAudio;
    @SerializedName("allow_video")
    @Expose
    private Boolean allowVideo;
    @SerializedName("allow_ppt")
    @Expose
    private Boolean allowPpt;
    /**
     * max_file_size is a Double, so fractional values such as 2.5 keep their fraction. This class
     * does not fix its unit.
     */
    @SerializedName("max_file_size")
    @Expose
    private Double maxFileSize;

    public Properties() {
    }

    /**
     * Takes all nineteen settings in declaration order. Swapping two adjacent arguments of the
     * same type, such as allowPdf and allowDoc, still compiles, so the order must be kept by hand.
     */
    public Properties(Integer minlength, Integer maxlength, Boolean isNumber, Integer noOfColumns, Boolean includeOtherOption, List<Option> options, Boolean includeBlank, Integer minCompulsory, String noOfTeamMembers, String rangeMinimumValue, String rangeMaximumValue, Integer isFloat, Boolean allowImage, Boolean allowPdf, Boolean allowDoc, Boolean allowAudio, Boolean allowVideo, Boolean allowPpt, Double maxFileSize) {
        this.minlength = minlength;
        this.maxlength = maxlength;
        this.isNumber = isNumber;
        this.noOfColumns = noOfColumns;
        this.includeOtherOption = includeOtherOption;
        this.options = options;
        this.includeBlank = includeBlank;
        this.minCompulsory = minCompulsory;
        this.noOfTeamMembers = noOfTeamMembers;
        this.rangeMinimumValue = rangeMinimumValue;
        this.rangeMaximumValue = rangeMaximumValue;
        this.isFloat = isFloat;
        this.allowImage = allowImage;
        this.allowPdf = allowPdf;
        this.allowDoc = allowDoc;
        this.allowAudio = allowAudio;
        this.allowVideo = allowVideo;
        this.allowPpt = allowPpt;
        this.maxFileSize = maxFileSize;
    }

    public Integer getMinlength() {
        return minlength;
    }

    public void setMinlength(Integer minlength) {
        this.minlength = minlength;
    }

    public Integer getMaxlength() {
        return maxlength;
    }

    public void setMaxlength(Integer maxlength) {
        this.maxlength = maxlength;
    }

    public Boolean getIsNumber() {
        return isNumber;
    }

    public void setIsNumber(Boolean isNumber) {
        this.isNumber = isNumber;
    }

    public Integer getNoOfColumns() {
        return noOfColumns;
    }

    public void setNoOfColumns(Integer noOfColumns) {
        this.noOfColumns = noOfColumns;
    }

    public Boolean getIncludeOtherOption() {
        return includeOtherOption;
    }

    public void setIncludeOtherOption(Boolean includeOtherOption) {
        this.includeOtherOption = includeOtherOption;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public Boolean getIncludeBlank() {
        return includeBlank;
    }

    public void setIncludeBlank(Boolean includeBlank) {
        this.includeBlank = includeBlank;
    }

    public Integer getMinCompulsory() {
        return minCompulsory;
    }

    public void setMinCompulsory(Integer minCompulsory) {
        this.minCompulsory = minCompulsory;
    }

    public String getNoOfTeamMembers() {
        return noOfTeamMembers;
    }

    public void setNoOfTeamMembers(String noOfTeamMembers) {
        this.noOfTeamMembers = noOfTeamMembers;
    }

    public String getRangeMinimumValue() {
        return rangeMinimumValue;
    }

    public void setRangeMinimumValue(String rangeMinimumValue) {
        this.rangeMinimumValue = rangeMinimumValue;
    }

    public String getRangeMaximumValue() {
        return rangeMaximumValue;
    }

    public void setRangeMaximumValue(String rangeMaximumValue) {
        this.rangeMaximumValue = rangeMaximumValue;
    }

    public Integer getIsFloat() {
        return isFloat;
    }

    public void setIsFloat(Integer isFloat) {
        this.isFloat = isFloat;
    }

    public Boolean getAllowImage() {
        return allowImage;
    }

    public void setAllowImage(Boolean allowImage) {
        this.allowImage = allowImage;
    }

    public Boolean getAllowPdf() {
        return allowPdf;
    }

    public void setAllowPdf(Boolean allowPdf) {
        this.allowPdf = allowPdf;
    }

    public Boolean getAllowDoc() {
        return allowDoc;
    }

    public void setAllowDoc(Boolean allowDoc) {
        this.allowDoc = allowDoc;
    }

    public Boolean getAllowAudio() {
        return allowAudio;
    }

    public void setAllowAudio(Boolean allowAudio) {
        this.allowAudio = allowAudio;
    }

    public Boolean getAllowVideo() {
        return allowVideo;
    }

    public void setAllowVideo(Boolean allowVideo) {
        this.allowVideo = allowVideo;
    }

    public Boolean getAllowPpt() {
        return allowPpt;
    }

    public void setAllowPpt(Boolean allowPpt) {
        this.allowPpt = allowPpt;
    }

    public Double getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(Double maxFileSize) {
        this.maxFileSize = maxFileSize;
    }
}
