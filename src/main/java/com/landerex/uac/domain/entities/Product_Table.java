/*
 * Maps each column of the Product table to a typed DBFlow property that query builders use to name
 * and compare that column. getProperty turns a column name into its property object, and
 * PROPERTY_CONVERTER passes content-provider lookups through that same method.
 * getAllColumnProperties returns all nine properties in one fixed order. Every column holds text
 * except active, which holds a Boolean.
 */
package com.landerex.uac.domain.entities;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Product_Table {

  /**
   * Lets a DBFlow content provider turn a property name into this table's property by calling
   * getProperty, so an unknown name throws the same exception.
   */
  public static final BaseContentProvider.PropertyConverter
      PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  //Contains the definitions on the database table
  public static final Property<String> id = new Property<String>(Product.class, "id");

  public static final Property<String> name = new Property<String>(Product.class, "name");

  public static final Property<String> nameVal = new Property<String>(Product.class, "nameVal");

  public static final Property<String> description = new Property<String>(Product.class, "description");

  public static final Property<String> descriptionVal = new Property<String>(Product.class, "descriptionVal");

  public static final Property<String> image = new Property<String>(Product.class, "image");

  /**
   * The only non-String column, so comparisons built from it take Boolean values.
   */
  public static final Property<Boolean> active = new Property<Boolean>(Product.class, "active");

  public static final Property<String> created = new Property<String>(Product.class, "created");

  public static final Property<String> updated = new Property<String>(Product.class, "updated");

  /**
   * Builds a new array on each call, so callers can change the result without affecting other
   * callers.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id, name, nameVal, description, descriptionVal, image, active, created, updated};
  }

  public static BaseProperty getProperty(String columnName) {
    // Wraps the name in backticks unless it is already quoted, so both "name" and "`name`" reach
    // the same case below.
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
      case "`description`": {
        return description;
      }
      case "`descriptionVal`": {
        return descriptionVal;
      }
      case "`image`": {
        return image;
      }
      case "`active`": {
        return active;
      }
      case "`created`": {
        return created;
      }
      case "`updated`": {
        return updated;
      }
      // Any name that is not one of the nine columns, including an empty string, ends up here.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
