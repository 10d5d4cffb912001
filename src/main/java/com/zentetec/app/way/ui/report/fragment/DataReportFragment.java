/*
 * Shows a report for a selected calendar position: two web pages, two formatted totals and two
 * lists, all filled from one PayWayBean.DataBean. A request goes to the presenter with selectItem
 * as a string at start-up, on pull-to-refresh and after each calendar pick. The presenter answers
 * through showDistributionAndData. A date label and a checkbox control a popup calendar list: the
 * checkbox state shows or dismisses the popup, and dismissing it flips the checkbox. The shared
 * refresh indicator is started before each request made at start-up or after a pick, and the
 * page-finished callback of either web view stops it.
 */
package com.zentetec.app.way.ui.report.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.callback.OnPageFinishedListener;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.presenter.DataReportPresenter;
import com.zentetec.app.way.presenter.contract.DataReportContract;
import com.zentetec.app.way.ui.client.adapter.CalendarAdapter;
import com.zentetec.app.way.ui.deal.adapter.PayWayAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

public class DataReportFragment extends BaseFragment<DataReportPresenter> implements
        DataReportContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, CalendarAdapter.OnItemClickListener {


    @BindView(R.id.srl_dataReport)
    SwipeRefreshLayout srl_dataReport;
    @BindView(R.id.dateTv_dataReport)
    TextView dateTv_dataReport;
    @BindView(R.id.dateCb_dataReport)
    CheckBox dateCb_dataReport;
    @BindView(R.id.amountTv_dataReport)
    TextView amountTv_dataReport;
    @BindView(R.id.countTv_dataReport)
    TextView countTv_dataReport;
    @BindView(R.id.amountWv_dataReport)
    WebView amountWv_dataReport;
    @BindView(R.id.amountRv_dataReport)
    RecyclerView amountRv_dataReport;
    @BindView(R.id.countWv_dataReport)
    WebView countWv_dataReport;
    @BindView(R.id.countRv_dataReport)
    RecyclerView countRv_dataReport;
    /**
     * Created once in setCalendarPw and afterwards shown or hidden through the checkbox state or a
     * calendar pick.
     */
    private PopupWindow calendarPW;
    /**
     * mAdapter1 (built with true) backs the amount list and mAdapter2 (built with false) the count
     * list; both are given the same bean.
     */
    private PayWayAdapter mAdapter1, mAdapter2;
    /**
     * Last picked calendar position; it is sent as a string on every refresh and starts at 1 until
     * a pick replaces it.
     */
    private int selectItem = 1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_data_report;
    }

    @Override
    protected void initEventAndData() {
        SystemUtil.setSwipeRefreshLayout(srl_dataReport);
        srl_dataReport.setOnRefreshListener(this);
        // Both web views share one refresh layout, and each page-finished callback stops its
        // indicator.
        SystemUtil.setWebView(amountWv_dataReport, new OnPageFinishedListener() {
            @Override
            public void onPageFinished(WebView view) {
                SystemUtil.stopRefresh(srl_dataReport);
            }
        });
        SystemUtil.setWebView(countWv_dataReport, new OnPageFinishedListener() {
            @Override
            public void onPageFinished(WebView view) {
                SystemUtil.stopRefresh(srl_dataReport);
            }
        });
        amountRv_dataReport.setLayoutManager(new LinearLayoutManager(mContext));
        countRv_dataReport.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter1 = new PayWayAdapter(true);
        amountRv_dataReport.setAdapter(mAdapter1);
        mAdapter2 = new PayWayAdapter(false);
        countRv_dataReport.setAdapter(mAdapter2);
        // The pattern puts the two-digit month and 月 on the first line and the four-digit year on
        // the second. The newline therefore sits at index 3, so characters 0 to 2 get size 16 and
        // the dark colour, and everything from the newline on gets size 12 and grey.
        String date = SystemUtil.formatDate("MM月\nyyyy", System.currentTimeMillis());
        int index = date.indexOf("\n");
        dateTv_dataReport.setText(mSpannableUtil.setText(date)
                .setTextSize(16, 0, index).setTextSize(12, index)
                .setTextColor(R.color.color_txt_dark, 0, index)
                .setTextColor(R.color.color_txt_gray, index).build());
        // The checkbox, label and calendar-item listeners are attached inside setCalendarPw, so
        // none of them are active before this call.
        setCalendarPw();

        // The first load is not started by a pull gesture, so the indicator is switched on by
        // hand; a web view callback switches it off.
        srl_dataReport.setRefreshing(true);
        mPresenter.getDealDistribution(String.valueOf(selectItem));
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Builds the calendar popup once: it inflates the calendar layout, gives its list a
     * CalendarAdapter with white dividers and wraps it in a PopupWindow. It also wires the label
     * to toggle the checkbox, the checkbox to show or hide the popup, and item clicks to
     * onItemClick.
     */
    private void setCalendarPw() {
        DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_white_divider));
        View calendarView = LayoutInflater.from(mContext).inflate(R.layout.layout_calendar, null);
        RecyclerView rv_calendar = (RecyclerView) calendarView.findViewById(R.id.rv_calendar);
        CalendarAdapter mCalendarAdapter = new CalendarAdapter();
        rv_calendar.setLayoutManager(new LinearLayoutManager(mContext));
        rv_calendar.setAdapter(mCalendarAdapter);
        rv_calendar.addItemDecoration(divider);
        calendarPW = SystemUtil.createPopupWindow(mActivity, calendarView, true);
        // These attributes are read once here, and the dismiss listener writes them back with
        // alpha set to 1.
        final WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        calendarPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal inverts the checkbox instead of setting it to false, and that change
                // fires onCheckedChanged again.
                dateCb_dataReport.setChecked(!dateCb_dataReport.isChecked());
                layoutParams.alpha = 1f;
                mActivity.getWindow().setAttributes(layoutParams);
            }
        });
        dateCb_dataReport.setOnCheckedChangeListener(this);
        dateTv_dataReport.setOnClickListener(this);
        mCalendarAdapter.setOnItemClickListener(this);
    }

    // Interface ----------------------------------------------------------------------------------

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(srl_dataReport, msg);

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onRefresh() {
        // The request reuses selectItem, so a refresh repeats the last picked calendar position,
        // or 1 before any pick.
        mPresenter.getDealDistribution(String.valueOf(selectItem));
    }

    @Override
    public void onClick(View v) {
        // A tap on the label goes through the checkbox, so the popup's visibility is driven only
        // by onCheckedChanged.
        dateCb_dataReport.setChecked(!dateCb_dataReport.isChecked());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The popup is anchored to the date label with no x offset and a y offset of 4 dp
            // converted to pixels.
            SystemUtil.showPopupWindow(mActivity, calendarPW, dateTv_dataReport, 0, SystemUtil.dp2px(4));
        } else {
            SystemUtil.dismissPw(calendarPW);
        }
    }

    @Override
    public void showDistributionAndData(PayWayBean.DataBean reportBean) {
        // The tab1 URL goes to the amount web view and tab2 to the count web view; their
        // page-finished callbacks end the refresh.
        amountWv_dataReport.loadUrl(reportBean.getTab1());
        countWv_dataReport.loadUrl(reportBean.getTab2());
        // Characters 0 to 5 of the formatted string get grey at size 12; this range is fixed and
        // is not computed from the resource text.
        amountTv_dataReport.setText(mSpannableUtil.setText(getString(R.string.income_s, reportBean.getTotal_price()))
                .setTextColor(R.color.color_txt_gray, 0, 5).setTextSize(12, 0, 5).build());
        countTv_dataReport.setText(mSpannableUtil.setText(getString(R.string.count_s, reportBean.getTotal_num()))
                .setTextColor(R.color.color_txt_gray, 0, 5).setTextSize(12, 0, 5).build());
        mAdapter1.updateData(reportBean);
        mAdapter2.updateData(reportBean);
    }

    @Override
    public void onItemClick(int position, String text) {
        SystemUtil.dismissPw(calendarPW);
        // Text equal to the "all" string gets a plain, unspanned label. Any other text is split as
        // year then month: for "YYYY-MM", substring(0, 4) is "YYYY" and substring(5) is "MM",
        // giving "MM\nYYYY" with the newline at index 2. Text shorter than 5 characters makes
        // substring(5) throw.
        if (getString(R.string.all).equals(text)) {
            dateTv_dataReport.setText(R.string.all);
            dateTv_dataReport.setTextColor(ContextCompat.getColor(mActivity, R.color.color_txt_dark));
            dateTv_dataReport.setTextSize(16);
        } else {
            String date = text.substring(5) + "\n" + text.substring(0, 4);
            int index = date.indexOf("\n");
            dateTv_dataReport.setText(mSpannableUtil.setText(date)
                    .setTextSize(16, 0, index).setTextSize(12, index)
                    .setTextColor(R.color.color_txt_dark, 0, index)
                    .setTextColor(R.color.color_txt_gray, index).build());
        }
        // The position is stored so that later pull-to-refresh requests repeat this choice.
        selectItem = position;
        srl_dataReport.setRefreshing(true);
        mPresenter.getDealDistribution(String.valueOf(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both web views are torn down after the base class finishes its own destroy work.
        SystemUtil.destroyWV(amountWv_dataReport);
        SystemUtil.destroyWV(countWv_dataReport);
    }

    @Override
    protected String getPageName() {
        return "数据汇总";
    }
}
