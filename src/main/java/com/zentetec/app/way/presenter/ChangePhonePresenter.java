/*
 * Drives a two-step phone number change. getSmsCode requests an SMS code and starts one of two
 * countdowns. checkOriginPhone verifies the code against the current number and, if it passes,
 * moves the view to the next step. confirmRefactorPhone submits the new number, code and password
 * and sends the user back to login. Server messages and failures go out as toasts, except in
 * getSmsCode, which reports its failure through the view.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ChangePhoneContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ChangePhonePresenter extends RxPresenter<ChangePhoneContract.View> implements ChangePhoneContract.Presenter
{
	private RetrofitHelper mRetrofitHelper;

	@Inject
	ChangePhonePresenter(RetrofitHelper mRetrofitHelper)
	{
		this.mRetrofitHelper = mRetrofitHelper;
	}

	/**
	 * @param phone 手机号
	 * @param isOrigin 是否来自原手机号
	 */
	@Override
	public void getSmsCode(String phone, final boolean isOrigin)
	{
		// The "3" argument is passed unchanged on every call, whichever number is being verified.
		Subscription rxSubscription = mRetrofitHelper.fetchSMSCode(phone, "3")
				.compose(RxUtil.<BaseBean>rxSchedulerHelper())
				.subscribe(new Action1<BaseBean>()
				{
					@Override
					public void call(BaseBean smsBean)
					{
						// The countdown starts whenever a reply arrives, without checking its
						// code; isOrigin selects the timer for the original number or the one for
						// the new number.
						if (isOrigin)
						{
							mView.startTimerOrigin();
						}
						else
							mView.startTimerNew();
					}
				}, new Action1<Throwable>()
				{
					@Override
					public void call(Throwable throwable)
					{
						mView.showError("获取短信失败");
					}
				});
		addSubscribe(rxSubscription);
	}

	/**
	 * 第一步检查验证码
	 */
	@Override
	public void checkOriginPhone(String sms, String phone)
	{
		Subscription rxSubscription = mRetrofitHelper.checkOriginPhone(sms, phone)
				.compose(RxUtil.<BaseBean>rxSchedulerHelper())
				.subscribe(new Action1<BaseBean>()
				{
					@Override public void call(BaseBean bean)
					{
						// Only a "success" code moves the view on; any other code shows the
						// server's msg as a toast.
						if ("success".equals(bean.getCode()))
						{
							mView.jump2Next();
						} else
							ToastUtil.shortShow(bean.getMsg());
					}
				}, new Action1<Throwable>()
				{
					@Override public void call(Throwable throwable)
					{
						ToastUtil.shortShow("验证原手机号失败");
					}
				});
		addSubscribe(rxSubscription);
	}

	@Override public void confirmRefactorPhone(String phone, String sms, String password)
	{
		// The three values are forwarded in the order phone, sms, password.
		Subscription rxSubscription = mRetrofitHelper.confirmRefactorPhone(phone, sms, password)
				.compose(RxUtil.<BaseBean>rxSchedulerHelper())
				.subscribe(new Action1<BaseBean>()
				{
					@Override public void call(BaseBean bean)
					{
						// On success the user sees a toast asking them to log in again, and then
						// the view jumps to login.
						if ("success".equals(bean.getCode()))
						{
							ToastUtil.shortShow("修改成功,请重新登录");
							mView.jump2Login();
						} else
							ToastUtil.shortShow(bean.getMsg());
					}
				}, new Action1<Throwable>()
				{
					@Override public void call(Throwable throwable)
					{
						ToastUtil.shortShow("修改手机号失败");
					}
				});
		addSubscribe(rxSubscription);
	}
}
