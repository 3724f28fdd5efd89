/*
 * Gson-mapped check-in record with four string fields, each bound by @SerializedName to a
 * camelCase JSON key; instances are built by Gson through the empty constructor or by hand through
 * the four-argument one.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Success{

	@SerializedName("checkIn")
	@Expose
	private String checkIn;
	@SerializedName("localCreatedAt")
	@Expose
	private String localCreatedAt;
	/**
	 * Kept as a string rather than a boolean, so callers compare its text instead of testing it
	 * directly.
	 */
	@SerializedName("isCheckedIn")
	@Expose
	private String isCheckedIn;
	@SerializedName("organiser")
	@Expose
	private String organiser;



	public Success() {

	}

	public Success(String checkIn, String localCreatedAt, String isCheckedIn, String organiser) {
		this.checkIn = checkIn;
		this.localCreatedAt = localCreatedAt;
		this.isCheckedIn = isCheckedIn;
		this.organiser = organiser;
	}

	public String getCheckIn() {
		return checkIn;
	}

	public void setCheckIn(String checkIn) {
		this.checkIn = checkIn;
	}

	public String getLocalCreatedAt() {
		return localCreatedAt;
	}

	public void setLocalCreatedAt(String localCreatedAt) {
		this.localCreatedAt = localCreatedAt;
	}

	public String getIsCheckedIn() {
		return isCheckedIn;
	}

	public void setIsCheckedIn(String isCheckedIn) {
		this.isCheckedIn = isCheckedIn;
	}

	public String getOrganiser() {
		return organiser;
	}

	public void setOrganiser(String organiser) {
		this.organiser = organiser;
	}
}
