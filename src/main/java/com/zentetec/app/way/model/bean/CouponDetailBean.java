/*
 * Envelope with one coupon object. Its fields are all strings except quantity, a nested object of
 * three string counts. Callers reach a count through getData().getQuantity().getQuantity_remain(),
 * and any step of that chain can be null.
 */
package com.zentetec.app.way.model.bean;

/**
 * One coupon, looked up by card.
 */
public class CouponDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String card;
        private String title;
        private String color;
        private String de_price;
        private String total_price;
        private String begin_timestamp;
        private String end_timestamp;
        private String logo_url;
        private String service_phone;
        private String description;
        private String status;
        /**
         * A nested object rather than flat fields, so it is null when the reply omits it, even if
         * the other fields are present.
         */
        private QuantityBean quantity;

        public String getCard() {
            return card;
        }

        public String getTitle() {
            return title;
        }

        public String getColor() {
            return color;
        }

        /**
         * Prices are text; parse them before comparing or summing.
         */
        public String getDe_price() {
            return de_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        /**
         * Timestamps are text and must be parsed to a number before they are used as times.
         */
        public String getBegin_timestamp() {
            return begin_timestamp;
        }

        public String getEnd_timestamp() {
            return end_timestamp;
        }

        /**
         * Returned as sent, with no check that it forms a usable URL.
         */
        public String getLogo_url() {
            return logo_url;
        }

        public String getService_phone() {
            return service_phone;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public QuantityBean getQuantity() {
            return quantity;
        }

        /**
         * Counts of coupons taken, used and left.
         */
        public static class QuantityBean {

            private String quantity_get;
            private String quantity_use;
            private String quantity_remain;

            /**
             * Counts as text; parsing null or non-digits throws NumberFormatException.
             */
            public String getQuantity_get() {
                return quantity_get;
            }

            public String getQuantity_use() {
                return quantity_use;
            }

            public String getQuantity_remain() {
                return quantity_remain;
            }
        }
    }
}
