/*
 * Recharge flow: the presenter loads recharge package data and handles a tap on a package tag. It
 * receives the tag list, its adapter, the position and the custom-amount field. It also creates a
 * recharge from an Activity, pay type and price strings. The view receives the package bean and,
 * on payment success, a bill id string.
 */
package com.zentetec.app.way.presenter.contract;

import android.app.Activity;
import android.widget.EditText;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.ChargeMoney;
import com.zentetec.app.way.model.bean.ChargeMoneyBean;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.ui.minapp.adapter.ChargeMoneyAdapter;

import java.util.List;

public interface ChargeMoneyContract {

    interface View extends BaseView {
        void resultMoney(ChargeMoneyBean chargeMoneyBean);

        void paySuceess(String billId);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取套餐数据
         */
        void rechargeMoney();

        /**
         * 标签点击事件
         *
         * @param oList
         * @param adapter
         * @param position
         * @param etNumber 自定义金额输入框
         */
        void changeTagStatus(List<ChargeMoney> oList, ChargeMoneyAdapter adapter, int position, EditText etNumber);

        //创建充值
        void rechargeCreate(Activity context, String payType, String price);


    }
}
