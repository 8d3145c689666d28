/*
 * Checked exception whose only content is the message passed to Exception.
 */
package com.landerex.uac.domain.repository.errors;

public class UnknownException extends Exception {

    public UnknownException(String message) {
        super(message);
    }
}
