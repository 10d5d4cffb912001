/*
 * Extends the envelope with a single string payload, which is null when the reply carries none.
 */
package com.zentetec.app.way.model.bean;

/**
 * Reply whose data is a plain string, e.g. a message or a QR text the caller shows.
 */
public class BaseDataBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
