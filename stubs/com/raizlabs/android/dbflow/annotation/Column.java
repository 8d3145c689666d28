// Stand-in for DBFlow 3 (not served here): marks a field as a table column.
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
