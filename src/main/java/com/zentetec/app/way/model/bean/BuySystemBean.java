/*
 * Response whose data carries a float price and a string sign.
 */
package com.zentetec.app.way.model.bean;

public class BuySystemBean extends BaseBean{

    public DataBean data;

    public class DataBean {

        public float price;
        public String sign;
    }
}
