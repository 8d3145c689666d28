/*
 * Holds one static property per column of the `Place` table, which Place_Adapter uses for
 * ContentValues keys, the id condition and name lookup. getProperty turns a column name into its
 * property by wrapping the name in backticks when needed and then matching the quoted form.
 * PROPERTY_CONVERTER hands the same lookup to DBFlow's content provider support.
 */
package com.landerex.uac.domain.entities;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Place_Table {
  /**
   * id is a LongProperty so Place_Adapter can compare it with the primitive long id.
   */
  public static final LongProperty id = new LongProperty(Place.class, "id");

  public static final Property<String> title = new Property<String>(Place.class, "title");

  public static final Property<String> geocoordinates = new Property<String>(Place.class, "geocoordinates");

  public static final Property<String> address = new Property<String>(Place.class, "address");

  public static final Property<String> transport = new Property<String>(Place.class, "transport");

  public static final Property<String> description = new Property<String>(Place.class, "description");

  public static final Property<String> email = new Property<String>(Place.class, "email");

  public static final Property<String> phone = new Property<String>(Place.class, "phone");

  /**
   * Typed Boolean here but stored as INTEGER through the Boolean type converter.
   */
  public static final Property<Boolean> hasCoordinates = new Property<Boolean>(Place.class, "hasCoordinates");

  public static final Property<Double> latitude = new Property<Double>(Place.class, "latitude");

  public static final Property<Double> longitude = new Property<Double>(Place.class, "longitude");

  public static final Property<Boolean> isDataCompleted = new Property<Boolean>(Place.class, "isDataCompleted");

  /**
   * Content provider queries resolve column names through getProperty, so an unknown name throws
   * here too.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return Place_Table.getProperty(name);
    }
  };

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, in the same column order as the adapter's INSERT
    // statement.
    return new IProperty[]{id,title,geocoordinates,address,transport,description,email,phone,hasCoordinates,latitude,longitude,isDataCompleted};
  }

  public final static BaseProperty getProperty(String columnName) {
    // Names may arrive bare or quoted: "title" becomes "`title`", and "`title`" is left as it is.
    // Matching stays case-sensitive, so "Title" falls to the default branch.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`geocoordinates`": {
        return geocoordinates;
      }
      case "`address`": {
        return address;
      }
      case "`transport`": {
        return transport;
      }
      case "`description`": {
        return description;
      }
      case "`email`": {
        return email;
      }
      case "`phone`": {
        return phone;
      }
      case "`hasCoordinates`": {
        return hasCoordinates;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`isDataCompleted`": {
        return isDataCompleted;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
