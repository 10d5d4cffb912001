/*
 * Holds one cashier's permission flags inside a list. Unlike most replies here, it does not extend
 * BaseBean, so it has no code or msg to check.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * One cashier's details; only the first entry of data is read. The auth flags are "1" or "0"
 * (the bill flag is spelled auth_bile).
 */
public class CashierDetailBean {

    private List<DataBean> data;

    /**
     * May be null or empty, so check both before reading index 0.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String user_name;
        private String user_phone;
        private String auth_bile;
        private String auth_report;
        private String auth_goods;
        private String auth_member;
        private String auth_coupon;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        /**
         * Each auth getter returns raw text; compare it with a string constant instead of parsing
         * it.
         */
        public String getAuth_bile() {
            return auth_bile;
        }

        public String getAuth_report() {
            return auth_report;
        }

        public String getAuth_goods() {
            return auth_goods;
        }

        public String getAuth_member() {
            return auth_member;
        }

        public String getAuth_coupon() {
            return auth_coupon;
        }
    }
}
