/*
 * Maps Partner objects to and from the `Partner` SQLite table through DBFlow's ModelAdapter
 * contract. The seven string fields are written with explicit NULLs when absent, and ordenation is
 * written as an integer, either into ContentValues or into the eight placeholders of the INSERT
 * statement. loadFromCursor reads each column back by name. Column properties come from
 * Partner_Table, and rows are identified by the TEXT id alone.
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

public final class Partner_Adapter extends ModelAdapter<Partner> {
  /**
   * The DatabaseHolder argument is not used; only the definition is passed to the superclass.
   */
  public Partner_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Partner> getModelClass() {
    return Partner.class;
  }

  @Override
  public final String getTableName() {
    return "`Partner`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Partner_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Partner model) {
    // Each nullable string gets an explicit NULL, so an update through these values clears the
    // column rather than leaving the old value in place.
    if (model.id != null) {
      values.put(Partner_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull( Partner_Table.id.getCursorKey());
    }
    if (model.name != null) {
      values.put(Partner_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull( Partner_Table.name.getCursorKey());
    }
    if (model.logo != null) {
      values.put(Partner_Table.logo.getCursorKey(), model.logo);
    } else {
      values.putNull( Partner_Table.logo.getCursorKey());
    }
    if (model.description != null) {
      values.put(Partner_Table.description.getCursorKey(), model.description);
    } else {
      values.putNull( Partner_Table.description.getCursorKey());
    }
    if (model.phoneNumber != null) {
      values.put(Partner_Table.phoneNumber.getCursorKey(), model.phoneNumber);
    } else {
      values.putNull( Partner_Table.phoneNumber.getCursorKey());
    }
    if (model.email != null) {
      values.put(Partner_Table.email.getCursorKey(), model.email);
    } else {
      values.putNull( Partner_Table.email.getCursorKey());
    }
    if (model.web != null) {
      values.put(Partner_Table.web.getCursorKey(), model.web);
    } else {
      values.putNull( Partner_Table.web.getCursorKey());
    }
    // ordenation is a primitive int, so it is always put, with 0 when it was never set.
    values.put(Partner_Table.ordenation.getCursorKey(), model.ordenation);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Partner model) {
    // Updates reuse the insert mapping, so they also write the id column.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Partner model,
      int start) {
    // Positions 1 to 8 follow the column order of getInsertStatementQuery, shifted by start; with
    // start 0, id binds to the first placeholder and ordenation to the eighth.
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull( 1 + start);
    }
    if (model.name != null) {
      statement.bindString(2 + start, model.name);
    } else {
      statement.bindNull( 2 + start);
    }
    if (model.logo != null) {
      statement.bindString(3 + start, model.logo);
    } else {
      statement.bindNull( 3 + start);
    }
    if (model.description != null) {
      statement.bindString(4 + start, model.description);
    } else {
      statement.bindNull( 4 + start);
    }
    if (model.phoneNumber != null) {
      statement.bindString(5 + start, model.phoneNumber);
    } else {
      statement.bindNull( 5 + start);
    }
    if (model.email != null) {
      statement.bindString(6 + start, model.email);
    } else {
      statement.bindNull( 6 + start);
    }
    if (model.web != null) {
      statement.bindString(7 + start, model.web);
    } else {
      statement.bindNull( 7 + start);
    }
    // The int is widened to long for the integer binding.
    statement.bindLong(8 + start, model.ordenation);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Partner model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Partner`(`id`,`name`,`logo`,`description`,`phoneNumber`,`email`,`web`,`ordenation`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The same text as the insert query, so the compiled statement takes the same eight bindings.
    return "INSERT INTO `Partner`(`id`,`name`,`logo`,`description`,`phoneNumber`,`email`,`web`,`ordenation`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is a TEXT key, so "012" and "12" are stored as different partners even though validate
    // accepts both as digit strings.
    return "CREATE TABLE IF NOT EXISTS `Partner`(`id` TEXT,`name` TEXT,`logo` TEXT,`description` TEXT,`phoneNumber` TEXT,`email` TEXT,`web` TEXT,`ordenation` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Partner model) {
    // Columns are found by name, so their order in the cursor does not matter. A column that is
    // missing or NULL yields null for the string fields and 0 for ordenation.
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
    int index_logo = cursor.getColumnIndex("logo");
    if (index_logo != -1 && !cursor.isNull(index_logo)) {
      model.logo = cursor.getString(index_logo);
    } else {
      model.logo = null;
    }
    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }
    int index_phoneNumber = cursor.getColumnIndex("phoneNumber");
    if (index_phoneNumber != -1 && !cursor.isNull(index_phoneNumber)) {
      model.phoneNumber = cursor.getString(index_phoneNumber);
    } else {
      model.phoneNumber = null;
    }
    int index_email = cursor.getColumnIndex("email");
    if (index_email != -1 && !cursor.isNull(index_email)) {
      model.email = cursor.getString(index_email);
    } else {
      model.email = null;
    }
    int index_web = cursor.getColumnIndex("web");
    if (index_web != -1 && !cursor.isNull(index_web)) {
      model.web = cursor.getString(index_web);
    } else {
      model.web = null;
    }
    int index_ordenation = cursor.getColumnIndex("ordenation");
    if (index_ordenation != -1 && !cursor.isNull(index_ordenation)) {
      model.ordenation = cursor.getInt(index_ordenation);
    } else {
      model.ordenation = 0;
    }
  }

  @Override
  public final boolean exists(Partner model, DatabaseWrapper wrapper) {
    // Runs a COUNT over rows whose id equals the model's id and returns true when at least one
    // matches.
    return new Select(Method.count())
    .from(Partner.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Partner model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id forms the clause; the other seven columns play no part in finding the row for
    // exists.
    clause.and(Partner_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Partner newInstance() {
    return new Partner();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return Partner_Table.getProperty(columnName);
  }
}
