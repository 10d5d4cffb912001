/*
 * Parsed detail of a single good, plus two static converters that turn a scanned good's spec data
 * into the same nested types, so scanned specs take the shape of a fetched good's. The nested
 * fields are private and have getters only. The converters can still assign them directly, because
 * nested classes share private access inside the top-level class. spec lists each spec type with
 * its values, and specifications lists each combination of values with its price, stock and cost.
 */
package com.zentetec.app.way.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything about one good, for the edit form. Image fields are full URLs.
 */
public class GoodDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The scanned spec types in the form of the goods detail.
     */
    public static List<DataBean.SpecBean> convertSpec(List<ScanGoodBean.DataBean.SpecBean> specs) {
        // A new list is always returned, even for null input, so the caller gets an empty list
        // rather than null.
        List<DataBean.SpecBean> list = new ArrayList<>();
        if (specs != null) {
            // Each scanned entry yields one new bean, in the same order; a null element in specs
            // throws a NullPointerException at s.getName().
            for (ScanGoodBean.DataBean.SpecBean s : specs) {
                DataBean.SpecBean bean = new DataBean.SpecBean();
                bean.name = s.getName();
                bean.value = s.getValue();
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * The scanned spec combinations in the form of the goods detail.
     */
    public static List<DataBean.SpecificationsBean> convertSpecification(List<ScanGoodBean.DataBean.SpecificationsBean> specifications) {
        // Same contract as convertSpec: the result is never null, there is one output per input,
        // and input order is kept.
        List<DataBean.SpecificationsBean> list = new ArrayList<>();
        if (specifications != null) {
            for (ScanGoodBean.DataBean.SpecificationsBean s : specifications) {
                DataBean.SpecificationsBean bean = new DataBean.SpecificationsBean();
                // The four strings are carried over unchanged; no price or quantity is parsed or
                // checked here, so non-numeric text passes straight through.
                bean.properties = s.getProperties();
                bean.price = s.getPrice();
                bean.quantity = s.getQuantity();
                bean.cost = s.getCost();
                list.add(bean);
            }
        }
        return list;
    }

    public static class DataBean {

        private String goods_id;
        private String goods_name;
        private String cat_id;
        private String cat_name;
        private String brand_name;
        /**
         * Prices, stock and freight are all kept as the text the reply carries; convert them to
         * numbers before doing arithmetic.
         */
        private String buy_price;
        private String shop_price;
        private String goods_number;
        private String bar_code;
        private String freight;
        private String group_id;
        private String group_name;
        /**
         * The five image slots and the three picture descriptions are fixed fields rather than
         * lists; a slot absent from the reply stays null.
         */
        private String goods_img1;
        private String goods_img2;
        private String goods_img3;
        private String goods_img4;
        private String goods_img5;
        private String pic_desc1;
        private String pic_desc2;
        private String pic_desc3;
        /**
         * spec and specifications stay null when the reply lacks them; only the static converters
         * guarantee non-null lists.
         */
        private List<SpecBean> spec;
        private List<SpecificationsBean> specifications;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getBar_code() {
            return bar_code;
        }

        public String getFreight() {
            return freight;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGoods_img1() {
            return goods_img1;
        }

        public String getGoods_img2() {
            return goods_img2;
        }

        public String getGoods_img3() {
            return goods_img3;
        }

        public String getGoods_img4() {
            return goods_img4;
        }

        public String getGoods_img5() {
            return goods_img5;
        }

        public String getPic_desc1() {
            return pic_desc1;
        }

        public String getPic_desc2() {
            return pic_desc2;
        }

        public String getPic_desc3() {
            return pic_desc3;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public List<SpecificationsBean> getSpecifications() {
            return specifications;
        }

        /**
         * A spec type and its values, e.g. 颜色: 红, 蓝.
         */
        public static class SpecBean {

            private String name;
            private List<String> value;

            public String getName() {
                return name;
            }

            public List<String> getValue() {
                return value;
            }
        }

        /**
         * One combination of spec values (joined with "+") with its price, stock and cost.
         */
        public static class SpecificationsBean {

            /**
             * Kept as a single string; split it on "+" to get the single values, so a properties
             * value of A+B gives A and B.
             */
            private String properties;
            private String price;
            private String quantity;
            private String cost;

            public String getProperties() {
                return properties;
            }

            public String getPrice() {
                return price;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getCost() {
                return cost;
            }
        }
    }
}
