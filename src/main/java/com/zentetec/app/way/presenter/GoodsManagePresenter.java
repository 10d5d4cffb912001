/*
 * Handles the camera permission check and the group list for the goods management screen.
 * checkPermission asks RxPermissions for camera and external-storage write together and opens the
 * camera only when the combined result is granted. fetchGroups loads groups through
 * RetrofitHelper, puts a default entry with an empty group_id in front and hands the list to the
 * view.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;

import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.GoodsManageContract;
import com.zentetec.app.way.utils.RxUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class GoodsManagePresenter extends RxPresenter<GoodsManageContract.View>
        implements GoodsManageContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    GoodsManagePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void checkPermission(RxPermissions rxPermissions) {
        // With several permissions, RxPermissions.request emits one Boolean that is true only if
        // every requested permission was granted, so denying either one shows the error.
        Subscription subscription = rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            mView.openCamera();
                        } else {
                            mView.showError("打开相机需要权限");
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void fetchGroups() {
        Subscription subscription = mRetrofitHelper.fetchGroups()
                .compose(RxUtil.<GroupBean>rxSchedulerHelper())
                .subscribe(new Action1<GroupBean>() {
                    @Override
                    public void call(GroupBean groupBean) {
                        List<GroupBean.DataBean> dataBean = groupBean.getData();
                        // A null or empty group list leads to no view call at all, so in that case
                        // the view receives neither groups nor an error.
                        if (dataBean != null && dataBean.size() > 0) {
                            GroupBean.DataBean bean = new GroupBean.DataBean();
                            bean.setGroup_id("");
                            bean.setGroup_name("默认");
                            // Inserting at index 0 changes the response's own list, which must
                            // therefore be mutable. For example, groups [A, B] reach the view as
                            // [default entry, A, B].
                            dataBean.add(0, bean);
                            mView.setGroups(dataBean);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("获取分组失败");
                    }
                });
        addSubscribe(subscription);
    }
}
