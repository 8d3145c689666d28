/*
 * Records, per name, when data was last synchronized, keeping one SyncData row per name and
 * upserting through saveValid, which finds the stored row by name and copies its id before an
 * update.
 */
package com.landerex.uac.domain.model;

import android.support.annotation.NonNull;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.entities.SyncData;
import com.landerex.uac.domain.entities.SyncData_Table;
import com.landerex.uac.utils.L;
import com.landerex.uac.utils.validation.ValidationFailedException;
import com.landerex.uac.utils.validation.ValidationUtil;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Calendar;

public class SyncDataModel extends BaseModel{

  static final String TAG = SyncDataModel.class.getSimpleName();

  public SyncDataModel(final UACApplication app, final DatabaseWrapper database){
    super(app, database);
  }

  public SyncData getSyncData(@NonNull final String name){
    return new Select()
        .from(SyncData.class)
        .where(SyncData_Table.name.eq(name))
        .querySingle();
  }

  /**
   * Stamps the current time in epoch milliseconds; any exception is logged rather than thrown, so
   * callers cannot tell that a write failed.
   */
  public void updateSyncData(@NonNull final String name){
    try{
      final SyncData syncData = new SyncData();
      syncData.name = name;
      syncData.lastUpdateMilliseconds = Calendar.getInstance().getTimeInMillis();
      saveValid(syncData);
    }catch(final Exception e){
      L.LOGE(TAG, "error", e);
    }
  }

  /**
   * Unlike updateSyncData, this stores the caller's data as given under the name; a
   * ValidationFailedException is swallowed without a log.
   */
  public synchronized void save(final SyncData data, final String name){
    try{
      data.name = name;
      ValidationUtil.pruneInvalid(data);
      saveValid(data);
    }catch(final ValidationFailedException ex){
    }
  }

  private void saveValid(final SyncData data){
    final SyncData storedSyncData = getSyncData(data.name);
    if(storedSyncData == null){
      data.save();
    }else{
      // Without this copy, a fresh SyncData such as the one built in updateSyncData would not
      // carry the stored row's key, and update would miss the existing row.
      data.id = storedSyncData.id;
      data.update();
    }
  }

  public void delete(final String name){
    new Delete().from(SyncData.class).where(SyncData_Table.name.eq(name)).query();
  }

  public void cleanTable(){
    new Delete().from(SyncData.class).query();
  }

}
