/*
 * Envelope with one nested card object. status is text, so callers test it with string equality
 * rather than ==.
 */
package com.zentetec.app.way.model.bean;

/**
 * A table card looked up by cate_id; status "0" means not yet activated.
 */
public class CartCodeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String no_number;
        private String status;

        public String getId() {
            return id;
        }

        public String getNo_number() {
            return no_number;
        }

        /**
         * Null when absent, so compare it from the constant side.
         */
        public String getStatus() {
            return status;
        }
    }
}
