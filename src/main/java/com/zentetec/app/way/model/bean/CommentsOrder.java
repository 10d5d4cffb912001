/*
 * Plain holder of one comment's fields, all public strings, so the rating and the time must be
 * parsed before use.
 */
package com.zentetec.app.way.model.bean;

/**
 * One comment on a good of an order. star is the rating as text, add_time epoch seconds and
 * goods_img1 a path under CApp.HOST_NAME.
 */
public class CommentsOrder {

    public String goods_img1;
    public String goods_name;
    public String properties;
    public String star;
    public String content;
    public String add_time;
}
