/*
 * Gson and Realm model in one. Gson fills the five string fields from JSON, Realm stores the rows
 * keyed by id, and Parcelable lets a form move between components. The Parcel constructor reads
 * the strings in the order writeToParcel writes them.
 */
package com.garnodor.newmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One registration form of an event, from event/info. form_structure is the form's field list as a JSON
 * string. Parcelable, because it travels to RSVPFormActivity as the "form" extra.
 */
public class FormList extends RealmObject implements Parcelable {

    /**
     * As the Realm primary key, id must be unique among stored forms, so two forms with the same
     * id cannot be kept side by side.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("registration_form_id")
    @Expose
    private String registration_form_id;
    @SerializedName("form_structure")
    @Expose
    private String form_structure;

    /**
     * Realm needs a public no-argument constructor to build instances itself.
     */
    public FormList() {
    }

    /**
     * The reads must follow writeToParcel's order exactly. Swapping two of them would put, for
     * example, the name into eventId with no error raised.
     */
    protected FormList(Parcel in) {
        id = in.readString();
        name = in.readString();
        eventId = in.readString();
        registration_form_id = in.readString();
        form_structure = in.readString();
    }

    public static final Creator<FormList> CREATOR = new Creator<FormList>() {
        @Override
        public FormList createFromParcel(Parcel in) {
            return new FormList(in);
        }

        @Override
        public FormList[] newArray(int size) {
            return new FormList[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getForm_structure() {
        return form_structure;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(eventId);
        dest.writeString(registration_form_id);
        dest.writeString(form_structure);
    }
}
