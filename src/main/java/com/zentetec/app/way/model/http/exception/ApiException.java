/*
 * A checked exception that carries only a message string.
 */
package com.zentetec.app.way.model.http.exception;

/**
 *
 * Describe: 自定义异常
 */

public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
