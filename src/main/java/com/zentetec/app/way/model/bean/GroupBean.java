/*
 * Parsed list of goods groups, each with an id, a name and a goods count, all as text. DataBean is
 * mutable and can also be built in code from an id and a name.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * The goods groups of the shop.
 */
public class GroupBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String group_id;
        private String group_name;
        private String goods_number;

        public DataBean() {
        }

        /**
         * goods_number is left null in beans built this way.
         */
        public DataBean(String group_id, String group_name) {
            this.group_id = group_id;
            this.group_name = group_name;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        /**
         * The group name, as the list popups (RvListAdapter) show each item.
         */
        @Override
        public String toString() {
            // Returns null when group_name was never set. Two groups with the same name print the
            // same text, so the text alone does not tell them apart.
            return group_name;
        }
    }
}
