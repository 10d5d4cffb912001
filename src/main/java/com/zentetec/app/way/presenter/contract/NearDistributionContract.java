/*
 * The Presenter loads a shipping range, saves one as a single ids string, and changes a tag's
 * status by working on list, adapter and layout objects passed in. The View receives a
 * DistributionAreaBean and an argument-free save callback.
 */
package com.zentetec.app.way.presenter.contract;

import android.widget.RelativeLayout;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.DistributionAreaBean;
import com.zentetec.app.way.model.bean.DistributionBean;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.ui.minapp.adapter.DistributionTagAdapter;

import java.util.List;

public interface NearDistributionContract {
  interface View extends BaseView {

    void resultDistributionArea(DistributionAreaBean distributionAreaBean);

    void saveResult();
  }

  interface Presenter extends BasePresenter<View> {
    void shippingRange();

    /**
     * The selection is sent as one String of ids rather than as a list.
     */
    void setShippingRange(String ids);

    /**
     * Receives the data list, its adapter, a position and a RelativeLayout together, so this
     * Presenter call works on view objects directly.
     */
    void changeTagStatus(List<DistributionBean> list, DistributionTagAdapter distributionTagAdapter, int position, RelativeLayout relativeLayout);
  }
}
