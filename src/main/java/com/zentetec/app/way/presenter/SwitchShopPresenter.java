/*
 * Presenter for switching between a merchant's shops. `fetchShops` loads the shop list and
 * `changeShop` asks the server to switch to one shop, identified by its user phone. Both requests
 * use `RetrofitHelper`, are composed with `RxUtil.rxSchedulerHelper`, and report to `mView`. Both
 * are registered with the base presenter through `addSubscribe`.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.MerchantShopBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.SwitchShopContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class SwitchShopPresenter extends RxPresenter<SwitchShopContract.View> implements SwitchShopContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    SwitchShopPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void fetchShops() {
        // The list reaches the view only when the code is "success" and the data object is
        // non-null. Otherwise the server message is shown.
        Subscription rxSubscription = mRetrofitHelper.fetchShops()
                .compose(RxUtil.<MerchantShopBean>rxSchedulerHelper())
                .subscribe(new Action1<MerchantShopBean>() {
                    @Override
                    public void call(MerchantShopBean loginDataBean) {
                        MerchantShopBean.DataBean dataBean = loginDataBean.getData();
                        // Calling `equals` on the literal makes a null code fall through to the
                        // error branch instead of throwing.
                        if ("success".equals(loginDataBean.getCode())&& dataBean!=null) {
                            // The view receives `dataBean.getName()`, the nested name collection,
                            // not the whole data bean.
                            mView.setShops(dataBean.getName());
                        } else {
                            mView.showError(loginDataBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any transport failure shows one fixed message, and the throwable's
                        // details are dropped.
                        mView.showError("获取门店失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void changeShop(final MerchantShopBean.DataBean.NameBean bean) {
        // The request carries only the selected entry's user phone. The bean is captured as final
        // so the success callback can hand the same object back to the view.
        Subscription rxSubscription = mRetrofitHelper.changeShop(bean.getUser_phone())
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean loginDataBean) {
                        if ("success".equals(loginDataBean.getCode())) {
                            // The view is told to switch only after the server answers "success".
                            // A failed or rejected request leaves the current shop unchanged on
                            // the view side.
                            mView.changeShop(bean);
                        } else {
                            mView.showError(loginDataBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("切换门店失败");
                    }
                });
        addSubscribe(rxSubscription);
    }
}
