/*
 * Loads one order's details, confirms its shipment and fills the order-details screen from a
 * loaded bean, all through the injected RetrofitHelper and the view held by the RxPresenter base.
 * minAppOrderDetails and sureSendGoods each subscribe to one request. A reply whose code is
 * "success" goes to the view's result callback. Any other code sends its msg to showError, and a
 * thrown error sends its text there. initView reads the bean that resultOrderDetails delivered and
 * uses getOrderStatus to turn the status string into display text, so it expects that bean's data
 * to be filled in.
 */
package com.zentetec.app.way.presenter;

import android.content.Context;

import com.zentetec.app.way.R;
import com.zentetec.app.way.databinding.ActivityOrderdetailsBinding;
import com.zentetec.app.way.model.bean.OrderDetailsBean;
import com.zentetec.app.way.model.bean.OrderSendGoodsBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.OrderDetailsContract;
import com.zentetec.app.way.utils.RxUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OrderDetailsPresenter extends RxPresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    /**
     * Request source for both network calls, set once by the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    OrderDetailsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void minAppOrderDetails(String order_id) {
        // The subscription is passed to the inherited addSubscribe so the base presenter holds it
        // with the others. Each reply leads to either resultOrderDetails or showError.
        Subscription rxSubscription1 = mRetrofitHelper.minAppOrderDetails(order_id)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(new Action1<OrderDetailsBean>() {
                @Override
                public void call(OrderDetailsBean orderDetailsBean) {
                    if (orderDetailsBean.code.equals("success")) {
                        mView.resultOrderDetails(orderDetailsBean);
                    } else {
                        mView.showError(orderDetailsBean.msg);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    mView.showError(throwable.toString());
                }
            });
        addSubscribe(rxSubscription1);
    }

    @Override
    public String getOrderStatus(Context context, String order_status) {
        // The status is compared as a string. "1", "2", "3" and "0" each pick their own resource,
        // and every other value falls through to the yiqianshou string.
        String status = "";
        if (order_status.equals("1")) {
            status = context.getString(R.string.daifukuang);
        } else if (order_status.equals("2")) {
            status = context.getString(R.string.daifahuo);
        } else if (order_status.equals("3")) {
            status = context.getString(R.string.yifahuo);
        } else if (order_status.equals("0")) {
            status = context.getString(R.string.yiquxiao);
        } else {
            status = context.getString(R.string.yiqianshou);
        }
        return status;

    }

    @Override
    public void initView(Context context, ActivityOrderdetailsBinding mbind, OrderDetailsBean orderDetailsBean) {
        // Built per call without an explicit locale or time zone, so the shown time follows the
        // device defaults.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        mbind.orderdetailsStatus.setText(getOrderStatus(context, orderDetailsBean.data.order_status));
        mbind.orderdetailsName.setText(orderDetailsBean.data.consignee);
        mbind.orderdetailsPhone.setText(orderDetailsBean.data.mobile);
        // The four address parts are joined with no separator, in province, city, district, street
        // order.
        mbind.orderdetailsAddress.setText(orderDetailsBean.data.province + orderDetailsBean.data.city +
                orderDetailsBean.data.district + orderDetailsBean.data.address);
        mbind.orderdetailsSn.setText(orderDetailsBean.data.order_sn);

        // add_time is in seconds
        String time1 = formatter.format(new Date((Long.valueOf(orderDetailsBean.data.add_time)) * 1000L));
        // time1 comes from add_time parsed as a long and multiplied by 1000L to get the
        // milliseconds Date expects. For example, 60 becomes 60000. The string must parse as a
        // whole number.
        mbind.orderdetailsTime.setText(time1);

        // The money fields are shown straight from the bean's strings, with no formatting or
        // currency sign added.
        mbind.orderdetailsGoodmoney.setText(orderDetailsBean.data.total_amount);
        mbind.orderdetailsIntegral.setText(orderDetailsBean.data.integral_money);
        mbind.truePayMoney.setText(orderDetailsBean.data.order_amount);
        mbind.couponDisMoney.setText(orderDetailsBean.data.coupon_price);
    }

    @Override
    public void sureSendGoods(String order_id) {
        // This follows the same flow as minAppOrderDetails, but a success passes no data back: the
        // view only gets resultSuccess.
        Subscription rxSubscription1 = mRetrofitHelper.minAppSureSendGoods(order_id)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(new Action1<OrderSendGoodsBean>() {
                @Override
                public void call(OrderSendGoodsBean orderDetailsBean) {
                    if (orderDetailsBean.code.equals("success")) {
                        mView.resultSuccess();
                    } else {
                        mView.showError(orderDetailsBean.msg);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    mView.showError(throwable.toString());
                }
            });
        addSubscribe(rxSubscription1);
    }

}
