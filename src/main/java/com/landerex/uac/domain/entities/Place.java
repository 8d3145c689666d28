/*
 * Holds one place record that is read from JSON and stored in the Place table, with coordinates
 * derived from the geocoordinates text. checkCoordinates parses that text into latitude and
 * longitude and caches the outcome in hasCoordinates. getLatitude, getLongitude and validate all
 * go through that check. The three derived fields are stored columns but are ignored in JSON, and
 * isDataCompleted is neither stored nor read from JSON.
 */
package com.landerex.uac.domain.entities;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.utils.validation.Validation;
import com.landerex.uac.utils.validation.ValidationFailedException;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import org.apache.commons.lang3.StringUtils;

@Table(database = AppDatabase.class)
public class Place extends BaseModel implements Validation {

    @PrimaryKey
    @JsonProperty("id")
    public long id;

    @Column
    @JsonProperty("title")
    public String title;

    @Column
    @JsonProperty("geocoordinates")
    public String geocoordinates;

    /**
     * A Boolean so that null can mean "not checked yet"; once set, checkCoordinates returns it
     * without parsing again.
     */
    @JsonIgnore
    @Column
    protected Boolean hasCoordinates;

    @JsonIgnore
    @Column
    protected Double latitude;

    @JsonIgnore
    @Column
    protected Double longitude;

    @Column
    @JsonProperty("address")
    public String address;

    @Column
    @JsonProperty("transport")
    public String transport;

    @Column
    @JsonProperty("description")
    public String description;

    @Column
    @JsonProperty("email")
    public String email;

    @Column
    @JsonProperty("phone")
    public String phone;

    @JsonIgnore
    public boolean isDataCompleted;

    public Place() {
    }

    /**
     * Reads a long, two strings, a flag byte, an optional block, five strings and a final byte. If
     * the flag byte is non-zero, the block is skipped and the three coordinate fields stay null.
     */
    protected Place(Parcel in) {
        id = in.readLong();
        title = in.readString();
        geocoordinates = in.readString();
        // a non-zero flag byte marks the coordinate block as absent
        boolean isNullCoordinates = in.readByte() != 0;
        if (!isNullCoordinates) {
            // When the block is present, it is read whole: a boolean byte, then latitude and
            // longitude as doubles.
            hasCoordinates = in.readByte() != 0;
            latitude = in.readDouble();
            longitude = in.readDouble();
        }
        address = in.readString();
        transport = in.readString();
        description = in.readString();
        email = in.readString();
        phone = in.readString();
        isDataCompleted = in.readByte() != 0;
    }

    /**
     * A value set here decides what checkCoordinates returns, whatever geocoordinates holds;
     * setting null makes the next call parse again.
     */
    public void setHasCoordinates(Boolean hasCoordinates) {
        this.hasCoordinates = hasCoordinates;
    }

    public Boolean getHasCoordinates() {
        return hasCoordinates;
    }

    public boolean checkCoordinates() {
        // A cached result is returned first, so the text is parsed at most once while
        // hasCoordinates stays non-null.
        if(hasCoordinates != null) return hasCoordinates;

        try {
            // Expects "lat,lng". For example, "40.4,-3.7" gives latitude 40.4 and longitude -3.7,
            // and any parts after a second comma are ignored. A null string, a missing comma or a
            // non-number lands in the catch block and caches false.
            String[] coords = geocoordinates.split(",");

            latitude = Double.parseDouble(coords[0]);
            longitude = Double.parseDouble(coords[1]);

            hasCoordinates = true;
        }catch (Exception ex){
            // If only the second number fails, latitude keeps its parsed value, but the getters
            // still return null because the cached result is false.
            hasCoordinates = false;
        }
        return hasCoordinates;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLatitude() {
        // Returns null unless the check passes; the first call may parse geocoordinates and
        // overwrite both coordinate fields.
        return checkCoordinates() ? latitude : null;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLongitude() {
        return checkCoordinates() ? longitude : null;
    }

    @Override
    public void validate() {

        // The default id of 0, or any negative id, fails here.
        if(id < 1){
            throw new ValidationFailedException("invalid id");
        }
        if(StringUtils.isEmpty(title)){
            throw new ValidationFailedException("invalid created date");
        }

        // isEmpty rejects null and "" before any parsing. A hasCoordinates value that is already
        // set is reused, so a value of true passes even when geocoordinates holds no valid
        // numbers.
        if(StringUtils.isEmpty(geocoordinates) || !checkCoordinates()){
            throw new ValidationFailedException("invalid location");
        }
    }
}
