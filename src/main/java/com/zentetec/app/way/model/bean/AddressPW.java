/*
 * Holds an address model with province and city lists. The constructor starts both lists empty, so
 * they are non-null on creation, while model stays null.
 */
package com.zentetec.app.way.model.bean;

import java.util.ArrayList;
import java.util.List;

public class AddressPW {
    public AddressModel model;
    public List<ProvinceEntity> provinceList;
    public List<CityEntity> cityList;

    public AddressPW() {
        provinceList = new ArrayList<ProvinceEntity>();
        cityList = new ArrayList<CityEntity>();
    }
}
