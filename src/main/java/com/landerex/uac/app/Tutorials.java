/*
 * Holds two delay values and three string identifiers named after tutorial screens.
 */
package com.landerex.uac.app;

public class Tutorials {
    public static final int DEFAULT_DELAY = 500;
    public static final int LONG_DELAY = 1000;
    public static final String HOME_PAGER = "1";
    public static final String LOCATION_MAPS = "2";
    public static final String LOCATION_CONTACT = "3";
}
