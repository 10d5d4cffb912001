/*
 * Fetches employees page by page and hands them to the view. getEmployees resets the shared
 * currentPage to 0 and shows either the list or a no-data state. getMoreEmployees moves to the
 * following page and appends the results. The counter is stepped back when a request fails.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CashierContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CashierPresenter extends RxPresenter<CashierContract.View> implements CashierContract.Presenter
{

	private RetrofitHelper mRetrofitHelper;

	/**
	 * Paging here is zero-based: the first request asks for page 0.
	 */
	private int currentPage = 0;

	@Inject
	CashierPresenter(RetrofitHelper mRetrofitHelper)
	{
		this.mRetrofitHelper = mRetrofitHelper;
	}

	@Override
	public void getEmployees()
	{
		// After this reset, the first getMoreEmployees call asks for page 1.
		currentPage = 0;
		Subscription subscription = mRetrofitHelper.fetchEmployees(currentPage)
				.compose(RxUtil.<CashierBean>rxSchedulerHelper())
				.subscribe(new Action1<CashierBean>()
				{// 成功

					@Override
					public void call(CashierBean cashierBean)
					{
						// An unsuccessful reply or an empty first page shows the no-employee state.
						if ("success".equals(cashierBean.getCode()) && cashierBean.getData() != null
								&& cashierBean.getData().getData() != null && cashierBean.getData().getData().size() > 0)
							mView.showCashier(cashierBean.getData().getData());
						else
							mView.showNoData();
					}
				}, new Action1<Throwable>()
				{// 错误

					@Override
					public void call(Throwable throwable)
					{
						mView.showError("服务器错误,请稍候再试");
					}
				});

		addSubscribe(subscription);
	}

	@Override
	public void getMoreEmployees()
	{
		// The pre-increment sends the new value, so from 0 the request is for page 1.
		Subscription subscription = mRetrofitHelper.fetchEmployees(++currentPage)
				.compose(RxUtil.<CashierBean>rxSchedulerHelper())
				.subscribe(new Action1<CashierBean>()
				{

					@Override
					public void call(CashierBean cashierBean)
					{
						// An empty page appends nothing but ends the loading state.
						if ("success".equals(cashierBean.getCode()) && cashierBean.getData() != null
								&& cashierBean.getData().getData() != null)
							mView.showMoreCashiers(cashierBean.getData().getData());
						else
						{
							// On an unsuccessful reply the counter returns to its previous value,
							// for example from 1 to 0, and the server's own message is shown.
							currentPage--;
							mView.showError(cashierBean.getMsg());
						}
					}
				}, new Action1<Throwable>()
				{

					@Override
					public void call(Throwable throwable)
					{
						// A failed request also undoes the increment, so a retry asks for the same
						// page again.
						currentPage--;
						mView.showError("服务器错误,请稍候再试");
					}
				});
		addSubscribe(subscription);

	}

}
