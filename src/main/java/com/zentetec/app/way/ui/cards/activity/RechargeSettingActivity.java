/*
 * Edits the recharge bonus rules of the item named by the "id" extra. initInject fills the
 * switches, the minimum amount, the bonus percentage and the bonus time range from the
 * RechargeRuleSetting in the "recharge" extra. It also copies the three recommended amounts into
 * rechargeRecommendBean. That bean is passed to RechargeRecommendActivity and is replaced through
 * EventBus when that screen posts edited amounts. Nothing is saved while the screen is open;
 * onDestroy hands the bound views and the current bean to the presenter's rechargeSet and then
 * sendMessage.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityRechargesettingBinding;
import com.zentetec.app.way.model.bean.RechargeRecommendBean;
import com.zentetec.app.way.model.bean.RechargeRuleSetting;
import com.zentetec.app.way.presenter.RechargeSettingPresenter;
import com.zentetec.app.way.presenter.contract.RechargeSettingContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.DialogShow;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值设置
 */
public class RechargeSettingActivity extends BActivity<RechargeSettingPresenter> implements RechargeSettingContract.View {

    private ActivityRechargesettingBinding mBind;
    private RechargeRuleSetting rechargeRuleSetting;
    /**
     * Starts empty and is filled in initInject. updateRechange may replace it with the bean posted
     * by RechargeRecommendActivity, and whichever bean is current is used on destroy.
     */
    private RechargeRecommendBean rechargeRecommendBean = new RechargeRecommendBean();
    /**
     * Pattern for the start and end time texts; it uses the device's default time zone and locale.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private String id;

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);

    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void setListeners() {
        SystemUtil.filterRestrictions(mBind.inputProportion, 0, 100);
        // Switching the cash bonus on shows its details and hides the tip, and switching it off
        // does the reverse. This only changes visibility and sends nothing.
        mBind.rechargeGive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBind.rechargeGiveEase.setVisibility(View.VISIBLE);
                    mBind.rechargeGiveTip.setVisibility(View.GONE);
                } else {
                    mBind.rechargeGiveEase.setVisibility(View.GONE);
                    mBind.rechargeGiveTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        id = getIntent().getStringExtra("id");
        // Registered here and unregistered at the end of onDestroy. While registered,
        // updateRechange receives the amounts posted by RechargeRecommendActivity.
        EventBus.getDefault().register(this);
        rechargeRuleSetting = (RechargeRuleSetting) getIntent().getSerializableExtra("recharge");
        // Each switch is on for any value other than "0", but the bonus details below are filled
        // only when recharge_send_cash is exactly "1".
        mBind.rechargeIntegral.setChecked(!rechargeRuleSetting.recharge_send_integral.equals("0"));
        mBind.rechargeGive.setChecked(!rechargeRuleSetting.recharge_send_cash.equals("0"));
        rechargeRecommendBean.RechargeRecommend1 = rechargeRuleSetting.recharge_1;
        rechargeRecommendBean.RechargeRecommend2 = rechargeRuleSetting.recharge_2;
        rechargeRecommendBean.RechargeRecommend3 = rechargeRuleSetting.recharge_3;
        if (rechargeRuleSetting.recharge_send_cash.equals("1")) {
            mBind.rechargeGiveEase.setVisibility(View.VISIBLE);
            mBind.rechargeGiveTip.setVisibility(View.GONE);
            mBind.chargeMoney.setText(rechargeRuleSetting.recharge_min);
            mBind.inputProportion.setText(rechargeRuleSetting.recharge_sen_percent);
            // Start and end are stored in seconds
            mBind.startTimeText.setText(simpleDateFormat.format(new Date(Long.valueOf(rechargeRuleSetting.recharge_sen_start) * 1000)));
            // For example, a stored 90 becomes 90000 ms before formatting. A value that is not a
            // whole number makes Long.valueOf throw.
            mBind.endTimeText.setText(simpleDateFormat.format(new Date(Long.valueOf(rechargeRuleSetting.recharge_sen_end) * 1000)));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rechargesetting;
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick({R.id.recommend_recharge, R.id.start_time_text, R.id.end_time_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recommend_recharge:
                // The current bean is passed, so the recommend screen shows amounts already edited
                // in this session rather than the ones from the intent.
                Intent intent = new Intent(this, RechargeRecommendActivity.class);
                intent.putExtra("recharge_recommend", rechargeRecommendBean);
                startActivity(intent);
                break;
            case R.id.start_time_text:
                // Both time fields use the same dialog helper, which is given the TextView to
                // fill.
                DialogShow.showRechrgeSettingTime(this, mBind.startTimeText);
                break;

            case R.id.end_time_text:
                DialogShow.showRechrgeSettingTime(this, mBind.endTimeText);
                break;

        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.recharge_setting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy detached the view (and cancelled its requests); the save below reports
        // missing times or a failure to it, so it is attached again for that.
        mPresenter.attachView(this);
        // rechargeSet also gets the item id; sendMessage then gets the same views and bean.
        // Unregistering from EventBus comes after both calls.
        mPresenter.rechargeSet(mBind, rechargeRecommendBean, id);
        mPresenter.sendMessage(mBind, rechargeRecommendBean);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRechange(RechargeRecommendBean rechargeRecommendBean) {
        this.rechargeRecommendBean = rechargeRecommendBean;
    }

}
