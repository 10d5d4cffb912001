/*
 * Backs the screen that creates or edits a membership card. editVipCard and createVipCard wrap the
 * logo file in a multipart part and send it with the card fields through RetrofitHelper.
 * fetchVipCardDetail loads an existing card, and fetchLogo loads the merchant logo URL. openPhoto
 * asks for storage and camera permission before letting the view open the camera or the album.
 * Every subscription is passed to addSubscribe, and every outcome reaches the user through mView.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.CouponLogoBean;
import com.zentetec.app.way.model.bean.VIPCardDetailBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.EditVIPContract;
import com.zentetec.app.way.utils.RxUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

/**
 * <pre>
 *     desc   : 修改会员卡
 * </pre>
 */

public class EditVIPPresenter extends RxPresenter<EditVIPContract.View> implements EditVIPContract
        .Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    EditVIPPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void editVipCard(String id, String merchantName, String cardname, String color,
                            String activate_credits, String expense, String expense_credits,
                            String credits_use, String credits_discount, String level1,
                            String level2, String level3, String level4, String level5,
                            String level6, String prerogative, String cardnum, String service_phone,
                            String description, String name_activate, String bir_activate, File logoimg) {

        // logoimg is required: logoimg.getName() below dereferences it, so a null file throws
        // NullPointerException before any request is made. The part is named "logoimg" and carries
        // the file's own name as its filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                logoimg);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("logoimg", logoimg.getName(),
                requestFile);

        // Twenty-one string fields plus the logo part are passed by position, so their order must
        // match RetrofitHelper.editVipCard exactly. Swapping two adjacent level arguments would
        // still compile but send the values under the wrong fields.
        Subscription subscription = mRetrofitHelper.editVipCard(id, merchantName, cardname,
                color, activate_credits, expense, expense_credits, credits_use, credits_discount,
                level1, level2, level3, level4, level5, level6, prerogative, cardnum, service_phone,
                description, name_activate, bir_activate, body).compose(RxUtil
                .<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        // On a "success" code the whole BaseBean goes to editCardSuccess;
                        // otherwise the server's own message is shown rather than a fixed text.
                        if ("success".equals(baseBean.getCode())) {
                            mView.editCardSuccess(baseBean);
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The stack trace goes to standard error before the generic "edit failed"
                        // message is shown.
                        throwable.printStackTrace();
                        mView.showError("修改失败");
                    }
                });

        addSubscribe(subscription);

    }

    @Override
    public void fetchVipCardDetail(String id) {
        Subscription rxSubscription = mRetrofitHelper.fetchVipCardDetail(id)
                .compose(RxUtil.<VIPCardDetailBean>rxSchedulerHelper())
                .subscribe(new Action1<VIPCardDetailBean>() {
                    @Override
                    public void call(VIPCardDetailBean vipCardDetailBean) {
                        // A non-success code and a thrown error both show the generic server-error
                        // text; only a success passes the data to setVipCard.
                        if ("success".equals(vipCardDetailBean.getCode())) {
                            mView.setVipCard(vipCardDetailBean.getData());
                        } else {
                            mView.showError("服务器错误,请稍候再试");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("服务器错误,请稍候再试");
                    }
                });

        addSubscribe(rxSubscription);
    }


    @Override
    public void openPhoto(RxPermissions rxPermissions, final int type) {
        // RxPermissions' request emits a single true only when both permissions are granted, so
        // denying either one takes the else branch.
        Subscription subscription = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {
                        if (isGranted) {
                            // 已经获取权限

                            if (type == 0) {
                                // A type of 0 leads to the camera; any other value, such as 1,
                                // leads to the album.
                                mView.openCamera();
                            } else {
                                mView.openAlbum();
                            }

                        } else {
                            // 未获取权限
                            mView.showError("选取图片需要文件写入和图片权限");
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void createVipCard(String merchantName, String cardname, String color, String
            activate_credits, String expense, String expense_credits, String credits_use, String
                                      credits_discount, String level1, String level2, String
                                      level3, String level4, String level5, String level6, String
                                      prerogative, String cardnum, String service_phone, String
                                      description, String name_activate, String bir_activate, File logoimg) {

        // Same multipart wrapping as editVipCard, with the same need for a non-null logoimg. The
        // field list is the same except that it has no card id, which makes twenty strings plus
        // the logo part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                logoimg);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("logoimg", logoimg.getName(),
                requestFile);

        Subscription subscription = mRetrofitHelper.createVipCard(merchantName, cardname, color,
                activate_credits, expense, expense_credits, credits_use, credits_discount, level1,
                level2, level3, level4, level5, level6, prerogative, cardnum, service_phone,
                description, name_activate, bir_activate, body).compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if ("success".equals(baseBean.getCode())) {
                            mView.createCardSuccess(baseBean);
                        } else {
                            // As with editing, a non-success code shows the server's message.
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the edit path, no stack trace is printed here before the "create
                        // failed" message.
                        mView.showError("创建失败");
                    }
                });

        addSubscribe(subscription);
    }

    @Override
    public void fetchLogo() {
        Subscription rxSubscription = mRetrofitHelper.fetchCoupnoLogo()
                .compose(RxUtil.<CouponLogoBean>rxSchedulerHelper())
                .subscribe(new Action1<CouponLogoBean>() {
                    @Override
                    public void call(CouponLogoBean couponLogoBean) {
                        // Both checks must pass: a success code, and a logo URL that
                        // TextUtils.isEmpty does not reject as null or "". If either check fails,
                        // the view is left unchanged and no message appears.
                        if ("success".equals(couponLogoBean.getCode()) &&
                                !TextUtils.isEmpty(couponLogoBean.getData().getLogo_url())) {
                            mView.setLogo(couponLogoBean.getData().getLogo_url());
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
}
