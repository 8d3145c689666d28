/*
 * Maps Place objects to and from the `Place` SQLite table through DBFlow's ModelAdapter contract.
 * Writes take one of two routes. bindToInsertValues fills ContentValues keyed by the column keys
 * in Place_Table. bindToInsertStatement fills the twelve positional parameters of the INSERT
 * string, so its indices must follow that string's column order. loadFromCursor reads each column
 * back by name, and getPrimaryConditionClause, which exists uses, matches rows on id alone. The
 * nullable Boolean hasCoordinates goes through the Boolean type converter registered with
 * FlowManager, while the primitive isDataCompleted is written and read as a plain 1 or 0.
 */
package com.landerex.uac.domain.entities;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Place_Adapter extends ModelAdapter<Place> {
  public Place_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Place> getModelClass() {
    return Place.class;
  }

  @Override
  public final String getTableName() {
    return "`Place`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Place_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Place model) {
    // id is a primitive long, so it is always written and never NULL; a row read back without an
    // id gets 0 instead.
    values.put(Place_Table.id.getCursorKey(), model.id);
    // Each nullable field is written as an explicit NULL rather than left out, so an update built
    // from these values clears the column instead of keeping its old content.
    if (model.title != null) {
      values.put(Place_Table.title.getCursorKey(), model.title);
    } else {
      values.putNull(Place_Table.title.getCursorKey());
    }
    if (model.geocoordinates != null) {
      values.put(Place_Table.geocoordinates.getCursorKey(), model.geocoordinates);
    } else {
      values.putNull(Place_Table.geocoordinates.getCursorKey());
    }
    if (model.address != null) {
      values.put(Place_Table.address.getCursorKey(), model.address);
    } else {
      values.putNull(Place_Table.address.getCursorKey());
    }
    if (model.transport != null) {
      values.put(Place_Table.transport.getCursorKey(), model.transport);
    } else {
      values.putNull(Place_Table.transport.getCursorKey());
    }
    if (model.description != null) {
      values.put(Place_Table.description.getCursorKey(), model.description);
    } else {
      values.putNull(Place_Table.description.getCursorKey());
    }
    if (model.email != null) {
      values.put(Place_Table.email.getCursorKey(), model.email);
    } else {
      values.putNull(Place_Table.email.getCursorKey());
    }
    if (model.phone != null) {
      values.put(Place_Table.phone.getCursorKey(), model.phone);
    } else {
      values.putNull(Place_Table.phone.getCursorKey());
    }
    // hasCoordinates has three states: null stays an SQL NULL, while true or false pass through
    // the converter, whose result is cast to Integer; bindToInsertStatement repeats these steps
    // and loadFromCursor reverses them.
    Integer refhasCoordinates = null;
    if (model.hasCoordinates != null) {
      refhasCoordinates = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.hasCoordinates);
    }
    if (refhasCoordinates != null) {
      values.put(Place_Table.hasCoordinates.getCursorKey(), refhasCoordinates);
    } else {
      values.putNull(Place_Table.hasCoordinates.getCursorKey());
    }
    if (model.latitude != null) {
      values.put(Place_Table.latitude.getCursorKey(), model.latitude);
    } else {
      values.putNull(Place_Table.latitude.getCursorKey());
    }
    if (model.longitude != null) {
      values.put(Place_Table.longitude.getCursorKey(), model.longitude);
    } else {
      values.putNull(Place_Table.longitude.getCursorKey());
    }
    // isDataCompleted skips the converter and is stored as 1 or 0 directly.
    values.put(Place_Table.isDataCompleted.getCursorKey(), model.isDataCompleted ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Place model) {
    // Updates use the same mapping as inserts, id included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Place model, int start) {
    // Parameter indices are 1-based and shifted by start: with start 0, id binds at 1 and
    // isDataCompleted at 12; with start 12 they land at 13 and 24. Each index must match the
    // position of its column in getInsertStatementQuery.
    statement.bindLong(1 + start, model.id);
    if (model.title != null) {
      statement.bindString(2 + start, model.title);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.geocoordinates != null) {
      statement.bindString(3 + start, model.geocoordinates);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.address != null) {
      statement.bindString(4 + start, model.address);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.transport != null) {
      statement.bindString(5 + start, model.transport);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.description != null) {
      statement.bindString(6 + start, model.description);
    } else {
      statement.bindNull(6 + start);
    }
    if (model.email != null) {
      statement.bindString(7 + start, model.email);
    } else {
      statement.bindNull(7 + start);
    }
    if (model.phone != null) {
      statement.bindString(8 + start, model.phone);
    } else {
      statement.bindNull(8 + start);
    }
    Integer refhasCoordinates = null;
    if (model.hasCoordinates != null) {
      refhasCoordinates = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.hasCoordinates);
    }
    if (refhasCoordinates != null) {
      statement.bindLong(9 + start, refhasCoordinates);
    } else {
      statement.bindNull(9 + start);
    }
    if (model.latitude != null) {
      // Coordinates bind as doubles into REAL columns; a null Double becomes NULL, not 0.0.
      statement.bindDouble(10 + start, model.latitude);
    } else {
      statement.bindNull(10 + start);
    }
    if (model.longitude != null) {
      statement.bindDouble(11 + start, model.longitude);
    } else {
      statement.bindNull(11 + start);
    }
    statement.bindLong(12 + start, model.isDataCompleted ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Place model) {
    // A start of 0 lines the indices up with the twelve placeholders of a single-row insert.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column list fixes the parameter positions used by bindToInsertStatement; reordering it
    // without changing those indices would put values in the wrong columns.
    return "INSERT INTO `Place`(`id`,`title`,`geocoordinates`,`address`,`transport`,`description`,`email`,`phone`,`hasCoordinates`,`latitude`,`longitude`,`isDataCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Place`(`id`,`title`,`geocoordinates`,`address`,`transport`,`description`,`email`,`phone`,`hasCoordinates`,`latitude`,`longitude`,`isDataCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on a table that already exists, so column changes made here
    // do not reach an existing table through this statement. Booleans are stored as INTEGER and
    // coordinates as REAL.
    return "CREATE TABLE IF NOT EXISTS `Place`(`id` INTEGER,`title` TEXT,`geocoordinates` TEXT,`address` TEXT,`transport` TEXT,`description` TEXT,`email` TEXT,`phone` TEXT,`hasCoordinates` INTEGER,`latitude` REAL,`longitude` REAL,`isDataCompleted` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Place model) {
    // getColumnIndex returns -1 when the cursor lacks the column, for example under a narrower
    // projection. A missing column and a NULL value are handled alike and reset the field, so a
    // reused model keeps no stale value from an earlier row.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      model.id = 0;
    }
    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }
    int index_geocoordinates = cursor.getColumnIndex("geocoordinates");
    if (index_geocoordinates != -1 && !cursor.isNull(index_geocoordinates)) {
      model.geocoordinates = cursor.getString(index_geocoordinates);
    } else {
      model.geocoordinates = null;
    }
    int index_address = cursor.getColumnIndex("address");
    if (index_address != -1 && !cursor.isNull(index_address)) {
      model.address = cursor.getString(index_address);
    } else {
      model.address = null;
    }
    int index_transport = cursor.getColumnIndex("transport");
    if (index_transport != -1 && !cursor.isNull(index_transport)) {
      model.transport = cursor.getString(index_transport);
    } else {
      model.transport = null;
    }
    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }
    int index_email = cursor.getColumnIndex("email");
    if (index_email != -1 && !cursor.isNull(index_email)) {
      model.email = cursor.getString(index_email);
    } else {
      model.email = null;
    }
    int index_phone = cursor.getColumnIndex("phone");
    if (index_phone != -1 && !cursor.isNull(index_phone)) {
      model.phone = cursor.getString(index_phone);
    } else {
      model.phone = null;
    }
    int index_hasCoordinates = cursor.getColumnIndex("hasCoordinates");
    if (index_hasCoordinates != -1 && !cursor.isNull(index_hasCoordinates)) {
      // The stored integer goes back through the same Boolean converter used on write.
      model.hasCoordinates = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_hasCoordinates));
    } else {
      model.hasCoordinates = null;
    }
    int index_latitude = cursor.getColumnIndex("latitude");
    if (index_latitude != -1 && !cursor.isNull(index_latitude)) {
      model.latitude = cursor.getDouble(index_latitude);
    } else {
      model.latitude = null;
    }
    int index_longitude = cursor.getColumnIndex("longitude");
    if (index_longitude != -1 && !cursor.isNull(index_longitude)) {
      model.longitude = cursor.getDouble(index_longitude);
    } else {
      model.longitude = null;
    }
    int index_isDataCompleted = cursor.getColumnIndex("isDataCompleted");
    if (index_isDataCompleted != -1 && !cursor.isNull(index_isDataCompleted)) {
      // Only exactly 1 reads as true: a stored 2 or -1 yields false.
      model.isDataCompleted = (cursor.getInt(index_isDataCompleted) == 1);
    } else {
      model.isDataCompleted = false;
    }
  }

  @Override
  public final boolean exists(Place model, DatabaseWrapper wrapper) {
    // Runs a COUNT query on every call, filtered by id, and reports true when at least one row
    // matches.
    return new Select(Method.count()).from(Place.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Place model) {
    ConditionGroup clause = ConditionGroup.clause();
    // id is the only primary key column, so the clause is a single equality on it.
    clause.and(Place_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Lookup goes through Place_Table, which throws IllegalArgumentException for a name that is
    // not a Place column.
    return Place_Table.getProperty(columnName);
  }

  @Override
  public final Place newInstance() {
    // Returns an empty Place for loadFromCursor to fill.
    return new Place();
  }
}
