package com.landerex.uac.domain.model;

import android.support.annotation.NonNull;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.domain.entities.Category_Table;
import com.landerex.uac.utils.L;
import com.landerex.uac.utils.validation.ValidationFailedException;
import com.landerex.uac.utils.validation.ValidationUtil;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class CategoryModel extends BaseModel {

  static final String TAG = CategoryModel.class.getSimpleName();


  public CategoryModel(UACApplication app, DatabaseWrapper db) {
    super(app, db);
  }

  /**
   * Find and retrieve a particular {@link Category} from the {@link AppDatabase}.
   *
   * @param id The ID of the exemple to get.
   * @return A particular {@link Category} if its in the database, otherwise null.
   */
  public Category getCategory(String id) {
    return new Select()
        .from(Category.class)
        .where(Category_Table.id.eq(id))
        .querySingle();
  }

  /**
   * Retrieves all {@link Category} from the database.
   *
   * @return an up to date list of the {@link Category} in the DB.
   */
  @NonNull
  public List<Category> getCategories() {
    return new Select().from(Category.class).queryList();
  }

  /**
   * Retrieves a list of {@link Category} from the {@link AppDatabase}, given a query
   *
   * @return{@link List<Category>} filtered by the query {@param query}
   */
  @NonNull
  public List<Category> searchCategories(String query) {
    return new Select()
            .from(Category.class)
            .where(Category_Table.name.like("%" + query + "%"))
            .queryList();
  }

  /**
   * Synchronized so two batches on this model cannot interleave the lookup and the write in
   * saveValid. All saves share one transaction. An empty list after pruning opens none.
   */
  public synchronized void saveAll(List<Category> dataList) {
    ValidationUtil.pruneInvalid(dataList);
    if (!dataList.isEmpty()) {
      FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
        for (Category category : dataList) {
          saveValid(category);
        }
      });
    }
  }

  /**
   * Inserts only categories whose id is not stored yet. Unlike saveAll, existing rows are never
   * updated.
   */
  public synchronized void saveIfNotExist(List<Category> categories) {
    ValidationUtil.pruneInvalid(categories);
    if (!categories.isEmpty()) {
      FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
        for (Category category : categories) {
          Category storedCategory = getCategory(category.id);
          if (storedCategory == null) {
            category.save();
          }
        }
      });
    }
  }

  /**
   * On validation failure, nothing is saved. The error is logged rather than rethrown, and false
   * is returned.
   */
  public synchronized boolean saveComplete(Category data) {
    try {
      data.validate();
      saveValid(data);
    } catch (ValidationFailedException ex) {
      L.LOGE(TAG, "Error validating data before saving", ex);
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  /**
   * Saves by id: inserts when no row has this id, otherwise updates the stored row.
   */
  private void saveValid(Category data) {
    Category storedCategory = getCategory(data.id);
    if (storedCategory == null) {
      data.save();
    } else {
      data.id = storedCategory.id;
      data.update();
    }
  }

  /**
   * Deletes every Category row.
   */
  public void cleanTable() {
    new Delete().from(Category.class).query();
  }
}
