/*
 * Shows one client passed in the intent under client_data: a header with icon, name and
 * recommending staff, totals and a pay-way breakdown for a chosen period, and a sliding layer that
 * lists that client's deals. Picking an entry in the calendar popup stores its label in date and
 * its index in selectItem, then asks the presenter for the totals again. Opening the layer
 * requests the first deal page for selectItem. Scrolling near the end of the list requests further
 * pages, and isLoadingMore keeps those scroll requests from piling up. Results come back through
 * showContent, showDealDetail, showMoreDealDetail or showError, and back presses close the layer
 * before leaving the screen.
 */
package com.zentetec.app.way.ui.client.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.ClientBean;
import com.zentetec.app.way.model.bean.DealDetailBean;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.presenter.ClientDetailPresenter;
import com.zentetec.app.way.presenter.contract.ClientDetailContract;
import com.zentetec.app.way.ui.client.adapter.CalendarAdapter;
import com.zentetec.app.way.ui.client.adapter.ClientDealDetailAdapter;
import com.zentetec.app.way.ui.deal.adapter.PayWayAdapter;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for the calendar check box, the sliding layer's open and close
 * events, and clicks on calendar items, so all three routes end in methods below.
 */
public class ClientDetailActivity extends BActivity<ClientDetailPresenter> implements ClientDetailContract.View,
        CompoundButton.OnCheckedChangeListener, SlidingLayer.OnInteractListener,
        CalendarAdapter.OnItemClickListener {
    @BindView(R.id.title_clientDetail)
    TemplateTitle title_clientDetail;
    @BindView(R.id.iv_clientDetail)
    ImageView iv_clientDetail;
    @BindView(R.id.clientNameTv_clientDetail)
    TextView clientNameTv_clientDetail;
    @BindView(R.id.recommendNameTv_clientDetail)
    TextView recommendNameTv_clientDetail;
    @BindView(R.id.calendarTv_clientDetail)
    TextView calendarTv_clientDetail;
    @BindView(R.id.calendarCb_clientDetail)
    CheckBox calendarCb_clientDetail;
    @BindView(R.id.checkDealTv_clientDetail)
    TextView checkDealTv_clientDetail;
    @BindView(R.id.dealMoneyTv_clientDetail)
    TextView dealMoneyTv_clientDetail;
    @BindView(R.id.dealCountTv_clientDetail)
    TextView dealCountTv_clientDetail;
    @BindView(R.id.payWayRv_clientDetail)
    RecyclerView payWayRv_clientDetail;
    @BindView(R.id.slideLayer_dealDetail)
    SlidingLayer slideLayer_dealDetail;
    @BindView(R.id.moneyTv_dealDetail)
    TextView moneyTv_dealDetail;
    @BindView(R.id.rv_dealDetail)
    RecyclerView rv_dealDetail;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private PopupWindow calendarPW;
    private ClientBean.DataBean mClientBean;
    private PayWayAdapter mAdapter;
    private ClientDealDetailAdapter dealDetailAdapter;
    /**
     * Holds every deal row loaded so far for the current period; showDealDetail replaces its
     * contents and showMoreDealDetail appends to it.
     */
    private ArrayList<DealDetailBean.DataBean> mList;

    /**
     * Starts as the current time in the yyyy年MM月 pattern, which the substring(5) calls below rely
     * on: the four-digit year plus 年 is five characters, so index 5 is where the month begins.
     */
    private String date = SystemUtil.formatDate("yyyy年MM月", String.valueOf(System.currentTimeMillis()));
    /**
     * Set when a scroll triggers a page request and cleared by every result or error callback, so
     * at most one scroll fetch is outstanding.
     */
    private boolean isLoadingMore;
    /**
     * Index into Constants.CLIENT_DATA_TIME_MENU; it starts at 1, matching the index of the first
     * totals request in setListeners, so the deal list and the totals use the same period until a
     * calendar item is picked.
     */
    private int selectItem = 1;
    private LinearLayoutManager layoutManager;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_detail;
    }

    @Override
    protected void initEventAndData() {
        // Every presenter call and the profile screen read this bean, so the activity cannot work
        // without the client_data extra.
        mClientBean = (ClientBean.DataBean) mIntent.getParcelableExtra("client_data");
        mList = new ArrayList<>();
        mAdapter = new PayWayAdapter();
        payWayRv_clientDetail.setLayoutManager(new LinearLayoutManager(mContext));
        payWayRv_clientDetail.setAdapter(mAdapter);
        // One divider decoration is built here and added both to the deal list and to the calendar
        // list inside the popup.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_white_divider));
        // With swiping turned off, the layer moves through openLayer from checkDeal and closeLayer
        // from the back handlers.
        slideLayer_dealDetail.setSlidingEnabled(false);
        dealDetailAdapter = new ClientDealDetailAdapter(mList);
        layoutManager = new LinearLayoutManager(mContext);
        rv_dealDetail.setLayoutManager(layoutManager);
        rv_dealDetail.setAdapter(dealDetailAdapter);
        rv_dealDetail.addItemDecoration(itemDecoration);
        // Both labels are filled from the starting date before any data arrives.
        calendarTv_clientDetail.setText(date);
        setCalendarPw(itemDecoration);
        setCheckDetailText(date);
    }

    /**
     * Builds the calendar popup from layout_calendar with this activity as the item listener, and
     * links its dismissal to the check box.
     */
    private void setCalendarPw(DividerItemDecoration itemDecoration) {
        View calendarView = LayoutInflater.from(mContext).inflate(R.layout.layout_calendar, null);
        RecyclerView rv_calendar = (RecyclerView) calendarView.findViewById(R.id.rv_calendar);
        CalendarAdapter mCalendarAdapter = new CalendarAdapter();
        mCalendarAdapter.setOnItemClickListener(this);
        rv_calendar.setLayoutManager(new LinearLayoutManager(mContext));
        rv_calendar.setAdapter(mCalendarAdapter);
        rv_calendar.addItemDecoration(itemDecoration);
        calendarPW = SystemUtil.createPopupWindow(this, calendarView, true);
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        calendarPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the window back to full opacity whenever the popup closes.
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
                // Flipping the check box on dismissal keeps its state following the popup, for
                // example after onItemClick dismisses it; the flip itself runs onCheckedChanged
                // again.
                calendarCb_clientDetail.setChecked(!calendarCb_clientDetail.isChecked());
            }
        });
        // The listener is attached only after calendarPW exists, because onCheckedChanged shows or
        // dismisses it.
        calendarCb_clientDetail.setOnCheckedChangeListener(this);
    }

    @Override
    protected void setListeners() {
        title_clientDetail.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's back arrow behaves like the system back key: it closes an open layer
                // first and finishes only when the layer is already closed.
                if (slideLayer_dealDetail.isClosed()) {
                    finish();
                } else {
                    slideLayer_dealDetail.closeLayer(true);
                }

            }
        });
        slideLayer_dealDetail.setOnInteractListener(this);
        rv_dealDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // Fires when one of the last two rows is visible while scrolling down. For
                // example, with 20 rows, showing position 18 with dy > 0 starts a load unless one
                // is already running.
                if (lastItem >= dealDetailAdapter.getItemCount() - 2 && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    progressBar.setVisibility(View.VISIBLE);
                    // Uses selectItem, so further pages come from the same period the layer was
                    // opened with.
                    mPresenter.getMoreDealDetail(mClientBean.getRole_id(), mClientBean.getId(), Constants.CLIENT_DATA_TIME_MENU[selectItem]);
                }
            }
        });

        mPresenter.getDetail(mClientBean.getId(), Constants.CLIENT_DATA_TIME_MENU[1]);
    }

    @Override
    public void showError(String msg) {
        // Clearing the flag here lets a later scroll retry after a failed page.
        isLoadingMore = false;
        progressBar.setVisibility(View.GONE);
        SnackbarUtil.show(iv_clientDetail, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showContent(PayWayBean.DataBean dataBean) {
        // Role id "2" picks the delegate icon; any other value picks the merchant icon.
        iv_clientDetail.setImageResource("2".equals(mClientBean.getRole_id()) ? R.mipmap.ic_delegate : R.mipmap.ic_merchant);
        clientNameTv_clientDetail.setText(mClientBean.getUser_name());
        if (!TextUtils.isEmpty(mClientBean.getStaff_name())) {
            recommendNameTv_clientDetail.setText(mContext.getString(R.string.recommend_staff_s, mClientBean.getStaff_name()));
        } else {
            // INVISIBLE keeps the row's space, so the layout does not shift when there is no staff
            // name.
            recommendNameTv_clientDetail.setVisibility(View.INVISIBLE);
        }
        // The first seven characters of the formatted total are drawn gray at size 12, and the
        // rest keeps the view's own style.
        dealMoneyTv_clientDetail.setText(mSpannableUtil.setText(getString(R.string.deal_money_s, dataBean.getTotal_price()))
                .setTextColor(R.color.color_txt_gray, 0, 7)
                .setTextSize(12, 0, 7)
                .build());
        dealCountTv_clientDetail.setText(mSpannableUtil.setText(getString(R.string.deal_count_s, dataBean.getTotal_num()))
                .setTextColor(R.color.color_txt_gray, 0, 7)
                .setTextSize(12, 0, 7)
                .build());
        mAdapter.updateData(dataBean);

    }

    @Override
    public void showDealDetail(List<DealDetailBean.DataBean> list) {
        isLoadingMore = false;
        progressBar.setVisibility(View.GONE);
        String dealMonth;
        // Derives the month label. A date ending in 03月 gives 03月 after substring(5) and 3月 after
        // the leading zero is dropped; "全部" is used unchanged.
        if (!"全部".equals(date)) {
            dealMonth = date.substring(5);
        } else {
            dealMonth = date;
        }
        if (dealMonth.startsWith("0")) {
            dealMonth = dealMonth.substring(1);
        }
        checkDealTv_clientDetail.setText(getString(R.string.check_deal_month, dealMonth));
        // The first eight characters are styled. The amount comes from the client bean's
        // total_price, not from the returned page.
        moneyTv_dealDetail.setText(mSpannableUtil.setText(getString(R.string.month_deal_s, dealMonth, mClientBean.getTotal_price()))
                .setTextSize(12, 0, 8)
                .setTextColor(R.color.color_txt_gray, 0, 8)
                .build());
        // mList is replaced so that later pages append to this first page and not to rows from an
        // earlier period.
        mList.clear();
        mList.addAll(list);
        dealDetailAdapter.updateData(list);
    }

    @Override
    public void showMoreDealDetail(List<DealDetailBean.DataBean> list) {
        isLoadingMore = false;
        progressBar.setVisibility(View.GONE);
        // containsAll compares with equals. If every row of the page is already present, nothing
        // is appended; an empty page also counts as contained and is skipped.
        if (!mList.containsAll(list)) {
            mList.addAll(list);
            dealDetailAdapter.updateData(mList);
        }
    }

    @OnClick(R.id.calendarTv_clientDetail)
    public void clickDate() {
        // Clicking the label toggles the check box, and onCheckedChanged then opens or closes the
        // popup.
        calendarCb_clientDetail.setChecked(!calendarCb_clientDetail.isChecked());
    }

    @OnClick(R.id.profileLl_clientDetail)
    public void clickProfile() {
        startActivity(new Intent(this, ClientProfileActivity.class)
                .putExtra("client_data", mClientBean));
    }

    @OnClick(R.id.checkDealTv_clientDetail)
    public void checkDeal() {
        slideLayer_dealDetail.openLayer(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Anchors the popup at the date label with offsets 0 and 4 dp.
            SystemUtil.showPopupWindow(mContext, calendarPW, calendarTv_clientDetail, 0, SystemUtil.dp2px(4f));
        } else {
            SystemUtil.dismissPw(calendarPW);
        }
    }

    @Override
    public void onBackPressedSupport() {//close sliding layer on key back
        if (slideLayer_dealDetail.isClosed()) {
            super.onBackPressedSupport();
        } else {
            slideLayer_dealDetail.closeLayer(true);
        }
    }

    @Override
    public void onOpen() {
        title_clientDetail.setTitleText(R.string.deal_turnover);
        progressBar.setVisibility(View.VISIBLE);
        // Each time the layer opens, the first deal page for the selected period is requested,
        // with the progress bar shown until a result or error arrives.
        mPresenter.getDealDetail(mClientBean.getRole_id(), mClientBean.getId(), Constants.CLIENT_DATA_TIME_MENU[selectItem]);
    }

    @Override
    public void onShowPreview() {

    }

    @Override
    public void onClose() {
        // Restores the screen title that onOpen replaced.
        title_clientDetail.setTitleText(R.string.my_client);
    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onPreviewShowed() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onItemClick(int position, String date) {
        // Stores both the label and the index, so later deal requests and month texts use the
        // picked period; dismissing the popup afterwards also unchecks the box through onDismiss.
        this.date = date;
        this.selectItem = position;
        calendarTv_clientDetail.setText(date);
        setCheckDetailText(date);
        mPresenter.getDetail(mClientBean.getId(), Constants.CLIENT_DATA_TIME_MENU[position]);
        SystemUtil.dismissPw(calendarPW);
    }

    /**
     * Same month derivation as in showDealDetail, used to label the link before any deal page has
     * been loaded.
     */
    private void setCheckDetailText(String date) {
        String dealMonth;
        if (!"全部".equals(date)) {
            dealMonth = date.substring(5);
        } else {
            dealMonth = date;
        }
        if (dealMonth.startsWith("0")) {
            dealMonth = dealMonth.substring(1);
        }
        checkDealTv_clientDetail.setText(getString(R.string.check_deal_month, dealMonth));
    }

    @Override
    protected String getPageName() {
        return getString(R.string.my_client);
    }
}
