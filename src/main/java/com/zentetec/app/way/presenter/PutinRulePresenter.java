/*
 * Sends delivery rule settings to the server through RetrofitHelper and reports only failures to
 * the view.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.PutinRuleContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class PutinRulePresenter extends RxPresenter<PutinRuleContract.View> implements  PutinRuleContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    PutinRulePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    public void deliveryRules(String uid,String dRule, String pRule) {
        // The helper takes the arguments as dRule, pRule, uid, which is a different order from
        // this method's parameters. A successful response is ignored, and any error shows a fixed
        // message instead of the throwable.
        Subscription rxSubscription = mRetrofitHelper.deliveryRules(dRule, pRule, uid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(baseBean -> {

                }, throwable -> {
                    mView.showError("服务器错误,请稍候再试");
                });
        addSubscribe(rxSubscription);
    }
}
