/*
 * Maps Pagination objects to and from the `Pagination` SQLite table through DBFlow's ModelAdapter
 * contract. Writes go either into ContentValues or into a prepared statement whose six
 * placeholders follow the column order of the INSERT query. Reads go through loadFromCursor, which
 * finds each column by name. Column properties and name lookup are delegated to Pagination_Table,
 * and exists and getPrimaryConditionClause identify a row by id alone.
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

public final class Pagination_Adapter extends ModelAdapter<Pagination> {
  /**
   * The DatabaseHolder argument is not used; only the database definition reaches the superclass.
   */
  public Pagination_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Pagination> getModelClass() {
    return Pagination.class;
  }

  @Override
  public final String getTableName() {
    return "`Pagination`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Pagination_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Pagination model) {
    // The five numeric values are put with no null check; only name can be absent, and it gets an
    // explicit NULL so an update clears that column instead of skipping it.
    values.put(Pagination_Table.id.getCursorKey(), model.id);
    values.put(Pagination_Table.currentPage.getCursorKey(), model.getCurrentPage());
    values.put(Pagination_Table.totalPages.getCursorKey(), model.totalPages);
    values.put(Pagination_Table.totalItems.getCursorKey(), model.totalItems);
    values.put(Pagination_Table.itemsPerPage.getCursorKey(), model.itemsPerPage);
    if (model.name != null) {
      values.put(Pagination_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull( Pagination_Table.name.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Pagination model) {
    // Updates reuse the insert mapping, so an update through ContentValues also writes the id
    // column.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Pagination model,
      int start) {
    // Positions 1 to 6 must match the column order in getInsertStatementQuery, and start shifts
    // all of them; with start 0, id binds to the first placeholder and name to the sixth.
    statement.bindLong(1 + start, model.id);
    statement.bindLong(2 + start, model.getCurrentPage());
    statement.bindLong(3 + start, model.totalPages);
    statement.bindLong(4 + start, model.totalItems);
    statement.bindLong(5 + start, model.itemsPerPage);
    if (model.name != null) {
      statement.bindString(6 + start, model.name);
    } else {
      statement.bindNull( 6 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Pagination model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Pagination`(`id`,`currentPage`,`totalPages`,`totalItems`,`itemsPerPage`,`name`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The same text as the insert query, so both statements take the same six bindings in the same
    // order.
    return "INSERT INTO `Pagination`(`id`,`currentPage`,`totalPages`,`totalItems`,`itemsPerPage`,`name`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the only key column. IF NOT EXISTS leaves an already present table as it is, even if
    // its columns differ from this list.
    return "CREATE TABLE IF NOT EXISTS `Pagination`(`id` INTEGER,`currentPage` INTEGER,`totalPages` INTEGER,`totalItems` INTEGER,`itemsPerPage` INTEGER,`name` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Pagination model) {
    // Columns are found by name, so the cursor's column order does not matter. A column that is
    // missing (index -1) or NULL sets the field to 0, or name to null. For example, a cursor
    // holding only id and name still calls setCurrentPage(0) and zeroes the three counters.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }
    int index_currentPage = cursor.getColumnIndex("currentPage");
    if (index_currentPage != -1 && !cursor.isNull(index_currentPage)) {
      model.setCurrentPage(cursor.getInt(index_currentPage));
    } else {
      model.setCurrentPage(0);
    }
    int index_totalPages = cursor.getColumnIndex("totalPages");
    if (index_totalPages != -1 && !cursor.isNull(index_totalPages)) {
      model.totalPages = cursor.getInt(index_totalPages);
    } else {
      model.totalPages = 0;
    }
    int index_totalItems = cursor.getColumnIndex("totalItems");
    if (index_totalItems != -1 && !cursor.isNull(index_totalItems)) {
      model.totalItems = cursor.getInt(index_totalItems);
    } else {
      model.totalItems = 0;
    }
    int index_itemsPerPage = cursor.getColumnIndex("itemsPerPage");
    if (index_itemsPerPage != -1 && !cursor.isNull(index_itemsPerPage)) {
      model.itemsPerPage = cursor.getInt(index_itemsPerPage);
    } else {
      model.itemsPerPage = 0;
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }
  }

  @Override
  public final boolean exists(Pagination model, DatabaseWrapper wrapper) {
    // Runs a COUNT over rows matching the id clause and returns true for any count above zero. A
    // model left with the default id 0 counts as existing only if a row with id 0 is stored.
    return new Select(Method.count())
    .from(Pagination.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Pagination model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id goes into the clause, so two models with the same id address the same row.
    clause.and(Pagination_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Pagination newInstance() {
    return new Pagination();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return Pagination_Table.getProperty(columnName);
  }
}
