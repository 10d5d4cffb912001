/*
 * Sends a pay password to the server and passes the outcome to the attached view, and gets a
 * password field ready for typing. setPassWord runs the RetrofitHelper call through RxUtil's
 * scheduler helper and then branches on the BaseBean code. Its Subscription goes into the
 * RxPresenter collection, so detachView cancels a request that is still running when the screen
 * goes away. Both callbacks reach mView, which the base class holds only between attachView and
 * detachView.
 */
package com.zentetec.app.way.presenter;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.EditText;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.InputPayPwdContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Saves the pay password entered twice on InputPayPwdActivity and brings up the keyboard on its
 * password fields.
 */
public class InputPayPwdPresenter extends RxPresenter<InputPayPwdContract.View> implements InputPayPwdContract.Presenter {

    /**
     * Set once by the constructor and used for every request.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    InputPayPwdPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Sends the confirmed password. Only a "success" code posts the answer on the EventBus and
     * closes the screen through setSuccess;
     * any other code shows the server's msg, a failed request the error itself.
     */
    public void setPassWord(String passWord) {
        Subscription subscription = mRetrofitHelper.setPayPwd(passWord)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        // Calling equals on the literal sends a null code to the else branch
                        // instead of throwing.
                        if ("success".equals(baseBean.getCode())) {
                            // Tells an open settlement screen (SettlementOrderActivity.updatePass)
                            // that a pay password now exists.
                            EventBus.getDefault().post(baseBean);
                            mView.setSuccess();
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // throwable.toString() gives the exception's class name followed by its
                        // message, so that is what the user sees.
                        mView.showError(throwable.toString());
                    }
                });
        // Without this registration detachView could not cancel the request, and the callbacks
        // would later run against a view that has been dropped.
        addSubscribe(subscription);
    }

    /**
     * Gives the field the focus and asks the window to keep the soft keyboard shown.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
