/*
 * Hosts two delivery-setting fragments in one frame and switches between them. type holds the
 * current mode, 0 for the area fragment and 1 for the nearby fragment. setTabSelect keeps type,
 * the mode label and the tip text in step and shows the matching fragment. The send_type button
 * opens a chooser whose choice returns through getAccountType, and txt_more asks the fragment for
 * the current mode to save its own settings. initAddress fills the address line from an
 * AreaDistributionBean handed in by its caller.
 */
package com.zentetec.app.way.ui.minapp.activity.storesetting;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityDistributionsettingBinding;
import com.zentetec.app.way.model.bean.AreaDistributionBean;
import com.zentetec.app.way.presenter.DistributionPersenter;
import com.zentetec.app.way.presenter.contract.DistributionContract;
import com.zentetec.app.way.ui.minapp.fragment.AreaDistributionFragment;
import com.zentetec.app.way.ui.minapp.fragment.NearDistributionFragment;
import com.zentetec.app.way.ui.minapp.interfaces.ClickSendTypeListener;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.DialogShow;

/**
 * @describe 商户配送设置
 */
public class DistributionSettingActivity extends BActivity<DistributionPersenter> implements DistributionContract.View, ClickSendTypeListener {

    public ActivityDistributionsettingBinding mBind;
    public LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    /**
     * Starts at 0 and is reset by each setTabSelect call with index 0 or 1.
     */
    public int type = 0;
    public AreaDistributionBean areaDistributionBean;
    /**
     * Both fragments are created on first selection and then kept, so switching modes hides and
     * shows them instead of rebuilding them.
     */
    public NearDistributionFragment nearDistributionFragment;
    public AreaDistributionFragment areaDistributionFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distributionsetting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        mInflater = LayoutInflater.from(this);
        // Must be set before initEventAndData, whose setTabSelect call opens a transaction on it.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initEventAndData() {
        // Starts in area mode, which also creates the first fragment.
        setTabSelect(0);
    }

    @OnClick({R.id.send_type, R.id.txt_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_more:
                // Saves through the fragment matching the current mode; a fragment not yet created
                // is skipped.
                if (type == 0) {
                    if (areaDistributionFragment != null) {
                        areaDistributionFragment.saveAreaDistribution();
                    }
                } else {
                    if (nearDistributionFragment != null) {
                        nearDistributionFragment.saveNearDistrtbution();
                    }
                }
                break;
            case R.id.send_type:
                // Passes the current type and this activity as listener; the choice comes back
                // through getAccountType.
                DialogShow.showSendType(this, type, this);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void getAccountType(int state, String type) {
        // This label is overwritten by setTabSelect with its own resource text.
        mBind.sendType.setText(type);
        this.type = state;
        // Any state other than 0 selects the nearby mode.
        if (state == 0) {
            setTabSelect(0);
        } else {
            setTabSelect(1);
        }

    }

    public void setTabSelect(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Both existing fragments are hidden first, so after commit only the one chosen below is
        // visible.
        hideFragments(transaction);
        // An index other than 0 or 1 only hides the fragments and commits, leaving type unchanged.
        switch (index) {
            case 0:
                type = 0;
                mBind.sendType.setText(getString(R.string.ease_send));
                mBind.distributionTip.setText(getText(R.string.ease_send_tip));
                // The first visit adds the fragment to frame_mainlayout; later visits only show
                // the instance hidden earlier.
                if (areaDistributionFragment == null) {
                    areaDistributionFragment = new AreaDistributionFragment();
                    transaction.add(R.id.frame_mainlayout, areaDistributionFragment);
                } else {
                    transaction.show(areaDistributionFragment);
                }

                break;
            case 1:
                type = 1;
                mBind.sendType.setText(getString(R.string.near_send));
                mBind.distributionTip.setText(getText(R.string.send_tip));
                if (nearDistributionFragment == null) {
                    nearDistributionFragment = new NearDistributionFragment();
                    transaction.add(R.id.frame_mainlayout, nearDistributionFragment);
                } else {
                    transaction.show(nearDistributionFragment);
                }

                break;
        }
        transaction.commit();

    }

    public void hideFragments(android.support.v4.app.FragmentTransaction transaction) {
        if (areaDistributionFragment != null) {
            transaction.hide(areaDistributionFragment);
        }

        if (nearDistributionFragment != null) {
            transaction.hide(nearDistributionFragment);
        }
    }


    /**
     * Keeps the bean and shows province, city, county and street address joined with no separator,
     * so parts "A", "B", "C", "D" show as "ABCD".
     */
    public void initAddress(AreaDistributionBean areaDistributionBean) {
        this.areaDistributionBean = areaDistributionBean;
        mBind.distributionAddress.setText(areaDistributionBean.data.province + areaDistributionBean.data.city + areaDistributionBean.data.county + areaDistributionBean.data.address);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.distribution_setting);
    }

}
