/*
 * Middle level of the region data. Its fields are public and nullable, so a reader must check
 * ProvinceItems before reading Province.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Body of AddressModel: ProvinceItems.Province is the province list, each with its cities and
 * their districts.
 */
public class AddressDetailsEntity {
    public ProvinceItemsEntity ProvinceItems;

    public static class ProvinceItemsEntity {
        public List<ProvinceEntity> Province;
    }
}
