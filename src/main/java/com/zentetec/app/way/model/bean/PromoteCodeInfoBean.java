/*
 * Response whose data is a single string, not an object.
 */
package com.zentetec.app.way.model.bean;

public class PromoteCodeInfoBean {
    public String code;
    public String msg;
    public String data;
}
