/*
 * Shows the store's membership card and opens its rule and edit screens. initEventAndData asks the
 * presenter for the card; the answer comes back through resultMembership, which stores the bean
 * and binds the views, or showNoData, which shows the create hint. Other screens report changes
 * over EventBus: rule edits overwrite fields of the held membershipBean in place, and
 * ClubCardState events switch between hint and card or reload it. Registration in initInject and
 * unregistration in onDestroy bound the window in which those events arrive.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityClubcardBinding;
import com.zentetec.app.way.model.bean.ClubCardState;
import com.zentetec.app.way.model.bean.MembershipBean;
import com.zentetec.app.way.model.bean.PutinRuleSettingBean;
import com.zentetec.app.way.model.bean.RechargeRuleSetting;
import com.zentetec.app.way.presenter.ClubCardPresenter;
import com.zentetec.app.way.presenter.contract.ClubCardContract;
import com.zentetec.app.way.ui.minapp.interfaces.ClickSendTypeListener;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.DialogShow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClubCardActivity extends BActivity<ClubCardPresenter> implements ClubCardContract.View, ClickSendTypeListener {

    /**
     * Binding over rootView; assigned in initInject and used by every view change in this class.
     */
    private ActivityClubcardBinding mbind;
    /**
     * Set only by resultMembership; the click handlers and event subscribers read and change this
     * same object.
     */
    private MembershipBean membershipBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Relies on rootView already being inflated when initInject runs, and must come before any
        // use of mbind.
        mbind = DataBindingUtil.bind(rootView);
        // Paired with the unregister call in onDestroy; the subscriber methods below can be called
        // from this point on.
        EventBus.getDefault().register(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clubcard;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initEventAndData() {
        // The loading indicator is closed by whichever callback answers: showError, showNoData or
        // resultMembership.
        showLoading(getString(R.string.loading));
        mPresenter.getCardList();

    }

    @Override
    protected String getPageName() {
        return getString(R.string.club_card);
    }

    @OnClick({R.id.cardView1_vip, R.id.put_role, R.id.top_up, R.id.createCardBtn_vip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardView1_vip:
                    // Passes mode 3 and the current bean to the presenter; this and the rule cases
                    // read membershipBean, so they depend on resultMembership having run.
                    mPresenter.toChangeClubCard(this, 3,membershipBean);
                break;

            case R.id.createCardBtn_vip://新建卡
                // This activity is passed as the ClickSendTypeListener, so the choice made in the
                // dialog comes back through getAccountType.
                DialogShow.showCreateCard(this,this);
                break;
            case R.id.put_role://投放规则
                Intent intent = new Intent(this, PutinRuleActivity.class);
                intent.putExtra("id", membershipBean.data.id);
                // The presenter converts the held bean into the rule object sent as the "rule"
                // extra, so the screen opens with the latest values.
                intent.putExtra("rule", mPresenter.toPutinRuleSetting(membershipBean));
                startActivity(intent);
                break;
            case R.id.top_up://充值规则
                Intent rechargeSettingIntent = new Intent(this, RechargeSettingActivity.class);
                rechargeSettingIntent.putExtra("id", membershipBean.data.id);
                rechargeSettingIntent.putExtra("recharge", mPresenter.toRechargeRuleSetting(membershipBean));
                startActivity(rechargeSettingIntent);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void getAccountType(int state, String type) {
        if (state == 1) {
            mPresenter.toCreateClubCard(this, 1);
        } else {
            mPresenter.toCreateClubCard(this, 2);
        }

    }

    @Override
    public void showNoData() {
        closeLoading();
        // Same visibility as a ClubCardState of type 1: the create hint is shown and the card
        // details hidden.
        mbind.hintCreate.setVisibility(View.VISIBLE);
        mbind.cardInfo.setVisibility(View.GONE);
    }

    @Override
    public void resultMembership(MembershipBean membershipBean) {
        closeLoading();
        this.membershipBean = membershipBean;
        // Visibility is switched before the presenter binds the bean into the views.
        showView();
        mPresenter.initView(this, mbind, membershipBean);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePutinRule(PutinRuleSettingBean putinRuleSettingBean) {
        // Copies the saved delivery rules into the held bean so the next launch of the rule screen
        // starts from them; no views are rebound here.
        membershipBean.data.delivery_rules = putinRuleSettingBean.delivery_rules;
        membershipBean.data.delivery_data.delivery_cash = putinRuleSettingBean.delivery_cash;
        membershipBean.data.delivery_data.delivery_xcx = putinRuleSettingBean.delivery_xcx;
        membershipBean.data.delivery_data.delivery_taiqian = putinRuleSettingBean.delivery_taiqian;
        membershipBean.data.delivery_data.delivery_pos = putinRuleSettingBean.delivery_pos;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRechargeRule(RechargeRuleSetting rechargeRuleSetting) {
        membershipBean.data.recharge_data.recharge_min = rechargeRuleSetting.recharge_min;
        membershipBean.data.recharge_data.recharge_sen_end = rechargeRuleSetting.recharge_sen_end;
        membershipBean.data.recharge_data.recharge_sen_percent = rechargeRuleSetting.recharge_sen_percent;
        membershipBean.data.recharge_data.recharge_sen_start = rechargeRuleSetting.recharge_sen_start;
        // Positions 0 to 2 are overwritten, so recharge_tuijian must already hold at least three
        // entries.
        membershipBean.data.recharge_tuijian.set(0, rechargeRuleSetting.recharge_1);
        membershipBean.data.recharge_tuijian.set(1, rechargeRuleSetting.recharge_2);
        membershipBean.data.recharge_tuijian.set(2, rechargeRuleSetting.recharge_3);
        membershipBean.data.recharge_send_integral = rechargeRuleSetting.recharge_send_integral;
        membershipBean.data.recharge_send_cash = rechargeRuleSetting.recharge_send_cash;


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(ClubCardState clubCardState) {
        // CreateClubCardActivity posts type 1 after deleting a card and type 2 after saving one;
        // type 2 shows the card area at once and reloads it, and other types are ignored.
        if (clubCardState.type == 1) {
            mbind.hintCreate.setVisibility(View.VISIBLE);
            mbind.cardInfo.setVisibility(View.GONE);
        }else if(clubCardState.type == 2){
            showView();
            mPresenter.getCardList();
        }
    }

    /**
     * Hides the create hint and shows the card details; the reverse of showNoData.
     */
    public void showView() {
        mbind.hintCreate.setVisibility(View.GONE);
        mbind.cardInfo.setVisibility(View.VISIBLE);
    }

}
