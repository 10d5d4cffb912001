/*
 * onFail carries a message text describing the failure.
 */
package com.zentetec.app.way.callback;

/**
 * Result of a payment started through PayUtil.
 */
public interface PayResultListener {

    void onSuccess();

    void onFail(String msg);
}
