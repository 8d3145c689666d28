// Stand-in for DBFlow 3 (not served here): builds the SQL of a SELECT or DELETE with its conditions, limit and offset, and runs it
// with every condition value bound as a parameter; rows are loaded through the table's ModelAdapter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers only limit, offset and these queries; DBFlow's Where also has orderBy, groupBy and
 * having, which this stub lacks.
 */
public class Where<T> {

    private final From<T> from;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private int limit = -1;
    private int offset = -1;

    Where(From<T> from, SQLCondition[] conditions) {
        this.from = from;
        for (SQLCondition condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> models = new ArrayList<>();
        try (Cursor cursor = query()) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    public T querySingle() {
        List<T> models = limit(1).queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    /**
     * DBFlow also has a count() with no argument; here the caller must pass the database.
     */
    public long count(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        return database.count(toSql("SELECT COUNT(*)", args), args);
    }

    /** Runs the statement: a SELECT gives its cursor, a DELETE deletes and gives null. */
    public Cursor query() {
        DatabaseWrapper database = FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
        List<Object> args = new ArrayList<>();
        String sql = toSql(from.statement, args);
        if (from.statement.startsWith("DELETE")) {
            database.execSQL(sql, args);
            return null;
        }
        return database.rawQuery(sql, args);
    }

    private String toSql(String statement, List<Object> args) {
        StringBuilder sql = new StringBuilder(statement).append(" FROM ")
                .append(FlowManager.getModelAdapter(from.table).getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (limit >= 0 || offset >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        if (offset >= 0) {
            sql.append(" OFFSET ").append(offset);
        }
        return sql.toString();
    }
}
