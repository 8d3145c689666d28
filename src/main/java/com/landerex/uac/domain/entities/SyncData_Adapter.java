/*
 * DBFlow adapter for SyncData that gives the table's SQL, copies model fields into ContentValues
 * and prepared statements, and fills models from cursor rows. Insert paths leave out id so the
 * database assigns it, and the assigned number is written back through updateAutoIncrement.
 * Full-row paths bind id first and then reuse the insert binders with an offset, so positions
 * always follow the column order id, name, lastUpdateMilliseconds. Whether a row exists is decided
 * by its id alone.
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

public final class SyncData_Adapter extends ModelAdapter<SyncData> {

  /**
   * Creates an instance of {@link ModelAdapter}.
   *
   * @param databaseDefinition The DB that this table is associated with.
   */
  public SyncData_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SyncData> getModelClass() {
    return SyncData.class;
  }

  @Override
  public final String getTableName() {
    return "`SyncData`";
  }

  @Override
  public final void updateAutoIncrement(SyncData model, Number id) {
    // Copies the database-assigned key into the model after an insert, narrowing the Number to
    // int.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SyncData model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return SyncData_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SyncData model) {
    // A null name is stored as SQL NULL rather than passed to put.
    if (model.name != null) {
      values.put(SyncData_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(SyncData_Table.name.getCursorKey());
    }
    values.put(SyncData_Table.lastUpdateMilliseconds.getCursorKey(), model.lastUpdateMilliseconds);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, SyncData model) {
    // Adds id ahead of the insert columns, so these values cover every column.
    contentValues.put(SyncData_Table.id.getCursorKey(), model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SyncData model,
      int start) {
    // Positions are start + 1 and start + 2. With start 0 they match the two placeholders of
    // getInsertStatementQuery, and with start 1 they follow id in getCompiledStatementQuery.
    if (model.name != null) {
      statement.bindString(start + 1, model.name);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.lastUpdateMilliseconds);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SyncData model) {
    // Binding id at position 1 is what makes the offset of 1 below line up with the three-column
    // query.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so SQLite fills it from the AUTOINCREMENT key.
    return "INSERT INTO `SyncData`(`name`,`lastUpdateMilliseconds`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SyncData`(`id`,`name`,`lastUpdateMilliseconds`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation calls harmless once the table is there.
    return "CREATE TABLE IF NOT EXISTS `SyncData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`name` TEXT,`lastUpdateMilliseconds` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, SyncData model) {
    // getColumnIndex gives -1 for a column missing from the cursor. A missing or NULL column falls
    // back to 0, null or 0, so stale values never survive from an earlier row.
    final int indexid =cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getInt(indexid);
    } else {
      model.id = 0;
    }
    final int indexname =cursor.getColumnIndex("name");
    if(indexname != -1 && !cursor.isNull(indexname)) {
      model.name = cursor.getString(indexname);
    } else {
      model.name = null;
    }
    final int indexlastUpdateMilliseconds =cursor.getColumnIndex("lastUpdateMilliseconds");
    if(indexlastUpdateMilliseconds != -1 && !cursor.isNull(indexlastUpdateMilliseconds)) {
      model.lastUpdateMilliseconds = cursor.getLong(indexlastUpdateMilliseconds);
    } else {
      model.lastUpdateMilliseconds = 0;
    }
  }

  @Override
  public final boolean exists(SyncData model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never saved, so the count query is skipped and false
    // is returned.
    return model.id > 0 && new Select(Method.count()).from(SyncData.class)
        .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(
      SyncData model) {
    // The primary-key condition compares only id, which exists and update-style operations use.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(SyncData_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final SyncData newInstance() {
    return new SyncData();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates so that name resolution and its exception stay in one place.
    return SyncData_Table.getProperty(name);
  }
}
