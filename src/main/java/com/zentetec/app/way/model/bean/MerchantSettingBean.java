/*
 * Merchant settings response: BaseBean fields plus two int settings and a string is_open.
 */
package com.zentetec.app.way.model.bean;

public class MerchantSettingBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public int    shipping_set;
        public int    upload_img;
        public String is_open;
    }
}
