/*
 * One priced plan. checkStatus starts false and does not appear in the MinAppPriceBean sample.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class MinAppPrice {
    public String  id;
    public String  title;
    public String  price;
    public String  type;
    public List<String> description;
    public boolean checkStatus = false;
}
