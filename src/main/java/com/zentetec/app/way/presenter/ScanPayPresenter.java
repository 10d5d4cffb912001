/*
 * Presenter for a scan-to-collect-payment screen. After both camera permissions are granted, the
 * view opens the camera, and the scanned code is sent with the price and remark to the server
 * through RetrofitHelper. Success needs two nested codes to both equal "success". Only then does
 * the view get the payment data and a success toast. Every other outcome shows the same failure
 * message, and both subscriptions go to addSubscribe.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;

import com.zentetec.app.way.model.bean.ScanPayBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ScanPayContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ScanPayPresenter extends RxPresenter<ScanPayContract.View> implements ScanPayContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ScanPayPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
    @Override
    public void checkPermission(RxPermissions rxPermissions) {
        // RxPermissions emits true only when every requested permission is granted.
        Subscription subscription = rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    mView.openCamera();
                } else {
                    mView.showError("打开相机需要权限");
                }
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void scanQRPay(String price, String jmt_remark, String code) {
        // The third argument depends on the stored user type: with type "7" the stored UID is
        // sent, and with any other type the literal "0" is sent. For example, type "7" with UID
        // "42" sends "42", while type "3" sends "0".
        Subscription subscription=mRetrofitHelper.scanQRPay(price, jmt_remark, "7".equals(PreferenceUtil.getInstance().getUserType())?PreferenceUtil.getInstance().getUID():"0", code).compose(RxUtil.<ScanPayBean>rxSchedulerHelper())
                .subscribe(new Action1<ScanPayBean>() {
                    @Override
                    public void call(ScanPayBean scanPayBean) {
                        // The outer code covers the request and the inner data code covers the
                        // payment itself, so both must be "success". A null outer or inner code
                        // fails the check without throwing.
                        if("success".equals(scanPayBean.getCode())){
                            if("success".equals(scanPayBean.getData().getCode())){
                                mView.showPayResult(scanPayBean.getData().getData());
                                ToastUtil.show("收款成功");
                            }else{
                                mView.showError("收款失败");
                            }

                        }else{
                            mView.showError("收款失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network errors give the same failure message as a rejected payment.
                        mView.showError("收款失败");
                    }
                });
        addSubscribe(subscription);
    }
}
