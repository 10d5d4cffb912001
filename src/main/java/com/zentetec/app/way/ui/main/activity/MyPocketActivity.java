/*
 * Builds a two-tab screen from a ViewPager whose pages are two ChargePayListFragment instances,
 * one given COST_TYPE and one given CHARGE_TYPE under the "charge_pay_type" argument. Tab titles
 * come from a string array, and SlidingTabLayout is bound to the pager after its adapter is set.
 * The contract callbacks showError and showNoData do nothing.
 */
package com.zentetec.app.way.ui.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.base.SimplePagerAdapter;
import com.zentetec.app.way.presenter.MyPocketPresenter;
import com.zentetec.app.way.presenter.contract.MyPocketContract;
import com.zentetec.app.way.ui.main.fragment.ChargePayListFragment;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyPocketActivity extends BActivity<MyPocketPresenter> implements MyPocketContract.View {

    @BindView(R.id.tab_myPocket)
    SlidingTabLayout tab_myPocket;
    @BindView(R.id.vp_myPocket)
    ViewPager vp_myPocket;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pocket;
    }

    @Override
    protected void initEventAndData() {
        // Titles are paired with fragments by index, so the first entry of title_my_pocket labels
        // the COST_TYPE page and the second labels the CHARGE_TYPE page.
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager(), mResources.getStringArray(R.array.title_my_pocket));
        ArrayList<BaseFragment> fragments = new ArrayList<>(2);

        ChargePayListFragment mListFrag1 = new ChargePayListFragment();
        ChargePayListFragment mListFrag2 = new ChargePayListFragment();

        Bundle bundle1 = new Bundle();
        bundle1.putInt("charge_pay_type", Constants.COST_TYPE);
        mListFrag1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("charge_pay_type", Constants.CHARGE_TYPE);
        mListFrag2.setArguments(bundle2);
        fragments.add(mListFrag1);
        fragments.add(mListFrag2);
        adapter.setFragments(fragments);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        vp_myPocket.setOffscreenPageLimit(2);
        vp_myPocket.setAdapter(adapter);
        // The tab layout is bound only after the pager has its adapter, since the tabs are built
        // from that adapter's pages.
        tab_myPocket.setViewPager(vp_myPocket);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    protected String getPageName() {
        return getString(R.string.my_pocket);
    }
}
