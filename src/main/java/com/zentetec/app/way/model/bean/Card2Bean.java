/*
 * Response carrying a list of card records. Each record holds an id, number, category name,
 * barcode image, creation time and checker id as private strings behind plain getters and setters,
 * with no checks.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class Card2Bean extends BaseBean {

    /**
     * Stays null until setData or deserialization fills it, so code reading it must handle null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so records can be created on their own without an enclosing Card2Bean.
     */
    public static class DataBean {
        private String id;
        private String no_number;
        private String cate_name;
        private String barcode_img;

        /**
         * create_time is kept as text; nothing here parses or validates it.
         */
        private String create_time;
        private String checker_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNo_number() {
            return no_number;
        }

        public void setNo_number(String no_number) {
            this.no_number = no_number;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getBarcode_img() {
            return barcode_img;
        }

        public void setBarcode_img(String barcode_img) {
            this.barcode_img = barcode_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getChecker_id() {
            return checker_id;
        }

        public void setChecker_id(String checker_id) {
            this.checker_id = checker_id;
        }
    }
}
