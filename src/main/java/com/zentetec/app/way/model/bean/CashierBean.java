/*
 * Envelope whose data is a wrapper object around the list, so the cashiers sit two levels down at
 * getData().getData().
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Cashier list reply: data.data holds the cashiers.
 */
public class CashierBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        /**
         * Either level may be null when the reply lacks it, so check getData() before calling
         * this.
         */
        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String user_name;
            private String user_phone;

            public String getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }
        }
    }
}
