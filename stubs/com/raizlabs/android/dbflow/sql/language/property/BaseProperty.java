// Stand-in for DBFlow 3 (not served here): a column of a table, by name.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

public abstract class BaseProperty implements IProperty {

    private final String name;

    protected BaseProperty(Class<?> table, String name) {
        this.name = name;
    }

    /** The column name as a cursor or ContentValues key, unquoted. */
    public String getCursorKey() {
        return name;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    protected Condition condition(String operator, Object value) {
        return new Condition(getQuery(), operator, value);
    }
}
