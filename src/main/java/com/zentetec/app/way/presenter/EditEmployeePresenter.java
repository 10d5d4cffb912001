/*
 * Drives the employee editing screen. It loads a cashier's details, updates permission flags,
 * deletes the employee and opens a turnover screen. The three network methods share one pattern:
 * call a RetrofitHelper method, apply RxUtil's scheduler transformer, subscribe with a success and
 * an error callback that report to mView, and pass the subscription to addSubscribe. checkTurnover
 * makes no request; it picks an activity from the stored user type.
 */
package com.zentetec.app.way.presenter;

import android.app.Activity;
import android.content.Intent;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.CashierDetailBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.EditEmployeeContract;
import com.zentetec.app.way.ui.deal.activity.DelegateDealActivity;
import com.zentetec.app.way.ui.deal.activity.MerchantDealActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * <pre>
 *     desc   : 编辑员工
 * </pre>
 */

public class EditEmployeePresenter extends RxPresenter<EditEmployeeContract.View> implements
        EditEmployeeContract.Presenter {

    /**
     * Set once by the injected constructor and used by all three network calls.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    EditEmployeePresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getCashierDetail(String id) {
        Subscription rxSubscription = mRetrofitHelper.fetchEmployeeDetail(id)
                .compose(RxUtil.<CashierDetailBean>rxSchedulerHelper())
                .subscribe(new Action1<CashierDetailBean>() {
                    @Override
                    public void call(CashierDetailBean cashierDetailBean) {
                        // Only the first element of the returned data reaches the view, and the
                        // response code is not read before it is passed on.
                        mView.setCashierInfo(cashierDetailBean.getData().get(0));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure, whether network or parsing, shows the same "server error,
                        // please try again later" text.
                        mView.showError("服务器错误,请稍候再试");
                    }
                });

        addSubscribe(rxSubscription);

    }

    @Override
    public void setCashierPermission(String id, String auth_bill, String auth_report, String auth_goods,
                                     String auth_member, String auth_coupon) {
        // The five auth_ strings are forwarded in this order after the id. A successful response
        // updates nothing on screen, so the user sees an outcome only on failure, as a toast.
        Subscription rxSubscription = mRetrofitHelper.setCashierPermission(id, auth_bill, auth_report,
                auth_goods, auth_member, auth_coupon).compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show(R.string.set_permissions_failure);
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void deleteEmployee(String id) {
        Subscription rxSubscription = mRetrofitHelper.deleteEmployee(id)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        // The view is told the delete finished for any response that arrives;
                        // BaseBean's code is not read.
                        mView.showDeleteResult();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                    }
                });

        addSubscribe(rxSubscription);
    }

    @Override
    public void checkTurnover(Activity mActivity, String id) {
        // Putting the constant first means a null user type falls to the else branch instead of
        // throwing. User type "2" opens DelegateDealActivity with the flag "fetch_employee". Any
        // other value, including null, opens MerchantDealActivity with "fetch_cashier". Both pass
        // the id as "data_id".
        if ("2".equals(PreferenceUtil.getInstance().getUserType())) {
            mActivity.startActivity(new Intent(mActivity, DelegateDealActivity.class)
                    .putExtra("fetch_employee", true).putExtra("data_id", id));
        } else {
            mActivity.startActivity(new Intent(mActivity, MerchantDealActivity.class)
                    .putExtra("fetch_cashier", true).putExtra("data_id", id));
        }
    }
}
