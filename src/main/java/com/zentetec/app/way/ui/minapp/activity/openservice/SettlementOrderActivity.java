/*
 * Drives the checkout screen for opening a service plan: it loads the price options, shows each
 * with its coupon and balance state, and hands the payment to the presenter. initInject registers
 * for EventBus events and binds the views; initEventAndData then asks the presenter for prices.
 * The presenter answers through getServicePrice and then through settlementCash or noCashCoupon.
 * Row taps through onClick redo the coupon, balance and amount for the new row. The pay button
 * passes the shown amount and the current coupon to promptlyPay. Password-entry results come back
 * through yueResult or paySuccess.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivitySettlementorderBinding;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.MinAppCash;
import com.zentetec.app.way.model.bean.MinAppPriceBean;
import com.zentetec.app.way.presenter.SettlementOrderPresenter;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.presenter.contract.SettlementOrderContract;
import com.zentetec.app.way.ui.minapp.adapter.MinAppSettlementAdapter;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.view.SettlementShowPassView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementOrderActivity extends BActivity<SettlementOrderPresenter> implements SettlementOrderContract.View,OnClickItemViewListener {
    private ActivitySettlementorderBinding mBind;
    private MinAppSettlementAdapter adapter;
    /**
     * Gates the coupon picker in OnClick; settlementCash sets it and noCashCoupon clears it.
     */
    private boolean couponStatus=true;//是否有可用优惠券
    /**
     * Index into minAppPriceBean.data.lists of the selected row, passed to selectCashCoupon so the
     * picker works for that plan.
     */
    private int nowPosition=0;//选中开通的级别
    /**
     * Pattern "0.##" keeps at most two decimals and drops trailing zeros: 12.50 shows as "12.5"
     * and 10.0 as "10".
     */
    private DecimalFormat decimalFormat;//格式化小数
    private SettlementShowPassView settlementShowPassView;
    private MinAppPriceBean minAppPriceBean;
    /**
     * Coupon sent with promptlyPay; it is null until settlementCash runs and again after
     * noCashCoupon.
     */
    private MinAppCash minAppCash;
    /**
     * Counts yueResult calls; nothing here resets it, so the third call over the activity's life
     * triggers the password-change prompt.
     */
    private int yueResultPosition=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlementorder;
    }

    @Override
    protected void setListeners() {
        mBind.balancePay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // clearCheckBox receives the whole binding and runs first; this box's own new
                // state is then applied again, so the tapped box keeps the state the user chose.
                mPresenter.clearCheckBox(mBind);
                mBind.balancePay.setChecked(isChecked);
            }
        });
        mBind.weixinCheckPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.clearCheckBox(mBind);
                mBind.weixinCheckPay.setChecked(isChecked);
            }
        });
        mBind.zhifubaoCheckPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.clearCheckBox(mBind);
                mBind.zhifubaoCheckPay.setChecked(isChecked);
            }
        });
    }

    @Override
    protected void initInject() {
        // Registration comes first so updatePass can receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        getActivityComponent().inject(this);
        decimalFormat=new DecimalFormat("0.##");
        // Binds the layout that BActivity has already inflated as rootView; every later view
        // access goes through mBind.
        mBind= DataBindingUtil.bind(rootView);
        settlementShowPassView=new SettlementShowPassView(this);
        mBind.settlementRecyclerview.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initEventAndData() {
        showLoading(getString(R.string.loading));
        mPresenter.getSystemPrice();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.settlement);
    }

    @Override
    public void showError(String msg) {
        closeLoading();
        Snackbar.make(rootView,msg,Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void getServicePrice(MinAppPriceBean minAppPriceBean) {
        closeLoading();
        // Kept for onClick, OnClick and updatePass, which all dereference it and so rely on this
        // callback having run.
        this.minAppPriceBean=minAppPriceBean;
        // A divider is added only when there are at least two options; with a single row there is
        // nothing to separate.
        if (minAppPriceBean.data.lists.size()>1)
        mBind.settlementRecyclerview.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        adapter=new MinAppSettlementAdapter(this,minAppPriceBean.data.lists);
        adapter.setOnClickItemViewListener(this);
        // Marks the first row selected before the adapter is attached, which matches nowPosition's
        // start value of 0; the list must not be empty or get(0) throws.
        minAppPriceBean.data.lists.get(0).checkStatus=true;
        mBind.settlementRecyclerview.setAdapter(adapter);
        // Shows the first option's price through decimalFormat, e.g. "99.00" becomes "99"; the
        // presenter calls on the next lines then fill in the coupon and balance rows for position
        // 0.
        mBind.truthMoney.setText(decimalFormat.format(Double.valueOf(minAppPriceBean.data.lists.get(0).price))+"");
        mPresenter.initCashCoupon(minAppPriceBean,mBind,0);
        mPresenter.initRemainingSum(minAppPriceBean,mBind,0);
    }

    @Override
    public void settlementCash(MinAppCash minAppCash) {
        this.minAppCash=minAppCash;
        mBind.cashMoneyName.setText(getString(R.string.cash_coupon));
        mBind.cashMoneyTip.setVisibility(View.VISIBLE);
        mBind.cashMoney.setVisibility(View.VISIBLE);
        // The coupon amount is kept as text in cashMoney, and onClick later parses it back as a
        // double to subtract it from the price.
        mBind.cashMoney.setText(minAppCash.price);
        couponStatus=true;
    }

    @Override
    public void noCashCoupon() {
        mBind.cashMoneyName.setText(getString(R.string.not_cash_coupon));
        mBind.cashMoneyTip.setVisibility(View.GONE);
        mBind.cashMoney.setVisibility(View.GONE);
        // Resets the shown amount to "0" so that onClick can still parse it and subtracts nothing.
        mBind.cashMoney.setText("0");
        // No coupon is paid with either, not the one picked for another plan before.
        minAppCash=null;
        couponStatus=false;
    }

    @Override
    public void paySuccess() {
        closeLoading();
        // Closes the password view before leaving, since the activity finishes right after.
        settlementShowPassView.closeView();
        startActivity(new Intent(this,OpenServiceTipActivity.class));
        // Removes the checkout from the back stack, so Back from the tip screen does not return to
        // it.
        finish();
    }

    @Override
    public void getShowLoading() {
        showLoading(getString(R.string.paying));
    }

    @Override
    public void yueResult(String msg) {
        ToastUtil.show(msg);
        closeLoading();
        yueResultPosition++;
        // Clears the entered digits after every failed attempt so the user can type again.
        settlementShowPassView.clearText();
        // On the third result the password view closes and the presenter offers to change the
        // password.
        if (yueResultPosition==3){
            settlementShowPassView.closeView();
            mPresenter.changePassWordTip(SettlementOrderActivity.this);
        }
    }

    @Override
    public void onClick(View v, int position) {
        nowPosition=position;
        mPresenter.initCashCoupon(minAppPriceBean,mBind,position);
        mPresenter.initRemainingSum(minAppPriceBean,mBind,position);
        // Reads cashMoney after the presenter calls, so it uses whatever they have set by then.
        // Example: price "30" and coupon "5" give 25.0, shown as "25"; with no coupon the text is
        // "0", so "19.90" shows as "19.9".
        mBind.truthMoney.setText(decimalFormat.format(Double.valueOf(minAppPriceBean.data.lists.get(position).price)-Double.valueOf(mBind.cashMoney.getText().toString()))+"");
    }

    @OnClick({R.id.promptly_pay,R.id.cash_ease})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.promptly_pay:
                // The amount is sent as the text in truthMoney, so the value paid is what the
                // screen shows after formatting and coupon subtraction.
                mPresenter.promptlyPay(this,mBind,minAppPriceBean,minAppCash,mBind.truthMoney.getText().toString(),settlementShowPassView);
                break;
            case R.id.cash_ease:
                // With no usable coupon, a tap on the coupon row does nothing.
                if (couponStatus)
                mPresenter.selectCashCoupon(this,minAppPriceBean,nowPosition);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePass(BaseBean baseBean){
        // Any BaseBean posted on the bus marks the pay password as set in the loaded price data;
        // this needs getServicePrice to have run first.
        minAppPriceBean.data.is_pay_pwd=1;
    }
}
