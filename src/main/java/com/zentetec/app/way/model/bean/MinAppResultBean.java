package com.zentetec.app.way.model.bean;

/**
 * Both fields are text, and unlike the other responses this one has no code field.
 */
public class MinAppResultBean {
    public String status;
    public String message;
}
