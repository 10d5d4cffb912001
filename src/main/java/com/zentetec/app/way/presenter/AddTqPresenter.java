/*
 * Sends add and edit requests for a record described by a category name, a category id and a
 * checker id through RetrofitHelper, and saves a view as an image once storage permission is
 * granted. Each request is composed with RxUtil.rxSchedulerHelper. Each reports its outcome to the
 * attached view through mView. Each hands its Subscription to addSubscribe from RxPresenter.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AddTqContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class AddTqPresenter extends RxPresenter<AddTqContract.View> implements AddTqContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    AddTqPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * The server reply decides the outcome. addResult gets true only when the code is exactly
     * "success". A null code yields false rather than an exception, because the literal is the
     * receiver of equals. The server message is toasted in both cases. A transport failure skips
     * the toast and shows a fixed error text instead.
     */
    public void addTaiQian(String cate_name, String cate_id, String checker_id) {
        Subscription subscription = mRetrofitHelper.addTaiQian(cate_name, cate_id, checker_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        mView.addResult("success".equals(baseBean.getCode()));
                        ToastUtil.shortShow(baseBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("添加失败");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * RxPermissions emits true only when both the read and write storage permissions are granted.
     * Only then is the view rendered at w by h into a file with the given name; otherwise the view
     * shows an error.
     */
    public void saveQrCode(final Activity activity, final float w, final float h, final View view, final String fileName) {
        Subscription subscription = new RxPermissions(activity)// 在activity这个请求权限
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            SystemUtil.saveViewToPhoto(activity, w, h, view, fileName);
                        } else {
                            mView.showError("需要本地保存权限");
                        }
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Follows the same flow as addTaiQian against the edit endpoint and also reports through
     * addResult, so the callback alone does not tell an edit result from an add result. Only the
     * fixed failure text differs.
     */
    public void editTaiQian(String cate_name, String cate_id, String checker_id) {
        Subscription subscription = mRetrofitHelper.editTaiQian(cate_name, cate_id, checker_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        mView.addResult("success".equals(baseBean.getCode()));
                        ToastUtil.shortShow(baseBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("保存失败");
                    }
                });
        addSubscribe(subscription);
    }
}
