/*
 * Dagger scope annotation, retained at runtime, separate from ActivityScope and Singleton.
 */
package com.zentetec.app.way.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
