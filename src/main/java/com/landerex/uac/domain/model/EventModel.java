package com.landerex.uac.domain.model;

import android.support.annotation.NonNull;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.domain.entities.Event_Table;
import com.landerex.uac.utils.L;
import com.landerex.uac.utils.validation.ValidationFailedException;
import com.landerex.uac.utils.validation.ValidationUtil;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class EventModel extends BaseModel {

  static final String TAG = EventModel.class.getSimpleName();


  public EventModel(UACApplication app, DatabaseWrapper db) {
    super(app, db);
  }

  /**
   * Find and retrieve a particular {@link Event} from the {@link AppDatabase}.
   *
   * @param id The ID of the exemple to get.
   * @return A particular {@link Event} if its in the database, otherwise null.
   */
  public Event getEvent(String id) {
    return new Select()
        .from(Event.class)
        .where(Event_Table.id.eq(id))
        .querySingle();
  }

  /**
   * Retrieves all {@link Event} from the database.
   *
   * @return an up to date list of the {@link Event} in the DB.
   */
  @NonNull
  public List<Event> getEvents() {
    return new Select().from(Event.class).queryList();
  }


  /**
   * Retrieves a list of {@link Event} from the {@link AppDatabase}, given a query
   *
   * @return{@link List<Event>} filtered by the query {@param query}
   */
  @NonNull
  public List<Event> searchEvents(String query) {
    return new Select()
            .from(Event.class)
            .where(Event_Table.name.like("%" + query + "%"))
            .queryList();
  }

  /**
   * Synchronized so two batches on this model cannot interleave the lookup and the write in
   * saveValid. All saves share one transaction. An empty list after pruning opens none.
   */
  public synchronized void saveAll(List<Event> events) {
    ValidationUtil.pruneInvalid(events);
    if (!events.isEmpty()) {
      FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
        for (Event event : events) {
          saveValid(event);
        }
      });
    }
  }

  /**
   * Inserts only events whose id is not stored yet. Unlike saveAll, existing rows are never
   * updated.
   */
  public synchronized void saveIfNotExist(List<Event> events) {
    ValidationUtil.pruneInvalid(events);
    if (!events.isEmpty()) {
      FlowManager.getDatabase(AppDatabase.class).executeTransaction(wrapper -> {
        for (Event event : events) {
          Event storedEvent = getEvent(event.id);
          if (storedEvent == null) {
            event.save();
          }
        }
      });
    }
  }

  /**
   * On validation failure, nothing is saved. The error is logged rather than rethrown, and false
   * is returned.
   */
  public synchronized boolean saveComplete(Event data) {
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
  private void saveValid(Event data) {
    Event storedEvent = getEvent(data.id);
    if (storedEvent == null) {
      data.save();
    } else {
      data.id = storedEvent.id;
      data.update();
    }
  }


  /**
   * Deletes every Event row.
   */
  public void cleanTable() {
    new Delete().from(Event.class).query();
  }

}
