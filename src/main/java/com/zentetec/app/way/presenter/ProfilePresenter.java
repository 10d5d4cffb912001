/*
 * Loads a delegate or merchant profile and changes the logo image. getProfile picks the endpoint
 * by flag. In the merchant case it also fetches the logo URL in a second, independent request.
 * setAvatar first asks for storage-write permission. It then either sends a large file to
 * CropImgActivity or uploads it at once through doRefactorAvatar, which posts it as one multipart
 * part and reports success or failure to the view. Every subscription goes through the inherited
 * addSubscribe.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.CouponLogoBean;
import com.zentetec.app.way.model.bean.DelegateProfileBean;
import com.zentetec.app.way.model.bean.MerchantProfileBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ProfileContract;
import com.zentetec.app.way.ui.cards.activity.CropImgActivity;
import com.zentetec.app.way.utils.Constants;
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

public class ProfilePresenter extends RxPresenter<ProfileContract.View> implements ProfileContract.Presenter {

    /**
     * Source of every request made here: the delegate profile, the merchant profile, the logo URL
     * and the logo upload.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ProfilePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getProfile(boolean isDelegate) {
        // The delegate path sends one request. The merchant path sends two, so showMerchantProfile
        // and setLogo can arrive in either order.
        if (isDelegate) {
            Subscription rxSubscription = mRetrofitHelper.fetchDelegateProfile()
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<DelegateProfileBean>() {
                        @Override
                        public void call(DelegateProfileBean bean) {
                            if ("success".equals(bean.getCode())) {
                                // The view gets the first entry of the nested data list. A
                                // non-success code and a thrown error both end in the same fixed
                                // message, so the view cannot tell them apart.
                                mView.showDelegateProfile(bean.getData().getData().get(0));
                            } else {
                                mView.showError("服务器错误,请稍候再试");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("服务器错误,请稍候再试");
                        }
                    });
            addSubscribe(rxSubscription);
        } else {
            Subscription rxSubscription = mRetrofitHelper.fetchMerchantProfile()
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<MerchantProfileBean>() {
                        @Override
                        public void call(MerchantProfileBean bean) {
                            if ("success".equals(bean.getCode())) {
                                mView.showMerchantProfile(bean.getData().getData().get(0));
                            } else {
                                mView.showError("服务器错误,请稍候再试");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("服务器错误,请稍候再试");
                        }
                    });
            addSubscribe(rxSubscription);

            // The logo result is applied without checking its code. A failure here shows its own
            // message, separate from the profile request's, so the view can receive two errors
            // from one call.
            Subscription logoSubscription = mRetrofitHelper.fetchCoupnoLogo()
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<CouponLogoBean>() {
                        @Override
                        public void call(CouponLogoBean couponLogoBean) {
                            mView.setLogo(couponLogoBean.getData().getLogo_url());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("获取头像失败");
                        }
                    });
            addSubscribe(logoSubscription);
        }
    }

    @Override
    public void setAvatar(final BActivity activity, RxPermissions rxPermissions, final String logo_path, final Uri imageUri) {
        // logo_path is the local file to upload. imageUri is used only as the source passed to the
        // crop screen.
        Subscription rxSubscription = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            File logoFile = new File(logo_path);
                            // A missing or zero-length file ends the call quietly, with neither an
                            // upload nor an error message.
                            if (logoFile.exists() && (logoFile.length() != 0)) {
                                // images of 3 MB or more are cropped before upload
                                if (logoFile.length() >= 3 * 1024 * 1024) {
                                    // The cutoff is 3 * 1024 * 1024 = 3145728 bytes, and a file of
                                    // exactly that size is cropped. The crop result returns to the
                                    // activity under REQUEST_CROP with imageUri as
                                    // "source_uri", and this branch uploads nothing.
                                    activity.startActivityForResult(new Intent(activity, CropImgActivity.class).putExtra("source_uri",
                                            imageUri), Constants.REQUEST_CROP);
                                } else {
                                    // Files under 3145728 bytes go straight to upload. For
                                    // example, a 2 MB file of 2097152 bytes is uploaded as it is.
                                    doRefactorAvatar(logoFile);
                                }

                            }
                        } else {
                            // On refusal the file is never opened, and the view shows a fixed
                            // message.
                            mView.showError("修改头像需要文件读取权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Uploads the file as a single multipart form part named "uploadfile" that keeps the file's
     * own name. In this class it is called only from setAvatar, for files below the crop cutoff.
     */
    private void doRefactorAvatar(File logoFile) {
        // The part's body is built from the File itself and labelled with the
        // "multipart/form-data" media type.
        MultipartBody.Part LOGO_BODY = MultipartBody.Part.createFormData("uploadfile", logoFile.getName(), RequestBody.create(MediaType
                .parse("multipart/form-data"), logoFile));
        // The explicit BaseBean type argument on rxSchedulerHelper lets the transformer match the
        // BaseBean subscriber below.
        Subscription logoSubscription = mRetrofitHelper.changeMerchantLogo(LOGO_BODY)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        if ("success".equals(bean.getCode())) {
                            // On success the toast appears first, and then the view is told
                            // through updateImageSuccess.
                            ToastUtil.shortShow("修改成功");
                            mView.updateImageSuccess();
                        } else {
                            mView.showError("修改头像失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The stack trace goes to standard error. The user sees only the fixed
                        // failure message.
                        throwable.printStackTrace();
                        mView.showError("修改头像失败");
                    }
                });
        addSubscribe(logoSubscription);
    }
}
