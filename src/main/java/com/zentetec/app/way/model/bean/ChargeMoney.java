/*
 * Selectable entry: money from the constructor, type defaulting to 0, and check starting false.
 */
package com.zentetec.app.way.model.bean;

public class ChargeMoney {
    public String money;

    public int type = 0;


    public boolean check;

    public ChargeMoney(String money) {
        this.money = money;
    }
}
