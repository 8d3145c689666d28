/*
 * Product record that Jackson reads from JSON and DBFlow stores. It carries a name and a
 * description, each with a *Val variant, and the two getters choose between the plain and variant
 * text from a language code.
 */
package com.landerex.uac.domain.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landerex.uac.app.Constants;
import com.landerex.uac.utils.validation.Validation;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Product extends BaseModel implements Validation {

    @JsonProperty("id")
    public String id;

    @JsonProperty("name")
    public String name;
    @JsonProperty("name_val")
    public String nameVal;

    @JsonProperty("description")
    public String description;
    @JsonProperty("description_val")
    public String descriptionVal;

    @JsonProperty("image")
    public String image;

    /**
     * A JSON payload without "active" leaves it false, which the adapter stores as 0.
     */
    @JsonProperty("active")
    public boolean active;

    @JsonProperty("created")
    public String created;

    @JsonProperty("updated")
    public String updated;


    @Override
    public void validate() {

    }

    /**
     * Only LOCALE_CAT selects nameVal; any other value, including 0 and negatives, returns name. A
     * null nameVal is returned as null, without falling back.
     */
    public String getNameText(int language) {
        switch (language) {
            case Constants.LOCALE_CAT:
                return nameVal;
        }
        return name;
    }

    /**
     * Makes the same choice as getNameText, for the description pair.
     */
    public String getDescriptionText(int language) {
        switch (language) {
            case Constants.LOCALE_CAT:
                return descriptionVal;
        }
        return description;
    }
}
