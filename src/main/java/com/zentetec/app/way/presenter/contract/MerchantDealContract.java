package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.EmployeeBean;
import com.zentetec.app.way.model.bean.MerchantBillDetailBean;
import com.zentetec.app.way.model.bean.MerchantDealBean;
import com.zentetec.app.way.model.bean.SearchOrderBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

/**
 * Defines merchant transaction screens. The Presenter asks for employees, a single deal detail, a
 * remark change, filtered deal lists for a cashier or for the merchant, and an order lookup, and
 * every parameter is a String. The View receives employee lists, deal beans and search results,
 * each as an inner DataBean where one exists, plus a no-result callback.
 */
public interface MerchantDealContract {
  interface View extends BaseView {

    /**
     * The count arrives as a String next to the list rather than as a number derived from it.
     */
    void setEmployees(List<EmployeeBean> employeeBeans,String count);

    void setMoreEmployees(List<EmployeeBean> employeeBeans);

    void showDealContent(MerchantBillDetailBean.DataBean dataBean);

    void setJMTRemark(String remark);

    void showMerchantDealDatas(MerchantDealBean.DataBean dataBean);

    void showMoreMerchantDealDatas(MerchantDealBean.DataBean dataBean);

    void showOrder(SearchOrderBean.DataBean dataBean);

    void showNoSearchOrder();
  }

  interface Presenter extends BasePresenter<View> {

    void getEmployees();

    /**
     * Has the same empty signature as getEmployees, so paging state for the follow-up is kept
     * outside the arguments.
     */
    void getMoreEmployees();

    void getMerchantDealDetail(String orderId);

    /**
     * billId comes first, then remark; both are Strings, so the order is not checked by the
     * compiler.
     */
    void refactorRemark(String billId,String remark);

    /**
     * The cashier query and its More variant share seven String parameters in the same order,
     * including page and pageSize, so callers pass them identically.
     */
    void getCashierDealDatas(String cashierId,String unit,String orderNum,String minPrice,String price,String page,String pageSize);
    void getMoreCashierDealDatas(String cashierId,String unit,String orderNum,String minPrice,String price,String page,String pageSize);

    /**
     * The merchant query and its More variant take seven Strings with no page or pageSize, unlike
     * the cashier pair above.
     */
    void getMerchantDealDatas(String status, String startTime, String endTime, String type, String minPrice, String maxPrice, String searchTypes);
    void getMoreMerchantDealDatas(String status, String startTime, String endTime, String type, String minPrice, String maxPrice, String searchTypes);

    void findOrder(String orderId);
  }
}
