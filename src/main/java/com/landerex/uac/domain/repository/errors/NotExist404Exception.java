/*
 * Checked exception whose only content is the message passed to Exception.
 */
package com.landerex.uac.domain.repository.errors;

public class NotExist404Exception extends Exception {

    public NotExist404Exception(String message) {
        super(message);
    }
}
