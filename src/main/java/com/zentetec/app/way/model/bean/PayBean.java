/*
 * A single private string with a getter and no setter, so it is read-only after parsing.
 */
package com.zentetec.app.way.model.bean;

/**
 * data is the text encoded into the payment QR code.
 */
public class PayBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
