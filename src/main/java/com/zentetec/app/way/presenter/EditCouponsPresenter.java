/*
 * Drives a coupon editing screen: it asks for storage and camera permission before picking a
 * photo, and uploads new or edited coupons with a logo image as a multipart request. It also loads
 * coupon detail and the merchant logo, invalidates coupons, and places coupons at the cashier or
 * in the mini program. Each network method builds a RetrofitHelper observable, composes it with
 * RxUtil.rxSchedulerHelper, branches on a response code equal to "success", and hands the
 * subscription to the RxPresenter base through addSubscribe. Results and errors go to the
 * EditCouponsContract view in mView, and couponToMinApp also needs an Activity for its dialogs and
 * navigation.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.CouponDetailBean;
import com.zentetec.app.way.model.bean.CouponLogoBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.EditCouponsContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.DialogShow;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class EditCouponsPresenter extends RxPresenter<EditCouponsContract.View> implements EditCouponsContract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    EditCouponsPresenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void setCouponInvalid(String cardId) {
        // For this endpoint the server's data field carries the message text. It is toasted on
        // success and shown as the error otherwise, while a thrown failure shows a fixed message
        // instead.
        Subscription rxSubscription = mRetrofitHelper.setCouponInvalid(cardId)
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean baseDataBean) {
                        // "success" is the receiver of equals, so a null code falls into the error
                        // branch instead of throwing.
                        if ("success".equals(baseDataBean.getCode())){
                            ToastUtil.shortShow(baseDataBean.getData());
                            mView.setValidResult();
                        }else {
                            mView.showError(baseDataBean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("设置失效失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void openPhoto(RxPermissions rxPermissions, final int type) {
        // RxPermissions folds both permissions into one Boolean that is true only when every
        // requested permission is granted. A single denial therefore shows the permission message
        // and opens neither the camera nor the album.
        Subscription rxSubscription = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean){
                            // type 0 opens the camera, and any other value, such as 1, opens the
                            // album.
                            if (type==0){
                                mView.openCamera();
                            }else {
                                mView.openAlbum();
                            }
                        }else {
                            mView.showError("选取图片需要文件写入和图片权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void createCoupon(File file, String title, String color, String number, String cost, String startTime, String endTime, String tel, String quantity, String description) {

        /**创建RequestBody,fileBody*/
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        /**创建MultipartBody.Part,必须包含文件名*/
        MultipartBody.Part body = MultipartBody.Part.createFormData("logo",file.getName(),fileBody);
        // The logo travels as a form part named "logo" that carries the file's own name, next to
        // the text fields. On success the server message is toasted and createCouponResult is
        // called, while a thrown error asks the user to choose the image again.
        Subscription rxSubscription = mRetrofitHelper.createCoupon(title,color,number,cost,startTime,endTime,tel,quantity,description,body)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        if ("success".equals(bean.getCode())){
                            ToastUtil.shortShow(bean.getMsg());
                            mView.createCouponResult();
                        }else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The stack trace is printed for logging while the user sees a fixed
                        // message; createCoupon and editCoupon differ only in this text and the
                        // endpoint.
                        throwable.printStackTrace();
                        mView.showError("创建优惠券失败,请重新选择图片");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void editCoupon(File file,String card_id, String title, String color, String number, String cost, String startTime, String endTime, String tel, String quantity, String description) {

        /**创建RequestBody,fileBody*/
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        /**创建MultipartBody.Part,必须包含文件名*/
        MultipartBody.Part body = MultipartBody.Part.createFormData("logo",file.getName(),fileBody);
        // This is the same upload as createCoupon, except that card_id identifies the coupon being
        // changed. Success reports through the same createCouponResult callback, so the view
        // cannot tell a create from an edit by the callback alone.
        Subscription rxSubscription = mRetrofitHelper.editCoupon(card_id,title,color,number,cost,startTime,endTime,tel,quantity,description,body)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        if ("success".equals(bean.getCode())){
                            ToastUtil.shortShow(bean.getMsg());
                            mView.createCouponResult();
                        }else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("修改优惠券失败,请重新选择图片");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void fetchCouponDetail(String cardId) {
        // On success the detail payload goes to setCouponDetail. A non-success code shows the
        // server message, and a thrown error shows a fixed server-error text.
        Subscription rxSubscription = mRetrofitHelper.fetchCouponDetail(cardId)
                .compose(RxUtil.<CouponDetailBean>rxSchedulerHelper())
                .subscribe(new Action1<CouponDetailBean>() {
                    @Override
                    public void call(CouponDetailBean couponDetailBean) {
                        if ("success".equals(couponDetailBean.getCode())){
                            mView.setCouponDetail(couponDetailBean.getData());
                        }else {
                            mView.showError(couponDetailBean.getMsg());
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
    public void fetchMerchantLogo() {
        // Only a success code updates the logo, and any other code is ignored. setLogoFailure is
        // called only for a thrown error, so the view gets no callback at all in the non-success
        // case.
        Subscription rxSubscription = mRetrofitHelper.fetchCoupnoLogo()
                .compose(RxUtil.<CouponLogoBean>rxSchedulerHelper())
                .subscribe(new Action1<CouponLogoBean>() {
                    @Override
                    public void call(CouponLogoBean couponLogoBean) {
                        if ("success".equals(couponLogoBean.getCode())) {
                            mView.setLogo(couponLogoBean.getData().getLogo_url());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.setLogoFailure();
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void putIn2Cashier(String cardId) {
        Subscription rxSubscription = mRetrofitHelper.putIn2Cashier(cardId)
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean cashierBean) {
                        // Both branches take their text from the data field, so a success and a
                        // refusal differ only in which view method receives it.
                        if ("success".equals(cashierBean.getCode())){
                            mView.setCouponPutIn(cashierBean.getData());
                        }else {
                            mView.showError(cashierBean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("收银台投放失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * The branch depends on the global Constants.OPEN_MINAPP_STATUS flag read at call time. When
     * it is set, a confirm dialog is shown and the request is made from the dialog listener; when
     * it is not set, a dialog instead offers to open OpenServiceActivity.
     */
    public void couponToMinApp(final Activity context, final String cardId) {
        if (Constants.OPEN_MINAPP_STATUS){
            DialogShow.showDialogMsgShow(context, context.getString(R.string.make_sure_coupon_minapp), context.getString(R.string
                            .cancel),
                    context.getString(R.string.sure), new OnClickItemViewListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // The request is built and its subscription registered only when this
                            // listener fires, so nothing is sent before then. context and cardId
                            // are final so this inner callback can read them.
                            Subscription rxSubscription = mRetrofitHelper.setCouponMinApp(cardId)
                                    .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                                    .subscribe(new Action1<BaseBean>() {
                                        @Override
                                        public void call(BaseBean cashierBean) {
                                            if ("success".equals(cashierBean.getCode())){
                                                // Unlike putIn2Cashier, this endpoint's message
                                                // comes from the msg field, not the data field.
                                                mView.setCouponPutIn(cashierBean.getMsg());
                                            }else {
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
                            addSubscribe(rxSubscription);
                        }
                    });
        }else {
            DialogShow.showDialogMsgShow(context, context.getString(R.string.kaitongtip), context.getString(R.string
                            .cancel),
                    context.getString(R.string.qukaitong), new OnClickItemViewListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // Starts OpenServiceActivity from the passed Activity, and no request
                            // is made on this path.
                            context.startActivity(new Intent(context, OpenServiceActivity.class));
                        }
                    });
        }
    }
}
