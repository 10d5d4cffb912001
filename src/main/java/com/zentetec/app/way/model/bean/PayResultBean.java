/*
 * Parsed payment-poll reply with one DataBean holding the status, amount, pay way, time and
 * remarks, all kept as text. Compare status as a string, for example "1".equals(status), not as a
 * number.
 */
package com.zentetec.app.way.model.bean;

/**
 * Result of polling a QR payment. status "0": code scanned, not paid yet; "1": paid.
 */
public class PayResultBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * paystyle_id is 1-based; paytime is epoch seconds; remark is the trade number.
     */
    public static class DataBean {

        private String status;
        private String price;
        /**
         * Because the value is 1-based, subtract 1 to index a zero-based list of pay ways; a
         * paystyle_id of "2" maps to index 1.
         */
        private String paystyle_id;
        private String paytime;
        private String remark;
        private String jmt_remark;

        public String getStatus() {
            return status;
        }

        public String getPrice() {
            return price;
        }

        public String getPaystyle_id() {
            return paystyle_id;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getRemark() {
            return remark;
        }

        public String getJmt_remark() {
            return jmt_remark;
        }
    }
}
