/*
 * Event_Table declares one typed DBFlow Property for each Event column, which adapters and queries
 * use to name columns. getProperty turns a column name, quoted or not, into its Property, and
 * PROPERTY_CONVERTER offers that same lookup to content providers.
 */
package com.landerex.uac.domain.entities;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Event_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      // Delegates to getProperty, so an unknown name throws the same IllegalArgumentException.
      return getProperty(name);
    }
  };

  public static final Property<String> id = new Property<String>(Event.class, "id");

  public static final Property<String> image = new Property<String>(Event.class, "image");

  public static final Property<String> name = new Property<String>(Event.class, "name");

  public static final Property<String> nameVal = new Property<String>(Event.class, "nameVal");

  public static final Property<String> description = new Property<String>(Event.class, "description");

  public static final Property<String> descriptionVal = new Property<String>(Event.class, "descriptionVal");

  public static final Property<String> date = new Property<String>(Event.class, "date");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call in the table's column order, the same order used by the
    // insert query and the bind positions.
    return new IProperty[]{id,image,name,nameVal,description,descriptionVal,date};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both "id" and "`id`" reach the backticked case labels; the switch then
    // compares the quoted string exactly.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
        return id;
      }
      case "`image`":{
        return image;
      }
      case "`name`":{
        return name;
      }
      case "`nameVal`":{
        return nameVal;
      }
      case "`description`":{
        return description;
      }
      case "`descriptionVal`":{
        return descriptionVal;
      }
      case "`date`":{
        return date;
      }
      default:{
        // Any name that is not one of the seven Event columns ends here, so a caller must not pass
        // another table's column.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
