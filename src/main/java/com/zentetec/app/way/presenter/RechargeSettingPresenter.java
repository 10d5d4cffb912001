/*
 * Turns the recharge-setting form held in an ActivityRechargesettingBinding into recharge rule
 * values and sends them out by two routes. rechargeSet posts the three recommended amounts, the
 * two giving flags, the minimum, the percent and the start and end times to the server through
 * RetrofitHelper. sendMessage packs the same kind of values into a RechargeRuleSetting and posts
 * it on the default EventBus. Both fall back to recommended amounts 1000, 500 and 200 when no
 * RechargeRecommendBean is given, and both send "0" times when cash giving is unchecked. Times go
 * to the server in epoch milliseconds but onto the bus in seconds.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.databinding.ActivityRechargesettingBinding;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.RechargeRecommendBean;
import com.zentetec.app.way.model.bean.RechargeRuleSetting;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.RechargeSettingContract;
import com.zentetec.app.way.utils.RxUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class RechargeSettingPresenter extends RxPresenter<RechargeSettingContract.View>
        implements RechargeSettingContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    /**
     * Parses the start and end text to minute precision for sendMessage; rechargeSet builds its
     * own local formatter of the same pattern instead.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Inject
    RechargeSettingPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Reads the form, writes "0" back into blank minimum and percent fields when cash giving is
     * checked, and posts the rule for id. A missing bean is replaced by a local one, so the
     * caller's reference stays null.
     */
    public void rechargeSet(ActivityRechargesettingBinding mBind, RechargeRecommendBean rechargeRecommendBean, String id) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (rechargeRecommendBean == null) {
            rechargeRecommendBean = new RechargeRecommendBean();
            rechargeRecommendBean.RechargeRecommend1 = "1000";
            rechargeRecommendBean.RechargeRecommend2 = "500";
            rechargeRecommendBean.RechargeRecommend3 = "200";
        }

        // Flags go to the server as "1" for checked and "0" for unchecked.
        String recharge_send_integral = "0";
        if (mBind.rechargeIntegral.isChecked()) {
            recharge_send_integral = "1";
        }
        String recharge_send_cash = "0";
        if (mBind.rechargeGive.isChecked()) {
            recharge_send_cash = "1";
        }
        if (mBind.rechargeGive.isChecked() && mBind.chargeMoney.getText().toString().equals("")) {
            mBind.chargeMoney.setText("0");
        }
        if (mBind.rechargeGive.isChecked() && mBind.inputProportion.getText().toString().equals("")) {
            mBind.inputProportion.setText("0");
        }
        if (mBind.inputProportion.getText().toString().equals("")) {
            mBind.inputProportion.setText("");
        }
        // With cash giving on, both times are required: if either is blank the error is shown and
        // no request is made. With giving off the time fields are not read at all.
        if (mBind.rechargeGive.isChecked() && (mBind.startTimeText.getText().toString().equals("") || mBind.endTimeText.getText().toString().equals(""))) {
            mView.showError("请输入开始时间和结束时间");
        } else {
            String startTime = "0";
            String endTime = "0";
            if (mBind.rechargeGive.isChecked()) {
                try {
                    // Each parsed time is sent as epoch milliseconds written as a decimal string.
                    startTime = "" + simpleDateFormat.parse(mBind.startTimeText.getText().toString()).getTime();
                    endTime = "" + simpleDateFormat.parse(mBind.endTimeText.getText().toString()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            Subscription rxSubscription = mRetrofitHelper.rechargeSet(rechargeRecommendBean.RechargeRecommend1,
                    rechargeRecommendBean.RechargeRecommend2, rechargeRecommendBean.RechargeRecommend3,
                    recharge_send_integral, recharge_send_cash, mBind.chargeMoney.getText().toString(), mBind.inputProportion.getText().toString(), startTime, endTime, id)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<BaseBean>() {

                        // A successful reply is ignored, so the view gets no confirmation.
                        @Override
                        public void call(BaseBean baseBean) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("服务器错误,请稍候再试");
                        }
                    });
            // Registered through RxPresenter.addSubscribe together with the presenter's other
            // subscriptions.
            addSubscribe(rxSubscription);
        }
    }

    /**
     * Builds a RechargeRuleSetting from the form without contacting the server and posts it for
     * EventBus subscribers. Unlike rechargeSet, it leaves blank fields as they are.
     */
    public void sendMessage(ActivityRechargesettingBinding mBind, RechargeRecommendBean rechargeRecommendBean) {
        try {
            RechargeRuleSetting rechargeRuleSetting = new RechargeRuleSetting();
            if (rechargeRecommendBean == null) {
                rechargeRuleSetting.recharge_1 = "1000";
                rechargeRuleSetting.recharge_2 = "500";
                rechargeRuleSetting.recharge_3 = "200";
            } else {
                rechargeRuleSetting.recharge_1 = rechargeRecommendBean.RechargeRecommend1;
                rechargeRuleSetting.recharge_2 = rechargeRecommendBean.RechargeRecommend2;
                rechargeRuleSetting.recharge_3 = rechargeRecommendBean.RechargeRecommend3;
            }
            rechargeRuleSetting.recharge_send_integral = mBind.rechargeIntegral.isChecked() ? "1" : "0";
            rechargeRuleSetting.recharge_send_cash = mBind.rechargeGive.isChecked() ? "1" : "0";
            rechargeRuleSetting.recharge_min = mBind.chargeMoney.getText().toString();
            // Both times stay "0" whenever cash giving is off, as rechargeSet sends them. With it on,
            // both must parse: an empty or malformed field throws ParseException, and then nothing
            // is posted.
            rechargeRuleSetting.recharge_sen_start = "0";
            rechargeRuleSetting.recharge_sen_end = "0";
            if (mBind.rechargeGive.isChecked()) {
                // In seconds, as the card's recharge_data holds them (RechargeSettingActivity shows them so).
                rechargeRuleSetting.recharge_sen_start = simpleDateFormat.parse(mBind.startTimeText.getText().toString()).getTime() / 1000 + "";
                // Dividing by 1000 truncates toward zero: a parse giving 120000 ms becomes "120".
                rechargeRuleSetting.recharge_sen_end = simpleDateFormat.parse(mBind.endTimeText.getText().toString()).getTime() / 1000 + "";
            }
            rechargeRuleSetting.recharge_sen_percent = mBind.inputProportion.getText().toString();
            EventBus.getDefault().post(rechargeRuleSetting);
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

}
