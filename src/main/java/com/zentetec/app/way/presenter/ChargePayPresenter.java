/*
 * Fetches one page of balance log entries for a type and shows them, with no paging state of its
 * own: the caller chooses each page and type.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.ChargePayListBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ChargePayContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ChargePayPresenter extends RxPresenter<ChargePayContract.View> implements ChargePayContract.Presenter
{
	private RetrofitHelper mRetrofitHelper;

	@Inject
	ChargePayPresenter(RetrofitHelper mRetrofitHelper)
	{
		this.mRetrofitHelper = mRetrofitHelper;
	}

	@Override
	public void fetchDatas(int page, String type)
	{
		// The page and type are sent as given, so page numbering follows whatever the caller and
		// server use.
		Subscription rxSubscription = mRetrofitHelper.balanceLog(page, type)
				.compose(RxUtil.<ChargePayListBean>rxSchedulerHelper())
				.subscribe(new Action1<ChargePayListBean>()
				{
					@Override
					public void call(ChargePayListBean baseBean)
					{
						// Only a "success" code passes the data on; any other code shows the same
						// server-error message that a network failure shows.
						if ("success".equals(baseBean.getCode()))
						{
							mView.showDatas(baseBean.data);
						} else
							mView.showError("服务器错误,请稍候再试");
					}
				}, new Action1<Throwable>()
				{
					@Override
					public void call(Throwable throwable)
					{
						mView.showError("服务器错误,请稍候再试");
					}
				});
		addSubscribe(rxSubscription);
	}
}
