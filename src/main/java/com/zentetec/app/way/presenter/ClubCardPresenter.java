/*
 * Loads the merchant's membership card through RetrofitHelper and turns the response into screen
 * state, rule-setting beans and navigation intents for the club card screen. getCardList fetches a
 * MembershipBean and hands it to the view, either as a result or as an empty state. The caller
 * then passes that same bean to initView, toPutinRuleSetting, toRechargeRuleSetting or
 * toChangeClubCard. Each of those reads membershipBean.data with no null check, so they must only
 * get a bean whose data was non-null. Both navigation methods open CreateClubCardActivity, and the
 * "type" extra tells them apart.
 */
package com.zentetec.app.way.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.databinding.ActivityClubcardBinding;
import com.zentetec.app.way.model.bean.MembershipBean;
import com.zentetec.app.way.model.bean.PutinRuleSettingBean;
import com.zentetec.app.way.model.bean.RechargeRuleSetting;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ClubCardContract;
import com.zentetec.app.way.ui.cards.activity.CreateClubCardActivity;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ClubCardPresenter extends RxPresenter<ClubCardContract.View> implements ClubCardContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ClubCardPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getCardList() {
        // Network failures go to the second Action1, so the first one sees only parsed responses.
        // A null data field counts as no card, not as an error.
        Subscription subscription = mRetrofitHelper.cardList()
                .compose(RxUtil.<MembershipBean>rxSchedulerHelper())
                .subscribe(new Action1<MembershipBean>() {
                    @Override
                    public void call(MembershipBean membershipBean) {
                        if (membershipBean.data != null) {
                            mView.resultMembership(membershipBean);
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure of any kind shows the same fixed server-error text; the
                        // throwable itself is not shown.
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        // The subscription is handed to the RxPresenter base through addSubscribe, so the
        // presenter holds it with its others.
        addSubscribe(subscription);
    }

    /**
     * Fills the card preview from membershipBean.data. Every field read here must be non-null, and
     * cardnum and drawnum must parse as integers.
     */
    public void initView(Context context, ActivityClubcardBinding mbind, MembershipBean membershipBean) {
        mbind.nameTvVip.setText(membershipBean.data.merchant_name);
        mbind.nameMerberShip.setText(membershipBean.data.cardname);
        mbind.hasBroughtTvVip.setText(String.format(context.getString(R.string.has_brought_s), membershipBean.data.drawnum));
        mbind.hasActivateTvVip.setText(String.format(context.getString(R.string.has_activate_s), membershipBean.data.active_card));
        // The remaining count is cardnum minus drawnum, both parsed as ints. For example, cardnum
        // "100" and drawnum "30" show 70. Text that is not a number throws NumberFormatException.
        mbind.remainNumTvVip.setText(String.format(context.getString(R.string.remain_s), (Integer.valueOf(membershipBean.data.cardnum) - Integer.valueOf(membershipBean.data.drawnum)) + ""));
        // The background resource name is "ic_vip_" plus color with its first five characters
        // dropped, resolved against R.mipmap by SystemUtil.getResId. For example, "abcdeX" becomes
        // "ic_vip_X". A color shorter than five characters throws StringIndexOutOfBoundsException.
        mbind.cardBgRlVip.setBackgroundResource(SystemUtil.getResId("ic_vip_" + membershipBean.data.color.substring(5), R.mipmap.class));

        ImageLoader.load(context, membershipBean.data.logoimg, mbind.shopIvVip);
        // Only cardstatus "4" shows the put-in and top-up actions and the QR image loaded from
        // show_qrcode_url, and hides the audit text and icon. Any other status hides the two
        // actions and sets the wait text instead. A null cardstatus throws here.
        if (membershipBean.data.cardstatus.equals("4")) {
            mbind.putRole.setVisibility(View.VISIBLE);
            mbind.topUp.setVisibility(View.VISIBLE);
            mbind.auditStateScanCode.setVisibility(View.VISIBLE);
            ImageLoader.load(context, membershipBean.data.show_qrcode_url, mbind.auditStateScanCode);
            mbind.auditStateTvVip.setVisibility(View.GONE);
            mbind.auditStateIvVip.setVisibility(View.GONE);
        } else {
            mbind.putRole.setVisibility(View.GONE);
            mbind.topUp.setVisibility(View.GONE);
            mbind.auditStateTvVip.setText(context.getString(R.string.wait_throw));
        }
    }

    /**
     * Copies the delivery_rules flag and the four channel fields from delivery_data into a new
     * bean. delivery_data must be non-null whatever the flag says.
     */
    public PutinRuleSettingBean toPutinRuleSetting(MembershipBean membershipBean) {
        PutinRuleSettingBean putinRuleSettingBean = new PutinRuleSettingBean();
        putinRuleSettingBean.delivery_rules = membershipBean.data.delivery_rules;

        putinRuleSettingBean.delivery_cash = membershipBean.data.delivery_data.delivery_cash;
        putinRuleSettingBean.delivery_xcx = membershipBean.data.delivery_data.delivery_xcx;
        putinRuleSettingBean.delivery_taiqian = membershipBean.data.delivery_data.delivery_taiqian;
        putinRuleSettingBean.delivery_pos = membershipBean.data.delivery_data.delivery_pos;

        return putinRuleSettingBean;
    }

    /**
     * The first three recharge_tuijian entries become recharge_1 to recharge_3, so the list needs
     * at least three items or get throws IndexOutOfBoundsException.
     */
    public RechargeRuleSetting toRechargeRuleSetting(MembershipBean membershipBean) {
        RechargeRuleSetting rechargeRuleSetting = new RechargeRuleSetting();
        rechargeRuleSetting.recharge_1 = membershipBean.data.recharge_tuijian.get(0);
        rechargeRuleSetting.recharge_2 = membershipBean.data.recharge_tuijian.get(1);
        rechargeRuleSetting.recharge_3 = membershipBean.data.recharge_tuijian.get(2);

        rechargeRuleSetting.recharge_send_integral = membershipBean.data.recharge_send_integral;
        rechargeRuleSetting.recharge_send_cash = membershipBean.data.recharge_send_cash;

        // The recharge_data range and percent are copied only when recharge_send_cash is "1".
        // Otherwise those fields keep their defaults and recharge_data is never read. A null
        // recharge_send_cash throws.
        if (rechargeRuleSetting.recharge_send_cash.equals("1")) {
            rechargeRuleSetting.recharge_min = membershipBean.data.recharge_data.recharge_min;
            rechargeRuleSetting.recharge_sen_end = membershipBean.data.recharge_data.recharge_sen_end;
            rechargeRuleSetting.recharge_sen_percent = membershipBean.data.recharge_data.recharge_sen_percent;
            rechargeRuleSetting.recharge_sen_start = membershipBean.data.recharge_data.recharge_sen_start;
        }

        return rechargeRuleSetting;
    }

    /**
     * Type 1 opens CreateClubCardActivity for a new card with no bean attached; style is passed on
     * unchanged.
     */
    public void toCreateClubCard(Context context, int style) {
        Intent intent = new Intent(context, CreateClubCardActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("style", style);
        context.startActivity(intent);
    }

    /**
     * Type 2 opens the same activity with the current bean attached under "membershipBean", so the
     * receiving side can tell an edit from a create by type.
     */
    public void toChangeClubCard(Context context, int style, MembershipBean membershipBean) {
        Intent intent = new Intent(context, CreateClubCardActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("style", style);
        intent.putExtra("membershipBean", membershipBean);
        context.startActivity(intent);
    }
}
