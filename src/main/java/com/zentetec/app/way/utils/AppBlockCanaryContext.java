/*
 * Declares an empty public class with no fields or methods.
 */
package com.zentetec.app.way.utils;

public class AppBlockCanaryContext {
}
