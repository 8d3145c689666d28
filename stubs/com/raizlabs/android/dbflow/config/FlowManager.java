// Stand-in for DBFlow 3 (not served here): the entry point. init loads the app's GeneratedDatabaseHolder by name; the rest looks
// up databases, table adapters and type converters in it.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {

    private static Context context;
    private static DatabaseHolder holder;

    public static synchronized void init(FlowConfig config) {
        if (holder != null) {
            holder.close();
        }
        context = config.getContext();
        try {
            holder = (DatabaseHolder) Class.forName(
                    "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create GeneratedDatabaseHolder", e);
        }
    }

    /**
     * Gives null before init, where DBFlow throws IllegalStateException.
     */
    public static Context getContext() {
        return context;
    }

    public static DatabaseDefinition getDatabase(String name) {
        return found(holder().getDatabase(name), "Database " + name);
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return found(holder().getDatabase(databaseClass), "Database " + databaseClass.getName());
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return found(holder().getDatabaseForTable(table), "Model " + table.getName());
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static TypeConverter getTypeConverterForClass(Class<?> type) {
        return holder().getTypeConverterForClass(type);
    }

    private static DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init has not been called");
        }
        return holder;
    }

    /**
     * Throws IllegalArgumentException for anything unregistered, where DBFlow throws its own
     * InvalidDBConfiguration.
     */
    private static <T> T found(T value, String what) {
        if (value == null) {
            throw new IllegalArgumentException(what + " is not registered with FlowManager");
        }
        return value;
    }
}
