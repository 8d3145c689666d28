/*
 * Checked exception whose only content is the message passed to Exception.
 */
package com.landerex.uac.domain.repository.errors;

public class MalformedRequestException extends Exception {

    public MalformedRequestException(String message) {
        super(message);
    }
}
