// Stand-in for DBFlow 3 (not served here): anything that can be selected: a column or a function.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /** The SQL text of this property, e.g. `name` or COUNT(*). */
    String getQuery();
}
