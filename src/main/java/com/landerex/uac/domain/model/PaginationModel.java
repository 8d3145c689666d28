/*
 * Keeps one pagination record per list name and answers whether another page can be fetched; save
 * derives the primary key from the name and upserts through saveValid, which finds the stored row
 * by name.
 */
package com.landerex.uac.domain.model;

import android.support.annotation.NonNull;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.entities.Pagination;
import com.landerex.uac.domain.entities.Pagination_Table;
import com.landerex.uac.utils.validation.ValidationFailedException;
import com.landerex.uac.utils.validation.ValidationUtil;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class PaginationModel extends BaseModel{

  static final String TAG = PaginationModel.class.getSimpleName();

  public PaginationModel(UACApplication app, DatabaseWrapper database){
    super(app, database);
  }

  public Pagination getPagination(@NonNull final String name){
    return new Select()
        .from(Pagination.class)
        .where(Pagination_Table.name.eq(name))
        .querySingle();
  }

  /**
   * A ValidationFailedException is caught and ignored, so callers get no sign that nothing was
   * stored.
   */
  public synchronized void save(final Pagination data, final String name){
    try{
      data.name = name;
      data.id = name.hashCode(); // id is the primary key: one row per list name
      ValidationUtil.pruneInvalid(data);
      saveValid(data);
    }catch(final ValidationFailedException ex){
    }
  }

  private void saveValid(final Pagination data){
    final Pagination storedPagination = getPagination(data.name);
    if(storedPagination == null){
      data.save();
    }else{
      // Copies the stored key so that update targets the existing row found by name.
      data.id = storedPagination.id;
      data.update();
    }
  }

  public void delete(final String name){
    new Delete().from(Pagination.class).where(Pagination_Table.name.eq(name)).query();
  }

  public void cleanTable(){
    new Delete().from(Pagination.class).query();
  }

  /**
   * A missing record gives false. With currentPage 2 and totalPages 3, the next page 3 is within
   * range, so the result is true; at currentPage 3 the next page 4 exceeds it, so the result is
   * false.
   */
  public boolean hasMoreItems(final String name){
    final Pagination pag = getPagination(name);

    if(pag == null){
      return Boolean.FALSE;
    }

    final int nextNumPage = pag.getCurrentPage() + 1;
    return pag.totalPages >= nextNumPage;
  }

}
