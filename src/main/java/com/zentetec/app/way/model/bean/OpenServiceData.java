/*
 * One service group with an icon, a title, an int is_minapp and child items.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class OpenServiceData {
    public String icon;
    public String title;
    public int is_minapp;
    public List<OpenServiceItem> child;
}
