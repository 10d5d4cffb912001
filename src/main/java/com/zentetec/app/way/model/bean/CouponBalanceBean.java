package com.zentetec.app.way.model.bean;

/**
 * Wallet summary of the shop.
 */
public class CouponBalanceBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String is_miniapp;
        /**
         * Shop balance as text, e.g. "100.00" (read by the me tab).
         */
        private String yue;
        /**
         * Number of usable cash coupons as text (read by the me tab).
         */
        private String cash_num;

        public String getIs_miniapp() {
            return is_miniapp;
        }

        public String getYue() {
            return yue;
        }

        public String getCash_num() {
            return cash_num;
        }
    }
}
