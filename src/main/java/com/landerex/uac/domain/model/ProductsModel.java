/*
 * Declares a model bound to the application and database through BaseModel, with no queries or
 * writes of its own.
 */
package com.landerex.uac.domain.model;

import com.landerex.uac.app.UACApplication;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ProductsModel extends BaseModel{
  static final String TAG = ProductsModel.class.getSimpleName();

  public ProductsModel(final UACApplication app, final DatabaseWrapper database){
    super(app, database);
  }

}
