/*
 * Drives the coupon list screen. fetchCoupons loads the coupons, putIn2Cashier publishes one
 * coupon to the cashier, and couponToMinApp publishes one to the mini program after a confirm
 * dialog. Each request goes through RetrofitHelper with RxUtil's scheduler transformer and is
 * handed to addSubscribe. Results reach the view through showCoupons, setCoupon2Cashier,
 * setCoupon2MinApp, showNoData or showError. When Constants.OPEN_MINAPP_STATUS is false,
 * couponToMinApp sends no request and offers OpenServiceActivity instead.
 */
package com.zentetec.app.way.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CouponsListContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.widget.DialogShow;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CouponsListPresenter extends RxPresenter<CouponsListContract.View> implements CouponsListContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    CouponsListPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void fetchCoupons() {
        Subscription subscription = mRetrofitHelper.fetchCoupons()
                .compose(RxUtil.<CouponsBean>rxSchedulerHelper())
                .subscribe(new Action1<CouponsBean>() {
                    @Override
                    public void call(CouponsBean couponsBean) {
                        List<CouponsBean.DataBean> mList = couponsBean.getData();
                        // Three cases lead to the empty state: a code other than "success", null
                        // data, or an empty list. For example, a "success" response with zero
                        // items still shows no data. The literal comes first in equals, so a null
                        // code is safe here.
                        if ("success".equals(couponsBean.getCode()) && mList != null && mList.size() > 0) {
                            mView.showCoupons(couponsBean.getData());
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors also fall back to the empty state, so this request never calls
                        // showError.
                        mView.showNoData();
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void putIn2Cashier(CouponsBean.DataBean bean) {
        // Only the coupon's card value is sent. The server's data string is used both as the
        // success payload and as the error text.
        Subscription subscription = mRetrofitHelper.putIn2Cashier(bean.getCard())
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean cashierBean) {
                        if ("success".equals(cashierBean.getCode())) {
                            mView.setCoupon2Cashier(cashierBean.getData());
                        } else {
                            mView.showError(cashierBean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The stack trace goes to the log because the fixed text shown to the user
                        // carries no details.
                        throwable.printStackTrace();
                        mView.showError("收银台投放失败");
                    }
                });
        addSubscribe(subscription);

    }

    /**
     * activity and card are final because the dialog listeners capture them. The request is built
     * inside the click listener, so it starts only when that listener fires, not when this method
     * runs.
     */
    public void couponToMinApp(final Activity activity, final String card) {
        // The flag is read on every call, so a change to it takes effect on the next call.
        if (Constants.OPEN_MINAPP_STATUS) {
            DialogShow.showDialogMsgShow(activity, activity.getString(R.string.make_sure_coupon_minapp), activity.getString(R.string.cancel), activity.getString(R.string.sure), new OnClickItemViewListener() {
                @Override
                public void onClick(View v, int position) {
                    Subscription subscription = mRetrofitHelper.setCouponMinApp(card)
                            .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                            .subscribe(new Action1<BaseBean>() {
                                @Override
                                public void call(BaseBean cashierBean) {
                                    // Here getMsg, not data, carries both the success text and the
                                    // error text.
                                    if ("success".equals(cashierBean.getCode())) {
                                        mView.setCoupon2MinApp(cashierBean.getMsg());
                                    } else {
                                        mView.showError(cashierBean.getMsg());
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    mView.showError("小程序投放失败");
                                }
                            });
                    // The subscription is registered from inside the listener, so addSubscribe
                    // runs only for a request that was actually started.
                    addSubscribe(subscription);
                }
            });
        } else {
            DialogShow.showDialogMsgShow(activity, activity.getString(R.string.kaitongtip), activity.getString(R.string.cancel), activity.getString(R.string.qukaitong), new OnClickItemViewListener() {
                @Override
                public void onClick(View v, int position) {
                    // In this branch the dialog's action only opens OpenServiceActivity; no coupon
                    // request is made.
                    activity.startActivity(new Intent(activity, OpenServiceActivity.class));
                }
            });
        }
    }

}
