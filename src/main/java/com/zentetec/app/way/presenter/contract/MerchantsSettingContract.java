/*
 * The View receives the whole MerchantSettingBean. The Presenter has an argument-free getter and a
 * setter that takes an int.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.MerchantSettingBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface MerchantsSettingContract {
  interface View extends BaseView {
    void resultMerchantSetting(MerchantSettingBean merchantSettingBean);
  }

  interface Presenter extends BasePresenter<View> {
    void getMerchantSetting();

    void setMerchantOpen(int merchantOpen);
  }
}
