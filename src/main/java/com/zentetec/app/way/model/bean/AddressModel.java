/*
 * Top of the chain Result.ProvinceItems.Province; each public field stays null until it is filled.
 */
package com.zentetec.app.way.model.bean;

/**
 * Root of the region data (province, city, district) used by the address pickers. Field names
 * are the JSON keys, so they keep their capitals.
 */
public class AddressModel {
    public AddressDetailsEntity Result;
}
