/*
 * Declares a second runtime-retained javax.inject scope annotation, separate from ActivityScope.
 */
package com.landerex.uac.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
