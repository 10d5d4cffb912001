package com.zentetec.app.way.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The context life you want to inject
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    /**
     * Bindings match only on equal values. Omitting the value means "Application".
     */
    String value() default "Application";
}
