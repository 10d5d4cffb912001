/*
 * Wires two switches on the integral settings screen so that each one shows or hides its related
 * views as it is toggled. setCheckListener must be called once the binding exists, and from then
 * on the listeners read and change the binding directly.
 */
package com.zentetec.app.way.presenter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.zentetec.app.way.R;
import com.zentetec.app.way.databinding.ActivityIntegralsettingBinding;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.IntegralSettingContract;

import javax.inject.Inject;

public class IntegralSettingPresenter extends RxPresenter<IntegralSettingContract.View>
        implements IntegralSettingContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private String url;

    @Inject
    IntegralSettingPresenter(RetrofitHelper helper) {
        mRetrofitHelper = helper;
    }

    /**
     * Only registers the listeners, and neither runs until the user toggles a switch, so until
     * then the views keep whatever visibility the layout gives them.
     */
    public void setCheckListener(Context context, ActivityIntegralsettingBinding mBind){

        mBind.integralSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // When checked, integralEase is shown and the tip text switches to the
                // basic_setting string; when unchecked, it is hidden and the open_integral_tip
                // text comes back.
                if(isChecked){
                    mBind.integralEase.setVisibility(View.VISIBLE);
                    mBind.openIntegralTip.setText(context.getString(R.string.basic_setting));
                }else {
                    mBind.integralEase.setVisibility(View.GONE);
                    mBind.openIntegralTip.setText(context.getString(R.string.open_integral_tip));
                }

            }
        });

        mBind.integralDeduction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Each toggle swaps which of deductionEase and deductionTip is visible, so exactly
                // one of them shows after it.
                if(isChecked){
                    mBind.deductionEase.setVisibility(View.VISIBLE);
                    mBind.deductionTip.setVisibility(View.GONE);
                }else {
                    mBind.deductionEase.setVisibility(View.GONE);
                    mBind.deductionTip.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
