/*
 * Parsed deals for a time window, and also the row type of a list that mixes deals with day
 * headers. The reply fills total with one entry per day and detail with the deals. DetailBean
 * doubles as a header row through its transient itemType and stickyHeadName, which parsing never
 * fills. The setters on DetailBean let code build or adjust rows after parsing.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Deals of a time window: total holds each day's takings, detail the deals. paytime is
 * epoch seconds.
 */
public class MerchantDealBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either list is null when the reply omits it; the getters return the lists as they are.
         */
        private List<TotalBean> total;
        private List<DetailBean> detail;

        public List<TotalBean> getTotal() {
            return total;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Takings and refunds of one day, as decimal text.
         */
        public static class TotalBean {

            /**
             * Kept as text; convert it to a number before turning it into a day.
             */
            private String paytime;
            /**
             * pay_money and back_money are decimal text; subtracting back_money from pay_money
             * gives the net for the day, so 100.00 and 20.00 give 80.00.
             */
            private String pay_money;
            private String back_money;

            public String getPaytime() {
                return paytime;
            }

            public String getPay_money() {
                return pay_money;
            }

            public String getBack_money() {
                return back_money;
            }
        }

        /**
         * One deal of the list, or a day header made by the list screen.
         */
        public static class DetailBean {

            /**
             * The fields from id through sort mirror the reply's keys and are all strings,
             * including price and status.
             */
            private String id;
            private String paytime;
            private String price;
            private String status;
            private String paystyle_id;
            private String remark;
            private String order_id;
            private String mode;
            private String merchant_id;
            private String checker_id;
            private String back_status;
            private String brash;
            private String price_back;
            private String price_gold;
            private String sort;
            /**
             * List row type, not sent by the server: 1 a deal, 2 a day header.
             */
            private transient int itemType;
            /**
             * Takings shown in a day header; not sent by the server.
             */
            public transient String stickyHeadName;

            /**
             * A row made with this constructor keeps itemType 0, which is neither 1 nor 2, until
             * setItemType is called.
             */
            public DetailBean() {
            }

            /**
             * A list row of the given type: 1 a deal, 2 a day header. stickyHeadName is the header's
             * takings.
             */
            public DetailBean(int itemType, String paytime, String stickyHeadName) {
                // Only itemType, paytime and stickyHeadName are set; id, price and the other
                // fields stay null, so a header row carries no deal data. For example, new
                // DetailBean(2, day, "120.50") gives a header that shows 120.50 as the takings.
                this.itemType = itemType;
                this.paytime = paytime;
                this.stickyHeadName = stickyHeadName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getPrice() {
                return price;
            }

            /**
             * The setters for price, status, paystyle_id and remark let a row built with the
             * three-argument constructor be filled in afterwards.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPaystyle_id() {
                return paystyle_id;
            }

            public void setPaystyle_id(String paystyle_id) {
                this.paystyle_id = paystyle_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public void setChecker_id(String checker_id) {
                this.checker_id = checker_id;
            }

            public void setBack_status(String back_status) {
                this.back_status = back_status;
            }

            public void setBrash(String brash) {
                this.brash = brash;
            }

            public void setPrice_back(String price_back) {
                this.price_back = price_back;
            }

            public void setPrice_gold(String price_gold) {
                this.price_gold = price_gold;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            /**
             * A value other than 1 or 2 matches neither of the row kinds this class defines.
             */
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
