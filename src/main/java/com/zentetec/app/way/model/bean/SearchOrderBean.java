/*
 * Maps the reply of RetrofitHelper.findOrder: BaseBean's envelope plus one DataBean of order
 * fields. Every field is a string exactly as the server sends it, amounts and times included, so a
 * reader must parse price, price_back and paytime itself. Gson matches JSON keys to the field
 * names, so a renamed field silently stays null.
 */
package com.zentetec.app.way.model.bean;

/**
 * One order found by its trade number (remark).
 */
public class SearchOrderBean extends BaseBean {

    /**
     * Left null when the reply has no data object, so a reader checks getData before reading any
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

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

        public String getId() {
            return id;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getPaystyle_id() {
            return paystyle_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getMode() {
            return mode;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getChecker_id() {
            return checker_id;
        }

        public String getBack_status() {
            return back_status;
        }

        public String getBrash() {
            return brash;
        }

        public String getPrice_back() {
            return price_back;
        }

        public String getPrice_gold() {
            return price_gold;
        }

        public String getSort() {
            return sort;
        }
    }
}
