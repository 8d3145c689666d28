// Stand-in for DBFlow 3 (not served here): marks a field as the primary key.
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
    boolean autoincrement() default false;
}
