/*
 * Stores, per name, the time of the last update and reports whether a set number of minutes has
 * passed since then. Each row gets an auto-incremented id from the database.
 */
package com.landerex.uac.domain.entities;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.utils.validation.Validation;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Calendar;

@Table(database = AppDatabase.class)
public class SyncData extends BaseModel implements Validation {

    private static final int NUM_MINUTES = 30;
    /**
     * 24 × 60 = 1440 minutes, which is one day.
     */
    private static final int NUM_MINUTES_LONG = 24*60;

    @PrimaryKey(autoincrement = true)
    public int id;

    @Column
    public String name;

    @Column
    public long lastUpdateMilliseconds;

    public boolean isTimeToUpdate(){
        return checkTimeToUpdate(NUM_MINUTES);
    }

    public boolean isTimeToUpdateLong(){
        return checkTimeToUpdate(NUM_MINUTES_LONG);
    }
    /**
     * Adds numMin to the stored time and returns true only if the result is strictly before now.
     * For example, a last update at 10:00 with 30 minutes gives 10:30, so the method is true from
     * just after 10:30. A stored value of 0 counts from the epoch, so it reports true.
     */
    public boolean checkTimeToUpdate(int numMin){
        Calendar lastDb = Calendar.getInstance();
        lastDb.setTimeInMillis(this.lastUpdateMilliseconds);
        lastDb.add(Calendar.MINUTE, numMin);
        return lastDb.getTimeInMillis()<Calendar.getInstance().getTimeInMillis();
    }


    /**
     * The body is empty, so no SyncData is ever rejected by validation.
     */
    @Override
    public void validate() {
    }
}
