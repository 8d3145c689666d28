/*
 * Event_Adapter maps Event objects to and from the `Event` SQLite table for DBFlow. Writes go
 * through bindToInsertValues for ContentValues or through bindToInsertStatement for prepared
 * statements, and reads go through loadFromCursor. Every column is TEXT and id is the only key, so
 * exists and getPrimaryConditionClause match rows on id alone. The column order in the insert
 * query, the bind positions and Event_Table must agree, so a new field has to be added to all of
 * them together.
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

public final class Event_Adapter extends ModelAdapter<Event> {
  /**
   * Creates an instance of adapter using the provided database definition.
   */
  public Event_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // The holder argument is not kept; only the database definition is passed on to ModelAdapter.
    super(databaseDefinition);
  }

  @Override
  public final Class<Event> getModelClass() {
    return Event.class;
  }

  @Override
  public final String getTableName() {
    // The name comes back wrapped in backticks, the same form the SQL strings below use.
    return "`Event`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Event_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Event model) {
    // Each field is put under its column key, and a null field gets an explicit putNull, so all
    // seven columns are always present in values; an update built from these values sets a column
    // to NULL rather than leaving the old value.
    if (model.id != null) {
      values.put(Event_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(Event_Table.id.getCursorKey());
    }

    if (model.image != null) {
      values.put(Event_Table.image.getCursorKey(), model.image);
    } else {
      values.putNull(Event_Table.image.getCursorKey());
    }

    if (model.name != null) {
      values.put(Event_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(Event_Table.name.getCursorKey());
    }

    if (model.nameVal != null) {
      values.put(Event_Table.nameVal.getCursorKey(), model.nameVal);
    } else {
      values.putNull(Event_Table.nameVal.getCursorKey());
    }

    if (model.description != null) {
      values.put(Event_Table.description.getCursorKey(), model.description);
    } else {
      values.putNull(Event_Table.description.getCursorKey());
    }

    if (model.descriptionVal != null) {
      values.put(Event_Table.descriptionVal.getCursorKey(), model.descriptionVal);
    } else {
      values.putNull(Event_Table.descriptionVal.getCursorKey());
    }

    if (model.date != null) {
      values.put(Event_Table.date.getCursorKey(), model.date);
    } else {
      values.putNull(Event_Table.date.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, Event model) {
    // Content values and insert values share one mapping, so inserts and updates write the same
    // seven columns.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Event model, int start) {
    // Parameters are bound at start+1 through start+7 in the insert query's column order; with
    // start 0, id goes to placeholder 1 and date to placeholder 7. A larger start shifts every
    // position, for statements that already have earlier parameters.
    if (model.id != null) {
      statement.bindString(start + 1, model.id);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.image != null) {
      statement.bindString(start + 2, model.image);
    } else {
      statement.bindNull(start + 2);
    }

    if (model.name != null) {
      statement.bindString(start + 3, model.name);
    } else {
      statement.bindNull(start + 3);
    }

    if (model.nameVal != null) {
      statement.bindString(start + 4, model.nameVal);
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

    if (model.date != null) {
      statement.bindString(start + 7, model.date);
    } else {
      statement.bindNull(start + 7);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Event model) {
    // An offset of 0 lines the bindings up with the first VALUES placeholder of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // This column list must stay in the same order as the bind positions in bindToInsertStatement.
    return "INSERT INTO `Event`(`id`,`image`,`name`,`nameVal`,`description`,`descriptionVal`,`date`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Event`(`id`,`image`,`name`,`nameVal`,`description`,`descriptionVal`,`date`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the creation run again without error, and PRIMARY KEY(`id`) makes a plain
    // INSERT fail for an id that is already stored.
    return "CREATE TABLE IF NOT EXISTS `Event`(`id` TEXT,`image` TEXT,`name` TEXT,`nameVal` TEXT,`description` TEXT,`descriptionVal` TEXT,`date` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Event model) {
    // Columns are looked up by name, so a cursor that lacks some columns still loads. A column
    // that is missing or holds SQL NULL sets the field to null rather than keeping the model's
    // earlier value.
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getString(indexid);
    } else {
      model.id = null;
    }
    int indeximage = cursor.getColumnIndex("image");
    if (indeximage != -1 && !cursor.isNull(indeximage)) {
      model.image = cursor.getString(indeximage);
    } else {
      model.image = null;
    }
    int indexname = cursor.getColumnIndex("name");
    if (indexname != -1 && !cursor.isNull(indexname)) {
      model.name = cursor.getString(indexname);
    } else {
      model.name = null;
    }
    int indexnameVal = cursor.getColumnIndex("nameVal");
    if (indexnameVal != -1 && !cursor.isNull(indexnameVal)) {
      model.nameVal = cursor.getString(indexnameVal);
    } else {
      model.nameVal = null;
    }
    int indexdescription = cursor.getColumnIndex("description");
    if (indexdescription != -1 && !cursor.isNull(indexdescription)) {
      model.description = cursor.getString(indexdescription);
    } else {
      model.description = null;
    }
    int indexdescriptionVal = cursor.getColumnIndex("descriptionVal");
    if (indexdescriptionVal != -1 && !cursor.isNull(indexdescriptionVal)) {
      model.descriptionVal = cursor.getString(indexdescriptionVal);
    } else {
      model.descriptionVal = null;
    }
    int indexdate = cursor.getColumnIndex("date");
    if (indexdate != -1 && !cursor.isNull(indexdate)) {
      model.date = cursor.getString(indexdate);
    } else {
      model.date = null;
    }
  }

  @Override
  public final boolean exists(Event model, DatabaseWrapper wrapper) {
    // Counts the rows whose id equals model.id; any count above zero means the row exists.
    return new Select(Method.count()).from(Event.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Event model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id goes into the clause, which matches the single-column primary key in the creation
    // query.
    clause.and(Event_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Event newInstance() {
    return new Event();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to Event_Table, which throws IllegalArgumentException for any name that is not an
    // Event column.
    return Event_Table.getProperty(name);
  }
}
