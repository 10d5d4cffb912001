/*
 * Fetches version information for the service screen through RetrofitHelper.minAppVerson on the
 * schedulers from RxUtil. When the reply's code is "success" it passes the bean to mView, and
 * otherwise it shows the reply's own msg. The Subscription goes to addSubscribe.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.OpenServiceBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.OpenServiceContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OpenServicePresenter extends RxPresenter<OpenServiceContract.View> implements OpenServiceContract.Presenter {
    private RetrofitHelper mRetrofitHelper;


    @Inject
    OpenServicePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void systemVersion() {
        Subscription subscription = mRetrofitHelper.minAppVerson()
                .compose(RxUtil.<OpenServiceBean>rxSchedulerHelper())
                .subscribe(new Action1<OpenServiceBean>() {
                    @Override
                    public void call(OpenServiceBean openServiceBean) {
                        // The literal comes first, so a null code counts as failure instead of
                        // throwing.
                        if ("success".equals(openServiceBean.getCode())) {
                            mView.resultVersionInfo(openServiceBean);
                        } else {
                            mView.showError(openServiceBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every network or parsing error shows this fixed text, whatever the
                        // cause.
                        mView.showError("修改姓名失败");
                    }
                });

        addSubscribe(subscription);
    }
}
