/*
 * Reply with a list of cash coupons, in which every value is a string.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * One page of cash coupons. start_time and end_time are epoch seconds.
 */
public class CashCouponBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String price;
        private String description;
        private String start_time;
        private String end_time;

        public String getTitle() {
            return title;
        }

        /**
         * Text; parse it before summing or comparing.
         */
        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Held as text, so it must be parsed to a number before it is formatted or compared as a
         * time.
         */
        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
