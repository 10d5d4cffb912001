/*
 * Presenter for the cashier management view that only stores the RetrofitHelper it receives by
 * constructor injection and declares no request methods.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CashierManageContract;

import javax.inject.Inject;

public class CashierManagePresenter extends RxPresenter<CashierManageContract.View> implements CashierManageContract.Presenter
{
	private RetrofitHelper mRetrofitHelper;

	@Inject
	CashierManagePresenter(RetrofitHelper mRetrofitHelper)
	{
		this.mRetrofitHelper = mRetrofitHelper;
	}
}
