/*
 * Stores and queries Information rows with DBFlow: lookup by id, the whole table, a trailing slice
 * and a title substring search. Writes go through saveValid, which looks the row up by id and then
 * inserts or updates it, so repeated saves of one id keep a single row. The bulk saves run their
 * loop in one AppDatabase transaction, and every save method is synchronized on the model so two
 * threads saving through this instance cannot interleave a lookup and a write.
 */
package com.landerex.uac.domain.model;

import android.support.annotation.NonNull;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.domain.entities.Information_Table;
import com.landerex.uac.utils.L;
import com.landerex.uac.utils.validation.ValidationFailedException;
import com.landerex.uac.utils.validation.ValidationUtil;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class InformationModel extends BaseModel{
  static final String TAG = InformationModel.class.getSimpleName();

  public InformationModel(UACApplication app, DatabaseWrapper database){
    super(app, database);
  }

  /**
   * Returns null when no row has this id, and saveValid and saveIfNotExist take that null as the
   * cue to insert.
   */
  public Information getInformation(final String id){
    return new Select()
        .from(Information.class)
        .where(Information_Table.id.eq(id))
        .querySingle();
  }

  @NonNull public List<Information> getInformationAll(){
    return new Select()
        .from(Information.class)
        .queryList();
  }

  /**
   * Loads every row only to count them, then skips size minus num; with 10 rows and num 3 the
   * offset is 7 and the limit 3, giving the last three rows in the order of the unordered query.
   */
  @NonNull public List<Information> getInformationLast(final int num){
    final List<Information> all = new Select().from(Information.class).queryList();
    return new Select().from(Information.class).offset(all.size() - num).limit(num).queryList();
  }

  /**
   * The text is wrapped in % for SQL LIKE, so any title containing it matches, and % or _ inside
   * it also act as wildcards.
   */
  @NonNull public List<Information> searchInformations(final String searchText){
    return new Select()
        .from(Information.class)
        .where(Information_Table.title.like("%" + searchText + "%"))
        .queryList();
  }

  public synchronized void saveAll(final List<Information> informationList){
    ValidationUtil.pruneInvalid(informationList);
    // Checked after pruneInvalid, so a list that pruning empties never opens a transaction.
    if(!informationList.isEmpty()){
      FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
        for(final Information information : informationList){
          saveValid(information);
        }
      });
    }
  }

  public synchronized void saveIfNotExist(final List<Information> informationList){
    ValidationUtil.pruneInvalid(informationList);
    if(!informationList.isEmpty()){
      FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
        for(final Information information : informationList){
          final Information storedInformation = getInformation(information.id);
          if(storedInformation == null){
            information.save();// save manually because this is already at transaction
          }
        }
      });
    }
  }

  /**
   * Validation runs before saveValid, so a failure logs and returns false without writing
   * anything.
   */
  public synchronized boolean saveComplete(final Information data){
    try{
      data.validate();
      saveValid(data);
    }catch(final ValidationFailedException ex){
      L.LOGE(TAG, "Error validating data before saving", ex);
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  private void saveValid(final Information data){
    final Information storedInformation = getInformation(data.id);
    if(storedInformation == null){
      data.save();
    }else{
      data.id = storedInformation.id;
      data.update();
    }
  }

  public void cleanTable(){
    new Delete().from(Information.class).query();
  }
}
