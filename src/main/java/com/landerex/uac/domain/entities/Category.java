/*
 * Holds one product category, read from JSON through Jackson property names, stored as a database
 * row and passed between Android components as a Parcel. Name and description each come as a pair
 * of fields, and the getters pick one field of each pair from a language code. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, because a Parcel
 * carries no field names.
 */
package com.landerex.uac.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landerex.uac.app.Constants;
import com.landerex.uac.utils.validation.Validation;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Category extends BaseModel implements Parcelable, Validation {

    @JsonProperty("id")
    public String id;

    @JsonProperty("name")
    public String name;

    @JsonProperty("name_val")
    public String nameVal;

    @JsonProperty("image")
    public String image;

    @JsonProperty("description")
    public String description;

    @JsonProperty("description_val")
    public String descriptionVal;

    @JsonProperty("active")
    public boolean active;

    @JsonProperty("ordenation")
    public int ordenation;

    @JsonProperty("created")
    public String created;

    @JsonProperty("updated")
    public String updated;

    public Category() {
    }

    @Override
    public void validate() {
    }

    /**
     * Only LOCALE_CAT selects nameVal. Any other value selects name, even if that field is
     * null.
     */
    public String getNameText(int language) {
        return language == Constants.LOCALE_CAT ? nameVal : name;
    }

    /**
     * Uses the same language rule as getNameText, returning descriptionVal for LOCALE_CAT and
     * description otherwise.
     */
    public String getDescriptionText(int language) {
        return language == Constants.LOCALE_CAT ? descriptionVal : description;
    }


    /**
     * PARCELABLE
     */
    protected Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        nameVal = in.readString();
        image = in.readString();
        description = in.readString();
        descriptionVal = in.readString();
        // active travels as one byte: it is written as 1 or 0 and read back as true for any
        // nonzero byte.
        active = in.readByte() != 0;
        ordenation = in.readInt();
        created = in.readString();
        updated = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nameVal);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(descriptionVal);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(ordenation);
        dest.writeString(created);
        dest.writeString(updated);
    }


    /**
     * Returns zero because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
