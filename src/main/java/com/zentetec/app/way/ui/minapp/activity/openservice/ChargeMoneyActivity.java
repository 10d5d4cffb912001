/*
 * Shows a top-up screen with a four-column grid of preset amounts plus a custom tile, a field for
 * a custom amount, and two payment checkboxes of which only one can be on. The presenter answers
 * rechargeMoney through resultMoney, which fills the grid and shows the balance. Tile clicks and
 * text edits both write the shared price string. The confirm button sends that price with the
 * chosen payment code to rechargeCreate, and paySuceess adds the paid amount to the shown balance.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityChangemoneyBinding;
import com.zentetec.app.way.model.bean.ChargeMoney;
import com.zentetec.app.way.model.bean.ChargeMoneyBean;
import com.zentetec.app.way.presenter.ChargeMoneyPresenter;
import com.zentetec.app.way.presenter.contract.ChargeMoneyContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.main.activity.MyPocketActivity;
import com.zentetec.app.way.ui.minapp.adapter.ChargeMoneyAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChargeMoneyActivity extends BActivity<ChargeMoneyPresenter> implements ChargeMoneyContract.View, OnClickItemViewListener, TextWatcher {
    private ActivityChangemoneyBinding mBind;
    /**
     * The adapter reads this list directly, so rows added here appear only after
     * notifyDataSetChanged.
     */
    private List<ChargeMoney> listMoney = new ArrayList<>();
    private ChargeMoneyAdapter adapter;
    private ChargeMoneyBean chargeMoneyBean;
    private DecimalFormat decimalFormat;
    /**
     * True only while the custom tile is selected; otherwise afterTextChanged ignores typing, so
     * leftover text cannot override a preset choice.
     */
    private boolean changeStatus = false;
    /**
     * Amount to charge, kept as a string; "0" means nothing is chosen, and onClick refuses it.
     */
    private String price = "0";

    @Override
    protected void setListeners() {
        mBind.changemoneyEd.addTextChangedListener(this);
        mBind.titleAccess.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyPocketActivity.class));
            }
        });
        // Keeps the two boxes exclusive, and the cascade ends because CompoundButton notifies only
        // on a real change. Checking wx while zfb is on unchecks zfb, whose listener unchecks wx.
        // The final setChecked(isChecked) here then checks wx again, leaving wx on and zfb off.
        mBind.wxPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.zfbPay.setChecked(false);
                mBind.wxPay.setChecked(isChecked);
            }
        });
        mBind.zfbPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBind.wxPay.setChecked(false);
                mBind.zfbPay.setChecked(isChecked);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        // Keeps at most two fraction digits and drops trailing zeros: 10.00 formats as "10" and
        // 3.456 as "3.46".
        decimalFormat = new DecimalFormat("#.##");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changemoney;
    }

    @Override
    protected void initEventAndData() {
        mBind.recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ChargeMoneyAdapter(this, listMoney);
        adapter.setOnClickItemListener(this);
        mBind.recyclerview.setAdapter(adapter);
        mPresenter.rechargeMoney();
    }

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {
    }

    @OnClick(R.id.confirm)
    public void onClick() {
        // Both boxes off is the only blocking case here, because the listeners stop both from
        // being on.
        if (!mBind.zfbPay.isChecked() && !mBind.wxPay.isChecked()) {
            SnackbarUtil.show(rootView, "请选择支付类型");
            return;
        }
        if (price.equals("0")) {
            SnackbarUtil.show(rootView, getString(R.string.select_money));
            return;
        } else {
            showLoading(getString(R.string.loading));
            if (mBind.wxPay.isChecked()) {
                // Only one of these two calls runs, since at most one box is checked.
                mPresenter.rechargeCreate(this, price, "wx");
            }
            if (mBind.zfbPay.isChecked()) {
                mPresenter.rechargeCreate(this, price, "zfb");
            }
        }

    }

    @Override
    public void resultMoney(ChargeMoneyBean chargeMoneyBean) {
        this.chargeMoneyBean = chargeMoneyBean;
        mBind.chargeMoney.setText(chargeMoneyBean.yue);
        // Appends without clearing listMoney and then adds the custom tile last, so three presets
        // give four tiles.
        for (int i = 0; i < chargeMoneyBean.data.size(); i++) {
            listMoney.add(new ChargeMoney("" + chargeMoneyBean.data.get(i)));
        }
        listMoney.add(new ChargeMoney("自定义"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void paySuceess(String money) {
        // Parses the displayed balance as a float, so the text set from yue must be numeric; for
        // example, "20" plus "5.5" shows "25.5".
        mBind.chargeMoney.setText("" + (Float.valueOf(mBind.chargeMoney.getText().toString()) + Float.valueOf(money)));
    }

    @Override
    public void onClick(View v, int position) {
        // A preset tile copies its amount into price and into the confirm label. The custom tile
        // leaves price as it was until the user types.
        mPresenter.changeTagStatus(listMoney, adapter, position, mBind.changemoneyEd);
        if (!listMoney.get(position).money.equals(getString(R.string.custom))) {
            changeStatus = false;
            price = listMoney.get(position).money;
            mBind.immediatelyRecharge.setText(getString(R.string.immediately_recharge) + listMoney.get(position).money);
        } else {
            changeStatus = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SystemUtil.filterEditText(s, start, before, count, mBind.changemoneyEd);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (changeStatus) {
            // Clearing the field sets price back to "0", so confirm is blocked again.
            if (s.toString().equals("")) {
                price = "0";
                mBind.immediatelyRecharge.setText(getString(R.string.immediately_recharge));
            } else {
                // decimalFormat rounds the typed text, so an input of 0.001 becomes "0", which
                // onClick treats as no amount.
                price = decimalFormat.format(Float.valueOf(s.toString()));
                mBind.immediatelyRecharge.setText(getString(R.string.immediately_recharge) + price);
            }
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.charge_money);
    }
}
