/*
 * Hosts a two-page tabbed screen. A ViewPager holds a DataReportFragment followed by a
 * TrendReportFragment, and the tab titles come from the R.array.title_report string array. A
 * SlidingTabLayout is linked to that pager, and the back image closes the activity. The presenter
 * is supplied through the activity component in initInject. Errors reported through the view
 * contract appear as a snackbar anchored on the tab strip.
 */
package com.zentetec.app.way.ui.report.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.base.SimplePagerAdapter;
import com.zentetec.app.way.presenter.ReportPresenter;
import com.zentetec.app.way.presenter.contract.ReportContract;
import com.zentetec.app.way.ui.report.fragment.DataReportFragment;
import com.zentetec.app.way.ui.report.fragment.TrendReportFragment;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ReportActivity extends BActivity<ReportPresenter> implements ReportContract.View, View.OnClickListener {

    @BindView(R.id.backIv_report)
    ImageView backIv_report;
    @BindView(R.id.tab_report)
    SlidingTabLayout tab_report;
    @BindView(R.id.vp_report)
    ViewPager vp_report;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initEventAndData() {
        // The adapter pairs titles and fragments by position, so title i labels the i-th fragment
        // added below; the order of the two add calls decides which page comes first.
        SimplePagerAdapter mSimplePagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(),
                mResources.getStringArray(R.array.title_report));
        ArrayList<BaseFragment> list = new ArrayList<>(2);
        DataReportFragment mDataReportFragment = new DataReportFragment();
        TrendReportFragment mTrendReportFragment = new TrendReportFragment();
        list.add(mDataReportFragment);
        list.add(mTrendReportFragment);
        mSimplePagerAdapter.setFragments(list);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs, so neither page's web views are rebuilt on a swipe.
        vp_report.setOffscreenPageLimit(2);
        vp_report.setAdapter(mSimplePagerAdapter);
        tab_report.setViewPager(vp_report);
        // This activity registers itself as a click listener only on the back image.
        backIv_report.setOnClickListener(this);
    }

    // Interface ----------------------------------------------------------------------------------

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(tab_report, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onClick(View v) {
        // Every click routed here comes from the back image, so any click ends the activity.
        finish();
    }

    @Override
    protected String getPageName() {
        return "数据汇总";
    }
}
