/*
 * One goods line with image, count, price, name and spec text.
 */
package com.zentetec.app.way.model.bean;

public class MinAppGoods {
    public String goods_img;
    public String goods_num;
    public String goods_price;
    public String goods_name;
    public String spec_key;
}
