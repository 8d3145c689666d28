// Stand-in for DBFlow 3 (not served here): marks a model class as a table of the given database.
package com.raizlabs.android.dbflow.annotation;

public @interface Table {
    Class<?> database();
}
