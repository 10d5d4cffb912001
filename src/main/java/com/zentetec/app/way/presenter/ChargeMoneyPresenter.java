/*
 * Handles account recharge. rechargeMoney loads the recharge options, and changeTagStatus keeps
 * exactly one option selected in the adapter's list and shows the custom amount field when needed.
 * rechargeCreate creates an order and, for type "zfb", hands the returned sign to PayUtil. Payment
 * results reach the view through a PayResultListener.
 */
package com.zentetec.app.way.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zentetec.app.way.callback.PayResultListener;
import com.zentetec.app.way.model.bean.BuySystemBean;
import com.zentetec.app.way.model.bean.ChargeMoney;
import com.zentetec.app.way.model.bean.ChargeMoneyBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ChargeMoneyContract;
import com.zentetec.app.way.ui.minapp.activity.openservice.ChargeMoneyActivity;
import com.zentetec.app.way.ui.minapp.adapter.ChargeMoneyAdapter;
import com.zentetec.app.way.utils.PayUtil;
import com.zentetec.app.way.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ChargeMoneyPresenter extends RxPresenter<ChargeMoneyContract.View> implements ChargeMoneyContract.Presenter
{
	private RetrofitHelper mRetrofitHelper;

	@Inject
	ChargeMoneyPresenter(RetrofitHelper mRetrofitHelper)
	{
		this.mRetrofitHelper = mRetrofitHelper;
	}

	@Override
	public void rechargeMoney()
	{
		// A successful reply is passed to the view whole; any other code shows the same fixed
		// server-error message that a network failure shows.
		Subscription rxSubscription = mRetrofitHelper.rechargeMoney()
				.compose(RxUtil.<ChargeMoneyBean>rxSchedulerHelper())
				.subscribe(new Action1<ChargeMoneyBean>()
				{
					@Override
					public void call(ChargeMoneyBean baseBean)
					{
						if ("success".equals(baseBean.getCode()))
						{
							mView.resultMoney(baseBean);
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

	@Override
	public void changeTagStatus(List<ChargeMoney> beanList, ChargeMoneyAdapter adapter, int position, EditText bottomView)
	{
		// Every option is cleared first, so single selection holds whatever was checked before.
		for (int i = 0; i < beanList.size(); i++)
		{
			beanList.get(i).check = false;
		}
		// Because of the clearing loop, this toggle always leaves only the tapped entry checked;
		// for example, in a 3-item list, tapping index 1 leaves only index 1 checked. position
		// must be within the list, or get throws IndexOutOfBoundsException.
		beanList.get(position).check = !beanList.get(position).check;
		// The EditText for a typed amount is shown only when the chosen entry's money text equals
		// "自定义", and it is hidden for any other entry.
		if (beanList.get(position).money.equals("自定义"))
		{
			bottomView.setVisibility(View.VISIBLE);
		} else
			bottomView.setVisibility(View.GONE);
		// The list is changed in place, so the adapter must be notified to redraw the check
		// states.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void rechargeCreate(final Activity activity, final String price, final String type)
	{
		Subscription rxSubscription = mRetrofitHelper.rechargeCreate(price, type)
				.compose(RxUtil.<BuySystemBean>rxSchedulerHelper())
				.subscribe(new Action1<BuySystemBean>() {
					@Override
					public void call(BuySystemBean buySystemBean) {
						((ChargeMoneyActivity)activity).closeLoading();

						// The loading indicator closes before the code is checked, for both
						// success and error replies; activity must be a ChargeMoneyActivity or the
						// cast throws ClassCastException.
						if ("success".equals(buySystemBean.getCode())) {
							// Only the "zfb" type starts a payment; for any other type a
							// successful order leads to no further action here.
							if (type.equals("zfb")) {
								// The order's data.sign is passed to PayUtil; failure forwards its
								// message to showError, and success reports the original price
								// string.
								PayUtil.zhifubaoPay(activity, buySystemBean.data.sign, new PayResultListener() {
									@Override
									public void onFail(String msg) {
										mView.showError(msg);
									}

									@Override
									public void onSuccess() {
										mView.paySuceess(price);
									}
								});
							}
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
