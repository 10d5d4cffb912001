/*
 * Parsed message page, nested as data.data; each row has an id, a title, a creation time and an
 * int read flag.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * One page of messages; data.data is the list.
 */
public class MsgBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * is_read is 0 while unread.
         */
        public static class DataBean {

            private String id;
            private String title;
            private String create_time;
            /**
             * Stays 0 when it is never assigned, and 0 counts as unread.
             */
            private int is_read;

            public DataBean() {
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getIs_read() {
                return is_read;
            }

            /**
             * The only setter, so a row's read flag can be changed in place, for example to a
             * nonzero value after the message is opened, without fetching the page again.
             */
            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }
    }
}
