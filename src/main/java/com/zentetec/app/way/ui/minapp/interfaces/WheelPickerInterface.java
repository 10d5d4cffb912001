/*
 * A single callback that hands the picker's outcome back as one CountryAreaBean.
 */
package com.zentetec.app.way.ui.minapp.interfaces;

import com.zentetec.app.way.model.bean.CountryAreaBean;

/**
 * 滚轮选择器 回调监听
 */

public interface WheelPickerInterface {
    void resultData(CountryAreaBean countryAreaBean);
}
