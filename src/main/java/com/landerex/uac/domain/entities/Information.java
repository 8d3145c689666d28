/*
 * Information holds a titled item with an image and creation time, filled from JSON by Jackson and
 * stored as a DBFlow row through BaseModel. Title and description each have a base field and a
 * "_val" field picked by a language code, and created is reformatted for display.
 */
package com.landerex.uac.domain.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landerex.uac.app.Constants;
import com.landerex.uac.helper.DateHelper;
import com.landerex.uac.utils.validation.Validation;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Information extends BaseModel implements Validation {
    /**
     * id has no JsonProperty, so Jackson can only fill it from a key that matches the field name;
     * it is also the table's primary key.
     */
    public String id;
    @JsonProperty("title")
    public String title;
    @JsonProperty("title_val")
    public String titleVal;
    @JsonProperty("description")
    public String description;
    @JsonProperty("description_val")
    public String descriptionVal;
    @JsonProperty("image")
    public String image;
    @JsonProperty("created")
    public String created;

    @Override
    public void validate() {
    }

    /**
     * Only LOCALE_CAT selects titleVal. Any other value returns title, even when title is null.
     */
    public String getTitleText(int language) {
        return language == Constants.LOCALE_CAT ? titleVal : title;
    }

    public String getDescriptionText(int language) {
        // Uses the same choice as getTitleText: only LOCALE_CAT returns descriptionVal.
        return language == Constants.LOCALE_CAT ? descriptionVal : description;
    }

    public String getDateFormatted() {
        // Parses created with the same server pattern that Event uses for its date.
        return DateHelper.format(DateHelper.FORMAT_YYYY_MM_DD_T_00_00_00_0000,
                DateHelper.FORMAT_DD_MM_YYYY_HH_MM, created);
    }
}
