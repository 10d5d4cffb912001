/*
 * Presents the access screen. selfApply and contactCustomer forward straight to the view's jump
 * methods. callPhone requests CALL_PHONE and, when it is granted, dials the number in R.string.tel
 * from the application context; otherwise it shows an error message. The permission subscription
 * is handed to addSubscribe.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AccessContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class AccessPresenter extends RxPresenter<AccessContract.View>
        implements AccessContract.Presenter {

    @Inject
    AccessPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    private RetrofitHelper mRetrofitHelper;

    @Override
    public void callPhone(final RxPermissions rxPermissions) {
        requestPhone(rxPermissions);
    }

    @Override
    public void selfApply(){
        mView.jump2Self();
    }

    @Override
    public void contactCustomer() {
        mView.jump2Customer();
    }

    private void requestPhone(final RxPermissions rxPermissions) {
        // Follows the same flow as AboutPresenter.requestPhone: true starts an ACTION_CALL to
        // R.string.tel, and false only reports the missing permission through the view.
        Subscription rxSubscription = rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Context applicationContext = CApp.getContext().getApplicationContext();
                            Intent it = new Intent(
                                    Intent.ACTION_CALL,
                                    Uri.parse(applicationContext.getString(R.string.tel)));
                            // starting from the application context requires a new task
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            applicationContext.startActivity(it);
                        } else {
                            mView.showError("打电话需要权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }
}
