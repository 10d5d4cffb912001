/*
 * Presenter for the table-card screen. `fetchTaiQian` loads card data from `RetrofitHelper` and
 * chooses between showing the list, an empty state, or an error. `saveQrCode` requests read and
 * write storage permissions and, once granted, asks `SystemUtil` to save a view as an image. Both
 * subscriptions are registered through `addSubscribe`.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.zentetec.app.way.model.bean.Card2Bean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.TaiqianContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class TaiqianPresenter extends RxPresenter<TaiqianContract.View> implements TaiqianContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    TaiqianPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void fetchTaiQian() {
        // There are four outcomes. Success with a non-empty list shows the cards. Success with a
        // null or empty list shows only the empty state. A non-success code shows a fixed message
        // plus the empty state.
        Subscription rxSubscription = mRetrofitHelper.fetchCard2()
                .compose(RxUtil.<Card2Bean>rxSchedulerHelper())
                .subscribe(new Action1<Card2Bean>() {
                    @Override
                    public void call(Card2Bean card2Bean) {
                        if ("success".equals(card2Bean.code)) {
                            if (card2Bean.getData() != null && card2Bean.getData().size() > 0) {
                                mView.showTaiQian(card2Bean.getData());
                            } else {
                                mView.showNoData();
                            }
                        } else {
                            // The message is fixed and ignores the server's `msg`; `showNoData`
                            // follows so the screen never stays blank after an error.
                            mView.showError("还没有绑定台卡业务");
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport failures use a `ToastUtil` toast rather than
                        // `mView.showError`, then still switch the view to the empty state.
                        ToastUtil.shortShow("还没有绑定台卡业务");
                        mView.showNoData();
                    }
                });
        addSubscribe(rxSubscription);
    }


    public void saveQrCode(final Activity activity, final float w, final float h, final View view, final String filname) {
        // A single Boolean is emitted, which is true only if both storage permissions are granted.
        // The width, height, view and file name pass unchanged to `SystemUtil.saveViewToPhoto`.
        Subscription rxSubscription = new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            SystemUtil.saveViewToPhoto(activity,w,h,view,filname);
                        } else {
                            // A denial shows a fixed toast and saves nothing.
                            ToastUtil.shortShow("保存图片需要文件写入权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }
}
