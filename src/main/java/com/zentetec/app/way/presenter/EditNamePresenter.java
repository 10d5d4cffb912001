/*
 * Sends an employee's new name to the server and reports the result to the name-editing view.
 * editName calls RetrofitHelper.editEmployee, applies RxUtil's scheduler transformer and passes
 * the subscription to addSubscribe.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.EditNameContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * <pre>
 *     desc   : 修改姓名
 * </pre>
 */

public class EditNamePresenter extends RxPresenter<EditNameContract.View> implements
        EditNameContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    EditNamePresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void editName(String id, String editContent) {
        // editContent goes out as the new value for the employee with this id.
        Subscription rxSubscription = mRetrofitHelper.editEmployee(id, editContent)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        // Only a code equal to "success" counts. Any other code, including null,
                        // shows the same "failed to change name" message as a network error.
                        if ("success".equals(baseBean.getCode())) {
                            mView.showEditResult();
                        } else {
                            mView.showError("修改姓名失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("修改姓名失败");
                    }
                });

        addSubscribe(rxSubscription);
    }
}
