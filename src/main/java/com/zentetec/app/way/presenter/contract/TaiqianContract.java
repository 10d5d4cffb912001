/*
 * Declares one request, fetchTaiQian, whose answer reaches the view as a list of Card2Bean entries
 * through showTaiQian.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.Card2Bean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

/**
 * The counters (taiqian) with their codes.
 */
public interface TaiqianContract {

    interface View extends BaseView {
        void showTaiQian(List<Card2Bean.DataBean> datas);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchTaiQian();
    }
}
