/*
 * Holds one partner record that is read from JSON through the @JsonProperty keys, stored in the
 * Partner table, and passed between Android components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. validate checks id and name before
 * the record is used. Note that the JSON key "phone" fills the phoneNumber field.
 */
package com.landerex.uac.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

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
public class Partner extends BaseModel implements Parcelable, Validation {

    @PrimaryKey
    @JsonProperty("id")
    public String id;

    @Column
    @JsonProperty("name")
    public String name;

    @Column
    @JsonProperty("logo")
    public String logo;

    @Column
    @JsonProperty("description")
    public String description;

    @Column
    @JsonProperty("phone")
    public String phoneNumber;

    @Column
    @JsonProperty("email")
    public String email;

    @Column
    @JsonProperty("web")
    public String web;

    /**
     * A primitive int, so a JSON document without this key, or a NULL column, leaves it at 0.
     */
    @Column
    @JsonProperty("ordenation")
    public int ordenation;

    public Partner() {
    }

    /**
     * Reads seven strings and then one int, in the same order writeToParcel writes them;
     * reordering either side alone shifts every field after the change.
     */
    protected Partner(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        description = in.readString();
        phoneNumber = in.readString();
        email = in.readString();
        web = in.readString();
        ordenation = in.readInt();
    }

    /**
     * Android uses this to rebuild Partner objects and arrays from a Parcel.
     */
    public static final Creator<Partner> CREATOR = new Creator<Partner>() {
        @Override
        public Partner createFromParcel(Parcel in) {
            return new Partner(in);
        }

        @Override
        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: id through web as strings, then
        // ordenation as an int.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(description);
        dest.writeString(phoneNumber);
        dest.writeString(email);
        dest.writeString(web);
        dest.writeInt(ordenation);
    }

    @Override
    public void validate() {
        // id must be one or more digit characters. For example, "12a" fails here, even though id
        // is stored as TEXT.
        if(StringUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id)){
            throw new ValidationFailedException("invalid id");
        }
        // Only null or "" fail this check; a name made only of spaces passes.
        if(StringUtils.isEmpty(name)){
            throw new ValidationFailedException("invalid created name");
        }
    }
}
