/*
 * Reply carrying a list of bill rows. Every field of a row is a string, so totals and counts must
 * be parsed before any arithmetic.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Bill rows of a delegate or one of its employees, one row per paytime.
 */
public class BillDataBean extends BaseBean {

    private List<DataBean> data;

    /**
     * Null when the reply omits data, so callers that iterate it need a null check.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String role_id;
        private String paytime;
        private String user_name;
        private String week;
        private String total_price;
        private String total_num;

        public String getId() {
            return id;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getWeek() {
            return week;
        }

        /**
         * Text, not a number; the caller has to handle a failed parse.
         */
        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_num() {
            return total_num;
        }
    }
}
