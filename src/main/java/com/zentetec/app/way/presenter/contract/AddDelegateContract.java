package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface AddDelegateContract {
    interface View extends BaseView {
        void jump2Client();
    }

    /**
     * addDelegate takes all eight fields as plain strings in a fixed order. Swapping two of them
     * still compiles, so keep the order exact.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 添加委托人
         * @param name 姓名
         * @param phone 手机号
         * @param idCard 身份证号
         * @param mBirthday 出生日期
         * @param mGender 性别
         * @param province 省份
         * @param city 城市
         * @param address 详细地址
         */
        void addDelegate(String name, String phone, String idCard, String mBirthday, String mGender, String province, String city, String address);
    }
}
