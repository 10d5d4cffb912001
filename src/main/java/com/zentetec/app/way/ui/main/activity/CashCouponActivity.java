/*
 * Builds a three-tab coupon screen. A SimplePagerAdapter gets its tab titles from
 * R.array.title_cash_coupon and three CashListFragment pages, and the SlidingTabLayout is then
 * tied to the ViewPager. The pages differ only in their "cashes_state" argument, 1, 2 or 3, which
 * is set before the fragments reach the adapter. The injected presenter is not called here, and
 * the error and no-data callbacks do nothing.
 */
package com.zentetec.app.way.ui.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.base.SimplePagerAdapter;
import com.zentetec.app.way.presenter.CashCouponPresenter;
import com.zentetec.app.way.presenter.contract.CashCouponContract;
import com.zentetec.app.way.ui.main.fragment.CashListFragment;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CashCouponActivity extends BActivity<CashCouponPresenter> implements CashCouponContract.View {

    @BindView(R.id.tab_cashCoupon)
    SlidingTabLayout tab_cashCoupon;
    @BindView(R.id.vp_cashCoupon)
    ViewPager vp_cashCoupon;
    private CashListFragment mCashFrag1;
    private CashListFragment mCashFrag2;
    private CashListFragment mCashFrag3;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_coupon;
    }

    @Override
    protected void initEventAndData() {
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager(), mResources.getStringArray(R.array.title_cash_coupon));
        // List order decides which page gets which title: index 0 holds state 1 and pairs with the
        // first string of the title array.
        ArrayList<BaseFragment> fragments = new ArrayList<>(3);
        mCashFrag1 = new CashListFragment();
        mCashFrag2 = new CashListFragment();
        mCashFrag3 = new CashListFragment();
        // Arguments are attached before the fragments go to the pager, so each page can read its
        // state when it is created.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("cashes_state", 1);
        mCashFrag1.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("cashes_state", 2);
        mCashFrag2.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("cashes_state", 3);
        mCashFrag3.setArguments(bundle3);
        fragments.add(mCashFrag1);
        fragments.add(mCashFrag2);
        fragments.add(mCashFrag3);
        adapter.setFragments(fragments);
        // A limit of 3 covers all three pages, so the ViewPager keeps every list alive when the
        // user swipes between tabs instead of destroying it.
        vp_cashCoupon.setOffscreenPageLimit(3);
        vp_cashCoupon.setAdapter(adapter);
        tab_cashCoupon.setViewPager(vp_cashCoupon);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    protected String getPageName() {
        return getString(R.string.cash_coupon);
    }
}
