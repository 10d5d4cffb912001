/*
 * Loads deal bill lists and the payment detail of one deal through RetrofitHelper, and reports
 * them to the DelegateDealContract view. Each public method builds a request observable, composes
 * it with RxUtil.rxSchedulerHelper and subscribes with two actions. The success action calls one
 * of the view's show methods, and the error action prints the stack trace and shows a fixed
 * server-error message. The subscription is then registered with the RxPresenter base through
 * addSubscribe. The two list methods share one result rule, the two detail methods share another,
 * and all callbacks reach the view through the inherited mView.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BillDataBean;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.DelegateDealContract;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class DelegateDealPresenter extends RxPresenter<DelegateDealContract.View> implements DelegateDealContract.Presenter{

    /**
     * Set once by the injected constructor; every request method in this class goes through it.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    DelegateDealPresenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getDelegateDealDatas(String orderType, String order, String dateSort, String beginTime, String endTime) {
        // Begin and end times are sent only when orderType equals the entry at index 6 of
        // Constants.DEAL_BILL_TIME_TYPE. For any other order type both go out as empty strings, so
        // a caller's dates are dropped: with orderType equal to the entry at index 3, beginTime
        // and endTime are sent as "" and "".
        Subscription rxSubscription = mRetrofitHelper.fetchDelegateBillDatas(orderType,order,dateSort,Constants.DEAL_BILL_TIME_TYPE[6].equals(orderType)?beginTime:"",Constants.DEAL_BILL_TIME_TYPE[6].equals(orderType)?endTime:"")
                .compose(RxUtil.<BillDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BillDataBean>() {
                    @Override
                    public void call(BillDataBean billDataBean) {
                        // A null list and an empty list are treated alike and both end in
                        // showNoData, so showDelegateDatas only receives a list with at least one
                        // item.
                        if (billDataBean.getData()!=null && billDataBean.getData().size()>0){
                            mView.showDelegateDatas(billDataBean.getData());
                        }else {
                            mView.showNoData();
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
    public void getEmployeeDealDatas(String employeeId, String orderType, String order, String dateSort, String beginTime, String endTime) {
        // Follows the same time-window rule as getDelegateDealDatas, with employeeId sent first,
        // and its results go to the same showDelegateDatas and showNoData view methods.
        Subscription rxSubscription = mRetrofitHelper.fetchEmployeeBillDatas(employeeId, orderType, order, dateSort, Constants.DEAL_BILL_TIME_TYPE[6]
                .equals(orderType) ? beginTime : "", Constants.DEAL_BILL_TIME_TYPE[6].equals(orderType) ?
                endTime : ""
        ).compose(RxUtil.<BillDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BillDataBean>() {
                    @Override
                    public void call(BillDataBean billDataBean) {
                        if (billDataBean.getData() != null && billDataBean.getData().size() > 0) {
                            mView.showDelegateDatas(billDataBean.getData());
                        } else {
                            mView.showNoData();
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
    public void getDelegateDealDetail(BillDataBean.DataBean bean) {
        // Looks up the detail by the row's role id, id and pay time, and passes the payload's data
        // to showDealContent without an empty check.
        Subscription rxSubscription = mRetrofitHelper.fetchDelegateBillDataDetail(bean.getRole_id(),bean.getId(),bean.getPaytime())
                .compose(RxUtil.<PayWayBean>rxSchedulerHelper())
                .subscribe(new Action1<PayWayBean>() {
                    @Override
                    public void call(PayWayBean payWayBean) {
                        mView.showDealContent(payWayBean.getData());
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
    public void getEmployeeDealDetail(String employeeId, BillDataBean.DataBean bean) {
        // Unlike the delegate detail, this request sends the employee id, the role id and the pay
        // time, but not the row's own id.
        Subscription rxSubscription = mRetrofitHelper.fetchEmployeeDealDetail(employeeId,bean.getRole_id(),bean.getPaytime())
                .compose(RxUtil.<PayWayBean>rxSchedulerHelper())
                .subscribe(new Action1<PayWayBean>() {
                    @Override
                    public void call(PayWayBean payWayBean) {
                        mView.showDealContent(payWayBean.getData());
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
}
