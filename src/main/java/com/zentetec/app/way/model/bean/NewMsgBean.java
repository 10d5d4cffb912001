/*
 * Parsed flag held in data.is_read; it is an int, so it stays 0 if it is never assigned.
 */
package com.zentetec.app.way.model.bean;

/**
 * Unread state for the home page.
 */
public class NewMsgBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_read;

        public int getIs_read() {
            return is_read;
        }
    }
}
