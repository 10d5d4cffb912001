/*
 * Backs a role-management screen with two requests through RetrofitHelper: listing the roles and
 * adding one. Each result goes to mView, and each subscription is registered with addSubscribe. A
 * response counts as good only when its code is "success". A thrown error shows one fixed server
 * message.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.AddEmployeesManagerBean;
import com.zentetec.app.way.model.bean.ManageRoleBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ManageRoleContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ManageRolePresenter extends RxPresenter<ManageRoleContract.View> implements ManageRoleContract.Presenter {

    private RetrofitHelper mRetrofitHelper;


    @Inject
    ManageRolePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * The role data is passed to setRoles straight from the bean's data field. Any other code
     * shows the same fixed message as a thrown error, not the server's own message.
     */
    @Override
    public void fetchRoles() {
        Subscription subscription = mRetrofitHelper.rolesList()
                .compose(RxUtil.<ManageRoleBean>rxSchedulerHelper())
                .subscribe(new Action1<ManageRoleBean>() {
                    @Override
                    public void call(ManageRoleBean manageRoleBean) {
                        if (manageRoleBean.getCode().equals("success")){
                            mView.setRoles(manageRoleBean.data);
                        } else{
                            mView.showError("服务器错误,请稍候再试");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);

    }

    /**
     * Both fields must be non-empty before any request is made. Otherwise the view gets the
     * input_full_data string resource and the method returns. On success the whole response bean
     * goes to resultUpdateRoles; a failing code shows the server's message.
     */
    @Override
    public void addRoles(String role_name,String role_desc) {
        if (role_name.equals("") || role_desc.equals("")){
            mView.showError(CApp.getContext().getString(R.string.input_full_data));
            return;
        }
        Subscription subscription = mRetrofitHelper.addRoleData(role_name,role_desc)
                .compose(RxUtil.<AddEmployeesManagerBean>rxSchedulerHelper())
                .subscribe(new Action1<AddEmployeesManagerBean>() {
                    @Override
                    public void call(AddEmployeesManagerBean addEmployeesManagerBean) {
                        if (addEmployeesManagerBean.getCode().equals("success")){
                            mView.resultUpdateRoles(addEmployeesManagerBean);
                        } else{
                            mView.showError(addEmployeesManagerBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);
    }
}
