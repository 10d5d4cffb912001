/*
 * Parsed breakdown of takings into totals, per-way count and amount pairs for three pay ways, and
 * the tab1 and tab2 chart strings. Every field is text and read-only.
 */
package com.zentetec.app.way.model.bean;

/**
 * Takings split by pay way. Amounts and counts are decimal text; tab1 and tab2 are chart
 * pages.
 */
public class PayWayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total_price;
        private String total_num;
        /**
         * Each way has a _num field and a price field; parse both as decimals, so a per_cash_num
         * of "3" with a per_cash_price of "45.00" means three deals worth 45.00 in total.
         */
        private String per_weixin_num;
        /**
         * The amount key for the first way is per_wei_price, not per_weixin_price, matching the
         * key in the reply.
         */
        private String per_wei_price;
        private String per_ali_num;
        private String per_ali_price;
        private String per_cash_num;
        private String per_cash_price;
        private String tab1;
        private String tab2;

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getPer_weixin_num() {
            return per_weixin_num;
        }

        public String getPer_wei_price() {
            return per_wei_price;
        }

        public String getPer_ali_num() {
            return per_ali_num;
        }

        public String getPer_ali_price() {
            return per_ali_price;
        }

        public String getPer_cash_num() {
            return per_cash_num;
        }

        public String getPer_cash_price() {
            return per_cash_price;
        }

        public String getTab1() {
            return tab1;
        }

        public String getTab2() {
            return tab2;
        }
    }
}
