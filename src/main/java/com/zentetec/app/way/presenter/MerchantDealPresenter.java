/*
 * Loads merchant and cashier transaction lists, a single transaction's detail, the employee list
 * and order searches through RetrofitHelper, and passes each result or failure to the view held by
 * the RxPresenter base. Every method builds one request, applies RxUtil.rxSchedulerHelper,
 * subscribes with a success callback and an error callback, and registers the Subscription through
 * addSubscribe. The list loaders come in pairs: a first load sends its data to
 * showMerchantDealDatas and a "more" load sends it to showMoreMerchantDealDatas. Only the employee
 * paging keeps state, in currentPage and role_id, so getEmployees has to run before
 * getMoreEmployees for the cashier role id to be known.
 */
package com.zentetec.app.way.presenter;

import android.text.TextUtils;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.ManageEmployeeBean;
import com.zentetec.app.way.model.bean.MerchantBillDetailBean;
import com.zentetec.app.way.model.bean.MerchantDealBean;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.model.bean.SearchOrderBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MerchantDealContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class MerchantDealPresenter extends RxPresenter<MerchantDealContract.View> implements MerchantDealContract.Presenter {

    /**
     * The one RetrofitHelper every request in this presenter goes through, set once by the
     * injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    MerchantDealPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * The filter values go straight to fetchMerchantDealDatas, but checker_id is passed last,
     * after begin_time and end_time. A null or empty checker_id is sent as "" because
     * TextUtils.isEmpty is true for both, so null becomes "".
     */
    @Override
    public void getMerchantDealDatas(String payTime, String paystyle, String status, String mode,
                                     String checker_id, String begin_time, String end_time) {
        Subscription rxSubscription = mRetrofitHelper.fetchMerchantDealDatas(payTime, paystyle, status, mode, begin_time, end_time,
                (TextUtils.isEmpty(checker_id) ? "" : checker_id))
                .compose(RxUtil.<MerchantDealBean>rxSchedulerHelper())      //线程调用
                .subscribe(new Action1<MerchantDealBean>() {
                    @Override
                    public void call(MerchantDealBean dataBean) {
                        // A response whose data is null is handled like an empty result and shows
                        // the no-data state instead of an empty list.
                        if (dataBean.getData() != null) {
                            mView.showMerchantDealDatas(dataBean.getData());
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the other loaders, a failed first load shows only the no-data
                        // state, with no error message and no printed stack trace.
                        mView.showNoData();
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Sends the same request with the same checker_id handling as getMerchantDealDatas. The
     * presenter keeps no page counter for this list, so this request differs from the first load
     * only in the arguments the caller passes.
     */
    @Override
    public void getMoreMerchantDealDatas(String payTime, String paystyle, String status, String mode, String checker_id, String begin_time, String end_time) {
        Subscription rxSubscription = mRetrofitHelper.fetchMerchantDealDatas(payTime, paystyle, status, mode, begin_time, end_time,
                (TextUtils.isEmpty(checker_id) ? "" : checker_id))
                .compose(RxUtil.<MerchantDealBean>rxSchedulerHelper())      //线程调用
                .subscribe(new Action1<MerchantDealBean>() {
                    @Override
                    public void call(MerchantDealBean dataBean) {
                        if (dataBean.getData() != null) {
                            // Data goes to showMoreMerchantDealDatas, the follow-up counterpart of
                            // showMerchantDealDatas.
                            mView.showMoreMerchantDealDatas(dataBean.getData());
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed follow-up load shows the server-error message, not the no-data
                        // state used by the first load.
                        throwable.printStackTrace();
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Passes id first to fetchCashierBillDatas, then the filter values in the order they were
     * given, with no checker_id. Results reach the same showMerchantDealDatas and showNoData
     * methods as the merchant list, and a failure shows the server-error message.
     */
    @Override
    public void getCashierDealDatas(String id, String payTime, String paystyle, String status, String mode, String begin_time, String end_time) {
        Subscription rxSubscription = mRetrofitHelper.fetchCashierBillDatas(id, payTime, paystyle, status, mode, begin_time, end_time)
                .compose(RxUtil.<MerchantDealBean>rxSchedulerHelper())      //线程调用
                .subscribe(new Action1<MerchantDealBean>() {
                    @Override
                    public void call(MerchantDealBean dataBean) {
                        if (dataBean.getData() != null) {
                            mView.showMerchantDealDatas(dataBean.getData());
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

    /**
     * Follow-up variant of getCashierDealDatas: it sends the identical request and routes non-null
     * data to showMoreMerchantDealDatas.
     */
    @Override
    public void getMoreCashierDealDatas(String id, String payTime, String paystyle, String status, String mode, String begin_time, String end_time) {
        Subscription rxSubscription = mRetrofitHelper.fetchCashierBillDatas(id, payTime, paystyle, status, mode, begin_time, end_time)
                .compose(RxUtil.<MerchantDealBean>rxSchedulerHelper())      //线程调用
                .subscribe(new Action1<MerchantDealBean>() {
                    @Override
                    public void call(MerchantDealBean dataBean) {
                        if (dataBean.getData() != null) {
                            mView.showMoreMerchantDealDatas(dataBean.getData());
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

    /**
     * Fetches the detail for one transaction id and hands getData() to showDealContent without
     * checking the code or testing for null; a failed request shows the server-error message.
     */
    @Override
    public void getMerchantDealDetail(String id) {
        Subscription rxSubscription = mRetrofitHelper.fetchMerchantBillDataDetail(id)
                .compose(RxUtil.<MerchantBillDetailBean>rxSchedulerHelper())      //线程调用
                .subscribe(new Action1<MerchantBillDetailBean>() {
                    @Override
                    public void call(MerchantBillDetailBean detailBean) {
                        mView.showDealContent(detailBean.getData());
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

    /**
     * Page index of the employee list loaded so far. getEmployees sets it to 0, each
     * getMoreEmployees request raises it by one, and a failed request lowers it again.
     */
    private int currentPage = 0;
    /**
     * Id of the role whose name matches the R.string.cashier text, found by getEmployees and sent
     * with every getMoreEmployees request. It starts as "0" and keeps its previous value when no
     * role in the list matches.
     */
    private String role_id = "0";

    @Override
    public void getEmployees() {
        // The reset makes a fresh load always request page 0, and later follow-ups count on from
        // there.
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.getManageEmployee(currentPage)
                .compose(RxUtil.<ManageEmployeeBean>rxSchedulerHelper())
                .subscribe(new Action1<ManageEmployeeBean>() {
                    @Override
                    public void call(ManageEmployeeBean manageEmployeeBean) {
                        // Only the exact code "success" counts; any other code shows the no-data
                        // state.
                        if (manageEmployeeBean.getCode().equals("success")) {
                            // Walks roles_list in order and stops at the first role whose
                            // role_name equals the localized cashier string, so if several roles
                            // match, the earliest id wins.
                            for(RoleBean roleBean : manageEmployeeBean.data.roles_list){
                                if(CApp.getContext().getString(R.string.cashier).equals(roleBean.role_name)) {
                                    role_id = roleBean.id;
                                    break;
                                }
                            }
                            // The view gets the page-0 employees and role_id together, whether or
                            // not this response changed role_id.
                            mView.setEmployees(manageEmployeeBean.data.data , role_id);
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
        addSubscribe(subscription);
    }

    @Override
    public void getMoreEmployees() {
        // currentPage is advanced before the request and stepped back if the request fails.
        // A non-success code gets the same message as a network failure.
        Subscription subscription =  mRetrofitHelper.getManageEmployeeType(++currentPage , role_id)
                .compose(RxUtil.<ManageEmployeeBean>rxSchedulerHelper())
                .subscribe(new Action1<ManageEmployeeBean>() {
                    @Override
                    public void call(ManageEmployeeBean cashierBean) {
                        if (cashierBean.getCode().equals("success")) {
                            // On success currentPage stays advanced. Starting from 0, two
                            // successful calls request pages 1 and 2 and leave it at 2.
                            mView.setMoreEmployees(cashierBean.data.data);
                        } else {
                            currentPage--;
                            mView.showError("服务器错误,请稍候再试");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        currentPage--;
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Looks up an order by its remark text. A "success" code passes getData() to showOrder, any
     * other code leaves the view unchanged, and only a failed request reports the not-found state
     * and message.
     */
    @Override
    public void findOrder(String remark) {
        Subscription subscription = mRetrofitHelper.findOrder(remark)
                .compose(RxUtil.<SearchOrderBean>rxSchedulerHelper())
                .subscribe(new Action1<SearchOrderBean>() {
                    @Override
                    public void call(SearchOrderBean orderBean) {
                        // Putting the literal first in "success".equals means a null code is just
                        // a mismatch and does not throw.
                        if ("success".equals(orderBean.getCode())) {
                            mView.showOrder(orderBean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Both calls run: the view first gets showNoSearchOrder, then the
                        // not-found message.
                        mView.showNoSearchOrder();
                        mView.showError("查无此单");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Sends the new remark for pay_id through editJMTRemark. jmt_remark is final so the success
     * callback can pass the value that was sent to setJMTRemark, and the response is read only for
     * its code. A non-success code and a failed request both show the same failure message.
     */
    @Override
    public void refactorRemark(String pay_id, final String jmt_remark) {
        Subscription subscription = mRetrofitHelper.editJMTRemark(pay_id, jmt_remark)
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean bean) {
                        if("success".equals(bean.getCode())){
                            mView.setJMTRemark(jmt_remark);
                        }else{
                            mView.showError("修改失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("修改失败");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Loads transactions for one category and time range. The helper takes begin_time, end_time,
     * cate_id, the reverse of this method's parameter order. Null data shows the no-data state,
     * and a failed request shows the server-error message.
     */
    public void getCateDealDatas(String cate_id , String begin_time , String end_time) {
        Subscription rxSubscription = mRetrofitHelper.getCateDealDatas(begin_time, end_time, cate_id)
                .compose(RxUtil.<MerchantDealBean>rxSchedulerHelper())      //线程调用
                .subscribe(new Action1<MerchantDealBean>() {
                    @Override
                    public void call(MerchantDealBean dataBean) {
                        if (dataBean.getData() != null) {
                            mView.showMerchantDealDatas(dataBean.getData());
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

    /**
     * Follow-up variant of getCateDealDatas with the identical request and argument order;
     * non-null data goes to showMoreMerchantDealDatas.
     */
    public void getMoreCateDealDatas(String cate_id , String begin_time , String end_time) {
        Subscription rxSubscription = mRetrofitHelper.getCateDealDatas(begin_time, end_time, cate_id)
                .compose(RxUtil.<MerchantDealBean>rxSchedulerHelper())      //线程调用
                .subscribe(new Action1<MerchantDealBean>() {
                    @Override
                    public void call(MerchantDealBean dataBean) {
                        if (dataBean.getData() != null) {
                            mView.showMoreMerchantDealDatas(dataBean.getData());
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

}
