/*
 * GeneratedDatabaseHolder builds this definition and passes itself in. The constructor creates one
 * model adapter per entity, gives each the holder and this definition, and registers each with the
 * holder. The getters tie the definition to the AppDatabase class and take its name and schema
 * version from that class's constants.
 */
package com.raizlabs.android.dbflow.config;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.domain.entities.Category_Adapter;
import com.landerex.uac.domain.entities.Event_Adapter;
import com.landerex.uac.domain.entities.Information_Adapter;
import com.landerex.uac.domain.entities.Pagination_Adapter;
import com.landerex.uac.domain.entities.Partner_Adapter;
import com.landerex.uac.domain.entities.Place_Adapter;
import com.landerex.uac.domain.entities.Product_Adapter;
import com.landerex.uac.domain.entities.SyncData_Adapter;

/**
 * The AppDatabase definition with its eight tables, written by hand where DBFlow's annotation
 * processor would generate it.
 */
public final class AppDatabase_Database extends DatabaseDefinition {

    /**
     * Every table needs its own line here: an entity with no line gets no adapter, so the database
     * cannot reach it.
     */
    public AppDatabase_Database(DatabaseHolder holder) {
        addModelAdapter(new Category_Adapter(holder, this), holder);
        addModelAdapter(new Event_Adapter(holder, this), holder);
        addModelAdapter(new Information_Adapter(holder, this), holder);
        addModelAdapter(new Pagination_Adapter(holder, this), holder);
        addModelAdapter(new Partner_Adapter(holder, this), holder);
        addModelAdapter(new Place_Adapter(holder, this), holder);
        addModelAdapter(new Product_Adapter(holder, this), holder);
        addModelAdapter(new SyncData_Adapter(holder, this), holder);
    }

    @Override
    public Class<?> getAssociatedDatabaseClassFile() {
        return AppDatabase.class;
    }

    @Override
    public String getDatabaseName() {
        return AppDatabase.NAME;
    }

    @Override
    public int getDatabaseVersion() {
        // The version comes from AppDatabase.VERSION, so raising that constant is what changes the
        // schema version stored for this database.
        return AppDatabase.VERSION;
    }
}
