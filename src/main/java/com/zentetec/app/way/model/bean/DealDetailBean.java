/*
 * List of period rows, each holding a time string and a total string. This class does not extend
 * BaseBean, so it has no code or msg.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * A client's deal totals, one row per period.
 */
public class DealDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String time;
        private String total_price;

        public String getTime() {
            return time;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
