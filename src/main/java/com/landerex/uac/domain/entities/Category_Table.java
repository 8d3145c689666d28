/*
 * Declares one typed property for each Category column, for building DBFlow queries, and turns a
 * column name back into its property. getProperty quotes its input before matching, so it accepts
 * names with or without backticks. It throws on any name outside the ten columns.
 * PROPERTY_CONVERTER and the adapter's getProperty both go through it.
 */
package com.landerex.uac.domain.entities;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class Category_Table {

    /**
     * Lets content-provider code turn a column name into a property; an unknown name throws, as it
     * does in getProperty.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {@Override
        public IProperty fromName(String property) {return Category_Table.getProperty(property);}
};

    public static final Property<String> id = new Property<String>(Category.class, "id");

    public static final Property<String> name = new Property<String>(Category.class, "name");

    public static final Property<String> nameVal = new Property<String>(Category.class, "nameVal");

    public static final Property<String> image = new Property<String>(Category.class, "image");

    public static final Property<String> description = new Property<String>(Category.class, "description");

    public static final Property<String> descriptionVal = new Property<String>(Category.class, "descriptionVal");

    public static final Property<Boolean> active = new Property<Boolean>(Category.class, "active");

    public static final IntProperty ordenation = new IntProperty(Category.class, "ordenation");

    public static final Property<String> created = new Property<String>(Category.class, "created");

    public static final Property<String> updated = new Property<String>(Category.class, "updated");

    public static final IProperty[] getAllColumnProperties() {
        // A fresh array is built on each call, in the same column order as the adapter's insert
        // query, so one caller changing it does not affect others.
        return new IProperty[]{id,name,nameVal,image,description,descriptionVal,active,ordenation,created,updated};
    }

    public final static BaseProperty getProperty(String columnName) {
        // For example, name becomes `name` and matches its case below, while an already quoted
        // `name` is left as is. Matching is case-sensitive, so Name falls through to the default.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                return name;
            }
            case "`nameVal`": {
                return nameVal;
            }
            case "`image`": {
                return image;
            }
            case "`description`": {
                return description;
            }
            case "`descriptionVal`": {
                return descriptionVal;
            }
            case "`active`": {
                return active;
            }
            case "`ordenation`": {
                return ordenation;
            }
            case "`created`": {
                return created;
            }
            case "`updated`": {
                return updated;
            }
            default:
                // Reached for any name that, after quoting, is not one of the ten quoted columns.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
