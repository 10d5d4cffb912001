/*
 * One cash entry: id, title, price and up_price, all kept as text.
 */
package com.zentetec.app.way.model.bean;

public class MinAppCash {
    public String id;
    public String title;
    public String price;
    public String up_price;
}
