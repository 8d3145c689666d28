// Stand-in for DBFlow 3 (not served here): a row object saved through its table's ModelAdapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    /** Inserts this row, or updates it when its primary key is already stored. */
    public void save() {
        adapter().save(this);
    }

    /** Updates the stored row with this primary key. */
    public void update() {
        adapter().update(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
