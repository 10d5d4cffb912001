/*
 * Shows a merchant's or a cashier's deals grouped by day under sticky date headers, with a filter
 * side layer and a deal-detail side layer. paramsFetchDatas turns the filter controls into query
 * codes and asks the presenter for the first page, which returns through showMerchantDealDatas,
 * showOrder, showNoData or showError. Scrolling near the end calls loadDealMore, which moves the
 * shared calendar back one week per request and appends through showMoreMerchantDealDatas. Tapping
 * a deal row requests its detail. showDealContent stores it in mSelectMerchantDeal, and the refund
 * and remark popups act on that stored deal.
 */
package com.zentetec.app.way.ui.deal.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.EmployeeBean;
import com.zentetec.app.way.model.bean.MerchantBillDetailBean;
import com.zentetec.app.way.model.bean.MerchantDealBean;
import com.zentetec.app.way.model.bean.SearchOrderBean;
import com.zentetec.app.way.model.bean.StickyHeadEntity;
import com.zentetec.app.way.presenter.MerchantDealPresenter;
import com.zentetec.app.way.presenter.contract.MerchantDealContract;
import com.zentetec.app.way.ui.deal.adapter.FilterCashierAdapter;
import com.zentetec.app.way.ui.deal.adapter.MerchantDealAdapter;
import com.zentetec.app.way.ui.refund.activity.RefundActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.DialogShow;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.MultiLineRadioGroup;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.SpaceItemDecoration;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.datetimepicker.DoubleDateAndTimePickerDialog;
import com.zentetec.app.way.widget.stickyitem.StickyHeadContainer;
import com.zentetec.app.way.widget.stickyitem.StickyItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 商家交易
 */
public class MerchantDealActivity extends BActivity<MerchantDealPresenter> implements MerchantDealContract.View, 
        StickyHeadContainer.DataCallback, OnItemClickListener<String> {

    /**
     * Title of the deal-detail layer: its back action closes that layer and its more-text action
     * opens the remark popup.
     */
    @BindView(R.id.dealDetail_title)
    TemplateTitle dealDetail_title;
    @BindView(R.id.dateLcv_merchantDeal)
    LineControllerView dateLcv_merchantDeal;
    @BindView(R.id.tradeNumLcv_merchantDeal)
    LineControllerView tradeNumLcv_merchantDeal;
    @BindView(R.id.cashierLcv_merchantDeal)
    LineControllerView cashierLcv_merchantDeal;
    @BindView(R.id.payWayLcv_merchantDeal)
    LineControllerView payWayLcv_merchantDeal;
    @BindView(R.id.payStatusLcv_merchantDeal)
    LineControllerView payStatusLcv_merchantDeal;
    /**
     * Filled twice for one tap: first with the list row's price when the row is tapped, then with
     * price_back once showDealContent delivers the detail.
     */
    @BindView(R.id.refundMoneyLcv_merchantDeal)
    LineControllerView refundMoneyLcv_merchantDeal;
    @BindView(R.id.jmtRemarkLcv_merchantDeal)
    LineControllerView jmtRemarkLcv_merchantDeal;
    /**
     * Shown only for a detail whose status is "1"; hidden on every row tap until the detail
     * arrives, so refund() cannot run against an earlier deal.
     */
    @BindView(R.id.refundBtn_merchantDeal)
    Button refundBtn_merchantDeal;
    /**
     * Grid of employees for the cashier filter; only set up and shown when isMerchant is true.
     */
    @BindView(R.id.cashierRv_filterDeal)
    RecyclerView cashierRv_filterDeal;
    @BindView(R.id.amountTv_merchantDeal)
    TextView amountTv_merchantDeal;

    // title  , moreImg - filter
    @BindView(R.id.title_deal)
    TemplateTitle title_deal;
    // recycler
    @BindView(R.id.dealRv_deal)
    RecyclerView dealRv_deal;
    /**
     * Scroll-to-top button, visible only while the first list row is scrolled out of view.
     */
    @BindView(R.id.topIv_deal)
    ImageView topIv_deal;
    @BindView(R.id.leftTv_stickyHead)
    TextView leftTv_stickyHead;
    @BindView(R.id.rightTv_stickyHead)
    TextView rightTv_stickyHead;
    @BindView(R.id.srl_deal)
    SwipeRefreshLayout srl_deal;
    /**
     * Pinned header over the list; StickyItemDecoration refreshes it through onDataChange as rows
     * scroll past.
     */
    @BindView(R.id.shc_deal)
    StickyHeadContainer shc_deal;
    @BindView(R.id.noDataHintData_deal)
    HintDataLayout noDataHintData_deal;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.cashierTv_filterDeal)
    TextView cashierTv_filterDeal;
    // 侧滑辅助布局
    @BindView(R.id.slideLayer_deal)
    SlidingLayer slideLayer_deal;
    // 侧滑辅助-订单搜索布局
    @BindView(R.id.slideLayer_filterDeal)
    SlidingLayer slideLayer_filterDeal;
    @BindView(R.id.searchEt_search_filterDeal)
    EditText searchEt_search_filterDeal;
    @BindView(R.id.deleteIv_search_filterDeal)
    ImageView deleteIv_search_filterDeal;
    /**
     * Hint inside the filter layer that a searched order was not found; refreshUI hides it again.
     */
    @BindView(R.id.hintData_filterDeal)
    HintDataLayout hintData_filterDeal;
    /**
     * Each radio group's first checked position indexes one of the PAY_ constant arrays in
     * paramsFetchDatas.
     */
    @BindView(R.id.payWaysRg_filterDeal)
    MultiLineRadioGroup payWaysRg_filterDeal;
    @BindView(R.id.payTimeRg_filterDeal)
    MultiLineRadioGroup payTimeRg_filterDeal;
    @BindView(R.id.payToolsRg_filterDeal)
    MultiLineRadioGroup payToolsRg_filterDeal;
    @BindView(R.id.payStatusRg_filterDeal)
    MultiLineRadioGroup payStatusRg_filterDeal;
    @BindView(R.id.startTimeLcv_filterDeal)
    LineControllerView startTimeLcv_filterDeal;    // 开始时间选择
    @BindView(R.id.endTimeLcv_filterDeal)
    LineControllerView endTimeLcv_filterDeal;      //  结束时间选择
    @BindView(R.id.progressBar_filterDeal)
    ProgressBar progressBar_filterDeal;
    // 编辑JMT备注 - popupWindow
    private PopupWindow refactorRemarkPw;

    /**
     * Starts as the "data_id" extra, is replaced by a checked cashier in paramsFetchDatas and is
     * cleared to "" by resetBtn.
     */
    private String cashierId;
    /**
     * The "cate_id" extra; when present, pages are requested with getCateDealDatas instead of the
     * merchant or cashier queries.
     */
    private String cateId;
    /**
     * 6 days in milliseconds, 518,400,000, which fits in int arithmetic; subtracting it from an
     * end date gives a 7-day inclusive range, for example the 15th to the 21st.
     */
    private long timeMills_6day = 1000 * 60 * 60 * 24 * 6;  // 筛选-默认时间间隔
    /**
     * Read once when the activity is constructed, so every first-page request uses this same end
     * date.
     */
    private long currentTime = System.currentTimeMillis();  // 筛选-默认时间间隔最近日期
    /**
     * End date of the last week requested; reset to now before each first page, then moved back 7
     * days by every loadDealMore.
     */
    private Calendar calendar = Calendar.getInstance();   // 上拉/下拉刷新 更新最近日期
    /**
     * True when no "cate_id" extra was given; also decides whether the title's filter image is
     * shown.
     */
    private boolean isCate;
    /**
     * Guards against a second employee page request while one is pending; cleared in setEmployees,
     * setMoreEmployees and showError.
     */
    private boolean isLoadingMore_cashier;
    /**
     * Guards against a second deal page request while one is pending; cleared in refreshUI and
     * showError.
     */
    private boolean isLoadingMore_deal;
    /**
     * "7" is the default and "8" marks a custom interval; load-more paging only runs for these two
     * values.
     */
    private String payTime = "7";   // 默认支付时间-近7天
    private String paystyle = "";
    private String payStatus = "";
    private String payMode = "";
    /**
     * Set by a date-range pick in onItemClick; while true, first-page requests use the start and
     * end labels and paging stops.
     */
    private boolean isSetTimeInterval;  // 是否设置时间区间
    // 收银员筛选适配器
    private FilterCashierAdapter mCashierAdapter;
    /**
     * Days already given a header in the page being built; cleared per page, so it only removes
     * duplicates inside one response.
     */
    private List<String> timeMoneyList = new ArrayList<>();
    /**
     * Scratch list of header and detail beans for the page being built; cleared at the start of
     * each response.
     */
    private List<MerchantDealBean.DataBean.DetailBean> dataList = new ArrayList<>();
    private MerchantDealAdapter mMerchantAdapter;
    // 退款框架
    private PopupWindow refundPw;
    // 选择退款交易订单
    private MerchantBillDetailBean.DataBean mSelectMerchantDeal;
    /**
     * Created once after the first layout pass; the start and end time rows call display() on it.
     */
    private DoubleDateAndTimePickerDialog dialog;
    // 标识是商家或收银员 - 不同角色排版不同
    private boolean isMerchant = "3".equals(userType);
    // 屏幕滚动监听
    private LinearLayoutManager layoutManager;

    /**
     * Position-to-code tables: a checked position of 0 in the pay-time group sends "2", 1 sends
     * "3", and so on for each group.
     */
    private static final String[] PAY_TIME = new String[]{"2", "3", "4"};
    private static final String[] PAY_STYLE = new String[]{"1", "2", "5"};
    private static final String[] PAY_MODE = new String[]{"0", "1", "2"};
    private static final String[] PAY_STATUS = new String[]{"1", "2"};

    @Override
    protected void initInject() {
        // Must run before any call on mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_deal;
    }

    /**
     * Reads the intent extras and locks both side layers against swipe, so they open only from
     * code. It then builds the popups, the deal list and the cashier grid; setRecycler creates the
     * layoutManager and adapter that every later list callback uses.
     */
    @Override
    protected void initEventAndData() {
        cashierId = mIntent.getStringExtra("data_id");
        cateId = mIntent.getStringExtra("cate_id");
        isCate = TextUtils.isEmpty(cateId);
        // lock slideLayer
        slideLayer_deal.setSlidingEnabled(false);
        slideLayer_filterDeal.setSlidingEnabled(false);
        cashierRv_filterDeal.setVisibility(isMerchant ? View.VISIBLE : View.GONE);
        cashierTv_filterDeal.setVisibility(isMerchant ? View.VISIBLE : View.GONE);
        // 面包屑导航图标默认样式
        title_deal.setMoreImgVisible(isCate);
        // 订单搜索默认结束时间-当前时间
        endTimeLcv_filterDeal.setContent(SystemUtil.formatDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));

        setRefundPw();
        setRefactorRemarkPw();
        setRecycler();
        setCashier();
    }

    @Override
    protected void setListeners() {
        // The listener removes itself first, so the date dialog is built exactly once, after the
        // first layout.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        dialog = DialogShow.showDateDialog(mContext, MerchantDealActivity.this);
                    }
                });
        // title filter
        title_deal.setBackListener(v -> onBackPressedSupport());
        // The filter image is only made visible when isCate is true.
        title_deal.setMoreImgAction(v -> slideLayer_filterDeal.openLayer(true));
        // filter start/end time
        startTimeLcv_filterDeal.setItemClickListener(v -> dialog.display());
        endTimeLcv_filterDeal.setItemClickListener(v -> dialog.display());
        // filter search order
        searchEt_search_filterDeal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search keys only: the keyboard and filter layer close even when the field is
                // empty, but an order lookup needs text; returning false keeps default editor
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索功能
                    SystemUtil.hideInputMethod(mContext);
                    slideLayer_filterDeal.closeLayer(true);
                    if (!TextUtils.isEmpty(searchEt_search_filterDeal.getText())) {
                        mPresenter.findOrder(searchEt_search_filterDeal.getText().toString());
                    }
                }
                return false;
            }
        });
        searchEt_search_filterDeal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon stays laid out (INVISIBLE) while hidden, so the field's width
                // does not change.
                deleteIv_search_filterDeal.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        payTimeRg_filterDeal.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup group, int position, boolean isChecked) {
                // Picking any preset pay time cancels a custom interval, so paramsFetchDatas goes
                // back to the 7-day window.
                if (isChecked) {
                    isSetTimeInterval = false;
                    startTimeLcv_filterDeal.setContent(getString(R.string.set_time));
                }
            }
        });
        // showDealContent
        dealDetail_title.setBackListener(v -> slideLayer_deal.closeLayer(true));
        // Opens the remark popup; its callback only acts after a detail has been loaded.
        dealDetail_title.setMoreTextAction(v -> {
            SystemUtil.showPopupWindowAlpha(mContext, refactorRemarkPw, v, Gravity.CENTER);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        paramsFetchDatas();
    }

    /**
     * 设置编辑JMT备注PopupWindow
     */
    private void setRefactorRemarkPw() {
        // The popup returns the entered text as data; refactorRemark sends it with the selected
        // deal's id and setJMTRemark shows the result.
        refactorRemarkPw = SystemUtil.setRefactorRemarkPw(this, new OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String data, int position) {
                // Reached only from the detail layer's title; ignored until showDealContent has
                // set mSelectMerchantDeal for the tapped row.
                if (mSelectMerchantDeal != null) {
                    mPresenter.refactorRemark(mSelectMerchantDeal.getId(), data);
                }
            }
        });
    }

    /**
     * 设置RecyclerView
     */
    private void setRecycler() {
        // Pull-to-refresh reruns paramsFetchDatas, so it also resets calendar and replaces the
        // list.
        SystemUtil.setSwipeRefreshLayout(srl_deal);
        layoutManager = new LinearLayoutManager(mContext);
        dealRv_deal.setLayoutManager(layoutManager);
        shc_deal.setDataCallback(this);
        mMerchantAdapter = new MerchantDealAdapter(new ArrayList<>());
        dealRv_deal.setAdapter(mMerchantAdapter);
        // Every scroll step updates the top button and may request an older week.
        dealRv_deal.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                loadDealMore(dy);
            }
        });
        mMerchantAdapter.setItemClickListener(new OnItemClickListener<MerchantDealBean.DataBean.DetailBean>() {
            @Override
            public void onItemClick(View view, MerchantDealBean.DataBean.DetailBean data, int position) {
                // Only detail rows (type 1) open the detail layer; header rows (type 2) ignore
                // taps.
                if (1 == data.getItemType()) {
                    // Clearing the selection and hiding the refund button before the detail
                    // request keeps refund and remark actions off the previous deal until
                    // showDealContent answers.
                    mSelectMerchantDeal = null;
                    refundBtn_merchantDeal.setVisibility(View.GONE);
                    mPresenter.getMerchantDealDetail(data.getId());
                    // Status "2", "3" or "4" shows the refunded-amount row; any other status hides
                    // it.
                    if ("4".equals(data.getStatus()) 
                            || "2".equals(data.getStatus())
                            || "3".equals(data.getStatus())) {
                        refundMoneyLcv_merchantDeal.setVisibility(View.VISIBLE);
                        // 订单退款金额
                        refundMoneyLcv_merchantDeal.setContent(data.getPrice());
                    } else {
                        refundMoneyLcv_merchantDeal.setVisibility(View.GONE);
                    }
                    slideLayer_deal.openLayer(true);
                }
            }
        });
        SystemUtil.setDivider(dealRv_deal, this, layoutManager.getOrientation(), false);
        // The 2 matches the item type given to day header entries, so only those rows pin at the
        // top.
        dealRv_deal.addItemDecoration(new StickyItemDecoration(shc_deal, 2));//设置粘性索引，此为重点
        srl_deal.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                paramsFetchDatas();
            }
        });
    }

    /**
     * 加载更多
     *
     * @param dy offset
     */
    private void loadDealMore(int dy) {
        // Position 0 visible means the list is at its top, where the scroll-to-top button is
        // hidden.
        topIv_deal.setVisibility(layoutManager.findFirstVisibleItemPosition() == 0
                ? View.INVISIBLE : View.VISIBLE);
        // Preset ranges other than "7" and "8" and custom intervals are requested as a single
        // page.
        if ((payTime.equals("7") || payTime.equals("8")) && !isSetTimeInterval) {
            int lastItem = layoutManager.findLastVisibleItemPosition();
            // Loads when the last visible row is within two of the end, no load is pending, and
            // the list moves downward. refreshUI and showError clear the pending flag.
            if (lastItem >= mMerchantAdapter.getItemCount() - 2
                    && !isLoadingMore_deal && dy > 0) {
                loadDealMore();
            }
        }
    }

    /**
     * Steps calendar back 7 days and requests that week. For example, after a first page for the
     * 15th to the 21st, calendar moves from the 21st to the 14th and the request covers the 8th to
     * the 14th; the next call covers the 1st to the 7th.
     */
    private void loadDealMore() {
        isLoadingMore_deal = true;
        progressBar.setVisibility(View.VISIBLE);
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        long endTime = calendar.getTimeInMillis();
        // Same branch choice as paramsFetchDatas: category query when cate_id was given, otherwise
        // merchant or cashier query by role.
        if (isCate) {
            if (isMerchant) {
                mPresenter.getMoreMerchantDealDatas(payTime, paystyle, payStatus, payMode, cashierId,
                        SystemUtil.formatDate("yyyy-MM-dd", (endTime - timeMills_6day)),
                        SystemUtil.formatDate("yyyy-MM-dd", endTime));
            } else {   // 收银员
                mPresenter.getMoreCashierDealDatas(PreferenceUtil.getInstance().getUID(),
                        payTime, paystyle, payStatus, payMode,
                        SystemUtil.formatDate("yyyy-MM-dd", (endTime - timeMills_6day)),
                        SystemUtil.formatDate("yyyy-MM-dd", endTime));
            }
        } else {
            // 商家-其他数据
            mPresenter.getMoreCateDealDatas(cateId, SystemUtil.formatDate("yyyy-MM-dd", (endTime - timeMills_6day)),
                    SystemUtil.formatDate("yyyy-MM-dd", endTime));
        }
    }

    /**
     * 设置收银员
     */
    private void setCashier() {
        if (isMerchant) {
            // Three columns; mCashierAdapter stays null for cashiers, which is why the filter code
            // checks it for null.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            cashierRv_filterDeal.setLayoutManager(gridLayoutManager);
            mCashierAdapter = new FilterCashierAdapter(new ArrayList<>());
            cashierRv_filterDeal.setAdapter(mCashierAdapter);
            cashierRv_filterDeal.addItemDecoration(new SpaceItemDecoration(3, 30, false));
            cashierRv_filterDeal.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastItem = gridLayoutManager.findLastVisibleItemPosition();
                    // Same rule as the deal list: two rows from the end, no pending request,
                    // scrolling down.
                    if (lastItem >= mCashierAdapter.getItemCount() - 2
                            && !isLoadingMore_cashier && dy > 0) {
                        isLoadingMore_cashier = true;
                        progressBar_filterDeal.setVisibility(View.VISIBLE);
                        mPresenter.getMoreEmployees();
                    }
                }
            });
            // First employee page; setEmployees fills the grid.
            mPresenter.getEmployees();
        }
    }

    /**
     * 设置退款框架(PopupWindow)
     */
    private void setRefundPw() {
        // Inflated without a parent because it becomes the popup's content view.
        View refundView = LayoutInflater.from(this).inflate(R.layout.layout_refund_pw, null);
        // 取消退款
        refundView.findViewById(R.id.cancelTv_refundPw).setOnClickListener(v -> SystemUtil.dismissPw(refundPw));
        // 现金退款
        refundView.findViewById(R.id.cashRefundTv_refundPw).setOnClickListener(v -> {
            // Both refund options dismiss the popup and close the detail layer, then open
            // RefundActivity with the selected deal and a flag for cash (true) or original route
            // (false).
            SystemUtil.dismissPw(refundPw);
            slideLayer_deal.closeLayer(true);
            startActivity(new Intent(mContext, RefundActivity.class)
                    .putExtra("cash_refund", true)
                    .putExtra("intent_data", mSelectMerchantDeal));
        });
        // 原路退回
        refundView.findViewById(R.id.returnBackTv_refundPw).setOnClickListener(v -> {
            SystemUtil.dismissPw(refundPw);
            slideLayer_deal.closeLayer(true);
            startActivity(new Intent(mContext, RefundActivity.class)
                    .putExtra("cash_refund", false)
                    .putExtra("intent_data", mSelectMerchantDeal));
        });
        // Taps on the empty area around the options also dismiss the popup.
        refundView.findViewById(R.id.space_refundPw).setOnClickListener(v -> SystemUtil.dismissPw(refundPw));
        refundPw = SystemUtil.createPopupWindowAlpha2(this, refundView);
    }


    @Override
    public void showError(String msg) {
        SystemUtil.stopRefresh(srl_deal);
        progressBar.setVisibility(View.GONE);
        isLoadingMore_deal = false;
        isLoadingMore_cashier = false;
        SnackbarUtil.show(title_deal, msg);
    }

    @Override
    public void showNoData() {
        SystemUtil.stopRefresh(srl_deal);
        progressBar.setVisibility(View.GONE);
        noDataHintData_deal.setVisibility(View.VISIBLE);
        topIv_deal.setVisibility(View.INVISIBLE);
        // Empties the list so no rows from an earlier query stay under the hint.
        mMerchantAdapter.setData(null);
    }

    /**
     * @param dataBean 交易数据
     */
    @Override
    public void showMerchantDealDatas(MerchantDealBean.DataBean dataBean) {
        // Builds a flat list: for each day in the totals, a header entry followed by that day's
        // deals, in the order the totals arrive.
        timeMoneyList.clear();
        dataList.clear();
        List<StickyHeadEntity<MerchantDealBean.DataBean.DetailBean>> mList = new ArrayList<>();
        // 按时间提取总计
        for (MerchantDealBean.DataBean.TotalBean totalBean : dataBean.getTotal()) {
            // Days that format to empty or to the _null string get no header and so none of their
            // deals are shown.
            String pay_time = SystemUtil.formatDate("yyyy-MM-dd", totalBean.getPaytime());
            if (!TextUtils.isEmpty(pay_time) && !getString(R.string._null).equals(pay_time)
                    && !timeMoneyList.contains(pay_time)) {
                // A day whose pay_money and back_money both parse to 0.0 is skipped entirely; both
                // values must parse as numbers.
                if (0.0 == Double.parseDouble(totalBean.getPay_money()) && 0.0 == Double.parseDouble(totalBean.getBack_money())) {
                    continue;
                }
                timeMoneyList.add(pay_time);
                // Header entry of type 2 holding the day and its pay_money, normalized through
                // parseDouble, for example "10" becomes "10.0".
                dataList.add(new MerchantDealBean.DataBean.DetailBean(2,
                        pay_time, String.valueOf(Double.parseDouble(totalBean.getPay_money()))));
                // 按时间提取详情
                for (MerchantDealBean.DataBean.DetailBean detailBean : dataBean.getDetail()) {
                    // A deal is placed under a day when its paytime formats to the same yyyy-MM-dd
                    // string; deals matching no listed day are dropped.
                    if (pay_time.equals(SystemUtil.formatDate("yyyy-MM-dd", detailBean.getPaytime()))) {
                        detailBean.setItemType(1);
                        // contains uses the bean's equals, so a deal already in the list is not
                        // added twice.
                        if (!dataList.contains(detailBean)) {
                            dataList.add(detailBean);
                        }
                    }
                }
            }
        }
        // detailBean 添加数据变化
        for (MerchantDealBean.DataBean.DetailBean info : dataList) {
            // Each entry keeps its type (2 header, 1 deal) so the adapter and the sticky
            // decoration can tell them apart.
            mList.add(new StickyHeadEntity(info, info.getItemType(), info.stickyHeadName));
        }
        // The first page replaces the list, also when it is empty (then refreshUI(false) shows the
        // no-data hint); keeping the old rows would show deals the new filters exclude.
        mMerchantAdapter.setData(mList);
        refreshUI(mList.size() > 0);
        // 数据不足时继续加载更多
        if (mList.size() >= 0 && mList.size() <= 10 && !isSetTimeInterval) {
            // Reached when the first page holds ten or fewer entries, even none, and no custom
            // interval is set; requests the week before so a short page is followed by older data.
            loadDealMore();
        }
    }

    @Override
    public void showMoreMerchantDealDatas(MerchantDealBean.DataBean dataBean) {
        timeMoneyList.clear();
        dataList.clear();
        List<StickyHeadEntity<MerchantDealBean.DataBean.DetailBean>> mList = new ArrayList<>();
        // Same day grouping as showMerchantDealDatas; only the result is appended instead of
        // replacing the list.
        for (MerchantDealBean.DataBean.TotalBean totalBean : dataBean.getTotal()) {
            String pay_time = SystemUtil.formatDate("yyyy-MM-dd", totalBean.getPaytime());
            if (!TextUtils.isEmpty(pay_time) && !getString(R.string._null).equals(pay_time)
                    && !timeMoneyList.contains(pay_time)) {
                if (0.0 == Double.parseDouble(totalBean.getPay_money()) && 0.0 == Double.parseDouble(totalBean.getBack_money())) {
                    continue;
                }
                timeMoneyList.add(pay_time);
                dataList.add(new MerchantDealBean.DataBean.DetailBean(2,
                        pay_time, String.valueOf(Double.parseDouble(totalBean.getPay_money()))));
                for (MerchantDealBean.DataBean.DetailBean detailBean : dataBean.getDetail()) {
                    if (pay_time.equals(SystemUtil.formatDate("yyyy-MM-dd", detailBean.getPaytime()))) {
                        detailBean.setItemType(1);
                        if (!dataList.contains(detailBean)) {
                            dataList.add(detailBean);
                        }
                    }
                }
            }
        }
        // detailBean 添加数据变化
        for (MerchantDealBean.DataBean.DetailBean info : dataList) {
            mList.add(new StickyHeadEntity(info, info.getItemType(), info.stickyHeadName));
        }
        mMerchantAdapter.addMoreData(mList);
        // An empty extra page keeps the no-data hint hidden while earlier rows remain, and shown
        // when the list is still empty.
        refreshUI(mMerchantAdapter.getItemCount() > 0);
    }

    /**
     * 当用户进行下一步操作时，需要刷新能点击原始的UI状态
     */
    private void refreshUI(boolean isHintData) {
        isLoadingMore_deal = false;
        SystemUtil.stopRefresh(srl_deal);
        progressBar.setVisibility(View.GONE);
        noDataHintData_deal.setVisibility(isHintData ? View.GONE : View.VISIBLE);
        hintData_filterDeal.setVisibility(View.GONE);
        // The top button follows whether rows exist; the scroll listener refines it once the user
        // scrolls.
        topIv_deal.setVisibility(isHintData ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 获取交易详情
     */
    @Override
    public void showDealContent(MerchantBillDetailBean.DataBean bean) {
        // 记录当前被选中的Bill
        mSelectMerchantDeal = bean;
        // 收款金额
        amountTv_merchantDeal.setText(mSpannableUtil.setText(getString(R.string.merchant_deal_amount_s, bean.getPrice()))
                .setTextColor(R.color.color_txt_dark, 0, 5).setTextSize(12, 0, 6).build());
        // 收款时间
        dateLcv_merchantDeal.setContent(SystemUtil.formatDate("yyyy-MM-dd", bean.getPaytime()));
        // 商户交易号
        tradeNumLcv_merchantDeal.setContent(bean.getRemark());
        // 款台员 默认为当前登录的收银员
        cashierLcv_merchantDeal.setContent(!TextUtils.isEmpty(bean.getChecker_name())
                ? bean.getChecker_name() : PreferenceUtil.getInstance().getName());
        // 支付方式
        payWayLcv_merchantDeal.setContent(mResources.getStringArray(R.array.pay_ways)[Integer.parseInt(bean.getPaystyle_id()) - 1]);
        // 支付状态
        payStatusLcv_merchantDeal.setContent(mResources.getStringArray(R.array.pay_status)[Integer.parseInt(bean.getStatus()) - 1]);
        // [String|已退款金额]
        refundMoneyLcv_merchantDeal.setContent(bean.getPrice_back());
        // Only status "1" offers a refund. Above, paystyle_id and status are used as 1-based
        // indexes into the pay_ways and pay_status arrays, so an id of 1 shows the first entry.
        refundBtn_merchantDeal.setVisibility(!"1".equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
        // JMT备注
        jmtRemarkLcv_merchantDeal.setContent(bean.getJmt_remark());
    }

    @Override
    public void setEmployees(List<EmployeeBean> data, String role_id) {
        // role_id goes to the adapter before the data, together with the first employee page.
        progressBar_filterDeal.setVisibility(View.GONE);
        mCashierAdapter.setCashierRole(role_id);
        mCashierAdapter.updateData(data);
        isLoadingMore_cashier = false;
    }

    @Override
    public void setMoreEmployees(List<EmployeeBean> data) {
        // Appends an employee page and allows the next one to be requested.
        progressBar_filterDeal.setVisibility(View.GONE);
        mCashierAdapter.addData(data);
        isLoadingMore_cashier = false;
    }

    @Override
    public void showOrder(SearchOrderBean.DataBean orderBean) {
        // Builds a single-day list for the searched order: one header with the order's price, then
        // the order as a type 1 row that can be tapped for detail.
        List<StickyHeadEntity<MerchantDealBean.DataBean.DetailBean>> mList = new ArrayList<>();
        MerchantDealBean.DataBean.DetailBean info = new MerchantDealBean.DataBean.DetailBean(1, orderBean.getPaytime(), "");
        info.setId(orderBean.getId());
        info.setPaystyle_id(orderBean.getPaystyle_id());
        info.setBack_status(orderBean.getBack_status());
        info.setBrash(orderBean.getBrash());
        info.setChecker_id(orderBean.getChecker_id());
        info.setMerchant_id(orderBean.getMerchant_id());
        info.setMode(orderBean.getMode());
        info.setPrice(orderBean.getPrice());
        info.setPrice_back(orderBean.getPrice_back());
        info.setOrder_id(orderBean.getOrder_id());
        info.setRemark(orderBean.getRemark());
        info.setPrice_gold(orderBean.getPrice_gold());
        info.setSort(orderBean.getSort());
        info.setStatus(orderBean.getStatus());
        // The header's day goes through the same formatDate then formatTimeDeal steps used for
        // sticky headers.
        MerchantDealBean.DataBean.DetailBean head = new MerchantDealBean.DataBean.DetailBean(2,
                SystemUtil.formatTimeDeal(SystemUtil.formatDate("yyyy-MM-dd", orderBean.getPaytime())), orderBean.getPrice());
        mList.add(new StickyHeadEntity(head, 2, head.stickyHeadName));
        mList.add(new StickyHeadEntity(info, info.getItemType(), info.stickyHeadName));
        // Replaces whatever list was shown before the search.
        mMerchantAdapter.setData(mList);
    }

    @Override
    public void showNoSearchOrder() {
        // Shown inside the filter layer; the current deal list stays unchanged.
        hintData_filterDeal.setVisibility(View.VISIBLE);
    }

    @Override
    public void setJMTRemark(String jmt_remark) {
        // Displays the remark returned after refactorRemark, without reloading the detail.
        jmtRemarkLcv_merchantDeal.setContent(jmt_remark);
    }

    /**
     * 跳转退款页面
     */
    @OnClick(R.id.refundBtn_merchantDeal)
    public void refund() {
        // mSelectMerchantDeal is set here because the button only appears after showDealContent. A
        // status other than the fourth entry of DEAL_BILL_PAY_WAYS_TYPE offers both refund routes;
        // that status goes straight to a cash refund.
        if (!Constants.DEAL_BILL_PAY_WAYS_TYPE[3].equals(mSelectMerchantDeal.getStatus())) {
            SystemUtil.showPopupWindowAlpha(this, refundPw, refundBtn_merchantDeal, Gravity.BOTTOM);
        } else {
            slideLayer_deal.closeLayer(true);
            startActivity(new Intent(mContext, RefundActivity.class)
                    .putExtra("cash_refund", true)
                    .putExtra("intent_data", mSelectMerchantDeal));
        }
    }

    // slideLayer - filter
    @OnClick(R.id.backIv_titleTemplate_filterDeal)
    public void backIvClick() {
        slideLayer_filterDeal.closeLayer(true);
    }

    @OnClick(R.id.resetBtn_filterDeal)
    public void resetBtn() {
        // Restores the defaults, and also clears the cashierId taken from the intent extra.
        payTime = "7"; // default
        paystyle = "";
        payStatus = "";
        payMode = "";
        cashierId = "";
        isSetTimeInterval = false;
        searchEt_search_filterDeal.setText("");

        payWaysRg_filterDeal.clearChecked();
        payTimeRg_filterDeal.clearChecked();
        payToolsRg_filterDeal.clearChecked();
        payStatusRg_filterDeal.clearChecked();
        if (mCashierAdapter != null) {
            mCashierAdapter.clearCheck();
        }
        startTimeLcv_filterDeal.setContent(getString(R.string.set_time));
        // Always sends the merchant or cashier query, whatever isCate is, and resets calendar so
        // paging restarts from the current week.
        progressBar.setVisibility(View.VISIBLE);
        calendar = Calendar.getInstance();
        if (isMerchant) {
            mPresenter.getMerchantDealDatas(payTime, paystyle, payStatus, payMode, cashierId,
                    SystemUtil.formatDate("yyyy-MM-dd", String.valueOf((currentTime - timeMills_6day) / 1000)),
                    SystemUtil.formatDate("yyyy-MM-dd", String.valueOf(currentTime / 1000)));
        } else {   // 收银员
            mPresenter.getCashierDealDatas(PreferenceUtil.getInstance().getUID(), payTime, paystyle, payStatus, payMode,
                    SystemUtil.formatDate("yyyy-MM-dd", String.valueOf((currentTime - timeMills_6day) / 1000)),
                    SystemUtil.formatDate("yyyy-MM-dd", String.valueOf(currentTime / 1000)));
        }
        // 关闭slideLayer
        slideLayer_filterDeal.closeLayer(true);
    }

    @OnClick(R.id.confirmBtn_filterDeal)
    public void confirmBtn() {
        // Reads the chosen filters, requests the first page and closes the filter layer.
        paramsFetchDatas();
        // 关闭slideLayer
        slideLayer_filterDeal.closeLayer(true);
    }

    @OnClick(R.id.deleteIv_search_filterDeal)
    public void deleteOrderNum() {
        // The text watcher then hides the clear icon.
        searchEt_search_filterDeal.setText("");
    }

    @OnClick(R.id.topIv_deal)
    public void returnTop() {
        // Scrolls back through the list to the first row.
        dealRv_deal.smoothScrollToPosition(0);
    }

    /**
     * 交易支付参数获取重新获取数据
     */
    private void paramsFetchDatas() {
        // getCheckedItems returns null when a group has nothing checked; otherwise only the first
        // checked position is used.
        int[] payTimeItems = payTimeRg_filterDeal.getCheckedItems();
        int[] payWaysItems = payWaysRg_filterDeal.getCheckedItems();
        int[] payToolsItems = payToolsRg_filterDeal.getCheckedItems();
        int[] payStatusItems = payStatusRg_filterDeal.getCheckedItems();

        payTime = payTimeItems != null ? PAY_TIME[payTimeItems[0]] : "7";
        paystyle = payWaysItems != null ? PAY_STYLE[payWaysItems[0]] : "";
        payMode = payToolsItems != null ? PAY_MODE[payToolsItems[0]] : "";
        payStatus = payStatusItems != null ? PAY_STATUS[payStatusItems[0]] : "";
        // 排除筛选出来的cashierId== null (商家) || 收银员本身cashierId
        String checkedId = mCashierAdapter != null ? mCashierAdapter.getCheckedId() : "";
        // An empty checked id keeps the current cashierId, either the intent value or the one
        // chosen before.
        if (!TextUtils.isEmpty(checkedId)) {
            cashierId = checkedId;
        }

        progressBar.setVisibility(View.VISIBLE);

        // Preset range: a 7-day window ending at currentTime. Custom range: the two label texts
        // with payTime "8".
        if (!isSetTimeInterval) {
            if (isCate) {
                // Non-empty search text replaces the list query with an order lookup, which
                // returns through showOrder or showNoSearchOrder.
                if (TextUtils.isEmpty(searchEt_search_filterDeal.getText())) {
                    // Restarts paging from the current week before the first page arrives.
                    calendar = Calendar.getInstance();
                    if (isMerchant) {
                        String param1 = SystemUtil.formatDate("yyyy-MM-dd",
                                String.valueOf((currentTime - timeMills_6day) / 1000));
                        String param2 = SystemUtil.formatDate("yyyy-MM-dd",
                                String.valueOf(currentTime / 1000));
                        mPresenter.getMerchantDealDatas(payTime, paystyle, payStatus, payMode, cashierId,
                                param1, param2);
                    } else {   // 收银员
                        mPresenter.getCashierDealDatas(PreferenceUtil.getInstance().getUID(), payTime, paystyle, payStatus, payMode,
                                SystemUtil.formatDate("yyyy-MM-dd", String.valueOf((currentTime - timeMills_6day) / 1000)),
                                SystemUtil.formatDate("yyyy-MM-dd", String.valueOf(currentTime / 1000)));
                    }
                } else {
                    mPresenter.findOrder(searchEt_search_filterDeal.getText().toString());
                }
            } else {
                // 商家-其他数据
                mPresenter.getCateDealDatas(cateId,
                        SystemUtil.formatDate("yyyy-MM-dd", String.valueOf((currentTime - timeMills_6day) / 1000)),
                        SystemUtil.formatDate("yyyy-MM-dd", String.valueOf(currentTime / 1000)));
            }
        } else {
            // Marks the request as a custom interval; loadDealMore does not page while
            // isSetTimeInterval is true.
            payTime = "8";
            if (isMerchant) {
                mPresenter.getMerchantDealDatas(payTime, paystyle, payStatus, payMode, cashierId,
                        startTimeLcv_filterDeal.getContent(), endTimeLcv_filterDeal.getContent());
            } else {   // 收银员
                mPresenter.getCashierDealDatas(PreferenceUtil.getInstance().getUID(), payTime, paystyle, payStatus, payMode,
                        startTimeLcv_filterDeal.getContent(), endTimeLcv_filterDeal.getContent());
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes the open layers first, detail before filter, and only leaves the screen when
        // both are closed.
        if (slideLayer_deal.isClosed() && slideLayer_filterDeal.isClosed()) {
            super.onBackPressedSupport();
        } else if (slideLayer_deal.isOpened()) {
            slideLayer_deal.closeLayer(true);
        } else if (slideLayer_filterDeal.isOpened()) {
            // An open date dialog inside the filter layer is closed before the layer itself.
            if (dialog != null && dialog.isDisplaying()) {
                dialog.close();
            } else {
                slideLayer_filterDeal.closeLayer(true);
            }
        }
    }

    /**
     * pos indexes the adapter's current list, and each entry wraps a DetailBean whose paytime and
     * stickyHeadName fill the pinned header.
     */
    @Override
    public void onDataChange(int pos) {
        // 当position改变时，这里就会调用，用户可以根据position获取对应的数据，然后显示在headerView上。
        MerchantDealBean.DataBean.DetailBean item = (MerchantDealBean.DataBean.DetailBean)
                ((StickyHeadEntity) mMerchantAdapter.getData().get(pos)).getData();
        leftTv_stickyHead.setText(SystemUtil.formatTimeDeal(item.getPaytime()));
        rightTv_stickyHead.setText(getString(R.string.income_deal_s, item.stickyHeadName));
    }

    @Override
    protected String getPageName() {
        // Screen name returned to the base activity.
        return getString(R.string.deal);
    }

    /**
     * Date dialog callback: position 1 carries a chosen range as start and end text joined by a
     * newline, for example "2000-01-01 00:00:00\n2000-01-07 23:59:59".
     */
    @Override
    public void onItemClick(View view, String data, int position) {
        // 日期区间选择回调
        if (position == 1) {
            // Clearing the pay-time group drops any preset range so it cannot be used along with
            // the custom one.
            payTime = "8";
            isSetTimeInterval = true;
            payTimeRg_filterDeal.clearChecked();
            startTimeLcv_filterDeal.setContent(data.split("\\n")[0]);
            endTimeLcv_filterDeal.setContent(data.split("\\n")[1]);
        }
    }
}
