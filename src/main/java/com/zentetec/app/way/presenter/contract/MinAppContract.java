/*
 * Every Presenter call takes an Activity. Two of them also take an int view type and a
 * MinAppUserInfo. The View receives a MinAppUserInfo in its single callback.
 */
package com.zentetec.app.way.presenter.contract;

import android.app.Activity;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.MinAppUserInfo;
import com.zentetec.app.way.presenter.BasePresenter;

public interface MinAppContract {
  interface View extends BaseView {
    void resultUserInfo(MinAppUserInfo minAppUserInfo);
  }

  interface Presenter extends BasePresenter<View> {
    void checkOnClick(Activity context, int viewtype,MinAppUserInfo minAppUserInfo);

    void openTip(Activity context);

    void toStoreOrder(Activity context,int viewType,MinAppUserInfo minAppUserInfo);
  }
}
