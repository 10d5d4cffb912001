/*
 * Drives a merchant self-application: it asks for storage and camera permission before opening the
 * camera or album, posts the application form, and on a non-error reply uploads the certificate
 * photos in two further requests. Three completion flags, one per request, are shared by all the
 * callbacks. Each callback sets its flag and then pushes the AND of all three to the view, so the
 * view sees true only after the form, shop photos and ID photos have all finished, whether they
 * succeeded or failed. submitApply must run first, because it resets the flags and is what starts
 * uploadCert.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.support.v4.util.ArrayMap;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.SelfApplyContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class SelfApplyPresenter extends RxPresenter<SelfApplyContract.View> implements SelfApplyContract.Presenter {

    /**
     * Network gateway supplied through the injected constructor; the form and both photo uploads
     * go through it.
     */
    private RetrofitHelper mRetrofitHelper;

    /**
     * Each flag is set once its request completes, on success or on error. All three are reset
     * when a new submit starts.
     */
    private boolean profileSubmit;
    private boolean shopCertSubmit;
    private boolean idCardSubmit;

    @Inject
    SelfApplyPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void openPhoto(RxPermissions rxPermissions, final int type) {
        Subscription rxSubscription = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            if (type == 0) {
                                mView.openCamera();
                            } else {
                                mView.openAlbum();
                            }
                        } else {
                            mView.showError("上传证件需要文件写入和拍照权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void submitApply(String merchant_name, String province, String city, String county, String address, String industry, String operator_name, String id_number,
                            String account_type, String account_name, String bank_account, String branch_account, String bank_account_no, String referrer, final String mHasHeader, final ArrayMap<String, File> certImgsMap) {
        profileSubmit = false;
        shopCertSubmit = false;
        idCardSubmit = false;

        Subscription rxSubscription = mRetrofitHelper.doSelfApply(merchant_name, province, city, county, address, industry, operator_name, id_number,
                account_type, account_name, bank_account, branch_account, bank_account_no, referrer)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        profileSubmit = true;
                        // A reply with the code "error" ends the flow: the profile flag is set but
                        // the uploads never start, so the view is told false directly.
                        if ("error".equals(bean.getCode())) {
                            mView.showError(bean.getMsg());
                            ToastUtil.show("提交资料失败,请重新提交");
                            mView.showSubmitState(false);
                        } else {
                            // At this point only profileSubmit is true, so this pushes false; the
                            // true state comes later, from whichever upload callback finishes
                            // last.
                            mView.showSubmitState(getSubmitState());
                            uploadCert(mHasHeader, certImgsMap);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure also sets the flag without starting the uploads;
                        // because the other two flags stay false, getSubmitState yields false
                        // here.
                        profileSubmit = true;
                        mView.showSubmitState(getSubmitState());
                        mView.showError("提交资料失败");

                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void uploadCert(String hasHeader, ArrayMap<String, File> fileArrayMap) {
        //营业执照
        MultipartBody.Part BUS_LICENSE_CERT_BODY = MultipartBody.Part.createFormData("business_license", fileArrayMap.get("bus_license_cert").getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), fileArrayMap.get("bus_license_cert")));
        //身份证正面
        MultipartBody.Part ID_CARD_1_CERT_BODY = MultipartBody.Part.createFormData("positive_id_card_img", fileArrayMap.get("id_card_1_cert").getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), fileArrayMap.get("id_card_1_cert")));
        //身份证背面
        MultipartBody.Part ID_CARD_2_CERT_BODY = MultipartBody.Part.createFormData("id_card_img", fileArrayMap.get("id_card_2_cert").getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), fileArrayMap.get("id_card_2_cert")));

        // Holds the header-photo upload when hasHeader is "1", and is then reassigned to the
        // ID-card upload.
        Subscription rxSubscription;
        //是否有门头
        if ("1".equals(hasHeader)) {
            //门头照片
            MultipartBody.Part MT_CERT_BODY = MultipartBody.Part.createFormData("header_interior_img1", fileArrayMap.get("mt_cert").getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), fileArrayMap.get("mt_cert")));
            // Only the exact string "1" selects this branch; any other value, including null,
            // takes the three interior photos instead. The business licence part always travels
            // with the shop photos, not with the ID photos.
            rxSubscription = mRetrofitHelper.uploadHeaderCertImgs(MT_CERT_BODY, BUS_LICENSE_CERT_BODY)
                    .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                    .subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean bean) {
                            // Success and error both mark the shop step done, so a failed upload
                            // still lets the overall state reach true once the other requests
                            // finish.
                            shopCertSubmit = true;
                            mView.showSubmitState(getSubmitState());
                            ToastUtil.show(bean.getMsg());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            shopCertSubmit = true;
                            mView.showSubmitState(getSubmitState());
                            mView.showError("门头证件照上传失败");
                        }
                    });
            addSubscribe(rxSubscription);
        } else {
            //无门头内景照
            MultipartBody.Part INNER_1_CERT_BODY = MultipartBody.Part.createFormData("header_interior_img1", fileArrayMap.get("inner_1_cert").getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), fileArrayMap.get("inner_1_cert")));
            MultipartBody.Part INNER_2_CERT_BODY = MultipartBody.Part.createFormData("header_interior_img2", fileArrayMap.get("inner_2_cert").getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), fileArrayMap.get("inner_2_cert")));
            MultipartBody.Part INNER_3_CERT_BODY = MultipartBody.Part.createFormData("header_interior_img3", fileArrayMap.get("inner_3_cert").getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), fileArrayMap.get("inner_3_cert")));
            // This branch fills header_interior_img1 to img3, reusing the same first field name
            // that the header branch uses for its single photo.
            Subscription rxSubscription1 = mRetrofitHelper.uploadNoHeaderImgs(INNER_1_CERT_BODY, INNER_2_CERT_BODY, INNER_3_CERT_BODY, BUS_LICENSE_CERT_BODY)
                    .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                    .subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean bean) {
                            shopCertSubmit = true;
                            mView.showSubmitState(getSubmitState());
                            ToastUtil.show(bean.getMsg());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            shopCertSubmit = true;
                            mView.showSubmitState(getSubmitState());
                            mView.showError("内景照上传失败");
                        }
                    });
            addSubscribe(rxSubscription1);
        }

        // The ID upload runs in both branches and has its own flag. For example, with the profile
        // and ID steps done but the shop step pending, getSubmitState is still false; the last
        // callback to finish pushes true.
        rxSubscription = mRetrofitHelper.uploadIdCardImgs(ID_CARD_1_CERT_BODY, ID_CARD_2_CERT_BODY)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        idCardSubmit = true;
                        mView.showSubmitState(getSubmitState());
                        ToastUtil.show(bean.getMsg());

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        idCardSubmit = true;
                        mView.showSubmitState(getSubmitState());
                        mView.showError("身份证上传失败");
                    }
                });
        addSubscribe(rxSubscription);
    }


    /**
     * True only when all three requests have completed; it says nothing about whether any of them
     * succeeded.
     */
    private boolean getSubmitState() {
        return profileSubmit && shopCertSubmit && idCardSubmit;
    }
}
