/*
 * Information_Adapter maps Information objects to and from the `Information` SQLite table for
 * DBFlow. Writes use bindToInsertValues for ContentValues or bindToInsertStatement for prepared
 * statements, and loadFromCursor fills a model from a row. All seven columns are TEXT and id alone
 * is the key, which exists and getPrimaryConditionClause both use. The order here is id, title,
 * titleVal, description, descriptionVal, image, created, and the insert query, the bind positions
 * and Information_Table must keep that same order.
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

public final class Information_Adapter extends ModelAdapter<Information> {
  /**
   * Creates an instance of adapter using the provided database definition.
   */
  public Information_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // The holder argument is dropped; only the database definition goes to ModelAdapter.
    super(databaseDefinition);
  }

  @Override
  public final Class<Information> getModelClass() {
    return Information.class;
  }

  @Override
  public final String getTableName() {
    // The name comes back wrapped in backticks, the same form the SQL strings below use.
    return "`Information`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Information_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Information model) {
    // Every field is written under its column key, and a null field gets an explicit putNull, so
    // all seven columns always appear; an update built from these values sets an absent title or
    // image to NULL rather than leaving the stored value.
    if (model.id != null) {
      values.put(Information_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(Information_Table.id.getCursorKey());
    }

    if (model.title != null) {
      values.put(Information_Table.title.getCursorKey(), model.title);
    } else {
      values.putNull(Information_Table.title.getCursorKey());
    }

    if (model.titleVal != null) {
      values.put(Information_Table.titleVal.getCursorKey(), model.titleVal);
    } else {
      values.putNull(Information_Table.titleVal.getCursorKey());
    }

    if (model.description != null) {
      values.put(Information_Table.description.getCursorKey(), model.description);
    } else {
      values.putNull(Information_Table.description.getCursorKey());
    }

    if (model.descriptionVal != null) {
      values.put(Information_Table.descriptionVal.getCursorKey(), model.descriptionVal);
    } else {
      values.putNull(Information_Table.descriptionVal.getCursorKey());
    }

    if (model.image != null) {
      values.put(Information_Table.image.getCursorKey(), model.image);
    } else {
      values.putNull(Information_Table.image.getCursorKey());
    }

    if (model.created != null) {
      values.put(Information_Table.created.getCursorKey(), model.created);
    } else {
      values.putNull(Information_Table.created.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, Information model) {
    // One mapping serves both inserts and updates, so both write the same seven columns.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Information model,
      int start) {
    // Parameters go to start+1 through start+7 in column order; with start 0, id binds to
    // placeholder 1, image to 6 and created to 7. Moving a field here without changing the insert
    // query would store it in the wrong column.
    if (model.id != null) {
      statement.bindString(start + 1, model.id);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.title != null) {
      statement.bindString(start + 2, model.title);
    } else {
      statement.bindNull(start + 2);
    }

    if (model.titleVal != null) {
      statement.bindString(start + 3, model.titleVal);
    } else {
      statement.bindNull(start + 3);
    }

    if (model.description != null) {
      statement.bindString(start + 4, model.description);
    } else {
      statement.bindNull(start + 4);
    }

    if (model.descriptionVal != null) {
      statement.bindString(start + 5, model.descriptionVal);
    } else {
      statement.bindNull(start + 5);
    }

    if (model.image != null) {
      statement.bindString(start + 6, model.image);
    } else {
      statement.bindNull(start + 6);
    }

    if (model.created != null) {
      statement.bindString(start + 7, model.created);
    } else {
      statement.bindNull(start + 7);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Information model) {
    // An offset of 0 puts id on the first VALUES placeholder of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column order here must match the bind positions, where image comes after the two
    // description columns.
    return "INSERT INTO `Information`(`id`,`title`,`titleVal`,`description`,`descriptionVal`,`image`,`created`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Information`(`id`,`title`,`titleVal`,`description`,`descriptionVal`,`image`,`created`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the creation run again without error, and PRIMARY KEY(`id`) makes a plain
    // INSERT fail for an id that is already stored.
    return "CREATE TABLE IF NOT EXISTS `Information`(`id` TEXT,`title` TEXT,`titleVal` TEXT,`description` TEXT,`descriptionVal` TEXT,`image` TEXT,`created` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Information model) {
    // Each column is found by name and not by position, so the cursor's column order does not
    // matter. A column that is absent or holds SQL NULL leaves the field null, overwriting
    // whatever the model held before.
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getString(indexid);
    } else {
      model.id = null;
    }
    int indextitle = cursor.getColumnIndex("title");
    if (indextitle != -1 && !cursor.isNull(indextitle)) {
      model.title = cursor.getString(indextitle);
    } else {
      model.title = null;
    }
    int indextitleVal = cursor.getColumnIndex("titleVal");
    if (indextitleVal != -1 && !cursor.isNull(indextitleVal)) {
      model.titleVal = cursor.getString(indextitleVal);
    } else {
      model.titleVal = null;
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
    int indeximage = cursor.getColumnIndex("image");
    if (indeximage != -1 && !cursor.isNull(indeximage)) {
      model.image = cursor.getString(indeximage);
    } else {
      model.image = null;
    }
    int indexcreated = cursor.getColumnIndex("created");
    if (indexcreated != -1 && !cursor.isNull(indexcreated)) {
      model.created = cursor.getString(indexcreated);
    } else {
      model.created = null;
    }
  }

  @Override
  public final boolean exists(Information model, DatabaseWrapper wrapper) {
    // Runs a COUNT query restricted to the model's id; the row exists when the count is above
    // zero.
    return new Select(Method.count()).from(Information.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Information model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id goes into the clause, which matches the single-column primary key.
    clause.and(Information_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final Information newInstance() {
    return new Information();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to Information_Table, which throws IllegalArgumentException for any name that is
    // not an Information column.
    return Information_Table.getProperty(name);
  }
}
