/*
 * Parsed summary for one period with the total amount and the number of deals, both kept as the
 * text the reply carries; it has getters only and no setters.
 */
package com.zentetec.app.way.model.bean;

/**
 * Takings of one period on the home page.
 */
public class HomeDataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total_price;
        private String total_num;

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_num() {
            return total_num;
        }
    }
}
