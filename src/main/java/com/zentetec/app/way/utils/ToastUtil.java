/*
 * Builds and immediately shows a toast through the application context from CApp, so callers need
 * no Activity or other Context of their own.
 */
package com.zentetec.app.way.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.zentetec.app.way.CApp;

/**
 * Toasts on the application context: show for a long toast, shortShow for a short one, each with
 * a text or a string resource.
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(CApp.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * An int is looked up as a string resource id, so a number meant to be shown as text must be
     * passed as a String.
     */
    public static void show(@StringRes int resId) {
        Toast.makeText(CApp.getContext(), resId, Toast.LENGTH_LONG).show();
    }

    public static void shortShow(String msg) {
        Toast.makeText(CApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void shortShow(@StringRes int resId) {
        Toast.makeText(CApp.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
