/*
 * Maps Category objects to and from rows of the Category table for the DBFlow ORM. Writes go
 * either through ContentValues keyed by column name or through a prepared statement bound by
 * position. Both fill the ten columns in the order of the insert query. Reads copy one Cursor row
 * back into an existing model. A row's identity rests on id alone: the creation query makes it the
 * primary key, and exists and getPrimaryConditionClause match on it. Column lookups by name, and
 * the property list, come from Category_Table.
 */
package com.landerex.uac.domain.entities;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is generated code. Please do not modify
 */
public final class Category_Adapter extends ModelAdapter<Category> {

    /**
     * Creates an instance of {@link ModelAdapter} for DBFlow objects.
     *
     * @param databaseHolder The database that the internal database is a part of.
     * @param databaseDefinition   The global database.
     */
    public Category_Adapter(DatabaseHolder databaseHolder,
        DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Category> getModelClass() {
        return Category.class;
    }

    @Override
    public final String getTableName() {
        // The table name carries backticks so it can be placed into SQL as is, even if it matches
        // a keyword.
        return "`Category`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Shares the table class's column list, whose order matches the insert query.
        return Category_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Category model) {
        // Each nullable string is written with an explicit putNull, so all ten keys are present in
        // the values even when a field is null.
        if (model.id != null) {
            values.put(Category_Table.id.getCursorKey(), model.id);
        } else {
            values.putNull(Category_Table.id.getCursorKey());
        }

        if (model.name != null) {
            values.put(Category_Table.name.getCursorKey(), model.name);
        } else {
            values.putNull(Category_Table.name.getCursorKey());
        }

        if (model.nameVal != null) {
            values.put(Category_Table.nameVal.getCursorKey(), model.nameVal);
        } else {
            values.putNull(Category_Table.nameVal.getCursorKey());
        }

        if (model.image != null) {
            values.put(Category_Table.image.getCursorKey(), model.image);
        } else {
            values.putNull(Category_Table.image.getCursorKey());
        }

        if (model.description != null) {
            values.put(Category_Table.description.getCursorKey(), model.description);
        } else {
            values.putNull(Category_Table.description.getCursorKey());
        }

        if (model.descriptionVal != null) {
            values.put(Category_Table.descriptionVal.getCursorKey(), model.descriptionVal);
        } else {
            values.putNull(Category_Table.descriptionVal.getCursorKey());
        }

        // SQLite has no boolean type, so active is stored as the integer 1 or 0 in its INTEGER
        // column.
        values.put(Category_Table.active.getCursorKey(), model.active ? 1 : 0);
        values.put(Category_Table.ordenation.getCursorKey(), model.ordenation);
        if (model.created != null) {
            values.put(Category_Table.created.getCursorKey(), model.created);
        } else {
            values.putNull(Category_Table.created.getCursorKey());
        }

        if (model.updated != null) {
            values.put(Category_Table.updated.getCursorKey(), model.updated);
        } else {
            values.putNull(Category_Table.updated.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values, Category model) {
        // Update-side values are the same as the insert values, id included.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
        Category model, int start) {
        // Positions are 1-based and offset by start. With start 0, id binds to 1 and updated binds
        // to 10; with start 3 they would be 4 and 13. This order must match the column list in
        // getInsertStatementQuery.
        if (model.id != null) {
            statement.bindString(start + 1, model.id);
        } else {
            statement.bindNull(start + 1);
        }

        if (model.name != null) {
            statement.bindString(start + 2, model.name);
        } else {
            statement.bindNull(start + 2);
        }

        if (model.nameVal != null) {
            statement.bindString(start + 3, model.nameVal);
        } else {
            statement.bindNull(start + 3);
        }

        if (model.image != null) {
            statement.bindString(start + 4, model.image);
        } else {
            statement.bindNull(start + 4);
        }

        if (model.description != null) {
            statement.bindString(start + 5, model.description);
        } else {
            statement.bindNull(start + 5);
        }

        if (model.descriptionVal != null) {
            statement.bindString(start + 6, model.descriptionVal);
        } else {
            statement.bindNull(start + 6);
        }

        statement.bindLong(start + 7, model.active ? 1 : 0);
        statement.bindLong(start + 8, model.ordenation);
        if (model.created != null) {
            statement.bindString(start + 9, model.created);
        } else {
            statement.bindNull(start + 9);
        }

        if (model.updated != null) {
            statement.bindString(start + 10, model.updated);
        } else {
            statement.bindNull(start + 10);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Category model) {
        // Binds from offset zero, so the positions line up with the ten placeholders of the insert
        // query.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column order here fixes the placeholder positions used by bindToInsertStatement.
        return "INSERT INTO `Category`(`id`,`name`,`nameVal`,`image`,`description`,`descriptionVal`,`active`,`ordenation`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same text as the insert query, so the compiled statement takes the same bindings.
        return "INSERT INTO `Category`(`id`,`name`,`nameVal`,`image`,`description`,`descriptionVal`,`active`,`ordenation`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is the primary key, so two rows cannot share a non-null id. IF NOT EXISTS keeps the
        // statement harmless when the table already exists.
        return "CREATE TABLE IF NOT EXISTS `Category`(`id` TEXT,`name` TEXT,`nameVal` TEXT,`image` TEXT,`description` TEXT,`descriptionVal` TEXT,`active` INTEGER,`ordenation` INTEGER,`created` TEXT,`updated` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Category model) {
        // If a column is absent from the cursor (index -1) or holds SQL NULL, the field is reset
        // to null, false or 0. This way a reused model never keeps values from an earlier row.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getString(index_id);
        } else {
            model.id = null;
        }

        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.name = cursor.getString(index_name);
        } else {
            model.name = null;
        }

        int index_nameVal = cursor.getColumnIndex("nameVal");
        if (index_nameVal != -1 && !cursor.isNull(index_nameVal)) {
            model.nameVal = cursor.getString(index_nameVal);
        } else {
            model.nameVal = null;
        }

        int index_image = cursor.getColumnIndex("image");
        if (index_image != -1 && !cursor.isNull(index_image)) {
            model.image = cursor.getString(index_image);
        } else {
            model.image = null;
        }

        int index_description = cursor.getColumnIndex("description");
        if (index_description != -1 && !cursor.isNull(index_description)) {
            model.description = cursor.getString(index_description);
        } else {
            model.description = null;
        }

        int index_descriptionVal = cursor.getColumnIndex("descriptionVal");
        if (index_descriptionVal != -1 && !cursor.isNull(index_descriptionVal)) {
            model.descriptionVal = cursor.getString(index_descriptionVal);
        } else {
            model.descriptionVal = null;
        }

        int index_active = cursor.getColumnIndex("active");
        if (index_active != -1 && !cursor.isNull(index_active)) {
            // Only a stored 1 reads as true; 0 or any other integer gives false.
            model.active = cursor.getInt(index_active) == 1;
        } else {
            model.active = false;
        }

        int index_ordenation = cursor.getColumnIndex("ordenation");
        if (index_ordenation != -1 && !cursor.isNull(index_ordenation)) {
            model.ordenation = cursor.getInt(index_ordenation);
        } else {
            model.ordenation = 0;
        }

        int index_created = cursor.getColumnIndex("created");
        if (index_created != -1 && !cursor.isNull(index_created)) {
            model.created = cursor.getString(index_created);
        } else {
            model.created = null;
        }

        int index_updated = cursor.getColumnIndex("updated");
        if (index_updated != -1 && !cursor.isNull(index_updated)) {
            model.updated = cursor.getString(index_updated);
        } else {
            model.updated = null;
        }

    }

    @Override
    public final boolean exists(Category model, DatabaseWrapper wrapper) {
        // Builds a SELECT COUNT over Category with the primary-key clause and runs it on the given
        // wrapper; a count above zero means a row with this id is present.
        return new Select(Method.count()).from(Category.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Category model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The primary key is the single id column, so the clause is one equality on it.
        clause.and(Category_Table.id.eq(model.id));
        return clause;
    }

    @Override
    public final Category newInstance() {
        // Gives an empty Category with default field values, which the ORM then fills through
        // loadFromCursor.
        return new Category();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // An unknown column name throws IllegalArgumentException from Category_Table.getProperty.
        return Category_Table.getProperty(name);
    }
}
