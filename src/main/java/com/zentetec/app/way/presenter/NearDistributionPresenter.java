/*
 * Drives the delivery-range screen. One method updates tag selection locally, and two others read
 * and save the range through RetrofitHelper. Both network calls subscribe on the io scheduler and
 * deliver on the Android main thread, compare the reply's code with "success", and report either
 * the result or an error to mView. Their Subscriptions go to addSubscribe.
 */
package com.zentetec.app.way.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.DistributionAreaBean;
import com.zentetec.app.way.model.bean.DistributionBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.NearDistributionContract;
import com.zentetec.app.way.ui.minapp.adapter.DistributionTagAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NearDistributionPresenter extends RxPresenter<NearDistributionContract.View> implements NearDistributionContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    NearDistributionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 修改标签状态
     *
     * @param beanList
     * @param adapter
     * @param position
     * @param bottomView
     */
    @Override
    public void changeTagStatus(List<DistributionBean> beanList, DistributionTagAdapter adapter, int position, RelativeLayout bottomView) {
        // Clear every tag first, so that only one tag stays selected after the toggle below.
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).checkStatus = false;
        }
        // The loop has just set this flag to false, so the toggle always selects the tapped tag,
        // and tapping an already selected tag keeps it selected. position must lie within
        // beanList, or get throws IndexOutOfBoundsException.
        beanList.get(position).checkStatus = !beanList.get(position).checkStatus;
        // The bottom panel shows only for the tag whose name is "自定义"; any other tag sets it to
        // GONE, which also removes its layout space.
        if (beanList.get(position).name.equals("自定义")) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        // Redraw the whole list, because up to two items changed: the old selection and the new
        // one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void shippingRange() {
        Subscription subscription = mRetrofitHelper.shippingRange()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DistributionAreaBean>() {
                    @Override
                    public void call(DistributionAreaBean distributionAreaBean) {
                        if (distributionAreaBean.getCode().equals("success")) {
                            mView.resultDistributionArea(distributionAreaBean);
                        } else {
                            mView.showError(distributionAreaBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures show the throwable's toString text, its class name plus
                        // message, rather than a fixed text.
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * 保存配送范围
     */
    @Override
    public void setShippingRange(String shippingRange) {
        // The one-argument overload of shippingRange sends the new range; on success only
        // saveResult is called, with no data passed back.
        Subscription subscription = mRetrofitHelper.shippingRange(shippingRange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if (baseBean.getCode().equals("success")) {
                            mView.saveResult();
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(subscription);
    }
}
