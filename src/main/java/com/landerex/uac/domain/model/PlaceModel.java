/*
 * Stores and queries Place rows with DBFlow, keyed by a long id, with the same
 * lookup-then-insert-or-update through saveValid as the other models. Unlike those models, the
 * bulk saves here run each row's lookup and write on its own with no enclosing transaction, so a
 * failure part-way leaves the earlier rows stored.
 */
package com.landerex.uac.domain.model;

import android.support.annotation.NonNull;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.entities.Place;
import com.landerex.uac.domain.entities.Place_Table;
import com.landerex.uac.utils.validation.ValidationFailedException;
import com.landerex.uac.utils.validation.ValidationUtil;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class PlaceModel extends BaseModel{

  public PlaceModel(UACApplication app, DatabaseWrapper database){
    super(app, database);
  }

  public Place getPlace(final long placeId){
    return new Select()
        .from(Place.class)
        .where(Place_Table.id.eq(placeId))
        .querySingle();
  }

  @NonNull
  public List<Place> getPlacesAll(){
    return new Select()
        .from(Place.class)
        .queryList();
  }

  @NonNull
  public List<Place> searchPlaces(final String placeName){
    // Any title containing the text matches, since it is wrapped in % for SQL LIKE.
    return new Select()
        .from(Place.class)
        .where(Place_Table.title.like("%" + placeName + "%"))
        .queryList();
  }

  public synchronized void saveAll(final List<Place> places){
    ValidationUtil.pruneInvalid(places);
    if(!places.isEmpty()){
      for(final Place place : places){
        saveValid(place);
      }
    }
  }

  /**
   * Rows whose id is already stored are left untouched, even if the incoming copy differs.
   */
  public synchronized void saveIfNotExist(final List<Place> places){
    ValidationUtil.pruneInvalid(places);
    if(!places.isEmpty()){
      for(final Place place : places){
        final Place storedPlace = getPlace(place.id);
        if(storedPlace == null){
          place.save();
        }
      }
    }
  }

  /**
   * Only a place that passes validate gets isDataCompleted set to true and is written; a failure
   * returns false with no log and no write.
   */
  public synchronized boolean saveComplete(final Place place){
    try{
      place.validate();
      place.isDataCompleted = true;
      saveValid(place);
    }catch(final ValidationFailedException ex){
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }

  private void saveValid(final Place place){
    final Place storedPlace = getPlace(place.id);
    if(storedPlace == null){
      place.save();
    }else{
      place.id = storedPlace.id;
      place.update();
    }
  }

  public void cleanTable(){
    new Delete().from(Place.class).query();
  }

}
