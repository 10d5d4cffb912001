/*
 * Distribution tag selection: the view declares nothing. The presenter handles a tag tap given the
 * tag list, its adapter, the tapped position, a layout and an int isDelete flag, so it receives UI
 * objects directly.
 */
package com.zentetec.app.way.presenter.contract;

import android.widget.RelativeLayout;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.DistributionBean;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.ui.minapp.adapter.DistributionTagAdapter;

import java.util.List;

public interface DistributionContract {

    interface View extends BaseView {
       
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 标签点击事件
         * @param oList
         * @param adapter
         * @param lin
         * @param isDelete
         */
        void changeTagStatus(List<DistributionBean> oList, DistributionTagAdapter adapter, int position, RelativeLayout lin, int isDelete);
    }
}
