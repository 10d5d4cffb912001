/*
 * Collects a six-character payment password twice and submits it only when both entries match. The
 * first input view hands over to the second after six characters. The second compares against the
 * stored first entry and either starts the presenter's save behind a loading indicator or shows a
 * mismatch toast. The presenter answers through setSuccess or showError.
 */
package com.zentetec.app.way.ui.main.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.LayoutInputPayPwdBinding;
import com.zentetec.app.way.presenter.InputPayPwdPresenter;
import com.zentetec.app.way.presenter.contract.InputPayPwdContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.ToastUtil;

import rx.functions.Action1;

public class InputPayPwdActivity extends BActivity<InputPayPwdPresenter> implements InputPayPwdContract.View {


    private LayoutInputPayPwdBinding mBind;
    /**
     * Holds the first entry; it starts empty so the comparison never sees null.
     */
    private String temp_pass = "";

    @Override
    public void showError(String msg) {
        // Pairs with showLoading in the second listener, so a failed save clears the indicator.
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void initInject() {
        // Binding comes first because the presenter call below needs mBind.pswView; rootView must
        // already hold the inflated layout.
        mBind = DataBindingUtil.bind(rootView);
        getActivityComponent().inject(this);
        mPresenter.showSoftInputFromWindow(this,mBind.pswView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_input_pay_pwd;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setListeners() {
        RxTextView.textChanges(mBind.pswView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // Acts only at exactly six characters, so the first emission of the current, empty
                // text does nothing.
                if (charSequence.toString().length() == 6) {
                    mBind.passTip.setText(getString(R.string.hint2_setPayPwd));
                    temp_pass = mBind.pswView.getText().toString();
                    mBind.pswView.setVisibility(View.GONE);
                    mBind.pswView2.setVisibility(View.VISIBLE);
                    mPresenter.showSoftInputFromWindow(InputPayPwdActivity.this, mBind.pswView2);
                }
            }
        });

        RxTextView.textChanges(mBind.pswView2).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.toString().length() == 6) {
                    // On a mismatch nothing is sent to the presenter.
                    if (temp_pass.equals(mBind.pswView2.getText().toString())) {
                        showLoading(getString(R.string.setting));
                        mPresenter.setPassWord(mBind.pswView2.getText().toString());
                    } else {
                       ToastUtil.show(getString(R.string.pass_no_same));
                    }
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void setSuccess() {
        finish();
    }
}
