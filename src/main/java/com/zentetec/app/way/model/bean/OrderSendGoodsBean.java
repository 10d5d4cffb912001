/*
 * Response with only code and msg; the sample shows "200" and "success".
 */
package com.zentetec.app.way.model.bean;

public class OrderSendGoodsBean {

    /**
     * code : 200
     * msg : success
     */

    public String code;
    public String msg;

}
