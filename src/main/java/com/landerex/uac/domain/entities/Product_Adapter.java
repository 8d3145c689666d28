/*
 * Maps Product objects to and from the `Product` SQLite table through DBFlow's ModelAdapter
 * contract, in the same way Place_Adapter does for places. The key differs: id is a nullable
 * String stored as a TEXT primary key, so it is bound with bindString, read with getString and can
 * be NULL. bindToInsertStatement fills the nine placeholders of the INSERT string in its column
 * order, loadFromCursor reads columns back by name, and exists counts rows whose id matches.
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

public final class Product_Adapter extends ModelAdapter<Product> {
  public Product_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Product> getModelClass() {
    return Product.class;
  }

  @Override
  public final String getTableName() {
    return "`Product`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Product_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Product model) {
    // Unlike Place, id may be null and is then written as NULL like any other text field.
    if (model.id != null) {
      values.put(Product_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(Product_Table.id.getCursorKey());
    }
    if (model.name != null) {
      values.put(Product_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(Product_Table.name.getCursorKey());
    }
    // nameVal and descriptionVal hold the text that Product's getters return for LOCALE_CAT,
    // stored alongside name and description.
    if (model.nameVal != null) {
      values.put(Product_Table.nameVal.getCursorKey(), model.nameVal);
    } else {
      values.putNull(Product_Table.nameVal.getCursorKey());
    }
    if (model.description != null) {
      values.put(Product_Table.description.getCursorKey(), model.description);
    } else {
      values.putNull(Product_Table.description.getCursorKey());
    }
    if (model.descriptionVal != null) {
      values.put(Product_Table.descriptionVal.getCursorKey(), model.descriptionVal);
    } else {
      values.putNull(Product_Table.descriptionVal.getCursorKey());
    }
    if (model.image != null) {
      values.put(Product_Table.image.getCursorKey(), model.image);
    } else {
      values.putNull(Product_Table.image.getCursorKey());
    }
    // active is a primitive boolean, stored as 1 or 0 with no converter.
    values.put(Product_Table.active.getCursorKey(), model.active ? 1 : 0);
    if (model.created != null) {
      values.put(Product_Table.created.getCursorKey(), model.created);
    } else {
      values.putNull(Product_Table.created.getCursorKey());
    }
    if (model.updated != null) {
      values.put(Product_Table.updated.getCursorKey(), model.updated);
    } else {
      values.putNull(Product_Table.updated.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Product model) {
    // Updates reuse the insert mapping, so id is written as well and every column is replaced.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Product model, int start) {
    // Indices run from 1 + start to 9 + start: with start 0, id binds at 1, active at 7 and
    // updated at 9, matching the column order of getInsertStatementQuery.
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.name != null) {
      statement.bindString(2 + start, model.name);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.nameVal != null) {
      statement.bindString(3 + start, model.nameVal);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.description != null) {
      statement.bindString(4 + start, model.description);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.descriptionVal != null) {
      statement.bindString(5 + start, model.descriptionVal);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.image != null) {
      statement.bindString(6 + start, model.image);
    } else {
      statement.bindNull(6 + start);
    }
    statement.bindLong(7 + start, model.active ? 1 : 0);
    // created and updated bind at 8 and 9 after active; a null becomes NULL.
    if (model.created != null) {
      statement.bindString(8 + start, model.created);
    } else {
      statement.bindNull(8 + start);
    }
    if (model.updated != null) {
      statement.bindString(9 + start, model.updated);
    } else {
      statement.bindNull(9 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Product model) {
    // A start of 0 fits the nine placeholders of a one-row insert.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Reordering these columns requires changing the bind indices in bindToInsertStatement to
    // match.
    return "INSERT INTO `Product`(`id`,`name`,`nameVal`,`description`,`descriptionVal`,`image`,`active`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Product`(`id`,`name`,`nameVal`,`description`,`descriptionVal`,`image`,`active`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is TEXT, so keys compare as strings: "10" and "010" are distinct rows. created and
    // updated are kept as text.
    return "CREATE TABLE IF NOT EXISTS `Product`(`id` TEXT,`name` TEXT,`nameVal` TEXT,`description` TEXT,`descriptionVal` TEXT,`image` TEXT,`active` INTEGER,`created` TEXT,`updated` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Product model) {
    // A column absent from the cursor (index -1) or holding NULL resets the field, so every field
    // of the model is overwritten for each row.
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
    // nameVal and descriptionVal are read back independently of name and description, so one of a
    // pair can be null while the other is set.
    if (index_nameVal != -1 && !cursor.isNull(index_nameVal)) {
      model.nameVal = cursor.getString(index_nameVal);
    } else {
      model.nameVal = null;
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
    int index_image = cursor.getColumnIndex("image");
    if (index_image != -1 && !cursor.isNull(index_image)) {
      model.image = cursor.getString(index_image);
    } else {
      model.image = null;
    }
    int index_active = cursor.getColumnIndex("active");
    if (index_active != -1 && !cursor.isNull(index_active)) {
      // Only exactly 1 reads as true; any other stored number gives false.
      model.active = (cursor.getInt(index_active) == 1);
    } else {
      model.active = false;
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
  public final boolean exists(Product model, DatabaseWrapper wrapper) {
    // Issues a COUNT query per call and is true when one or more rows share the model's id.
    return new Select(Method.count()).from(Product.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Product model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The primary key is id alone, compared as a string.
    clause.and(Product_Table.id.eq(model.id));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return Product_Table.getProperty(columnName);
  }

  @Override
  public final Product newInstance() {
    // Returns an empty Product for loadFromCursor to fill.
    return new Product();
  }
}
