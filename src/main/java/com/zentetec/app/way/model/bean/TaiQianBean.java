/*
 * Response shape with a code, a message, and either one data entry or a list of entries. Each
 * entry pairs a URL with a nested record of a merchant's identifiers, payment-provider settings,
 * status and barcode image.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class TaiQianBean {
    public String code;
    public String msg;
    public DataBean data;
    public List<DataBean> dataBeanList;

    public class DataBean {

        public String url;
        public MessageBean message;


        public class MessageBean {

            public String id;
            public String no_number;
            public String qz_number;
            public String alipay_private_key;
            public String alipay_public_key;
            public String wx_appid;
            public String wx_appsecret;
            public String wx_key;
            public String wx_mchid;
            public String alipay_partner;
            public String jianchen;
            public String wx_bank;
            public String ali_bank;
            public String wx_name;
            public String name;
            public String checker_id;
            /**
             * Typed Object, so a JSON parser can fill it with whatever type arrives, and readers
             * must check the type before casting.
             */
            public Object cate_id;
            public String status;
            public String create_time;
            public String barcode_img;
            public String merchant_id;
        }
    }
}
