/*
 * Edits the general card discount. A switch toggles the discount input, and the starting values
 * come from a CardDiscountBean passed as the car_discount extra. initInject fills the views from
 * that extra, and setListeners keeps the input area and the tip in step with the switch. onDestroy
 * builds a new bean from the current views and posts it over EventBus.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.CompoundButton;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.LayoutGeneralcarddiscountBinding;
import com.zentetec.app.way.model.bean.CardDiscountBean;
import com.zentetec.app.way.presenter.GeneralCardDiscountPresenter;
import com.zentetec.app.way.presenter.contract.GeneralCardDiscountContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;

public class GeneralCardDiscountActivity extends BActivity<GeneralCardDiscountPresenter> implements GeneralCardDiscountContract.View {

    private LayoutGeneralcarddiscountBinding mBind;
    private CardDiscountBean cardDiscountBean;

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        cardDiscountBean = (CardDiscountBean) getIntent().getSerializableExtra("car_discount");
        if (cardDiscountBean != null) {
            // Only state 1 changes the layout; any other value, or no extra at all, leaves the
            // views as the layout defines them.
            if (cardDiscountBean.GenealCardState == 1) {
                mBind.discountEase.setVisibility(View.VISIBLE);
                mBind.discountTip.setVisibility(View.GONE);
                mBind.discountData.setText(cardDiscountBean.GenealDiscount);
                mBind.diacountSwitch.setChecked(true);
            }
        }
    }

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void setListeners() {
        mBind.diacountSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBind.discountEase.setVisibility(View.VISIBLE);
                    mBind.discountTip.setVisibility(View.GONE);
                } else {
                    mBind.discountEase.setVisibility(View.GONE);
                    mBind.discountTip.setVisibility(View.VISIBLE);
                }
            }
        });
        SystemUtil.filterRestrictions(mBind.discountData, 0, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_generalcarddiscount;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.discount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fresh bean is posted, so fields of the incoming extra that are not set here are not
        // carried over. This bean uses style 1, while LevelCardDiscountActivity posts style 2.
        CardDiscountBean cardDiscountBean = new CardDiscountBean();
        cardDiscountBean.style = 1;
        if (mBind.diacountSwitch.isChecked()) {
            cardDiscountBean.GenealCardState = 1;
            // An empty input is sent as "0", and when the switch is off the discount is "0"
            // whatever the field holds. For example, on with "8.5" posts state 1 and "8.5", and
            // off posts state 0 and "0".
            cardDiscountBean.GenealDiscount = mBind.discountData.getText().toString().equals("") ? "0" : mBind.discountData.getText().toString();
        } else {
            cardDiscountBean.GenealCardState = 0;
            cardDiscountBean.GenealDiscount = "0";
        }
        EventBus.getDefault().post(cardDiscountBean);
    }
}
