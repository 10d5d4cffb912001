/*
 * Sends the add-agent form to RetrofitHelper.addDelegate and reacts to the reply. A code of
 * "success" toasts the server's message and tells the view to jump to the client screen. Any other
 * code toasts a failure, and a request or parsing error shows the failure through the view. The
 * subscription is handed to addSubscribe.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.AddDelegateBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AddDelegateContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 *
 * Describe: 添加代理商
 */

public class AddDelegatePresenter extends RxPresenter<AddDelegateContract.View>
        implements AddDelegateContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    AddDelegatePresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void addDelegate(String pid, String agent_mode, String agent_name, String agent_phone,
                            String province, String city, String county, String address) {
        Subscription addDelegateSubscription = mRetrofitHelper.
                addDelegate(pid, agent_mode, agent_name, agent_phone, province, city, county, address)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<AddDelegateBean>() {
                    @Override
                    public void call(AddDelegateBean addDelegateBean) {
                        // Because the literal comes first, a null code is treated as a failure
                        // instead of throwing.
                        if ("success".equals(addDelegateBean.getCode())){
                            ToastUtil.shortShow(addDelegateBean.getData().getData());
                            mView.jump2Client();
                        } else {
                            ToastUtil.shortShow("添加员工失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    // Also reached when the success branch throws, for example if getData()
                    // returns null, because RxJava reroutes exceptions from the first callback
                    // here.
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("添加员工失败");
                    }
                });
        addSubscribe(addDelegateSubscription);
    }
}
