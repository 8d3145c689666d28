package com.landerex.uac.utils.validation;

/**
 * Implemented by objects that check their own state before use.
 */
public interface Validation {
  /**
   * Validates this object
   * @throws ValidationFailedException  if it is not valid
   */
  void validate();
}
