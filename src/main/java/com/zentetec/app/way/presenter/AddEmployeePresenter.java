/*
 * Turns the employee form's input into calls on RetrofitHelper and reports each outcome to the
 * attached AddEmployeeContract view. Each of the three entry points builds one request, applies
 * the shared RxUtil transformer, subscribes with a success handler and an error handler, and
 * passes the subscription to addSubscribe from RxPresenter. A response counts as a success only
 * when its code equals "success", which leads to showAddResult. Any other code shows the server's
 * message, and a thrown error shows a fixed message. Only addEmployeeDetails validates input, and
 * the stored user type decides whether it sends a role with a full permission set or only phone
 * and name.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AddEmployeeContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.widget.MultiLineRadioGroup;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class AddEmployeePresenter extends RxPresenter<AddEmployeeContract.View>
        implements AddEmployeeContract.Presenter {

    /**
     * The only way this presenter reaches the server; the injected constructor sets it and every
     * request method uses it.
     */
    private RetrofitHelper mRetrofitHelper;

    /**
     * Package-private constructor used for injection; apart from this helper the presenter keeps
     * no state of its own.
     */
    @Inject
    AddEmployeePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void addNewEmployee(String name, String phone) {
        // Every permission flag is sent as "0". The helper takes phone before name, so these two
        // arguments are in the reverse order of this method's parameters.
        Subscription subscription = mRetrofitHelper.addEmployee(phone, name, "0", "0", "0", "0", "0")
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        // The constant is compared first, so a null code falls into the else
                        // branch instead of throwing.
                        if ("success".equals(bean.getCode()))
                            mView.showAddResult();
                        else
                            mView.showError(bean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("添加员工失败");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void addNewCashier(String name, String phone, String auth_bill, String auth_report, String auth_goods, String auth_member, String auth_coupon) {
        // The five caller-supplied flags go in the same positions where addNewEmployee passes its
        // fixed "0" values.
        Subscription subscription = mRetrofitHelper.addEmployee(phone, name, auth_bill, auth_report, auth_goods, auth_member, auth_coupon)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {

                        if ("success".equals(bean.getCode()))
                            mView.showAddResult();
                        else
                            mView.showError(bean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("添加收银员失败");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * 权限字段取值：1：有；0：没有
     *
     * @param name                    员工姓名
     * @param phone                   员工手机号
     * @param permissionRg_addEmployee 接收权限数组
     * @param bill                    账单类型
     * @param auth_confirm_delivery   确认发货
     */

    @Override
    public void addEmployeeDetails(String name, String phone, RoleBean roleBean, MultiLineRadioGroup permissionRg_addEmployee, String bill, boolean auth_confirm_delivery) {
        // Checks run in the order name, phone, role, so only the first missing field is reported
        // and nothing is sent.
        if (name.equals("")) {
            mView.showError(CApp.getContext().getString(R.string.mush_input_name));
            return;
        }
        if (phone.equals("")) {
            mView.showError(CApp.getContext().getString(R.string.mush_input_phone));
            return;
        }
        // Only user type "3" sends a role and permission flags; every other type takes the short
        // else branch, and so does a null type, because the constant is compared first.
        if ("3".equals(PreferenceUtil.getInstance().getUserType())) {
            if (roleBean == null) {
                mView.showError(CApp.getContext().getString(R.string.mush_input_role));
                return;
            }

            // Every flag starts at "0" and only the inputs below switch it to "1", so anything not
            // selected is sent as not granted.
            String auth_shoukuan = "0";//收款权限
            String auth_taiqian = "0";//台签功能权限
            String auth_report = "0", auth_member = "0", auth_goods = "0", auth_coupon = "0", auth_pay_back = "0";//退货权限
            String auth_bill = "0", auth_bill_single = "0";
            String auth_confirm_delivery_str = "0";
            String auth_add_cashier = "0";//是否添加收银员的权限

            if (auth_confirm_delivery) auth_confirm_delivery_str = "1";

            // Bill "0" sets the all-bills flag and "1" sets the single-bill flag; any other value
            // leaves both flags at "0".
            if (bill.equals("0")) {
                //全部账单
                auth_bill = "1";
            } else if (bill.equals("1")) {
                auth_bill_single = "1";
            }

            int[] itemList = permissionRg_addEmployee.getCheckedItems();
            // Only a null array is rejected. An empty array passes this check and sends every item
            // flag as "0".
            if (itemList == null) {
                mView.showError(CApp.getContext().getString(R.string.no_choose_permission));
                return;
            }
            // Positions 0 to 7 each set one flag, a repeated position sets the same flag again,
            // and positions outside that range are ignored. For example, checked items {0, 2, 7}
            // send auth_shoukuan, auth_report and auth_add_cashier as "1" and the rest as "0".
            for (int i = 0; i < itemList.length; i++) {
                if (itemList[i] == 0) {
                    //收款
                    auth_shoukuan = "1";
                } else if (itemList[i] == 1) {
                    //台签功能权限
                    auth_taiqian = "1";
                } else if (itemList[i] == 2) {
                    //报表
                    auth_report = "1";
                } else if (itemList[i] == 3) {
                    //会员
                    auth_member = "1";
                } else if (itemList[i] == 4) {
                    //商品
                    auth_goods = "1";
                } else if (itemList[i] == 5) {
                    //优惠券
                    auth_coupon = "1";
                } else if (itemList[i] == 6) {
                    //退货
                    auth_pay_back = "1";
                } else if (itemList[i] == 7) {
                    //添加收银员的权限
                    auth_add_cashier = "1";
                }
            }

            // The earlier check guarantees that roleBean is not null here. The flags follow the
            // helper's parameter order, which differs from the order they are declared in above.
            Subscription subscription = mRetrofitHelper.addEmployeeData(phone, name, roleBean.id, auth_report, auth_goods, auth_bill, auth_member, auth_coupon, auth_confirm_delivery_str, auth_bill_single, auth_taiqian, auth_shoukuan, auth_pay_back, auth_add_cashier)
                    .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                    .subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean bean) {
                            if ("success".equals(bean.getCode()))
                                mView.showAddResult();
                            else
                                mView.showError(bean.getMsg());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("添加收银员失败");
                        }
                    });
            addSubscribe(subscription);

        } else {
            // This short form sends only phone and name, so the role, group selection, bill and
            // delivery inputs have no effect on this path.
            Subscription subscription = mRetrofitHelper.addEmployeeData(phone, name)
                    .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                    .subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean bean) {

                            if ("success".equals(bean.getCode()))
                                mView.showAddResult();
                            else
                                mView.showError(bean.getMsg());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("添加员工失败");
                        }
                    });
            addSubscribe(subscription);
        }
    }
}
