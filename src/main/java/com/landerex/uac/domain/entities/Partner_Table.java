/*
 * Holds one column property per field of the Partner table and resolves column names to those
 * properties. The adapter and PROPERTY_CONVERTER both route name lookups through getProperty.
 * getAllColumnProperties lists the columns in the same order as the eight INSERT placeholders.
 */
package com.landerex.uac.domain.entities;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Partner_Table {
  /**
   * Lets a DBFlow content provider turn a column name into its property by delegating to
   * getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
          @Override
        public IProperty fromName(String name) {
          return Partner_Table.getProperty(name);
        }
      };

  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<>(Partner.class, "id");

  public static final Property<String> name = new Property<>(Partner.class, "name");

  public static final Property<String> logo = new Property<>(Partner.class, "logo");

  public static final Property<String> description = new Property<>(Partner.class, "description");

  public static final Property<String> phoneNumber = new Property<>(Partner.class, "phoneNumber");

  public static final Property<String> email = new Property<>(Partner.class, "email");

  public static final Property<String> web = new Property<>(Partner.class, "web");

  /**
   * The only integer-typed property; the other seven are typed as String.
   */
  public static final IntProperty ordenation = new IntProperty(Partner.class, "ordenation");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on every call, in the same order as the INSERT placeholders, from id
    // first to ordenation last.
    return new IProperty[]{id,name,logo,description,phoneNumber,email,web,ordenation};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are quoted before matching, so "phoneNumber" becomes "`phoneNumber`" and matches. The
    // JSON key "phone" matches no case and throws IllegalArgumentException, as does any other
    // unknown name.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`logo`": {
        return logo;
      }
      case "`description`": {
        return description;
      }
      case "`phoneNumber`": {
        return phoneNumber;
      }
      case "`email`": {
        return email;
      }
      case "`web`": {
        return web;
      }
      case "`ordenation`": {
        return ordenation;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
