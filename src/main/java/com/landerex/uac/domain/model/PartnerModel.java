/*
 * Stores and queries Partner rows with DBFlow: lookup by id, the whole table and a name substring
 * search. Each write in saveAll and saveComplete goes through saveValid, which looks the row up by
 * id and inserts it when absent or updates it otherwise, while saveIfNotExist only inserts rows
 * whose id is new. The bulk saves wrap their loop in one AppDatabase transaction, and the write
 * methods are synchronized on the model.
 */
package com.landerex.uac.domain.model;

import android.support.annotation.NonNull;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.domain.entities.Partner_Table;
import com.landerex.uac.utils.L;
import com.landerex.uac.utils.validation.ValidationFailedException;
import com.landerex.uac.utils.validation.ValidationUtil;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class PartnerModel extends BaseModel{
  static final String TAG = PartnerModel.class.getSimpleName();

  public PartnerModel(final UACApplication app, final DatabaseWrapper database){
    super(app, database);
  }

  /**
   * Returns null when no row matches, which saveValid and saveIfNotExist read as the cue to
   * insert.
   */
  public Partner getPartner(final String partnerId){
    return new Select()
        .from(Partner.class)
        .where(Partner_Table.id.eq(partnerId))
        .querySingle();
  }

  @NonNull
  public List<Partner> getPartnerAll(){
    return new Select()
        .from(Partner.class)
        .queryList();
  }

  @NonNull
  public List<Partner> searchPartners(final String partnerName){
    // Wrapped in % for SQL LIKE, so any name containing the text matches, with % and _ in it
    // acting as wildcards.
    return new Select()
        .from(Partner.class)
        .where(Partner_Table.name.like("%" + partnerName + "%"))
        .queryList();
  }

  public synchronized void saveAll(final List<Partner> partners){
    ValidationUtil.pruneInvalid(partners);
    // Tested after pruneInvalid, so a list that pruning empties opens no transaction.
    if(!partners.isEmpty()){
      FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
        for(final Partner partner : partners){
          saveValid(partner);
        }
      });
    }
  }

  public synchronized void saveIfNotExist(final List<Partner> partners){
    ValidationUtil.pruneInvalid(partners);
    if(!partners.isEmpty()){
      FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
        for(final Partner partner : partners){
          final Partner storedPartner = getPartner(partner.id);
          if(storedPartner == null){
            partner.save();// save manually because this is already at transaction
          }
        }
      });
    }
  }

  /**
   * Validation runs before saveValid, so a failure logs and returns false without touching the
   * table.
   */
  public synchronized boolean saveComplete(final Partner partner){
    try{
      partner.validate();
      saveValid(partner);
    }catch(final ValidationFailedException ex){
      L.LOGE(TAG, "Error validating data before saving", ex);
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  private void saveValid(final Partner partner){
    final Partner storedPartner = getPartner(partner.id);
    if(storedPartner == null){
      partner.save();
    }else{
      partner.id = storedPartner.id;
      partner.update();
    }
  }

  public void cleanTable(){
    new Delete().from(Partner.class).query();
  }
}
