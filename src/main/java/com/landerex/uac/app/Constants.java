/*
 * Sets the page size and the two locale codes, and limits annotated ints to those codes.
 */
package com.landerex.uac.app;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    public static final int SIZE_PAGE = 10;

    public static final int LOCALE_ES = 0;
    public static final int LOCALE_CAT = 1;

    /**
     * Checked only at build time, so stored or computed ints still need to be validated, as
     * AppConfig.getLanguage does.
     */
    @IntDef({LOCALE_ES, LOCALE_CAT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocaleLanguage {

    }
}
