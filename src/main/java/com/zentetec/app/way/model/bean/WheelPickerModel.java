/*
 * Holds the province, city and district lists for a three-level wheel picker, plus the selected
 * index in each, all starting at 0.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * 滚轮选择器的组合数据
 */
public class WheelPickerModel {
    public List<CountryArea> provinceList = null;
    public List<CountryArea> cityList = null;
    public List<CountryArea> districtList = null;

    public int province = 0;
    public int city = 0;
    public int distric = 0;

    public WheelPickerModel() {
    }
}
