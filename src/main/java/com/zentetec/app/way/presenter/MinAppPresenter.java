/*
 * Guards navigation to mini-app features behind a service check and fetches the merchant's
 * mini-app user info. toStoreOrder and checkOnClick both take a MinAppUserInfo, the type
 * merchantInfo delivers to resultUserInfo, and open the requested screen only when data.is_miniapp
 * is not "1" and data.end_time lies in the future. Otherwise they show the openTip dialog, whose
 * listener starts OpenServiceActivity. A null MinAppUserInfo makes either method do nothing.
 */
package com.zentetec.app.way.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.MinAppUserInfo;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MinAppContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.minapp.activity.MerchantsSetting;
import com.zentetec.app.way.ui.minapp.activity.PromoteCodeActivity;
import com.zentetec.app.way.ui.minapp.activity.StorePostersActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.StoreOrderActivity;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.widget.DialogShow;

import java.util.Date;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class MinAppPresenter extends RxPresenter<MinAppContract.View> implements MinAppContract.Presenter{
    private RetrofitHelper mRetrofitHelper;
    @Inject
    MinAppPresenter(RetrofitHelper mRetrofitHelper){this.mRetrofitHelper=mRetrofitHelper;}

    /**
     * end_time is read as seconds since the epoch and multiplied by 1000 to get milliseconds. For
     * example, "90" becomes 90000 ms, long past, so the tip dialog shows. Long.valueOf throws
     * NumberFormatException for a string that is not a number.
     */
    @Override
    public void toStoreOrder(final Activity context, final int page, MinAppUserInfo minAppUserInfo) {
        if (minAppUserInfo!=null){
            Date endDate = new Date(Long.valueOf(minAppUserInfo.data.end_time) * 1000);
            // Both conditions must hold: is_miniapp equal to "1" blocks access even when the end
            // date is still ahead.
            if (!minAppUserInfo.data.is_miniapp.equals("1") && endDate.getTime() > new Date().getTime()) {
                Intent intent=new Intent(context,StoreOrderActivity.class);
                // The page argument is forwarded under the "page" extra for StoreOrderActivity.
                intent.putExtra("page",page);
                context.startActivity(intent);
            } else {
                openTip(context);
            }
        }

    }

    /**
     * Fetches the mini-app user info. A code of exactly "success" passes the whole object to
     * resultUserInfo, any other code shows its msg, and a failed request shows the throwable's
     * toString text.
     */
    public void merchantInfo(){

        Subscription rxSubscription1 = mRetrofitHelper.minAppMerchantsInfo()
                .compose(RxUtil.<MinAppUserInfo>rxSchedulerHelper())      //线程调用
                .subscribe(new Action1<MinAppUserInfo>() {
                    @Override
                    public void call(MinAppUserInfo minAppUserInfo) {
                        if (minAppUserInfo.code.equals("success")) {
                            mView.resultUserInfo(minAppUserInfo);
                        }else{
                            mView.showError(minAppUserInfo.msg);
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
     * Applies the same is_miniapp and end_time check as toStoreOrder. When the check passes,
     * positions 1 to 3 open their screens and any other position does nothing. When it fails, the
     * tip shows for every position, unmapped ones included.
     */
    @Override
    public void checkOnClick(Activity activity, int position, MinAppUserInfo userBean) {
        if (userBean!=null) {
            Date endDate = new Date(Long.valueOf(userBean.data.end_time) * 1000);
            if (!userBean.data.is_miniapp.equals("1") && endDate.getTime() > new Date().getTime()) {
                if (position == 1) {//推广码
                    activity.startActivity(new Intent(activity, PromoteCodeActivity.class));
                } else if (position == 2) {  //商户信息
                    activity.startActivity(new Intent(activity, MerchantsSetting.class));
                } else if (position == 3) {  //店铺海报
                    activity.startActivity(new Intent(activity, StorePostersActivity.class));
                }
            } else {
                openTip(activity);
            }
        }
    }

    /**
     * The listener ignores the view and position it receives and always starts
     * OpenServiceActivity; which dialog buttons reach it is decided inside DialogShow. activity is
     * final so the listener can use it.
     */
    @Override
    public void openTip(final Activity activity) {
        DialogShow.showDialogMsgShow(activity, activity.getString(R.string.kaitongtip), activity.getString(R.string.cancel), activity.getString(R.string.qukaitong), new OnClickItemViewListener() {
            @Override
            public void onClick(View view, int position) {
                activity.startActivity(new Intent(activity, OpenServiceActivity.class));
            }
        });
    }

}
