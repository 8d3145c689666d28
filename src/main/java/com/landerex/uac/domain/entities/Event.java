/*
 * Event holds one event record that Jackson fills from JSON, DBFlow stores as a row through
 * BaseModel, and Android passes between components as a Parcelable. Name and description each have
 * a base field and a "_val" field, and the language getters pick one of each pair by an int code.
 * The date string is parsed with DateHelper's server pattern both to test whether the event is
 * active and to build a display string.
 */
package com.landerex.uac.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landerex.uac.app.Constants;
import com.landerex.uac.helper.DateHelper;
import com.landerex.uac.utils.validation.Validation;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Event extends BaseModel implements Validation, Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("image")
    public String image;
    @JsonProperty("name")
    public String name;
    @JsonProperty("name_val")
    public String nameVal;
    @JsonProperty("description")
    public String description;
    @JsonProperty("description_val")
    public String descriptionVal;
    @JsonProperty("date")
    public String date;

    public Event() {
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; if either side is
     * reordered, values land in the wrong fields, for example name would receive the image string.
     */
    protected Event(Parcel in) {
        this.id = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        this.nameVal = in.readString();
        this.description = in.readString();
        this.descriptionVal = in.readString();
        this.date = in.readString();
    }

    /**
     * Parcelable needs this to rebuild an Event from a Parcel, or to make an array of the
     * requested length whose slots start as null.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel parcel) {
            return new Event(parcel);
        }

        @Override
        public Event[] newArray(int i) {
            return new Event[i];
        }
    };

    @Override
    public void validate() {

    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, only the seven strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.nameVal);
        dest.writeString(this.description);
        dest.writeString(this.descriptionVal);
        dest.writeString(this.date);
    }

    /**
     * Only LOCALE_CAT selects the "_val" text. Every other value, including 0 and negatives,
     * returns the base text. There is no fallback when the chosen field is null.
     */
    public String getNameText(int language) {
        return language == Constants.LOCALE_CAT ? nameVal : name;
    }

    public String getDescriptionText(int language) {
        // Uses the same rule as getNameText: only LOCALE_CAT selects descriptionVal, and there is
        // no fallback when the chosen field is null.
        return language == Constants.LOCALE_CAT ? descriptionVal : description;
    }

    /**
     * Uses the same input pattern as getDateFormatted: DateHelper's server date format.
     */
    public boolean isEventActive() {
        return DateHelper.isValidTime(DateHelper.FORMAT_YYYY_MM_DD_T_00_00_00_0000, date);
    }

    public String getDateFormatted() {
        // Turns the stored server-format date into the day, month, year, hour and minute display
        // pattern; what a null or mismatched date produces is up to DateHelper.
        return DateHelper.format(DateHelper.FORMAT_YYYY_MM_DD_T_00_00_00_0000,
                DateHelper.FORMAT_DD_MM_YYYY_HH_MM, date);
    }

}
