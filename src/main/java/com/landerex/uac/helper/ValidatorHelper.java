package com.landerex.uac.helper;

import android.util.Patterns;

public class ValidatorHelper {

    /**
     * Validar email
     *
     * @param target es el email
     * @return boolean
     */
    public static boolean isValidEmail(CharSequence target) {
        // Null is rejected first because the matcher cannot take it.
        if (target == null) return false;
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
