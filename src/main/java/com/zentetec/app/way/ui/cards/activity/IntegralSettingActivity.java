/*
 * Edits card points settings in two independent groups, earning points and point deduction. Each
 * group is switched on or off and has its own pair of amount fields. initInject fills both groups
 * from a CardSettingBean passed as card_integral, and the presenter attaches the switch listeners
 * in setListeners. onDestroy reads the switches and fields into a new bean and posts it over
 * EventBus.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityIntegralsettingBinding;
import com.zentetec.app.way.model.bean.CardSettingBean;
import com.zentetec.app.way.presenter.IntegralSettingPresenter;
import com.zentetec.app.way.presenter.contract.IntegralSettingContract;
import com.zentetec.app.way.utils.SnackbarUtil;

import org.greenrobot.eventbus.EventBus;

public class IntegralSettingActivity extends BActivity<IntegralSettingPresenter> implements IntegralSettingContract.View {

    private ActivityIntegralsettingBinding mBind;
    /**
     * Incoming settings from the intent, read only in initInject, since onDestroy builds its own
     * bean.
     */
    private CardSettingBean cardSettingBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integralsetting;
    }

    @Override
    protected void initEventAndData() {
    }



    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView,msg);
    }

    @Override
    public void showNoData() {
    }
    @Override
    protected void setListeners() {
        // This relies on mBind, which initInject assigns; the presenter receives both the activity
        // and the binding.
        mPresenter.setCheckListener(this,mBind);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);

        cardSettingBean = (CardSettingBean) getIntent().getSerializableExtra("card_integral");
        if (cardSettingBean != null) {
            // Each group opens only when its flag is 1, and any other value leaves it as the
            // layout defines it. The earning group replaces the tip text, whereas the deduction
            // group hides its tip.
            if (cardSettingBean.integral == 1) {
                mBind.integralEase.setVisibility(View.VISIBLE);
                mBind.openIntegralTip.setText(getString(R.string.basic_setting));
                mBind.maxGiveIntegral.setText(cardSettingBean.max_give_integral);
                mBind.giveIntegral.setText(cardSettingBean.give_integral);
                mBind.integralSet.setChecked(true);
            }

            if (cardSettingBean.deduction == 1) {
                mBind.deductionEase.setVisibility(View.VISIBLE);
                mBind.deductionTip.setVisibility(View.GONE);
                mBind.giveDeduction.setText(cardSettingBean.deduction_integral);
                mBind.maxGiveDeduction.setText(cardSettingBean.max_deduction_integral);
                mBind.integralDeduction.setChecked(true);
            }
        }

    }

    @Override
    protected String getPageName() {
        return getString(R.string.integral_setting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The local bean shadows the field, so incoming values that are not rewritten below never
        // reach the posted object.
        CardSettingBean cardSettingBean=new CardSettingBean();
        if (mBind.integralSet.isChecked()) {
            cardSettingBean.integral = 1;
            // Empty fields become "0", and an unchecked switch posts 0 and "0" for its group
            // whatever its fields hold. For example, earning on with the give field "5" and the
            // max field empty posts integral 1, give "5" and max "0".
            cardSettingBean.give_integral = mBind.giveIntegral.getText().toString().equals("") ? "0" : mBind.giveIntegral.getText().toString();
            cardSettingBean.max_give_integral = mBind.maxGiveIntegral.getText().toString().equals("") ? "0" : mBind.maxGiveIntegral.getText().toString();

        } else {
            cardSettingBean.integral = 0;
            cardSettingBean.give_integral = "0";
            cardSettingBean.max_give_integral = "0";
        }

        if (mBind.integralDeduction.isChecked()) {
            cardSettingBean.deduction = 1;
            cardSettingBean.deduction_integral = mBind.giveDeduction.getText().toString().equals("") ? "0" : mBind.giveDeduction.getText().toString();
            cardSettingBean.max_deduction_integral = mBind.maxGiveDeduction.getText().toString().equals("") ? "0" : mBind.maxGiveDeduction.getText().toString();
        } else {
            cardSettingBean.deduction = 0;
            cardSettingBean.deduction_integral = "0";
            cardSettingBean.max_deduction_integral = "0";
        }

        // The post happens after super.onDestroy and uses the views' values as they stand at that
        // moment.
        EventBus.getDefault().post(cardSettingBean);
    }


}
