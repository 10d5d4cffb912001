/*
 * Envelope with one nested summary object, whose three values are all strings.
 */
package com.zentetec.app.way.model.bean;

/**
 * Wallet summary of the shop.
 */
public class CouponBalanceBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * yue is the account balance as decimal text, cash_num the number of usable cash coupons;
     * is_miniapp "1" when the mini program is open.
     */
    public static class DataBean {

        private String is_miniapp;
        private String yue;
        private String cash_num;

        public String getIs_miniapp() {
            return is_miniapp;
        }

        /**
         * Parse before any arithmetic; null when the reply lacks it.
         */
        public String getYue() {
            return yue;
        }

        /**
         * A count as text; Integer.parseInt throws NumberFormatException on null or non-numeric
         * input.
         */
        public String getCash_num() {
            return cash_num;
        }
    }
}
