/*
 * Backs a membership-card form. initCreateClubCardValue fills the form from an existing
 * MembershipBean and copies its points, deduction and discount settings into the caller's beans.
 * createCommonmemCard later validates the form and those same beans, flattens them into string
 * parameters and submits them. toCardDiscount opens the general or level discount editor and uses
 * toLevelClubList to seed level discounts. deleteMemcard removes a card. Results go to mView, and
 * each subscription is registered through addSubscribe.
 */
package com.zentetec.app.way.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.zentetec.app.way.R;
import com.zentetec.app.way.databinding.ActivityCreateclubcardBinding;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.CardDiscountBean;
import com.zentetec.app.way.model.bean.CardSettingBean;
import com.zentetec.app.way.model.bean.DiscountsBean;
import com.zentetec.app.way.model.bean.LevelClubSettingBean;
import com.zentetec.app.way.model.bean.MembershipBean;
import com.zentetec.app.way.model.bean.UseNoticeBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CreateClubCardContract;
import com.zentetec.app.way.ui.cards.activity.GeneralCardDiscountActivity;
import com.zentetec.app.way.ui.cards.activity.LevelCardDiscountActivity;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CreateClubCardPresenter extends RxPresenter<CreateClubCardContract.View>
        implements CreateClubCardContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    CreateClubCardPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own message: empty
     * card name, empty service phone, null cardSettingBean, null cardDiscountBean, null
     * useNoticeBean. A request is sent only when all of them pass.
     */
    public void createCommonmemCard(ActivityCreateclubcardBinding mBind, CardSettingBean cardSettingBean, CardDiscountBean cardDiscountBean, String colorparam, UseNoticeBean useNoticeBean, LevelClubSettingBean levelClubSettingBean, String ValueAddedCard_id) {
        if (mBind.cardNameEd.getText().toString().equals("")) {
            mView.showError("请输入会员卡名");
        } else if (mBind.cardPhone.getText().toString().equals("")) {
            mView.showError("请输入客服电话");
        } else {
            if (cardSettingBean == null) {
                mView.showError("请设置积分设置");
            } else {
                if (cardDiscountBean == null) {
                    mView.showError("请设置折扣设置");
                } else if (useNoticeBean == null) {
                    mView.showError("请输入使用须知");
                } else {

                    // Adding "" turns the int flags into text; for example, integral 1 becomes
                    // "1". The points and deduction amounts are already strings and pass through
                    // unchanged.
                    String credits_set = cardSettingBean.integral + "";// 积分设置
                    // This value and cost_bonus_unit below are fixed at "10" and are not read from
                    // any bean.
                    String expense = "10";// 消费金额达xx元可获取积分
                    String expense_credits = cardSettingBean.give_integral;// 可获取的积分
                    String expense_credits_max = cardSettingBean.max_give_integral;// 单次交易，最多送xx积分
                    String integral_dikou = cardSettingBean.deduction + "";// 积分抵扣设置
                    String max_reduce_bonus = cardSettingBean.max_deduction_integral;// 单次消费最多可使用x积分/笔
                    String cost_bonus_unit = "10";// 消费积分单位
                    String reduce_money = cardSettingBean.deduction_integral;// 积分元抵减

                    // These are the values sent when the style is neither 1 nor 2: empty discount
                    // fields, level_set "0" and no stored value.
                    String discount_set = "";// 会员折扣设置
                    String discount = "";// 统一折扣条件
                    String level_params = "";//等级俱乐部参数
                    String level_set = "0";//等级设置
                    String discount_params = "";// 等级折扣条件
                    String balance_set = "0";//储值功能

                    // Style 1 sends one general discount. Style 2 sends the level discounts as
                    // JSON plus the level parameters, and it needs a non-null levelClubSettingBean
                    // to read levelParam.
                    if (cardDiscountBean.style == 1) {
                        discount_set = cardDiscountBean.GenealCardState + "";
                        discount = cardDiscountBean.GenealDiscount;
                    } else if (cardDiscountBean.style == 2) {
                        discount_set = cardDiscountBean.LevelCardState + "";
                        discount_params = cardDiscountBean.LevelCardJSON;
                        level_params = levelClubSettingBean.levelParam;
                        level_set = "1";
                    }

                    // The stored-value switch alone sets balance_set: checked gives "1", unchecked
                    // leaves "0".
                    if (mBind.storedValue.isChecked()) {
                        balance_set = "1";
                    }


                    Subscription logoSubscription = mRetrofitHelper.createCommonmemCard(mBind.cardNameEd.getText().toString(),
                            colorparam, credits_set, expense, expense_credits, expense_credits_max, integral_dikou,
                            max_reduce_bonus, cost_bonus_unit, reduce_money, discount_set, discount, balance_set,
                            mBind.cardPhone.getText().toString(), useNoticeBean.content, level_set, level_params, discount_params, ValueAddedCard_id)
                            .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                            .subscribe(new Action1<BaseBean>() {
                                @Override
                                public void call(BaseBean bean) {
                                    // The reply must carry a non-null code. For "success" the
                                    // server msg is shown as a success; any other code shows it as
                                    // an error.
                                    if (bean.code.equals("success")) {
                                        mView.showSuccess(bean.msg);
                                    } else {
                                        mView.showError(bean.msg);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    mView.showError("服务器错误,请稍候再试");
                                }
                            });

                    addSubscribe(logoSubscription);
                }

            }
        }
    }


    /**
     * Makes one DiscountsBean per key in levelClubSettingBean.param, with the key as level_name
     * and level_discount "0". Keys A and B give two entries at "0". The order follows the map's
     * key iteration, and an empty map gives an empty list.
     */
    public List<DiscountsBean> toLevelClubList(LevelClubSettingBean levelClubSettingBean) {

        List<DiscountsBean> levelClubSettingBeanList = new ArrayList<DiscountsBean>();
        for (String key : levelClubSettingBean.param.keySet()) {
            DiscountsBean levelCardDiscountBean = new DiscountsBean();
            levelCardDiscountBean.level_name = key;
            levelCardDiscountBean.level_discount = "0";
            levelClubSettingBeanList.add(levelCardDiscountBean);
        }
        return levelClubSettingBeanList;

    }


    /**
     * Style 1 opens the general editor with no data. Style 2 opens the level editor with zero
     * discounts from toLevelClubList, or shows a snackbar if no level setting exists yet. Any
     * other style edits an existing card from membershipBean, which must then be non-null.
     */
    public void toCardDiscount(Context mContext, View view, int discountcard_style, LevelClubSettingBean levelClubSettingBean, MembershipBean membershipBean) {
        if (discountcard_style == 1) {
            mContext.startActivity(new Intent(mContext, GeneralCardDiscountActivity.class));
        } else if (discountcard_style == 2) {
            if (levelClubSettingBean != null) {
                Intent intent = new Intent(mContext, LevelCardDiscountActivity.class);
                intent.putExtra("discounts_data", (Serializable) toLevelClubList(levelClubSettingBean));
                // A new level setup always passes card_state 1; the edit path below passes the
                // card's own discount_set.
                intent.putExtra("card_state", 1);
                mContext.startActivity(intent);
            } else {
                SnackbarUtil.show(view, mContext.getString(R.string.select_level_setting));

            }
        } else {
            // level_set "0" means the card has no levels, so its single discount goes to the
            // general editor.
            if (membershipBean.data.level_set.equals("0")) {
                Intent intent = new Intent(mContext, GeneralCardDiscountActivity.class);
                CardDiscountBean cardDiscountBean = new CardDiscountBean();
                // discount_set must be a numeric string, or Integer.valueOf throws
                // NumberFormatException.
                cardDiscountBean.GenealCardState = Integer.valueOf(membershipBean.data.discount_set);
                cardDiscountBean.GenealDiscount = membershipBean.data.discount;
                intent.putExtra("car_discount", cardDiscountBean);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, LevelCardDiscountActivity.class);
                intent.putExtra("discounts_data", (Serializable) membershipBean.data.discounts);
                intent.putExtra("card_state", Integer.valueOf(membershipBean.data.discount_set).intValue());
                mContext.startActivity(intent);
            }

        }
    }


    /**
     * Fills the form and copies settings into the beans passed in. useNoticeBean, cardSettingBean
     * and cardDiscountBean are changed in place, so all must be non-null.
     */
    public void initCreateClubCardValue(Context mContext, ActivityCreateclubcardBinding mBind, MembershipBean membershipBean, View level_ease,
                                        UseNoticeBean useNoticeBean, LevelClubSettingBean levelClubSettingBean, CardSettingBean cardSettingBean
            , CardDiscountBean cardDiscountBean, int status) {
        mBind.cardNameEd.setText(membershipBean.data.cardname);
        mBind.dintegralText.setText(mContext.getString(R.string.has_setting));
        mBind.discountText.setText(mContext.getString(R.string.has_setting));
        // status 1 picks the create title; any other value picks the change-membership title.
        if (status == 1) {
            mBind.clubTitle.setTitleText(mContext.getString(R.string.create_vip));
        } else {
            mBind.clubTitle.setTitleText(mContext.getString(R.string.change_membership));
        }

        // Only "1" checks the switch; other values leave it as it was and never uncheck it.
        if (membershipBean.data.balance_set.equals("1")) {
            mBind.storedValue.setChecked(true);
        }
        mBind.cardPhone.setText(membershipBean.data.service_phone);
        // The drawable name is "ic_vip_" plus color with its first five characters dropped, so
        // "abcde7" gives "ic_vip_7". It is looked up in R.mipmap through SystemUtil.getResId.
        // color needs at least five characters, or substring throws.
        mBind.cardBg.setImageResource(SystemUtil.getResId("ic_vip_" + membershipBean.data.color.substring(5), R.mipmap.class));
        if (!membershipBean.data.level_set.equals("0")) {
            level_ease.setVisibility(View.VISIBLE);
            mBind.levelText.setText(mContext.getString(R.string.has_setting));
        }

        useNoticeBean.content = membershipBean.data.description;
        // credits_set "1" turns points on and copies the earning limits. Otherwise only the flag
        // is cleared, and earlier values in cardSettingBean stay.
        if (membershipBean.data.credits_set.equals("1")) {
            cardSettingBean.integral = 1;
            cardSettingBean.max_give_integral = membershipBean.data.expense_credits_max;
            cardSettingBean.give_integral = membershipBean.data.expense_credits;
        } else {
            cardSettingBean.integral = 0;
        }
        // credits_discount goes into deduction_integral, which createCommonmemCard sends back as
        // reduce_money. max_reduce_bonus makes the same round trip through max_deduction_integral.
        if (membershipBean.data.integral_dikou.equals("1")) {
            cardSettingBean.deduction = 1;
            cardSettingBean.max_deduction_integral = membershipBean.data.max_reduce_bonus;
            cardSettingBean.deduction_integral = membershipBean.data.credits_discount;
        } else {
            cardSettingBean.deduction = 0;
        }
        // A card without levels keeps its general discount, which save sends back as style 1; a card
        // with levels keeps its levels and their discounts, sent back as style 2.
        if (membershipBean.data.level_set.equals("0")) {
            cardDiscountBean.style = 1;
            cardDiscountBean.GenealCardState = Integer.valueOf(membershipBean.data.discount_set);
            cardDiscountBean.GenealDiscount = membershipBean.data.discount;
        } else if (levelClubSettingBean != null) {
            cardDiscountBean.style = 2;
            cardDiscountBean.LevelCardState = Integer.valueOf(membershipBean.data.discount_set);
            // Both values are stored as JSON strings because createCommonmemCard sends them as
            // discount_params and level_params.
            cardDiscountBean.LevelCardJSON = new Gson().toJson(membershipBean.data.discounts);
            levelClubSettingBean.levelParam = new Gson().toJson(membershipBean.data.level_data);
        }
    }

    /**
     * On "success" deleteSuccess gets the server msg; other codes show that msg as an error, and
     * transport failures show a fixed message.
     */
    public void deleteMemcard(String ValueAddedCard_id) {
        Subscription logoSubscription = mRetrofitHelper.deleteMemcard(ValueAddedCard_id)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        if (bean.code.equals("success")) {
                            mView.deleteSuccess(bean.msg);
                        } else {
                            mView.showError(bean.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                    }
                });

        addSubscribe(logoSubscription);
    }
}
