/*
 * Checked exception with no message; callers identify it by type alone.
 */
package com.landerex.uac.domain.repository.errors;

public class ErrorException extends Exception {
}
