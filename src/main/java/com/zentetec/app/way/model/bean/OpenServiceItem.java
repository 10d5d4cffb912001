/*
 * One service entry holding only an icon and a title.
 */
package com.zentetec.app.way.model.bean;

public class OpenServiceItem {
    public String icon;
    public String title;
}
