/*
 * Response with a yue string and a list of integers in data.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class ChargeMoneyBean extends BaseBean{

    public String yue;
    public List<Integer> data;

}
