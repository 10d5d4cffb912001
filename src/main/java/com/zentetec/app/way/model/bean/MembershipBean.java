/*
 * Describes a merchant's membership card settings. MembershipBean adds a data object to BaseBean,
 * and DataBean nests recharge, delivery, level and discount sections. Every leaf value is a
 * String, so amounts such as "9.00" and "0.50" must be parsed by the caller. All levels implement
 * Serializable, and because DataBean and its two inner classes are non-static, serializing any of
 * them also writes the enclosing instance, up to the outer MembershipBean.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable itself. The inner DataBean needs this because each DataBean holds a
 * hidden reference to its MembershipBean, and that reference is serialized with it.
 */
public class MembershipBean extends BaseBean implements Serializable {


    /**
     * data : {"id":"223","merchant_name":"4G-LTE","logoimg":"","cardname":"哈哈哈哈","color":"green","description":"1111111111111111111111111111111111","service_phone":"","discount":"9.00","credits_set":"6.00","discount_set":"66.00","level_set":"0","credits_discount":"100","expense_credits":"0.50","integral_dikou":0,"expense_credits_max":"23","recharge_send_cash":"","recharge_send_integral":"1","max_reduce_bonus":"50.00","show_qrcode_url":"","active_card":"","delivery_rules":"1","cardstatus":"1","level_data":[{"id":"1970","level":"1","c_id":"223","level_name":"青铜卡","level_integral":"1500","level_expense":"1000","level_discount":"0.00"},{"id":"1971","level":"2","c_id":"223","level_name":"黄金卡","level_integral":"5200","level_expense":"3000","level_discount":"0.00"},{"id":"1972","level":"3","c_id":"223","level_name":"钻石卡","level_integral":"1800","level_expense":"6800","level_discount":"0.00"}],"cardnum":"22","drawnum":"13","recharge_data":{"recharge_min":"100","recharge_sen_start":"100","recharge_sen_end":"500","recharge_sen_percent":"1"},"balance_set":"9.00","card_id":"","recharge_tuijian":["1","","","","",""],"delivery_data":{"delivery_cash":"","delivery_pos":"","delivery_taiqian":"","delivery_xcx":""},"discounts":[{"id":"82","title":"哈哈哈哈折扣1","time1":"11:11","time2":"11:11","discount":"99.00","d_id":"223"},{"id":"83","title":"哈哈哈哈哈2","time1":"22:22","time2":"22:22","discount":"88.00","d_id":"223"}]}
     * code : 1
     * msg : 返回成功
     */

    public DataBean data;

    /**
     * Non-static inner class: each instance is bound to a MembershipBean, so creating one directly
     * takes the form outer.new DataBean().
     */
    public class DataBean implements Serializable {
        /**
         * id : 223
         * merchant_name : 4G-LTE
         * logoimg :
         * cardname : 哈哈哈哈
         * color : green
         * description : 1111111111111111111111111111111111
         * service_phone :
         * discount : 9.00
         * credits_set : 6.00
         * discount_set : 66.00
         * level_set : 0
         * credits_discount : 100
         * expense_credits : 0.50
         * integral_dikou : 0
         * expense_credits_max : 23
         * recharge_send_cash :
         * recharge_send_integral : 1
         * max_reduce_bonus : 50.00
         * show_qrcode_url :
         * active_card :
         * delivery_rules : 1
         * cardstatus : 1
         * level_data : [{"id":"1970","level":"1","c_id":"223","level_name":"青铜卡","level_integral":"1500","level_expense":"1000","level_discount":"0.00"},{"id":"1971","level":"2","c_id":"223","level_name":"黄金卡","level_integral":"5200","level_expense":"3000","level_discount":"0.00"},{"id":"1972","level":"3","c_id":"223","level_name":"钻石卡","level_integral":"1800","level_expense":"6800","level_discount":"0.00"}]
         * cardnum : 22
         * drawnum : 13
         * recharge_data : {"recharge_min":"100","recharge_sen_start":"100","recharge_sen_end":"500","recharge_sen_percent":"1"}
         * balance_set : 9.00
         * card_id :
         * recharge_tuijian : ["1","","","","",""]
         * delivery_data : {"delivery_cash":"","delivery_pos":"","delivery_taiqian":"","delivery_xcx":""}
         * discounts : [{"id":"82","title":"哈哈哈哈折扣1","time1":"11:11","time2":"11:11","discount":"99.00","d_id":"223"},{"id":"83","title":"哈哈哈哈哈2","time1":"22:22","time2":"22:22","discount":"88.00","d_id":"223"}]
         */

        public String                       id;
        public String                       merchant_name;
        public String                       logoimg;
        public String                       cardname;
        public String                       color;
        public String                       description;
        public String                       service_phone;
        /**
         * The discount, credits and balance fields hold decimal text. The sample shows "9.00" for
         * discount and balance_set, and "0.50" for expense_credits.
         */
        public String                       discount;
        public String                       credits_set;
        public String                       discount_set;
        public String                       level_set;
        public String                       credits_discount;
        public String                       expense_credits;
        public String                       integral_dikou;
        public String                       expense_credits_max;
        public String                       recharge_send_cash;
        public String                       recharge_send_integral;
        public String                       max_reduce_bonus;
        public String                       show_qrcode_url;
        public String                       active_card;
        public String                       delivery_rules;
        public String                       cardstatus;
        /**
         * cardnum and drawnum are numeric text in the sample ("22" and "13") and stay unparsed
         * here.
         */
        public String                       cardnum;
        public String                       drawnum;
        /**
         * Nested object rather than flat fields. It can be null, so callers check it before
         * reading recharge_min or the other recharge values.
         */
        public RechargeDataBean             recharge_data;
        public String                       balance_set;
        public String                       card_id;
        public DeliveryDataBean             delivery_data;
        /**
         * Holds one LevelDataBean per row. The sample has levels 1 to 3, each tagged with c_id
         * "223", the same value as this card's id.
         */
        public List<LevelDataBean>          level_data;
        /**
         * The sample has six entries with only the first ("1") non-empty, so empty strings can
         * occur and must be skipped before any parsing.
         */
        public List<String>                 recharge_tuijian;
        /**
         * Each sample entry carries d_id "223", matching this card's id, along with a title, a
         * discount, time1 and time2.
         */
        public List<DiscountsBean>          discounts;

        /**
         * Inner to DataBean, so each instance is tied to a DataBean and serializes with it. The
         * sample holds "100" for recharge_min, recharge_sen_start "100", recharge_sen_end "500"
         * and recharge_sen_percent "1".
         */
        public class RechargeDataBean implements Serializable{
            /**
             * recharge_min : 100
             * recharge_sen_start : 100
             * recharge_sen_end : 500
             * recharge_sen_percent : 1
             */

            public String recharge_min;
            public String recharge_sen_start;
            public String recharge_sen_end;
            public String recharge_sen_percent;
        }

        /**
         * Also inner to DataBean. The four delivery_ values are empty strings in this sample;
         * PutinRuleSettingBean carries the same four keys with the value "1".
         */
        public class DeliveryDataBean implements  Serializable{
            /**
             * delivery_cash :
             * delivery_pos :
             * delivery_taiqian :
             * delivery_xcx :
             */

            public String delivery_cash;
            public String delivery_pos;
            public String delivery_taiqian;
            public String delivery_xcx;
        }
    }
}
