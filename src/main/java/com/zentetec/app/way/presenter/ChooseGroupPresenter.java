/*
 * Loads, creates and reassigns groups through RetrofitHelper and reports each outcome to the
 * attached view. Each method builds a request, applies RxUtil.rxSchedulerHelper(), subscribes with
 * a success callback and an error callback, and hands the Subscription to RxPresenter through
 * addSubscribe. addGroup and refactorGroupGoodies accept a reply only when its code equals
 * "success"; another code and a thrown error both end in showError. fetchGroups checks only
 * whether the returned list has entries.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.AddGroupBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ChooseGroupContract;
import com.zentetec.app.way.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ChooseGroupPresenter extends RxPresenter<ChooseGroupContract.View> implements ChooseGroupContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ChooseGroupPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void addGroup(final String etName) {
        // etName is declared final because the success callback reads it after the reply arrives.
        Subscription subscription = mRetrofitHelper.addGroup(etName)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<AddGroupBean>() {
                    @Override
                    public void call(AddGroupBean addGroupBean) {
                        // The comparison is written on the literal, so a null code takes the
                        // failure branch instead of throwing. The new group is assembled locally
                        // from the typed name and the id the server returned, so the view gets a
                        // complete entry without another fetch.
                        if ("success".equals(addGroupBean.getCode())) {
                            GroupBean.DataBean groupBean = new GroupBean.DataBean();
                            groupBean.setGroup_name(etName);
                            groupBean.setGroup_id(addGroupBean.getData().getGroup_id());
                            mView.setAddGroup(groupBean);
                        } else {
                            mView.showError("添加分组失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("添加分组失败");
                    }
                });
        // Registering the subscription gives RxPresenter the only reference to the running request
        // that the presenter keeps.
        addSubscribe(subscription);
    }

    @Override
    public void fetchGroups() {
        Subscription subscription = mRetrofitHelper.fetchGroups()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<GroupBean>() {
                    @Override
                    public void call(GroupBean groupBean) {
                        List<GroupBean.DataBean> dataBean = groupBean.getData();
                        // A null list and an empty list are handled the same way: both show the
                        // no-data state.
                        if (dataBean != null && dataBean.size() > 0) {
                            mView.setGroups(dataBean);
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed fetch shows the error text and also the same no-data state used
                        // for an empty reply.
                        mView.showError("获取分组失败");
                        mView.showNoData();
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Both ids go to the request unchanged. A "success" code sends the view on through
     * jump2ManageGroup, while any other code gives the same message as a thrown error.
     */
    public void refactorGroupGoodies(String good_id_str, String mCheckGroupId) {
        Subscription subscription = mRetrofitHelper.refactorGroupGoodies(good_id_str,mCheckGroupId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if("success".equals(baseBean.getCode())){
                            mView.jump2ManageGroup();
                        }else{
                            mView.showError("修改分组失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("修改分组失败");
                    }
                });
        addSubscribe(subscription);
    }
}
