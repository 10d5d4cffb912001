/*
 * Dagger scope: a binding marked with it exists once per ActivityComponent instance.
 */
package com.zentetec.app.way.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
