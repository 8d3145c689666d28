/*
 * Declares typed DBFlow properties for the three SyncData columns and resolves a column name to
 * its property. id and lastUpdateMilliseconds use numeric property types, and name uses a String
 * property. PROPERTY_CONVERTER and the adapter's getProperty both pass through getProperty.
 */
package com.landerex.uac.domain.entities;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class SyncData_Table {
  /**
   * Routes content-provider name lookups through getProperty.
   */
  public static final BaseContentProvider.PropertyConverter
      PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  /**
   * IntProperty lets queries compare id directly with an int, as the adapter's primary-key clause
   * does.
   */
  public static final IntProperty id = new IntProperty(SyncData.class, "id");

  public static final Property<String> name = new Property<String>(SyncData.class, "name");

  /**
   * Holds epoch milliseconds, which need a long.
   */
  public static final LongProperty lastUpdateMilliseconds = new LongProperty(SyncData.class, "lastUpdateMilliseconds");

  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id, name, lastUpdateMilliseconds};
  }

  public static BaseProperty getProperty(String columnName) {
    // Adds backticks only when they are absent, so quoted and plain names match the same cases.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
        return id;
      }
      case "`name`":{
        return name;
      }
      case "`lastUpdateMilliseconds`":{
        return lastUpdateMilliseconds;
      }
      // An unknown column name throws instead of returning null.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
