/*
 * Order detail response with code, msg and a DataBean. Its sample shows code "200", unlike the "1"
 * in other response samples.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class OrderDetailsBean {

    /**
     * code : 200
     * msg : success
     * data : {"order_id":"1","order_sn":"GDT7915PVBXQ82","order_status":"2","total_amount":"74.00","order_amount":"74.00","consignee":"aaaa","mobile":"aaa","province":"测试1","city":"省直辖县级行政单位","district":"五指山市","address":"222111","add_time":"1594028385","pay_time":"1594028385","integral_money":"0","coupon_price":"0","user_note":"11111","goods":[{"goods_img":"","goods_price":"74.00","goods_num":"1","goods_name":"23位","spec_key":"发热规模化50克"}]}
     */

    public String          code;
    public String          msg;
    public DataBean        data;

    /**
     * Non-static inner class, so it belongs to an OrderDetailsBean. Every amount is text such as
     * "74.00"; the sample has equal total_amount and order_amount, and "0" for integral_money and
     * coupon_price.
     */
    public class DataBean {
        /**
         * order_id : 1
         * order_sn : GDT7915PVBXQ82
         * order_status : 2
         * total_amount : 74.00
         * order_amount : 74.00
         * consignee : aaaa
         * mobile : aaa
         * province : 测试1
         * city : 省直辖县级行政单位
         * district : 五指山市
         * address : 222111
         * add_time : 1594028385
         * pay_time : 1594028385
         * integral_money : 0
         * coupon_price : 0
         * user_note : 11111
         * goods : [{"goods_img":"","goods_price":"74.00","goods_num":"1","goods_name":"23位","spec_key":"发热规模化50克"}]
         */

        public String           integral_money;
        public String           coupon_price;
        public String           user_note;
        public String           order_id;
        public String           order_sn;
        public String           order_status;
        public String           total_amount;
        public String           order_amount;
        public String           consignee;
        public String           mobile;
        public String           province;
        public String           city;
        public String           district;
        public String           address;
        /**
         * add_time and pay_time share the same value in the sample and stay unparsed text.
         */
        public String           add_time;
        public String           pay_time;
        /**
         * Reuses MinAppGoods, whose five fields match the keys in the sample goods entry. Callers
         * should handle both an empty list and a null one.
         */
        public List<MinAppGoods> goods;

    }
}
