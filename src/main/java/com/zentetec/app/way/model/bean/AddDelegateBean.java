/*
 * Adds a nested object holding one string to the envelope. The message sits at
 * getData().getData(), and either step may be null.
 */
package com.zentetec.app.way.model.bean;

/**
 * Reply of adding a delegate: data.data is the message to show.
 */
public class AddDelegateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
