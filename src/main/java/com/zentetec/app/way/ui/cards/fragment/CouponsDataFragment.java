/*
 * Hosts three CouponsListFragment pages in a ViewPager under a sliding tab strip. Each page
 * receives a coupons_state argument naming its group: not begun, under way or invalid. Tab titles
 * come from the title_coupons_data array and are matched to pages by index. Tapping the title's
 * extra text asks CouponsActivity for its new-coupon fragment. When this fragment is shown again,
 * it passes that change on to all three pages.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.base.SimplePagerAdapter;
import com.zentetec.app.way.presenter.CouponsDataPresenter;
import com.zentetec.app.way.presenter.contract.CouponsDataContract;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CouponsDataFragment extends BaseFragment<CouponsDataPresenter> implements CouponsDataContract.View {
    /**
     * Held so that onHiddenChanged can reach the pages; all three are null until initEventAndData
     * runs.
     */
    private CouponsListFragment mCouponsFrag1;
    private CouponsListFragment mCouponsFrag2;
    private CouponsListFragment mCouponsFrag3;

    @BindView(R.id.title_couponsData)
    TemplateTitle title_couponsData;
    @BindView(R.id.tab_couponsData)
    SlidingTabLayout tab_couponsData;
    @BindView(R.id.vp_couponsData)
    ViewPager vp_couponsData;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_coupons_data;
    }

    @Override
    protected void initEventAndData() {
        // The adapter pairs titles with fragments by position, so the array order must match the
        // order in which pages are added below.
        SimplePagerAdapter simplePagerAdapter = new SimplePagerAdapter(getChildFragmentManager(), mResources.getStringArray(R.array.title_coupons_data));
        ArrayList<BaseFragment> fragments = new ArrayList<>(3);

        mCouponsFrag1 = new CouponsListFragment();
        mCouponsFrag2 = new CouponsListFragment();
        mCouponsFrag3 = new CouponsListFragment();

        Bundle bundle1 = new Bundle();
        bundle1.putInt("coupons_state", Constants.NOT_BEGIN_COUPONS_STATE);
        // Arguments are set before the adapter attaches the pages, while the fragments are still
        // new.
        mCouponsFrag1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("coupons_state", Constants.UNDER_WAY_COUPONS_STATE);
        mCouponsFrag2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("coupons_state", Constants.INVALID_COUPONS_STATE);
        mCouponsFrag3.setArguments(bundle3);

        fragments.add(mCouponsFrag1);
        fragments.add(mCouponsFrag2);
        fragments.add(mCouponsFrag3);

        simplePagerAdapter.setFragments(fragments);

        // A limit of 3 covers both other pages from any position, so all three stay created while
        // the user switches tabs.
        vp_couponsData.setOffscreenPageLimit(3);
        vp_couponsData.setAdapter(simplePagerAdapter);
        tab_couponsData.setViewPager(vp_couponsData);
    }

    @Override
    protected void setListeners() {
        title_couponsData.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CouponsActivity) mActivity).showNewCouponFrag();
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to shown is forwarded, calling onHiddenChanged(false) on
        // each page directly so every page can react as if it had been shown itself.
        if (!hidden) {
            mCouponsFrag1.onHiddenChanged(false);
            mCouponsFrag2.onHiddenChanged(false);
            mCouponsFrag3.onHiddenChanged(false);
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.coupons);
    }
}
