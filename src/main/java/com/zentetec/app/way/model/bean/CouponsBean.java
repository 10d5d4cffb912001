/*
 * Envelope with a list of coupon rows in which every field is a string, so filtering by status is
 * a string comparison in the caller.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Every coupon of the shop; the tabs filter them by status.
 */
public class CouponsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String card;
        private String title;
        private String color;
        private String content;
        private String de_price;
        private String begin_timestamp;
        private String end_timestamp;
        /**
         * date_status and status are separate fields, so a filter on one does not look at the
         * other.
         */
        private String date_status;
        private String status;
        /**
         * The is_ flags are text, not booleans; test them with equals on a constant, so that a
         * null flag reads as false.
         */
        private String is_barcode;
        private String is_cashier;
        private String is_auto;
        private String is_miniapp;

        public String getCard() {
            return card;
        }

        public String getTitle() {
            return title;
        }

        public String getColor() {
            return color;
        }

        public String getContent() {
            return content;
        }

        /**
         * Text; parse it before any arithmetic.
         */
        public String getDe_price() {
            return de_price;
        }

        /**
         * Both timestamps are text, and a missing one is null rather than zero.
         */
        public String getBegin_timestamp() {
            return begin_timestamp;
        }

        public String getEnd_timestamp() {
            return end_timestamp;
        }

        public String getDate_status() {
            return date_status;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_barcode() {
            return is_barcode;
        }

        public String getIs_cashier() {
            return is_cashier;
        }

        public String getIs_auto() {
            return is_auto;
        }

        public String getIs_miniapp() {
            return is_miniapp;
        }
    }
}
