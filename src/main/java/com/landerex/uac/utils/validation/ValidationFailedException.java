/*
 * Unchecked exception that Validation implementations throw from validate when the object is not
 * valid.
 */
package com.landerex.uac.utils.validation;

public class ValidationFailedException extends RuntimeException {
  public ValidationFailedException() {
    super();
  }

  public ValidationFailedException(String detailMessage) {
    super(detailMessage);
  }
}
