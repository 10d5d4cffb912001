/*
 * Edits the delivery rules of the item named by the "id" extra. initEventAndData fills the master
 * switch, the cash amount and three channel switches from the PutinRuleSettingBean in the "rule"
 * extra. It then attaches listeners, so each later change is sent at once through
 * mPresenter.deliveryRules as a field name and a value. On destroy the current on-screen state is
 * posted on EventBus as a new PutinRuleSettingBean.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.CompoundButton;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityPutInRuleBinding;
import com.zentetec.app.way.model.bean.PutinRuleSettingBean;
import com.zentetec.app.way.presenter.PutinRulePresenter;
import com.zentetec.app.way.presenter.contract.PutinRuleContract;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 投放规则
 */
public class PutinRuleActivity extends BActivity<PutinRulePresenter> implements PutinRuleContract.View {
    private ActivityPutInRuleBinding mBind;
    private PutinRuleSettingBean putinRuleSettingBean;
    private String id;
    /**
     * False until the text watcher has seen its first event; after that, every debounced text
     * change is sent as delivery_cash.
     */
    private boolean firstState = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        id = getIntent().getStringExtra("id");
        // initEventAndData reads delivery_rules and the other fields of this bean without a null
        // check, so the caller is expected to pass the extra.
        putinRuleSettingBean = (PutinRuleSettingBean) getIntent().getSerializableExtra("rule");

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_in_rule;
    }


    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    protected void initEventAndData() {
        // Fields are restored only when delivery_rules is not "0". With "0", the switches, the
        // cash field and the tip and detail views keep their layout state.
        if (!putinRuleSettingBean.delivery_rules.equals("0")) {
            mBind.putInTip.setVisibility(View.GONE);
            mBind.putInEase.setVisibility(View.VISIBLE);
            // These setChecked calls run before any listener is attached below, so restoring the
            // saved state sends no deliveryRules requests.
            mBind.putInSwitch.setChecked(!putinRuleSettingBean.delivery_rules.equals("0"));
            mBind.putInEt.setText(putinRuleSettingBean.delivery_cash);
            mBind.minappSwitch.setChecked(!putinRuleSettingBean.delivery_xcx.equals("0"));
            mBind.taiqianSwitch.setChecked(!putinRuleSettingBean.delivery_taiqian.equals("0"));
            mBind.posSwitch.setChecked(!putinRuleSettingBean.delivery_pos.equals("0"));
        }

        // Turning the master switch on shows the rule details and hides the tip. Each flip also
        // sends delivery_rules "1" or "0" for this id.
        mBind.putInSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
                if (isOpen) {
                    mBind.putInTip.setVisibility(View.GONE);
                    mBind.putInEase.setVisibility(View.VISIBLE);
                    mPresenter.deliveryRules(id, "delivery_rules", "1");
                } else {
                    mBind.putInTip.setVisibility(View.VISIBLE);
                    mBind.putInEase.setVisibility(View.GONE);
                    mPresenter.deliveryRules(id, "delivery_rules", "0");
                }
            }
        });


        // The first event is emitted on subscription and is skipped
        RxTextView.textChangeEvents(mBind.putInEt)
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<TextViewTextChangeEvent>() {

                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Because of debounce, quickly typing "1", "12", "120" reaches here once,
                        // 400 ms after the last change. The value sent is read from the field at
                        // that moment, not from the event.
                        if (firstState) {
                            mPresenter.deliveryRules(id, "delivery_cash", mBind.putInEt.getText().toString());
                        }
                        firstState = true;
                    }
                });
        // Each channel switch sends its own field name, with "1" when on and "0" when off:
        // delivery_xcx here, delivery_taiqian and delivery_pos below.
        mBind.minappSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isOpen) {
                if (isOpen) {

                    mPresenter.deliveryRules(id, "delivery_xcx", "1");
                } else {
                    mPresenter.deliveryRules(id, "delivery_xcx", "0");
                }
            }
        });
        mBind.taiqianSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
                if (isChecked) {
                    mPresenter.deliveryRules(id, "delivery_taiqian", "1");
                } else {
                    mPresenter.deliveryRules(id, "delivery_taiqian", "0");
                }
            }
        });

        mBind.posSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
                if (isOpen) {
                    mPresenter.deliveryRules(id, "delivery_pos", "1");
                } else {
                    mPresenter.deliveryRules(id, "delivery_pos", "0");
                }
            }
        });
    }

    @Override
    public void showNoData() {

    }

    @Override
    protected String getPageName() {
        return getString(R.string.put_in_role);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy detached the view; the request below still runs, and a failure is
        // reported to the view, so it is attached again for that.
        mPresenter.attachView(this);
        // An emptied amount field is sent as delivery_cash "0", while the bean posted below still
        // carries the empty string.
        if (mBind.putInEt.getText().toString().equals("")) {
            mPresenter.deliveryRules(id, "delivery_cash", "0");
        }
        // The posted bean is built from the widgets, not from the incoming bean, so it reflects
        // every change made on this screen, with each switch mapped to "1" or "0".
        PutinRuleSettingBean putinRuleSettingBean = new PutinRuleSettingBean();
        putinRuleSettingBean.delivery_rules = mBind.putInSwitch.isChecked() ? "1" : "0";
        putinRuleSettingBean.delivery_cash = mBind.putInEt.getText().toString();
        putinRuleSettingBean.delivery_xcx = mBind.minappSwitch.isChecked() ? "1" : "0";
        putinRuleSettingBean.delivery_taiqian = mBind.taiqianSwitch.isChecked() ? "1" : "0";
        putinRuleSettingBean.delivery_pos = mBind.posSwitch.isChecked() ? "1" : "0";
        EventBus.getDefault().post(putinRuleSettingBean);
    }
}
