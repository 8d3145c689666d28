/*
 * Holds the database name, its schema version and the table names. PaginationTables limits String
 * parameters to those five table names.
 */
package com.landerex.uac.app;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppDatabase {

    public static final String NAME = "AppDatabase";

    /**
     * Increase this when the table layout changes.
     */
    public static final int VERSION = 1;

    public static final String NAME_CATEGORY = "category";

    public static final String NAME_INFORMATION = "information";

    public static final String NAME_EVENT = "event";

    public static final String NAME_PAGINATION = "pagination";

    public static final String NAME_PARTNER = "partner";

    /**
     * SOURCE retention means the check exists only at build time; nothing stops other strings at
     * run time.
     */
    @StringDef({AppDatabase.NAME_CATEGORY, AppDatabase.NAME_INFORMATION, AppDatabase.NAME_EVENT,
                AppDatabase.NAME_PAGINATION, AppDatabase.NAME_PARTNER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaginationTables {
    }
}
