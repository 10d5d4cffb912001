/*
 * Store image removal: updateBannerImg in the presenter takes a token and a list position. The
 * view can remove an ImageView at a position or accept a base result tied to a position.
 */
package com.zentetec.app.way.presenter.contract;

import android.widget.ImageView;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface DeleteStoreImageContract {

    interface View extends BaseView {

        void removeStoreImg(ImageView imageView, int position);

        void resultDel(BaseBean data, int position);
    }

    interface Presenter extends BasePresenter<View> {

        void updateBannerImg(String token, int position);
    }
}
