// Stand-in for DBFlow 3 (not served here): a column holding values of type T.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String name) {
        super(table, name);
    }

    public Condition eq(T value) {
        return condition("=", value);
    }

    public Condition like(String pattern) {
        return condition(" LIKE ", pattern);
    }
}
