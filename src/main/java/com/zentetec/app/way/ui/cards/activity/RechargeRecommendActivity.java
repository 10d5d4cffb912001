/*
 * Edits three recommended recharge amounts. initInject prefills the three inputs from the
 * RechargeRecommendBean in the "recharge_recommend" extra. The title bar's back action validates
 * them. When all three parse as numbers above zero, it posts a new bean with the three strings on
 * EventBus, then closes.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityRechargeRecommendBinding;
import com.zentetec.app.way.model.bean.RechargeRecommendBean;
import com.zentetec.app.way.presenter.RechargeRecommendPresenter;
import com.zentetec.app.way.presenter.contract.RechargeRecommendContract;
import com.zentetec.app.way.utils.SnackbarUtil;

import org.greenrobot.eventbus.EventBus;

public class RechargeRecommendActivity extends BActivity<RechargeRecommendPresenter> implements RechargeRecommendContract.View{
    private ActivityRechargeRecommendBinding mBind;
    private RechargeRecommendBean rechargeRecommendBean;
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void initInject() {
        mBind = DataBindingUtil.bind(rootView);
        rechargeRecommendBean = (RechargeRecommendBean) getIntent().getSerializableExtra("recharge_recommend");
        // The extra is read without a null check, so callers need to pass it;
        // RechargeSettingActivity does.
        mBind.recommend1Ed.setText(rechargeRecommendBean.RechargeRecommend1);
        mBind.recommend2Ed.setText(rechargeRecommendBean.RechargeRecommend2);
        mBind.recommend3Ed.setText(rechargeRecommendBean.RechargeRecommend3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_recommend;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setListeners() {
        mBind.titleAccess.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String recommend_1 = mBind.recommend1Ed.getText().toString();
                String recommend_2 = mBind.recommend2Ed.getText().toString();
                String recommend_3 = mBind.recommend3Ed.getText().toString();
                // If any input is empty, a message is shown and the screen stays open so the user
                // can fill it in.
                if (recommend_1.equals("") || recommend_2.equals("") || recommend_3.equals("")) {
                    SnackbarUtil.show(rootView, "推荐不能为空");
                } else {
                    // If any amount fails isPositive, the message is shown and the finish below
                    // still closes the screen. Nothing is posted, so RechargeSettingActivity keeps
                    // its previous amounts.
                    if (!(isPositive(recommend_1) && isPositive(recommend_2) && isPositive(recommend_3))) {
                        SnackbarUtil.show(rootView, "推荐金额大于等于0");
                    } else {
                        RechargeRecommendBean rechargeRecommendBean = new RechargeRecommendBean();
                        rechargeRecommendBean.RechargeRecommend1 = recommend_1;
                        rechargeRecommendBean.RechargeRecommend2 = recommend_2;
                        rechargeRecommendBean.RechargeRecommend3 = recommend_3;
                        EventBus.getDefault().post(rechargeRecommendBean);
                    }
                    finish();
                }
            }
        });
    }

    /**
     * True only for text that Float.valueOf parses to a value above zero. "12.5" gives true; "0"
     * and "-3" give false. "abc" throws NumberFormatException, which is caught and returned as
     * false.
     */
    private static boolean isPositive(String value) {
        try {
            return Float.valueOf(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.recommended_settings);
    }
}
