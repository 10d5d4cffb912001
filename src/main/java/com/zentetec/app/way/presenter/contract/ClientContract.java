/*
 * Client listing with keyword search: the first load and further loads take the same keyword. The
 * view has callbacks for first results, further results and a load-finished signal.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.ClientBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface ClientContract {

    interface View extends BaseView {

        void showContent(List<ClientBean.DataBean> dataBeans);
        void loadFinish();

        void showMoreClient(List<ClientBean.DataBean> dataBeans);
    }

    interface Presenter extends BasePresenter<View> {

        void getClients(String keyword);
        void getMoreClients(String keyword);
    }
}
