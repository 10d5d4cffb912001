/*
 * One record with add_time, balance, id, mid, price and remark, all stored as strings.
 */
package com.zentetec.app.way.model.bean;

public class ChargePayBean {
    public String add_time;
    public String balance;
    public String id;
    public String mid;
    public String price;
    public String remark;
}
