/*
 * Shows a trend report as two web pages chosen by a radio group. getCheckPosition maps the checked
 * button to an index from 0 to 3. That index picks the request type from
 * Constants.TREND_REPORT_TYPE and, after a button change, the header text from
 * Constants.TREND_REPORT_MENU. The presenter returns a bean whose two URLs are loaded into the web
 * views, and either page's finished callback stops the shared refresh indicator. Pull-to-refresh
 * and a radio change both repeat the request for the currently checked button.
 */
package com.zentetec.app.way.ui.report.fragment;

import android.support.annotation.IdRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.callback.OnPageFinishedListener;
import com.zentetec.app.way.model.bean.TrendReportBean;
import com.zentetec.app.way.presenter.TrendReportPresenter;
import com.zentetec.app.way.presenter.contract.TrendReportContract;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SystemUtil;

public class TrendReportFragment extends BaseFragment<TrendReportPresenter> implements
        TrendReportContract.View, SwipeRefreshLayout.OnRefreshListener,
        RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.srl_trendReport)
    SwipeRefreshLayout srl_trendReport;
    @BindView(R.id.rg_trendReport)
    RadioGroup rg_trendReport;
    @BindView(R.id.info1Tv_trendReport)
    TextView info1Tv_trendReport;
    @BindView(R.id.amountWv_trendReport)
    WebView amountWv_trendReport;
    @BindView(R.id.info2Tv_trendReport)
    TextView info2Tv_trendReport;
    @BindView(R.id.countWv_trendReport)
    WebView countWv_trendReport;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_trend_report;
    }

    @Override
    protected void initEventAndData() {
        // Both headers start out formatted with the literal 7; after a radio change they use the
        // TREND_REPORT_MENU entry for the checked position.
        info1Tv_trendReport.setText(getString(R.string.month_amount_trend_report, 7));
        info2Tv_trendReport.setText(getString(R.string.month_count_trend_report, 7));

        SystemUtil.setSwipeRefreshLayout(srl_trendReport);
        SystemUtil.setWebView(amountWv_trendReport, new OnPageFinishedListener() {
            @Override
            public void onPageFinished(WebView view) {
                SystemUtil.stopRefresh(srl_trendReport);
            }
        });
        SystemUtil.setWebView(countWv_trendReport, new OnPageFinishedListener() {
            @Override
            public void onPageFinished(WebView view) {
                SystemUtil.stopRefresh(srl_trendReport);
            }
        });
        // The first request uses whatever button is checked when this runs; with no button
        // checked, getCheckPosition gives 0.
        mPresenter.getTrendReport(Constants.TREND_REPORT_TYPE[getCheckPosition()]);
    }

    @Override
    protected void setListeners() {
        srl_trendReport.setOnRefreshListener(this);
        rg_trendReport.setOnCheckedChangeListener(this);
        // The indicator is switched on here; only a web view's page-finished callback switches it
        // off.
        srl_trendReport.setRefreshing(true);

    }

    // Interface ----------------------------------------------------------------------------------

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onRefresh() {
        mPresenter.getTrendReport(Constants.TREND_REPORT_TYPE[getCheckPosition()]);
    }

    /**
     * Maps rb2, rb3 and rb4 to 1, 2 and 3. Any other id gives 0, including -1, which RadioGroup
     * returns when nothing is checked. Both Constants arrays must therefore have at least four
     * entries.
     */
    private int getCheckPosition() {
        int position = 0;
        switch (rg_trendReport.getCheckedRadioButtonId()) {
            case R.id.rb2_trendReport:
                position = 1;
                break;
            case R.id.rb3_trendReport:
                position = 2;
                break;
            case R.id.rb4_trendReport:
                position = 3;
                break;
            default:
                break;
        }
        return position;
    }

    @Override
    public void showTrendReport(TrendReportBean.DataBean mTrendReportBean) {
        // The tab1 URL goes to the amount web view and tab2 to the count web view.
        amountWv_trendReport.loadUrl(mTrendReportBean.getTab1());
        countWv_trendReport.loadUrl(mTrendReportBean.getTab2());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // checkedId is not used; the position is read again from the group, which already reports
        // the new button. For example, checking rb3 gives position 2 in all three lookups.
        mPresenter.getTrendReport(Constants.TREND_REPORT_TYPE[getCheckPosition()]);
        srl_trendReport.setRefreshing(true);
        info1Tv_trendReport.setText(getString(R.string.month_amount_trend_report, Constants.TREND_REPORT_MENU[getCheckPosition()]));
        info2Tv_trendReport.setText(getString(R.string.month_count_trend_report, Constants.TREND_REPORT_MENU[getCheckPosition()]));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web views are torn down after the base class finishes its own destroy work.
        SystemUtil.destroyWV(amountWv_trendReport);
        SystemUtil.destroyWV(countWv_trendReport);
    }

    @Override
    protected String getPageName() {
        return "趋势分析";
    }
}
