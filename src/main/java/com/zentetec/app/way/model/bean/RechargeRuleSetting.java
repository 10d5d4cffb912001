/*
 * Serializable set of recharge rule values, each kept as a string, whose field names match the
 * form fields sent by the recharge-setting request.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

public class RechargeRuleSetting implements Serializable {

    public String recharge_1;
    public String recharge_2;
    public String recharge_3;
    public String recharge_send_integral;
    public String recharge_send_cash;
    public String recharge_min;
    public String recharge_sen_percent;
    public String recharge_sen_start;
    public String recharge_sen_end;
    
}
