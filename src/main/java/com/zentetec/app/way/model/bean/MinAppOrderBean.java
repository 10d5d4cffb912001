/*
 * Order list response: msg, code and a list of MinAppOrder entries.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class MinAppOrderBean {
    public String msg;
    public String code;
    public List<MinAppOrder> data;
}
