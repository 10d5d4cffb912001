/*
 * Each method starts one Rx call, reacts in a callback by calling the view held in mView, and
 * registers the Subscription through addSubscribe from RxPresenter. checkPermissions makes saving
 * an image depend on the storage write permission. fetchLogo loads the merchant logo URL.
 * putInCouponQrCode sends a card value and gives the returned data to the view. A server reply
 * counts as success only when its code equals "success"; anything else is reported through
 * showError.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;

import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.CouponLogoBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CouponsQRCodeContract;
import com.zentetec.app.way.utils.RxUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CouponsQRCodePresenter extends RxPresenter<CouponsQRCodeContract.View>
        implements CouponsQRCodeContract.Presenter {

    /**
     * Set once by the injected constructor; fetchLogo and putInCouponQrCode use it for their
     * requests.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    CouponsQRCodePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        Subscription rxSubscription = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // RxPermissions emits one Boolean for the single permission requested.
                        // True lets the view write the bitmap; false shows a fixed message and
                        // nothing is saved.
                        if (aBoolean) {
                            mView.saveBitmap();

                        } else {
                            mView.showError("保存图片需要文件写入权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void fetchLogo() {
        Subscription rxSubscription = mRetrofitHelper.fetchCoupnoLogo()
                .compose(RxUtil.<CouponLogoBean>rxSchedulerHelper())
                .subscribe(new Action1<CouponLogoBean>() {
                    @Override
                    public void call(CouponLogoBean couponLogoBean) {
                        // Comparing from the literal keeps a null code from throwing; it falls
                        // into the branch that shows the server's msg.
                        if ("success".equals(couponLogoBean.getCode())){
                            mView.setLogo(couponLogoBean.getData().getLogo_url());
                        }else {
                            mView.showError(couponLogoBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("获取商户logo失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void putInCouponQrCode(String card) {
        Subscription rxSubscription = mRetrofitHelper.putInCouponQrCode(card)
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean baseDataBean) {
                        // The failure branch passes getData(), not a msg, to showError, so here
                        // the data field carries the error text.
                        if ("success".equals(baseDataBean.getCode())){
                            mView.setCouponQrCode(baseDataBean.getData());
                        }else {
                            mView.showError(baseDataBean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport or parsing failure prints the stack trace, then shows a
                        // fixed message instead of anything from the server.
                        throwable.printStackTrace();
                        mView.showError("二维码投放失败");
                    }
                });
        addSubscribe(rxSubscription);
    }
}
