package com.landerex.uac.utils.validation;

import com.landerex.uac.utils.L;

import java.util.Iterator;
import java.util.List;

/**
 * Validation of data coming from the network before it is stored.
 */
public class ValidationUtil {

    private static final String TAG = ValidationUtil.class.getSimpleName();

    /**
     * Removes, in place, every item whose validate() fails.
     */
    public static void pruneInvalid(List<? extends Validation> list) {
        Iterator<? extends Validation> iterator = list.iterator();
        while (iterator.hasNext()) {
            Validation item = iterator.next();
            try {
                item.validate();
            } catch (RuntimeException ex) {
                L.LOGE(TAG, "invalid item dropped: " + item, ex);
                iterator.remove();
            }
        }
    }

    /**
     * Throws ValidationFailedException when the item is not valid.
     */
    public static void pruneInvalid(Validation item) {
        item.validate();
    }
}
