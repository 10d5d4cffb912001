/*
 * Two-level category tree for goods. Each DataBean has a display name and a list of ChildBean
 * entries, and each ChildBean carries the id and name that get stored. Only ChildBean has setters,
 * so the top level is read-only once parsed.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Goods categories, each with its sub-categories.
 */
public class GoodCategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cat_name;
        /**
         * Null when the reply omits it; getChild returns the field as it is and does not
         * substitute an empty list.
         */
        private List<ChildBean> child;

        public String getCat_name() {
            return cat_name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A sub-category; the goods form keeps the chosen one.
         */
        public static class ChildBean {

            private String cat_id;
            private String cat_name;

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }
        }
    }
}
