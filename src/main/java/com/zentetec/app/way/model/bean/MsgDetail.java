/*
 * Parsed message detail, nested as data.data; each record carries the content body and its
 * update_time as text, and both are read-only after parsing.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * One message; only data.data[0] is read.
 */
public class MsgDetail extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Check for null and for an empty list before reading index 0.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * content is HTML.
         */
        public static class DataBean {

            private String content;
            private String update_time;

            public String getContent() {
                return content;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
