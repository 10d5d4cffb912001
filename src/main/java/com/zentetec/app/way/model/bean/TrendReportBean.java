/*
 * Maps the reply of RetrofitHelper.fetchTrendReport, which the delegate route and the shop route
 * both return. Gson fills data, and tab1 and tab2 stay strings as sent.
 */
package com.zentetec.app.way.model.bean;

/**
 * Trend report: tab1 and tab2 are the chart pages to load.
 */
public class TrendReportBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tab1;
        private String tab2;

        public String getTab1() {
            return tab1;
        }

        public String getTab2() {
            return tab2;
        }
    }
}
