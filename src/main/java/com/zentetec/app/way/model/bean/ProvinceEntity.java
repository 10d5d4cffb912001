/*
 * A province with its cities; toString returns Name, which is null if unset.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class ProvinceEntity {
    public List<CityEntity> City;
    String Name;

    @Override
    public String toString() {
        return Name;
    }
}
