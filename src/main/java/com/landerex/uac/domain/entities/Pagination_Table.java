/*
 * Holds one column property per field of the Pagination table and resolves column names to those
 * properties. The adapter and PROPERTY_CONVERTER both route name lookups through getProperty.
 * getAllColumnProperties lists the columns in the same order as the INSERT placeholders.
 */
package com.landerex.uac.domain.entities;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Pagination_Table {
  /**
   * Lets a DBFlow content provider turn a column name into its property by delegating to
   * getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
          @Override
        public IProperty fromName(String name) {
          return Pagination_Table.getProperty(name);
        }
      };

  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(Pagination.class, "id");

  public static final IntProperty currentPage = new IntProperty(Pagination.class, "currentPage");

  public static final IntProperty totalPages = new IntProperty(Pagination.class, "totalPages");

  public static final IntProperty totalItems = new IntProperty(Pagination.class, "totalItems");

  public static final IntProperty itemsPerPage = new IntProperty(Pagination.class, "itemsPerPage");

  public static final Property<String> name = new Property<>(Pagination.class, "name");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on every call, so a caller that changes it does not affect later calls.
    // Its order matches the six INSERT placeholders.
    return new IProperty[]{id,currentPage,totalPages,totalItems,itemsPerPage,name};
  }

  public static BaseProperty getProperty(String columnName) {
    // The name is quoted first, so "id" and "`id`" both reach the "`id`" case. Any other name,
    // including a column of another table, falls to the default branch and throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`currentPage`": {
        return currentPage;
      }
      case "`totalPages`": {
        return totalPages;
      }
      case "`totalItems`": {
        return totalItems;
      }
      case "`itemsPerPage`": {
        return itemsPerPage;
      }
      case "`name`": {
        return name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
