/*
 * Drives the checkout screen for buying a plan: it loads plan prices, picks the best coupon for
 * the chosen plan, flags when the balance cannot cover it, and places the order through
 * RetrofitHelper. Both network calls run on the io scheduler and come back on the Android main
 * thread, where results reach mView as data, a success signal or an error message. promptlyPay
 * reads the ticked plan and the three pay checkboxes from the binding. It then either asks for a
 * pay password first (balance) or calls buySystem straight away (WeChat, Alipay). Each
 * subscription is passed to addSubscribe from RxPresenter.
 */
package com.zentetec.app.way.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.callback.PWInputListener;
import com.zentetec.app.way.callback.PayResultListener;
import com.zentetec.app.way.databinding.ActivitySettlementorderBinding;
import com.zentetec.app.way.model.bean.BuySystemBean;
import com.zentetec.app.way.model.bean.MinAppCash;
import com.zentetec.app.way.model.bean.MinAppPrice;
import com.zentetec.app.way.model.bean.MinAppPriceBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.presenter.contract.SettlementOrderContract;
import com.zentetec.app.way.ui.main.activity.SetPayPwdActivity;
import com.zentetec.app.way.utils.PayUtil;
import com.zentetec.app.way.view.SettlementShowPassView;
import com.zentetec.app.way.widget.DialogShow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SettlementOrderPresenter extends RxPresenter<SettlementOrderContract.View> implements SettlementOrderContract.Presenter {

    /**
     * Shared by getSystemPrice and buySystem; set once by the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    SettlementOrderPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 获取系统价格
     */
    @Override
    public void getSystemPrice() {
        // Only a code of exactly "success" passes the price bean to the view; any other code shows
        // the server's msg, and a transport or parsing failure shows the throwable's text.
        Subscription rxSubscription1 = mRetrofitHelper.minAppPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MinAppPriceBean>() {
                    @Override
                    public void call(MinAppPriceBean minAppPriceBean) {
                        if (minAppPriceBean.getCode().equals("success")) {
                            mView.getServicePrice(minAppPriceBean);
                        } else {
                            mView.showError(minAppPriceBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });

        addSubscribe(rxSubscription1);
    }

    /**
     * Unticks all three pay options; until one is ticked again, promptlyPay finds no type and
     * shows select_pay_way instead of paying.
     */
    @Override
    public void clearCheckBox(ActivitySettlementorderBinding mBind) {
        mBind.balancePay.setChecked(false);
        mBind.weixinCheckPay.setChecked(false);
        mBind.zhifubaoCheckPay.setChecked(false);
    }

    /**
     * 立即支付结算
     *
     * @param mBind              绑定视图
     * @param minAppPriceBean    业务价格
     * @param money              支付多少钱
     * @param settlementShowPass 支付密码输入视图
     */
    @Override
    public void promptlyPay(final Activity activity, ActivitySettlementorderBinding mBind, final MinAppPriceBean minAppPriceBean,
                            MinAppCash minAppCash, String money, SettlementShowPassView settlementShowPass) {

        // Stays empty when there is no coupon or the coupon has no id, and is then sent as cash_id
        // unchanged.
        String appCashId = "";//设置优惠卷

        if (minAppCash != null) {
            if (minAppCash.id != null) {
                appCashId = minAppCash.id;
            }
        }

        // The plan ticked in the list (the adapter marks it with checkStatus; the first one
        // starts ticked), the same one the coupon, balance and total were worked out for.
        String planId = minAppPriceBean.data.lists.get(0).id;
        // If several plans are flagged, the last one wins; if none is, the first plan's id stays.
        // The list must not be empty, because get(0) runs before this loop.
        for (MinAppPrice plan : minAppPriceBean.data.lists) {
            if (plan.checkStatus) {
                planId = plan.id;
            }
        }
        // Final copy so the password callback below can read it; it holds the same value as
        // planId, which the other branches use directly.
        final String tempPlanId = planId;

        //判断是那种支付方式
        int type = -1;

        // The boxes are tested in the order balance, WeChat, Alipay, so if more than one is
        // ticked, the earliest in that order is used.
        if (mBind.balancePay.isChecked()) {//余额支付
            type = 0;
        } else if (mBind.weixinCheckPay.isChecked()) {//微信
            type = 1;
        } else if (mBind.zhifubaoCheckPay.isChecked()) {//支付宝
            type = 2;
        }

        if (type == -1) {
            mView.showError(activity.getString(R.string.select_pay_way));
            return;
        }

        if (type == 0) {//余额结算
            // A flag of 0 means no pay password is set yet: the user is sent to SetPayPwdActivity
            // and no order is placed in this call.
            if (minAppPriceBean.data.is_pay_pwd == 0) {
                activity.startActivity(new Intent(activity, SetPayPwdActivity.class));
            } else {
                // Final copy of appCashId for the anonymous listener, as with tempPlanId.
                final String temp=appCashId;
                // Shows the password pad with the amount; the order is placed only once the view
                // hands back a password.
                settlementShowPass.initView(money, new PWInputListener() {
                    @Override
                    public void getPassWord(String passWord) {
                        // Only the balance path calls getShowLoading before buySystem; the WeChat
                        // and Alipay branches go to buySystem without it.
                        mView.getShowLoading();
                        buySystem(activity, tempPlanId, "yue", temp, passWord);
                    }
                });
            }
        } else if (type == 1) {//微信
            // WeChat and Alipay need no password, so an empty pay_pwd is sent.
            buySystem(activity, planId, "wx", appCashId, "");
        } else if (type == 2) {//支付宝
            buySystem(activity, planId, "zfb", appCashId, "");
        }
    }


    /**
     * 支付系统进行拉签名
     */
    public void buySystem(final Activity activity, String id, final String type, String cash_id, String pay_pwd) {
        // Places the order for plan id with the pay type key "yue", "wx" or "zfb"; type is final
        // because the result handler branches on it.
        Subscription rxSubscription1 = mRetrofitHelper.buySystems(id, type, cash_id, pay_pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BuySystemBean>() {
                    @Override
                    public void call(BuySystemBean buySystemBean) {
                        if (buySystemBean.getCode().equals("success")) {
                            // For "wx" nothing is done with the reply here, so neither paySuccess
                            // nor showError is called from this presenter.
                            if (type.equals("wx")) {
                                //微信支付在此不做处理
                            } else if (type.equals("zfb")) {
                                // The reply's data.sign is handed to PayUtil.zhifubaoPay, and the
                                // Alipay outcome reaches the view only through this listener.
                                PayUtil.zhifubaoPay(activity, buySystemBean.data.sign, new PayResultListener() {
                                    @Override
                                    public void onFail(String msg) {
                                        mView.showError(msg);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        mView.paySuccess();
                                    }
                                });
                            } else {
                                //余额支付直接成功
                                mView.paySuccess();
                            }
                        } else {
                            // A failed balance payment goes to yueResult with the server's msg, so
                            // the view can handle it apart from WeChat and Alipay errors.
                            if (type.equals("yue")) {
                                mView.yueResult(buySystemBean.getMsg());
                            } else {
                                mView.showError(buySystemBean.getMsg());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing failures land here for all three pay types alike.
                        mView.showError(throwable.toString());
                    }
                });

        addSubscribe(rxSubscription1);
    }

    /**
     * 优惠卷选择
     *
     * @param activity
     */
    @Override
    public void selectCashCoupon(Activity activity, MinAppPriceBean minAppPriceBean, final int position) {
        // Delegates entirely to DialogShow.showCashCoupon, passing mView and the plan position
        // along; nothing is sent to the server here.
        DialogShow.showCashCoupon(activity, minAppPriceBean, mView, position);
    }


    /**
     * 初始化优惠卷结算
     */
    @Override
    public void initCashCoupon(final MinAppPriceBean minAppPriceBean, ActivitySettlementorderBinding mBind, final int position) {
        //优惠卷的结算
        if (minAppPriceBean.data.cash != null && minAppPriceBean.data.cash.size() > 0) {
            // Observable.from with no scheduler emits synchronously on the calling thread, so this
            // list is complete before the size check below.
            final List<MinAppCash> minAppCashList = new ArrayList<>();//创建一个集合
            //开始过滤满足最低消费的优惠卷
            Observable.from(minAppPriceBean.data.cash)
                    .filter(new Func1<MinAppCash, Boolean>() {
                        @Override
                        public Boolean call(MinAppCash auctionBean) {
                            // A coupon is kept only when the plan price is strictly above its
                            // up_price. Example: price 100 keeps up_price 80 but drops up_price
                            // 100. Both strings must parse as floats, or NumberFormatException is
                            // thrown.
                            return Float.valueOf(minAppPriceBean.data.lists.get(position).price) > Float.valueOf(auctionBean.up_price);//业务价格大于抵扣价格
                        }
                    })
                    .subscribe(new Action1<MinAppCash>() {
                        @Override
                        public void call(MinAppCash auctionBean) {
                            minAppCashList.add(auctionBean);
                        }
                    });

            // 首选有没有满足规则的，筛选一下  默认选中是0
            if (minAppCashList.size() != 0) {
                MinAppCash tempMinAppCash = minAppCashList.get(0);//默认选中第一个的优惠卷
                // Keeps the coupon with the largest price; on a tie the earlier one stays, since
                // the test is strict. Example: kept prices 10, 15, 15 pick the first 15.
                for (int i = 1; i < minAppCashList.size(); i++) {
                    if (Float.valueOf(tempMinAppCash.price) < Float.valueOf(minAppCashList.get(i).price)) {//判断现在最大优惠折扣是不是比后面的要小
                        tempMinAppCash = minAppCashList.get(i);
                    }
                }
                mView.settlementCash(tempMinAppCash);
            } else {
                // Reached when coupons exist but none has an up_price below this plan's price.
                mView.noCashCoupon();
            }
        } else {
            // Same result when the cash list is null or empty.
            mView.noCashCoupon();
        }
    }


    /**
     * 余额不足的提示
     */
    @Override
    public void initRemainingSum(MinAppPriceBean minAppPriceBean, ActivitySettlementorderBinding mBind, int position) {
        // Equal values count as enough. Example: yue "50" against price "49.5" or "50" takes this
        // branch; yue "49" does not.
        if (Float.valueOf(minAppPriceBean.data.yue) >= Float.valueOf(minAppPriceBean.data.lists.get(position).price)) {//如果余额大于等于业务价格
            mBind.remainingSum.setVisibility(View.GONE);
            mBind.balancePay.setBackgroundResource(R.drawable.check_promote_bg);
            // Usable again after a dearer plan had disabled it.
            mBind.balancePay.setClickable(true);
        } else {
            // Shows the balance after the fixed prefix and makes the balance option unclickable,
            // so it cannot be ticked for this plan.
            mBind.remainingSum.setText("余额不足:" + minAppPriceBean.data.yue);
            mBind.balancePay.setBackgroundResource(R.mipmap.ic_cancel_pay);
            mBind.balancePay.setClickable(false);
        }
    }

    /**
     * 弹出需要更改密码提示
     *
     * @param activity
     */
    public void changePassWordTip(final Activity activity) {
        // The listener starts SetPayPwdActivity with extra type 1, unlike promptlyPay, which
        // starts it with no extra when no password is set.
        DialogShow.showDialogMsgShow(activity, activity.getString(R.string.change_pass_tip),
                activity.getString(R.string.cancel),
                activity.getString(R.string.go_change), new OnClickItemViewListener() {
                    @Override
                    public void onClick(View v, int position) {
                        Intent intent = new Intent(activity, SetPayPwdActivity.class);
                        intent.putExtra("type", 1);
                        activity.startActivity(intent);
                    }
                });
    }
}
