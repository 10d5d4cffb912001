/*
 * Public id/name pair, with both values kept as text.
 */
package com.zentetec.app.way.model.bean;

/**
 * A province, city or district of the area picker.
 */
public class CountryArea {

    public String id;
    public String name;
}
