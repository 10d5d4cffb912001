/*
 * Drives the employee-management screen: it loads employee pages, optionally filtered by role,
 * fetches, deletes and renames single employees, and edits their permission flags, reporting each
 * outcome to the attached view. Every request is a RetrofitHelper observable whose subscription is
 * handed to addSubscribe, and results arrive through two Action1 callbacks, one for a reply and
 * one for a thrown error. A reply counts as successful only when its code equals "success". Paging
 * state lives in currentPage, which the first-page loaders reset to 0 and the load-more methods
 * advance, stepping it back when a load fails.
 */
package com.zentetec.app.way.presenter;

import android.widget.TextView;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.EmployeeDetailsBean;
import com.zentetec.app.way.model.bean.ManageEmployeeBean;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ManageEmployeeContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.widget.MultiLineRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ManageEmployeePresenter extends RxPresenter<ManageEmployeeContract.View> implements ManageEmployeeContract
        .Presenter {

    private RetrofitHelper mRetrofitHelper;
    /**
     * Index of the last page requested; 0 is the first page. Load-more calls pre-increment it and
     * undo the step on failure, so after a failed load the same page is asked for again.
     */
    private int currentPage = 0;
    /**
     * Role filter read only by getMoreEmployees. The role_id parameters of fetchEmployeesById and
     * fetchMoreEmployeesById shadow it and nothing here assigns it, so it stays "0".
     */
    private String role_id = "0";

    @Inject
    ManageEmployeePresenter(RetrofitHelper
                                    mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void fetchRoles() {
    }

    @Override
    public void getEmployees() {
        // A fresh load always starts from page 0, dropping any position reached by earlier
        // load-more calls.
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.getManageEmployee(currentPage)
                .compose(RxUtil.<ManageEmployeeBean>rxSchedulerHelper())
                .subscribe(new Action1<ManageEmployeeBean>() {
                    @Override
                    public void call(ManageEmployeeBean manageEmployeeBean) {
                        // Here a code other than "success" is treated as an empty result
                        // (showNoData), unlike the other loaders, which show an error.
                        if (manageEmployeeBean.getCode().equals("success")) {
                            mView.setEmployees(manageEmployeeBean.data.data);
                            // Role labels start with the all-employees text, so label i+1 names
                            // roles_list entry i; selectEmployeesData relies on this offset to map
                            // a picked position back to a role. With roles [A, B] the labels are
                            // [all, A, B].
                            List<String> tempListRole = new ArrayList<String>();
                            tempListRole.add(CApp.getContext().getString(R.string.all_employee));
                            for (int i = 0; i < manageEmployeeBean.data.roles_list.size(); i++) {
                                tempListRole.add(manageEmployeeBean.data.roles_list.get(i).role_name);
                            }
                            mView.setRoles(manageEmployeeBean.data.roles_list, tempListRole);
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error leaves currentPage at 0 and shows a fixed message.
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Asks for the next page with the field role_id, not the role last passed to
     * fetchEmployeesById; fetchMoreEmployeesById pages with an explicit role. Example: after
     * getEmployees currentPage is 0, this call requests page 1, and a failure returns currentPage
     * to 0.
     */
    @Override
    public void getMoreEmployees() {
        // The page is advanced before the request is sent and stepped back if it fails.
        Subscription subscription = mRetrofitHelper.getManageEmployeeType(++currentPage, role_id)
                .compose(RxUtil.<ManageEmployeeBean>rxSchedulerHelper())
                .subscribe(new Action1<ManageEmployeeBean>() {
                    @Override
                    public void call(ManageEmployeeBean cashierBean) {
                        if (cashierBean.getCode().equals("success")) {
                            // Only the new page's list is passed; this method does not merge it
                            // with earlier pages.
                            mView.setEmployees(cashierBean.data.data);
                        } else {
                            currentPage--;
                            mView.showError("服务器错误,请稍候再试");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        currentPage--;
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void employeeDetail(String id) {
        Subscription subscription = mRetrofitHelper.employeeDetail(id)
                .compose(RxUtil.<EmployeeDetailsBean>rxSchedulerHelper())
                .subscribe(new Action1<EmployeeDetailsBean>() {
                    @Override
                    public void call(EmployeeDetailsBean employeeDetailsBean) {
                        if (employeeDetailsBean.getCode().equals("success")) {
                            // The whole reply bean is handed on; initMultiLineRadioGroup and
                            // changeEmployeeDatail take the same bean type and read its record at
                            // data index 0.
                            mView.resuleEmployeeDetails(employeeDetailsBean);
                        } else {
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

    @Override
    public void employeeDetailDelete(String id) {
        Subscription subscription = mRetrofitHelper.employeeDetailDetele(id)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if (baseBean.getCode().equals("success")) {
                            // The view gets the reply only on success; any other code or an error
                            // shows the fixed message, and no presenter state changes either way.
                            mView.resultDeleteEmployee(baseBean);
                        } else {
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
     * Reacts to a pick in the role list built by getEmployees: position 0 means all employees, any
     * other position p selects mListRole entry p-1, so position must lie between 0 and
     * mListRole.size(). Example: with roles [A, B], position 2 sets the title to B's name and
     * loads B's first page. The title is set before the request, whatever its outcome.
     */
    public void selectEmployeesData(int position, List<RoleBean> mListRole, TextView title) {
        currentPage = 0;
        if (position == 0) {
            title.setText(CApp.getContext().getString(R.string.all_employee));
            getEmployees();
        } else {
            title.setText(mListRole.get(position - 1).role_name);
            fetchEmployeesById(mListRole.get(position - 1).id);
        }
    }

    /**
     * Loads page 0 of one role's employees. On failure currentPage needs no step back because it
     * is already 0.
     */
    public void fetchEmployeesById(String role_id) {
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.getManageEmployeeType(currentPage, role_id)
                .compose(RxUtil.<ManageEmployeeBean>rxSchedulerHelper())
                .subscribe(new Action1<ManageEmployeeBean>() {
                    @Override
                    public void call(ManageEmployeeBean cashierBean) {
                        if (cashierBean.getCode().equals("success")) {
                            mView.setEmployees(cashierBean.data.data);
                        } else {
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
     * Same advance-and-undo paging as getMoreEmployees. currentPage is shared with the unfiltered
     * list and does not record which role it counts for, so this call continues from whatever page
     * the last loader left, whichever role that was.
     */
    public void fetchMoreEmployeesById(String role_id) {
        Subscription subscription = mRetrofitHelper.getManageEmployeeType(++currentPage, role_id)
                .compose(RxUtil.<ManageEmployeeBean>rxSchedulerHelper())
                .subscribe(new Action1<ManageEmployeeBean>() {
                    @Override
                    public void call(ManageEmployeeBean cashierBean) {
                        if (cashierBean.getCode().equals("success")) {
                            mView.setEmployees(cashierBean.data.data);
                        } else {
                            currentPage--;
                            mView.showError("服务器错误,请稍候再试");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        currentPage--;
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Shows one employee's permissions: flags of the record at data index 0 map in order shoukuan,
     * taiqian, report, member, goods, coupon, pay_back, add_cashier to items 0 to 7, the same
     * order changeEmployeeDatail uses. A nonzero flag checks its item; a zero flag leaves the item
     * as it was. An empty data list throws IndexOutOfBoundsException.
     */
    public void initMultiLineRadioGroup(MultiLineRadioGroup multiLineRadioGroup, EmployeeDetailsBean
            employeeDetailsBean, boolean status) {
        if (employeeDetailsBean.data.get(0).auth_shoukuan != 0) {
            multiLineRadioGroup.setItemChecked(0);
        }
        if (employeeDetailsBean.data.get(0).auth_taiqian != 0) {
            multiLineRadioGroup.setItemChecked(1);
        }
        if (employeeDetailsBean.data.get(0).auth_report != 0) {
            multiLineRadioGroup.setItemChecked(2);
        }
        if (employeeDetailsBean.data.get(0).auth_member != 0) {
            multiLineRadioGroup.setItemChecked(3);
        }
        if (employeeDetailsBean.data.get(0).auth_goods != 0) {
            multiLineRadioGroup.setItemChecked(4);
        }
        if (employeeDetailsBean.data.get(0).auth_coupon != 0) {
            multiLineRadioGroup.setItemChecked(5);
        }
        if (employeeDetailsBean.data.get(0).auth_pay_back != 0) {
            multiLineRadioGroup.setItemChecked(6);
        }
        if (employeeDetailsBean.data.get(0).auth_add_cashier != 0) {
            multiLineRadioGroup.setItemChecked(7);
        }
        // All eight items receive the same status value, whatever their flags.
        multiLineRadioGroup.setItemCheckable(0, status);
        multiLineRadioGroup.setItemCheckable(1, status);
        multiLineRadioGroup.setItemCheckable(2, status);
        multiLineRadioGroup.setItemCheckable(3, status);
        multiLineRadioGroup.setItemCheckable(4, status);
        multiLineRadioGroup.setItemCheckable(5, status);
        multiLineRadioGroup.setItemCheckable(6, status);
        multiLineRadioGroup.setItemCheckable(7, status);
    }

    /**
     * Sends the employee's full permission record, with one flag changed, to the server. All
     * eleven flags are first copied from the record at data index 0, then the entry chosen by
     * position is overwritten, so the request never leaves a flag out. Positions 0 to 7 follow
     * initMultiLineRadioGroup's order and 8 is confirm_delivery, each set to 1 when checkable is
     * true and 0 otherwise; positions outside 0 to 10 send the record unchanged.
     */
    @Override
    public void changeEmployeeDatail(EmployeeDetailsBean employeeDetailsBean, MultiLineRadioGroup
            permissionRg_slidingLayer, int position, boolean checkable) {
        Map<String, String> param = new HashMap<>();
        param.put("id", employeeDetailsBean.data.get(0).id);
        param.put("auth_shoukuan", employeeDetailsBean.data.get(0).auth_shoukuan + "");
        param.put("auth_taiqian", employeeDetailsBean.data.get(0).auth_taiqian + "");
        param.put("auth_report", employeeDetailsBean.data.get(0).auth_report + "");
        param.put("auth_member", employeeDetailsBean.data.get(0).auth_member + "");
        param.put("auth_goods", employeeDetailsBean.data.get(0).auth_goods + "");
        param.put("auth_coupon", employeeDetailsBean.data.get(0).auth_coupon + "");
        param.put("auth_pay_back", employeeDetailsBean.data.get(0).auth_pay_back + "");
        param.put("auth_bill", employeeDetailsBean.data.get(0).auth_bill + "");
        param.put("auth_confirm_delivery", employeeDetailsBean.data.get(0).auth_confirm_delivery + "");
        param.put("auth_bill_single", employeeDetailsBean.data.get(0).auth_bill_single + "");
        param.put("auth_add_cashier", employeeDetailsBean.data.get(0).auth_add_cashier + "");
        if (position == 0) {
            param.put("auth_shoukuan", (checkable ? 1 : 0) + "");
            // The bean is updated too, before the request is made, so later calls build on this
            // value; it keeps the new value whatever the server replies.
            employeeDetailsBean.data.get(0).auth_shoukuan = checkable == false ? 0 : 1;
        } else if (position == 1) {
            param.put("auth_taiqian", (checkable ? 1 : 0) + "");
            employeeDetailsBean.data.get(0).auth_taiqian = checkable == false ? 0 : 1;
        } else if (position == 2) {
            param.put("auth_report", (checkable ? 1 : 0) + "");
            employeeDetailsBean.data.get(0).auth_report = checkable == false ? 0 : 1;
        } else if (position == 3) {
            param.put("auth_member", (checkable ? 1 : 0) + "");
            employeeDetailsBean.data.get(0).auth_member = checkable == false ? 0 : 1;
        } else if (position == 4) {
            param.put("auth_goods", (checkable ? 1 : 0) + "");
            employeeDetailsBean.data.get(0).auth_goods = checkable == false ? 0 : 1;
        } else if (position == 5) {
            param.put("auth_coupon", (checkable ? 1 : 0) + "");
            employeeDetailsBean.data.get(0).auth_coupon = checkable == false ? 0 : 1;
        } else if (position == 6) {
            param.put("auth_pay_back", (checkable ? 1 : 0) + "");
            employeeDetailsBean.data.get(0).auth_pay_back = checkable == false ? 0 : 1;
        } else if (position == 7) {
            param.put("auth_add_cashier", (checkable ? 1 : 0) + "");
            employeeDetailsBean.data.get(0).auth_add_cashier = checkable == false ? 0 : 1;
        } else if (position == 8) {
            param.put("auth_confirm_delivery", (checkable ? 1 : 0) + "");
            employeeDetailsBean.data.get(0).auth_confirm_delivery = checkable == false ? 0 : 1;
        } else if (position == 9) {
            // Positions 9 and 10 pick one of two exclusive billing modes and ignore checkable: 9
            // gives auth_bill 1 and auth_bill_single 0, 10 the reverse. Example: position 10 sends
            // auth_bill "0" and auth_bill_single "1".
            param.put("auth_bill", 1 + "");
            param.put("auth_bill_single", 0 + "");
            employeeDetailsBean.data.get(0).auth_bill = 1;
            employeeDetailsBean.data.get(0).auth_bill_single = 0;
        } else if (position == 10) {
            param.put("auth_bill", 0 + "");
            param.put("auth_bill_single", 1 + "");
            employeeDetailsBean.data.get(0).auth_bill = 0;
            employeeDetailsBean.data.get(0).auth_bill_single = 1;
        }
        Subscription subscription = mRetrofitHelper.changeEmployeeDetaild(param)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        // Success is silent; a rejected change shows the server's own message, and
                        // a thrown error shows a fixed one.
                        if (!baseBean.getCode().equals("success")) {
                            mView.showError(baseBean.getMsg());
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

    @Override
    public void editName(String id, String editContent) {
        Subscription subscription = mRetrofitHelper.editEmployee(id, editContent)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        // Comparing from the literal means a null code counts as failure instead
                        // of throwing.
                        if ("success".equals(bean.getCode())) {
                            mView.showEditResult();
                        } else {
                            mView.showError("修改姓名失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("修改姓名失败");
                    }
                });
        addSubscribe(subscription);
    }

}
