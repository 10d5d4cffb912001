/*
 * Form for creating or editing a membership card. initInject reads the "type", "style" and
 * "membershipBean" extras: styles 1 and 2 differ only in whether the level entry is visible, and
 * any other style shows the delete button, creates empty setting beans and lets the presenter fill
 * the form from the existing card. Sub-settings are edited in separate activities and come back
 * over EventBus, replacing the held beans. Saving or deleting goes through the presenter, and its
 * success callbacks post a ClubCardState and close the screen, which ClubCardActivity uses to
 * refresh.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityCreateclubcardBinding;
import com.zentetec.app.way.model.bean.CardDiscountBean;
import com.zentetec.app.way.model.bean.CardSettingBean;
import com.zentetec.app.way.model.bean.ClubCardState;
import com.zentetec.app.way.model.bean.LevelClubSettingBean;
import com.zentetec.app.way.model.bean.MembershipBean;
import com.zentetec.app.way.model.bean.UseNoticeBean;
import com.zentetec.app.way.presenter.CreateClubCardPresenter;
import com.zentetec.app.way.presenter.contract.CreateClubCardContract;
import com.zentetec.app.way.ui.cards.interfaces.SelectColorListener;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.DialogShow;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateClubCardActivity extends BActivity<CreateClubCardPresenter> implements CreateClubCardContract.View, SelectColorListener {


    private ActivityCreateclubcardBinding mBind;
    //判断创建卡 是否设置过各项入口参数
    private CardDiscountBean cardDiscountBean;
    /**
     * For styles 1 and 2 this and the other setting beans stay null until their EventBus result
     * arrives, and are passed on as they are.
     */
    private CardSettingBean cardSettingBean;
    private LevelClubSettingBean levelClubSettingBean;
    private UseNoticeBean useNoticeBean;
    // 默认10 颜色
    private String colorparam = "Color010";
    //编辑卡类型 1 为编辑普通俱乐部 2 为积分等级俱乐部 3为编辑老俱乐部
    private int style;
    /**
     * Read from the intent with default 1 and only passed to the presenter when an existing card
     * is loaded.
     */
    private int type;
    /**
     * Null when the intent carries no "membershipBean" extra; the edit branch and the delete and
     * save-for-style-3 paths dereference it.
     */
    private MembershipBean membershipBean;

    @Override
    public void showNoData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // getIntExtra returns the given default when the extra is missing, so type falls back to
        // 1.
        type = getIntent().getIntExtra("type", 1);
        membershipBean = (MembershipBean) getIntent().getSerializableExtra("membershipBean");
        EventBus.getDefault().register(this);
        // Must run before the style branch below, which uses mBind.
        mBind = DataBindingUtil.bind(rootView);
        style = getIntent().getIntExtra("style", 0);
        // A missing "style" extra yields 0, which takes the edit branch and therefore needs
        // membershipBean.
        if (style == 1) {
            mBind.levelEase.setVisibility(View.GONE);
        } else if (style == 2) {
            mBind.levelEase.setVisibility(View.VISIBLE);
        } else {
            mBind.deleteCard.setVisibility(View.VISIBLE);
            useNoticeBean = new UseNoticeBean();
            cardSettingBean = new CardSettingBean();
            cardDiscountBean = new CardDiscountBean();
            // Level settings exist when balance_set is "1" or the card has levels. Otherwise
            // levelClubSettingBean stays null and is passed on as null.
            if(membershipBean.data.balance_set.equals("1") || !membershipBean.data.level_set.equals("0")){
                levelClubSettingBean = new LevelClubSettingBean();
            }
            // The card's own colour replaces the default, so saving without picking a colour keeps
            // it.
            colorparam = membershipBean.data.color;
            // The presenter receives the beans created above, so the form and the beans start from
            // the existing card.
            mPresenter.initCreateClubCardValue(this, mBind, membershipBean,mBind.levelEase,useNoticeBean,levelClubSettingBean,cardSettingBean,cardDiscountBean,type);

        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_createclubcard;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.create_vip);
    }

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @OnClick({R.id.color_card_bg, R.id.level_ease, R.id.integral_setting, R.id.distribution_setting, R.id.notive_user, R.id.delete_card, R.id.save_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.color_card_bg://卡背景色
                DialogShow.showCardColorBg(CreateClubCardActivity.this, CreateClubCardActivity.this);
                break;
            case R.id.level_ease://选择会员等级
                Intent levelintend = new Intent(CreateClubCardActivity.this, LevelSettingActivity.class);
                if (membershipBean != null) {
                    // The cast selects the Serializable overload of putExtra; the list must be
                    // Serializable at runtime or the cast throws ClassCastException.
                    levelintend.putExtra("level_data", (Serializable) membershipBean.data.level_data);
                }
                startActivity(levelintend);
                break;
            case R.id.integral_setting://积分范围规则设置
                Intent integral_set = new Intent(CreateClubCardActivity.this, IntegralSettingActivity.class);
                // Sends the current bean, which is still null for styles 1 and 2 until a setting
                // result has come back.
                integral_set.putExtra("card_integral", cardSettingBean);
                startActivity(integral_set);
                break;
            case R.id.distribution_setting://选项设置
                // The presenter receives the style and level settings to decide how the discount
                // options are edited.
                mPresenter.toCardDiscount(this,rootView,style,levelClubSettingBean,membershipBean);
                break;
            case R.id.notive_user: //使用须知
                Intent intent = new Intent(this, NoticeUseActivity.class);
                intent.putExtra("use_notice", useNoticeBean);
                startActivity(intent);
                break;
            case R.id.delete_card: //删除卡
                showLoading(getString(R.string.delete_ing));
                // delete_card is made visible only in the edit branch of initInject, which also
                // required membershipBean.
                mPresenter.deleteMemcard(membershipBean.data.id);
                break;
            case R.id.save_card:
                showLoading(getString(R.string.add_ing));
                // Only style 3 sends the existing card id; every other style, including the
                // default 0 that takes the edit branch, sends an empty string.
                mPresenter.createCommonmemCard(mBind, cardSettingBean, cardDiscountBean, colorparam, useNoticeBean,levelClubSettingBean,style==3?membershipBean.data.id:"");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultCardSeeting(CardSettingBean cardSettingBean) {
        // Replaces the held bean with the one returned by the integral settings screen and marks
        // that entry as set.
        this.cardSettingBean = cardSettingBean;
        mBind.dintegralText.setText(getString(R.string.has_setting));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultCardDiscount(CardDiscountBean cardDiscountBean) {
        // Same pattern for the discount settings: bean replaced, label changed to the set text.
        this.cardDiscountBean = cardDiscountBean;
        mBind.discountText.setText(getString(R.string.has_setting));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultLevelSetting(LevelClubSettingBean levelClubSettingBean) {
        // Setting this also gives levelClubSettingBean a value for styles 1 and 2, where
        // initInject left it null.
        this.levelClubSettingBean = levelClubSettingBean;
        mBind.levelText.setText(getString(R.string.has_setting));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resulrUseNotice(UseNoticeBean bean) {
        // Unlike the other results, no label is changed for the usage notice.
        this.useNoticeBean = bean;
    }


    @Override
    public void resultCardBg(int color, String colorparam) {
        // color is a drawable resource shown on the preview; colorparam is the key sent on save.
        mBind.cardBg.setImageResource(color);
        this.colorparam = colorparam;
    }


    @Override
    public void deleteSuccess(String message) {
        closeLoading();
        // Type 1 tells ClubCardActivity to show the create hint instead of the card.
        EventBus.getDefault().post(new ClubCardState(1));
        finish();
    }

    @Override
    public void showSuccess(String message) {
        closeLoading();
        // Type 2 tells ClubCardActivity to show the card area and reload the card.
        EventBus.getDefault().post(new ClubCardState(2));
        finish();
    }
}
