/*
 * Loads and distributes VIP cards and reads the mini-app flag through RetrofitHelper calls. Each
 * call runs on the schedulers set by RxUtil.rxSchedulerHelper and is registered with addSubscribe,
 * so the RxPresenter base can track it. A response counts only when its code equals "success", and
 * any other code is routed to an error or an empty state on the view. fetchIsOpenMinApp stores its
 * result in isOpen, which isOpen() reads back, so a caller that reads the flag before that request
 * succeeds gets false.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.CouponBalanceBean;
import com.zentetec.app.way.model.bean.VIPCardBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.VIPContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class VIPPresenter extends RxPresenter<VIPContract.View> implements VIPContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    /**
     * Only the success handler of fetchIsOpenMinApp writes this field, and it stays false until
     * then.
     */
    private boolean isOpen;

    @Inject
    VIPPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void createVipCard() {
    }

    @Override
    public void fetchVipCard() {
        Subscription rxSubscription = mRetrofitHelper.fetchVipCard()
                .compose(RxUtil.<VIPCardBean>rxSchedulerHelper())
                .subscribe(new Action1<VIPCardBean>() {
                    @Override
                    public void call(VIPCardBean vipCardBean) {
                        // A non-success code and a network failure both end in showNoData, so the
                        // view gets the same call in either case.
                        if ("success".equals(vipCardBean.getCode())) {
                            mView.setVipCard(vipCardBean.getData());
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showNoData();
                    }
                });

        addSubscribe(rxSubscription);
    }

    @Override
    public void putInVipCard(String card_id) {
        Subscription rxSubscription = mRetrofitHelper.putIn2VipCard(card_id)
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean baseDataBean) {
                        // On success a toast confirms the action and the returned data goes to
                        // showPutInResult. Otherwise the server's msg is shown unchanged.
                        if ("success".equals(baseDataBean.getCode())) {
                            ToastUtil.shortShow("投放成功");
                            mView.showPutInResult(baseDataBean.getData());
                        } else {
                            mView.showError(baseDataBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport failure shows a fixed text instead of a server message.
                        mView.showError("投放失败");
                    }
                });

        addSubscribe(rxSubscription);
    }

    /**
     * Follows the same flow as putInVipCard but uses the mini-app endpoint and a plain BaseBean.
     * On success it only toasts the server's msg and makes no call on the view.
     */
    public void putInVipCard2MinApp(String card_id) {
        Subscription rxSubscription = mRetrofitHelper.putInVipCard2MinApp(card_id)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if ("success".equals(baseBean.getCode())) {
                            ToastUtil.shortShow(baseBean.getMsg());
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("投放失败");
                    }
                });

        addSubscribe(rxSubscription);
    }

    public void fetchIsOpenMinApp() {
        Subscription rxSubscription = mRetrofitHelper.fetchCouponAndBalance()
                .compose(RxUtil.<CouponBalanceBean>rxSchedulerHelper())
                .subscribe(new Action1<CouponBalanceBean>() {
                    @Override
                    public void call(CouponBalanceBean bean) {
                        // Both checks must hold. Code "success" with is_miniapp "1" sets true, and
                        // any other code or a value such as "0" sets false. Because the code is
                        // checked first, getData is read only for successful responses.
                        isOpen =  "success".equals(bean.getCode()) &&
                                "1".equals(bean.getData().getIs_miniapp());
                    }
                }, new Action1<Throwable>() {
                    // Errors are ignored here, so isOpen keeps its previous value.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        addSubscribe(rxSubscription);
    }

    public boolean isOpen(){
        return isOpen;
    }
}
