/*
 * Presenter for the cash coupon view that keeps the RetrofitHelper handed to it by constructor
 * injection and defines no request methods of its own.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CashCouponContract;

import javax.inject.Inject;

public class CashCouponPresenter extends RxPresenter<CashCouponContract.View> implements CashCouponContract.Presenter
{
	private RetrofitHelper mRetrofitHelper;

	@Inject
	CashCouponPresenter(RetrofitHelper mRetrofitHelper)
	{
		this.mRetrofitHelper = mRetrofitHelper;
	}
}
