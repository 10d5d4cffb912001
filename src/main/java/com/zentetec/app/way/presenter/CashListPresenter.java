/*
 * Loads a paged list of cash coupons for a given use state and pushes the results to the view.
 * fetchCashCoupon restarts at page 1, and fetchMoreCashCoupon asks for the next page. Both share
 * currentPage, so fetchCashCoupon must run before the first fetchMoreCashCoupon. Each subscription
 * is registered through addSubscribe.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.CashCouponBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CashListContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CashListPresenter extends RxPresenter<CashListContract.View> implements CashListContract.Presenter
{
	private RetrofitHelper mRetrofitHelper;

	/**
	 * Pages start at 1; the value holds the last page that was requested.
	 */
	private int currentPage = 1;

	@Inject
	CashListPresenter(RetrofitHelper mRetrofitHelper)
	{
		this.mRetrofitHelper = mRetrofitHelper;
	}

	@Override
	public void fetchCashCoupon(int useState)
	{
		// Resetting the counter here means the next fetchMoreCashCoupon asks for page 2.
		currentPage = 1;
		Subscription logoSubscription = mRetrofitHelper.fetchCashCoupons(useState, currentPage)
				.compose(RxUtil.rxSchedulerHelper())
				.subscribe(new Action1<CashCouponBean>()
				{
					@Override public void call(CashCouponBean bean)
					{
						// A successful reply with an empty list also goes to showNoData, the same
						// as a failed reply.
						if ("success".equals(bean.getCode()) && bean.getData().size() > 0)
						{
							mView.showCashes(bean.getData());
						} else
						{
							mView.showNoData();
						}
					}
				}, new Action1<Throwable>()
				{
					@Override public void call(Throwable throwable)
					{
						throwable.printStackTrace();
						mView.showError("服务器错误,请稍候再试");
					}
				});

		addSubscribe(logoSubscription);
	}

	@Override public void fetchMoreCashCoupon(int useState)
	{
		// The page is advanced before the request, for example from 1 to 2.
		currentPage++;
		Subscription logoSubscription = mRetrofitHelper.fetchCashCoupons(useState, currentPage)
				.compose(RxUtil.rxSchedulerHelper())
				.subscribe(new Action1<CashCouponBean>()
				{
					@Override public void call(CashCouponBean bean)
					{
						if ("success".equals(bean.getCode()))
						{
							mView.showMoreCashes(bean.getData());
						} else
						{
							// Rolling back on failure means a retry asks for the same page again,
							// for example 2 rather than 3.
							currentPage--;
						}
					}
				}, new Action1<Throwable>()
				{
					@Override public void call(Throwable throwable)
					{
						// Network errors roll the page back in the same way, so the counter stays
						// on the last page that loaded.
						currentPage--;
						throwable.printStackTrace();
						mView.showError("服务器错误,请稍候再试");
					}
				});

		addSubscribe(logoSubscription);
	}
}
