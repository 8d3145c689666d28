// Stand-in for DBFlow 3 (not served here): the registry that the app's GeneratedDatabaseHolder fills: type converters and the
// database of each table.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each table class to its database, keeping each database once in a list that name and class
 * lookups scan and close closes in turn.
 */
public abstract class DatabaseHolder {

    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();
    private final List<DatabaseDefinition> databases = new ArrayList<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition database) {
        databaseForTable.put(table, database);
        if (!databases.contains(database)) {
            databases.add(database);
        }
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public DatabaseDefinition getDatabase(String name) {
        for (DatabaseDefinition database : databases) {
            if (database.getDatabaseName().equals(name)) {
                return database;
            }
        }
        return null;
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        for (DatabaseDefinition database : databases) {
            if (database.getAssociatedDatabaseClassFile() == databaseClass) {
                return database;
            }
        }
        return null;
    }

    public TypeConverter getTypeConverterForClass(Class<?> type) {
        return typeConverters.get(type);
    }

    void close() {
        for (DatabaseDefinition database : databases) {
            database.close();
        }
    }
}
