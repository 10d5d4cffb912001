/*
 * Contract for delivery areas: the presenter loads, saves and deletes areas. The view receives the
 * loaded data, an added area's id and location strings, a removed position and a success signal.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.AreaDistributionBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface AreaDistributionContract {

    interface View extends BaseView {

        void resultAreaDistribution(AreaDistributionBean area);

        void resultAddSuccess(String id, String province, String city, String area);

        /**
         * The int position matches the one deleteAreaDistribution takes alongside the id, so a
         * removal can be tied to a list row.
         */
        void resultDeleteSuccess(int position);

        void setAreaSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 保存配送区域
         *
         */
        void saveAreaDistribution(String name);

        /**
         * 获取配送区域数据
         *
         */
        void getShippingData();

        /**
         * 删除配送区域
         *
         * @param id
         */
        void deleteAreaDistribution(int position, String id);
    }
}
