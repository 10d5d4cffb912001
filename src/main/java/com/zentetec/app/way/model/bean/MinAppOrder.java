/*
 * One order in MinAppOrderBean's list. Amounts, status and add_time stay text, so callers parse or
 * format them themselves.
 */
package com.zentetec.app.way.model.bean;

public class MinAppOrder {
    public String order_id;
    public String order_sn;
    public String total_amount;
    public String order_amount;
    public String order_status;
    public String consignee;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String address;
    public String add_time;
    public String country;
}
