package com.landerex.uac.helper;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {
    public static final String FORMAT_YYYY_MM_DD_T_00_00_00_0000 = "yyyy-MM-dd'T'HH:mm:ssZ"; // 2016-10-10T00:00:00+0000
    public static final String FORMAT_DD_MM_YYYY_HH_MM = "dd/MM/yyyy HH:mm"; // 21/10/2016 05:00

    /**
     * Formatear la fecha de un String a otro estilo
     *
     * @param patternFormatOld el formato de entrada
     * @param patternFormatNew el formato de salida
     * @param date             String del formato anterior
     * @return la fecha formatado
     */
    public static String format(@PatternDate String patternFormatOld,
                                @PatternDate String patternFormatNew,
                                String date) {
        // On any failure, including a null or mismatched input, the input is returned unchanged.
        try {
            SimpleDateFormat formatOld = new SimpleDateFormat(patternFormatOld, Locale.getDefault());
            SimpleDateFormat formatNew = new SimpleDateFormat(patternFormatNew, Locale.getDefault());
            Date auxDate = formatOld.parse(date);
            return formatNew.format(auxDate);
        } catch (Exception ex) {
            return date;
        }
    }


    /**
     * Validar una fecha para ver si ya pasó.
     *
     * @param patternFormat El formato a convertir un String a Date
     * @param date          la fecha en tipo String
     * @return true si la fecha es superior a la fecha actual, si no, false
     */
    public static boolean isValidTime(@PatternDate String patternFormat, String date) {
        // Null or unparseable input yields false, the same as a date that has passed.
        try {
            SimpleDateFormat format = new SimpleDateFormat(patternFormat, Locale.getDefault());
            Calendar dateExpire = Calendar.getInstance();
            dateExpire.setTime(format.parse(date));
            // Strictly later than now; a date equal to the current millisecond counts as passed.
            return Calendar.getInstance().getTimeInMillis() < dateExpire.getTimeInMillis();
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Source-only lint check: pattern arguments must be one of the two constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FORMAT_DD_MM_YYYY_HH_MM, FORMAT_YYYY_MM_DD_T_00_00_00_0000})
    public @interface PatternDate {
    }
}
