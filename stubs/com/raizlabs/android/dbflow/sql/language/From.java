// Stand-in for DBFlow 3 (not served here): the table of a SELECT or DELETE; runs it without conditions or narrows it with where.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import java.util.List;

public class From<T> {

    final String statement;
    final Class<T> table;

    From(String statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> offset(int offset) {
        return where().offset(offset);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public Cursor query() {
        return where().query();
    }
}
