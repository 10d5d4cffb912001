/*
 * The wheel picker's province, city and district name lists each arrive through a separate call,
 * and the implementer also supplies the picker's WheelPickerModel back through
 * getWheelPickerModel.
 */
package com.zentetec.app.way.ui.minapp.interfaces;

import com.zentetec.app.way.model.bean.WheelPickerModel;

import java.util.List;

/**
 * 滚轮选择器 数据回调
 */

public interface WheelPickerDataInterface {
    void getProvinceList(List<String> provinceList);

    void getCityList(List<String> cityList);

    void getDistrictList(List<String> districtList);

    WheelPickerModel getWheelPickerModel();
}
