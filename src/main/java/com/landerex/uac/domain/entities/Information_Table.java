/*
 * Information_Table declares one typed DBFlow Property for each Information column, which adapters
 * and queries use when naming columns. getProperty turns a column name, quoted or not, into its
 * Property, and PROPERTY_CONVERTER offers that same lookup to content providers.
 */
package com.landerex.uac.domain.entities;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Information_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      // Delegates to getProperty, so unknown names throw the same IllegalArgumentException.
      return getProperty(name);
    }
  };

  public static final Property<String> id = new Property<String>(Information.class, "id");

  public static final Property<String> title = new Property<String>(Information.class, "title");

  public static final Property<String> titleVal = new Property<String>(Information.class, "titleVal");

  public static final Property<String> description = new Property<String>(Information.class, "description");

  public static final Property<String> descriptionVal = new Property<String>(Information.class, "descriptionVal");

  public static final Property<String> image = new Property<String>(Information.class, "image");

  public static final Property<String> created = new Property<String>(Information.class, "created");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the same order as the insert query and bind positions,
    // with image second to last.
    return new IProperty[]{id,title,titleVal,description,descriptionVal,image,created};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both "title" and "`title`" reach the backticked case labels; the switch
    // then compares the quoted string exactly.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
        return id;
      }
      case "`title`":{
        return title;
      }
      case "`titleVal`":{
        return titleVal;
      }
      case "`description`":{
        return description;
      }
      case "`descriptionVal`":{
        return descriptionVal;
      }
      case "`image`":{
        return image;
      }
      case "`created`":{
        return created;
      }
      default:{
        // Any name that is not one of the seven Information columns ends here, including
        // Event-only names such as nameVal.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
