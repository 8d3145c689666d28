/*
 * Declares one permission name string for this application package.
 */
package com.landerex.uac;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.landerex.uac.permission.C2D_MESSAGE";
  }
}
