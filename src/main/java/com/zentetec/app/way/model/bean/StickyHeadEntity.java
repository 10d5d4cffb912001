/*
 * Wraps one list row together with the view type an adapter switches on and the header text shown
 * above the row's group. All three values are fixed at construction.
 */
package com.zentetec.app.way.model.bean;

/**
 * One row of a list with sticky day headers: the row's data, its view type and the text of its
 * header.
 */
public class StickyHeadEntity<T> {

    private T data;
    private int itemType;
    private String stickyHeadName;

    public StickyHeadEntity(T data, int itemType, String stickyHeadName) {
        this.data = data;
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
    }

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }
}
