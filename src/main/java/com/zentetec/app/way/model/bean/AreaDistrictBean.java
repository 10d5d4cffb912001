/*
 * Plain holder for a province, city, district and id, all set at once by the constructor with no
 * checks, so nulls are stored as given.
 */
package com.zentetec.app.way.model.bean;

public class AreaDistrictBean {
    public String province;
    public String city;
    public String district;
    public String id;

    public AreaDistrictBean(String province, String city, String district, String id) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.id = id;
    }
}
