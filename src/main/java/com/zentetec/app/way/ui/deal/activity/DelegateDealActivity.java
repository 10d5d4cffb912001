/*
 * Lists deal records either for the current user or, when the intent extra "fetch_employee" is
 * true, for the employee or cashier whose id comes in "data_id". Three checkboxes above the list
 * each open one shared menu popup, whose items menuAdapter.updateMenu sets from menuType. A date
 * popup with a wheel picker sets a custom range. fetchDatas gathers the menu adapter's selections
 * and the date popup's start and end texts, sends them to DelegateDealPresenter, and gets answers
 * back through DelegateDealContract.View. Tapping a record stores it in mSelectItem, requests its
 * detail, and opens a sliding layer that showDealContent fills.
 */
package com.zentetec.app.way.ui.deal.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.BillDataBean;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.presenter.DelegateDealPresenter;
import com.zentetec.app.way.presenter.contract.DelegateDealContract;
import com.zentetec.app.way.ui.deal.adapter.DealMenuAdapter;
import com.zentetec.app.way.ui.deal.adapter.DelegateDealDataAdapter;
import com.zentetec.app.way.ui.deal.adapter.PayWayAdapter;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DelegateDealActivity extends BActivity<DelegateDealPresenter> implements DelegateDealContract.View, CompoundButton.OnCheckedChangeListener, WheelPicker.OnItemSelectedListener {
    @BindView(R.id.title_deal)
    TemplateTitle title_deal;
    @BindView(R.id.cb1_deal)
    CheckBox cb1_deal;
    @BindView(R.id.cb2_deal)
    CheckBox cb2_deal;
    @BindView(R.id.cb3_deal)
    CheckBox cb3_deal;
    @BindView(R.id.ll_deal)
    LinearLayout ll_deal;
    @BindView(R.id.dealRv_deal)
    RecyclerView dealRv_deal;
    @BindView(R.id.srl_deal)
    SwipeRefreshLayout srl_deal;

    @BindView(R.id.rv_deal_sliding_layer)
    RecyclerView rv_deal_sliding_layer;
    @BindView(R.id.slideLayer_deal)
    SlidingLayer slideLayer_deal;
    @BindView(R.id.dateTv_deal)
    TextView dateTv_deal;
    @BindView(R.id.typeIv_deal)
    ImageView typeIv_deal;
    @BindView(R.id.nameTv_deal)
    TextView nameTv_deal;
    @BindView(R.id.amountTv_deal)
    TextView amountTv_deal;
    @BindView(R.id.countTv_deal)
    TextView countTv_deal;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.noDealDataTv_deal)
    TextView noDealDataTv_deal;

    /**
     * menuPw serves all three checkboxes, and datePw is the custom range popup reached from the
     * time menu.
     */
    private PopupWindow menuPw, datePw;
    private DealMenuAdapter menuAdapter;
    private PayWayAdapter dealDetailAdapter;
    /**
     * Holds which checkbox's menu is showing. It starts as the time menu and is changed in
     * onCheckedChanged before menuPw opens. The menu item click reads it to decide which checkbox
     * label to update.
     */
    private int menuType = Constants.MENU_TIME;
    private DelegateDealDataAdapter mDelegateAdapter;
    /**
     * The record last tapped. showDealContent reads its fields, so it must be set before the
     * detail request is sent.
     */
    private BillDataBean.DataBean mSelectItem;

    private boolean isFetchEmployeeDeal;
    private String employeeOrCashierId;
    /**
     * These are views inside datePw. They are held because fetchDatas, the date buttons and
     * onItemSelected use them after setDatePw returns.
     */
    private RadioGroup rg_datePw;
    private TextView startTimeTv_datePw, endTimeTv_datePw;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delegate_deal;
    }

    @Override
    protected void initEventAndData() {
        isFetchEmployeeDeal = mIntent.getBooleanExtra("fetch_employee", false);
        employeeOrCashierId = mIntent.getStringExtra("data_id");
        // With sliding off, the layer opens only through openLayer in the item click and closes
        // only through the back press.
        slideLayer_deal.setSlidingEnabled(false);
        // Order matters: setMenu and setDatePw create menuAdapter and the date text views that
        // fetchDatas reads, and setRecycler's refresh listener calls fetchDatas.
        setMenu();
        setDatePw();
        setRecycler();
    }

    @Override
    protected void setListeners() {
        title_deal.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        slideLayer_deal.setOnInteractListener(new SlidingLayer.OnInteractListener() {
            @Override
            public void onOpen() {
                // While the detail layer is open, the more button is hidden and the title names
                // the detail; onClose puts both back.
                title_deal.setMoreImgVisible(false);
                title_deal.setTitleText(R.string.deal_detail);
            }

            @Override
            public void onShowPreview() {

            }

            @Override
            public void onClose() {
                title_deal.setMoreImgVisible(true);
                title_deal.setTitleText(R.string.deal);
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
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume with the current filters, which also makes the first load. Until
        // a custom range is chosen, the start and end texts are sent as they stand in the layout.
        fetchDatas();
    }

    private void setMenu() {
        View menuView = LayoutInflater.from(this).inflate(R.layout.layout_menu_deal, null);
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(menuPw);
            }
        });
        ListView lv_menu = menuView.findViewById(R.id.lv_menu);
        menuAdapter = new DealMenuAdapter(this);
        lv_menu.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_menu.setAdapter(menuAdapter);
        // Gives the adapter a selection before the first fetchDatas runs in onResume.
        menuAdapter.setSelectPosition(0);
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is stored before dismissing and fetching, because fetchDatas and
                // the label update read it back from the adapter.
                menuAdapter.setSelectPosition(position);
                SystemUtil.dismissPw(menuPw);
                // the last time option opens the custom date range picker
                if (menuType == Constants.MENU_TIME && position == 6) {
                    // Resets the radio group to its first button, so the first wheel picks fill
                    // the start time.
                    rg_datePw.check(R.id.rb1_datePw);
                    SystemUtil.showPopupWindowAlpha(mContext, datePw, ll_deal, Gravity.BOTTOM);
                } else {
                    fetchDatas();
                }

                // Only the time menu and the source or pay way menus update a checkbox label; the
                // sort and pay status menus leave cb3's text unchanged.
                if (menuType == Constants.MENU_TIME) {
                    cb1_deal.setText(menuAdapter.getSelectItem());
                }
                if (menuType == Constants.MENU_SOURCE || menuType == Constants.MENU_PAY_WAYS) {
                    cb2_deal.setText(menuAdapter.getSelectItem());
                }

            }
        });
        menuPw = SystemUtil.createPopupWindow(this, menuView);

        // lp is the window's attribute object, reused on dismiss to set alpha back to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        menuPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unchecks all three boxes. onCheckedChanged ignores unchecks, so this does not
                // reopen the menu.
                checkGroup(0);
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        cb1_deal.setOnCheckedChangeListener(this);
        cb2_deal.setOnCheckedChangeListener(this);
        cb3_deal.setOnCheckedChangeListener(this);
    }

    private void fetchDatas() {
        progressBar.setVisibility(View.VISIBLE);
        // Both branches send the same five filters; the employee branch also sends the id from the
        // intent.
        if (isFetchEmployeeDeal) {
            mPresenter.getEmployeeDealDatas(employeeOrCashierId, menuAdapter.getSelectTimeType(),
                    menuAdapter.getSelectSourceType(), menuAdapter.getSelectSortType(),
                    startTimeTv_datePw.getText().toString(), endTimeTv_datePw.getText().toString());
        } else {
            mPresenter.getDelegateDealDatas(menuAdapter.getSelectTimeType(),
                    menuAdapter.getSelectSourceType(), menuAdapter.getSelectSortType(),
                    startTimeTv_datePw.getText().toString(), endTimeTv_datePw.getText().toString());
        }
    }

    private void setRecycler() {
        SystemUtil.setSwipeRefreshLayout(srl_deal);
        dealRv_deal.setLayoutManager(new LinearLayoutManager(mContext));
        mDelegateAdapter = new DelegateDealDataAdapter(new ArrayList<>());
        dealRv_deal.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setOnItemClickListener(new OnItemClickListener<BillDataBean.DataBean>() {
            @Override
            public void onItemClick(View view, BillDataBean.DataBean data, int position) {
                // Stored before the request so that the detail callback can read its header
                // fields. The layer opens at once and is filled when showDealContent arrives.
                mSelectItem = data;
                if (isFetchEmployeeDeal)
                    mPresenter.getEmployeeDealDetail(employeeOrCashierId, data);
                else
                    mPresenter.getDelegateDealDetail(data);
                slideLayer_deal.openLayer(true);
            }
        });

        srl_deal.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchDatas();
            }
        });

        // The sliding layer's own list, filled with the detail PayWayBean in showDealContent.
        dealDetailAdapter = new PayWayAdapter();
        rv_deal_sliding_layer.setLayoutManager(new LinearLayoutManager(mContext));
        rv_deal_sliding_layer.setAdapter(dealDetailAdapter);
    }

    private void setDatePw() {
        View dateView = LayoutInflater.from(this).inflate(R.layout.layout_date_pw, null);
        // Tapping the popup's background or its first button closes it without fetching.
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(datePw);
            }
        });
        dateView.findViewById(R.id.btn1Tv_datePw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(datePw);
            }
        });
        dateView.findViewById(R.id.btn2Tv_datePw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = startTimeTv_datePw.getText().toString();
                String end = endTimeTv_datePw.getText().toString();
                // Both ends must be set, and start must not sort after end. The zero-padded
                // yyyy-MM-dd strings make plain string order match date order. A failed check
                // keeps the popup open and shows a snackbar inside it.
                if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    SnackbarUtil.showShort(dateView, "请选择开始时间和结束时间");
                    return;
                }
                if (start.compareTo(end) > 0) {
                    SnackbarUtil.showShort(dateView, "开始时间不能超过结束时间");
                    return;
                }
                // substring(5) drops the yyyy- prefix, so the label reads MM-dd, the separator,
                // then MM-dd.
                cb1_deal.setText(start.substring(5) + "至" + end.substring(5));
                SystemUtil.dismissPw(datePw);
                fetchDatas();
            }
        });
        startTimeTv_datePw = dateView.findViewById(R.id.startTimeTv_datePw);
        endTimeTv_datePw = dateView.findViewById(R.id.endTimeTv_datePw);
        rg_datePw = dateView.findViewById(R.id.rg_datePw);

        WheelPicker dateWheelPicker = dateView.findViewById(R.id.datePicker_datePw);
        dateWheelPicker.setOnItemSelectedListener(this);
        // every day from January 1st of the current year up to today
        List<String> calendarList = new ArrayList<>();
        Calendar calendarEnd = Calendar.getInstance();
        Calendar calendarStart = Calendar.getInstance();
        // Calendar month 0 is January. Only year, month and day are reset here, so the time of day
        // stays the current one.
        calendarStart.set(calendarEnd.get(Calendar.YEAR), 0, 1);
        // DAY_OF_YEAR counts today as well, so on day 34 of the year the loop adds 34 entries and
        // the last one is today.
        for (int i = 1; i <= calendarEnd.get(Calendar.DAY_OF_YEAR); i++) {
            calendarList.add(SystemUtil.formatDate("yyyy-MM-dd", calendarStart.getTimeInMillis()));
            calendarStart.add(Calendar.DAY_OF_YEAR, 1);
        }
        dateWheelPicker.setData(calendarList);

        datePw = SystemUtil.createPopupWindowAlpha2(this, dateView);
    }

    @Override
    public void showError(String msg) {
        // Leaves the current list as is and reports msg in a snackbar anchored to the title.
        SystemUtil.stopRefresh(srl_deal);
        progressBar.setVisibility(View.GONE);
        SnackbarUtil.show(title_deal, msg);
    }

    @Override
    public void showNoData() {
        SystemUtil.stopRefresh(srl_deal);
        progressBar.setVisibility(View.GONE);
        // Clears the list too, so records from an earlier filter do not stay under the empty-data
        // text.
        noDealDataTv_deal.setVisibility(View.VISIBLE);
        mDelegateAdapter.clearData();
    }

    @Override
    public void showDelegateDatas(List<BillDataBean.DataBean> list) {
        SystemUtil.stopRefresh(srl_deal);
        progressBar.setVisibility(View.GONE);
        noDealDataTv_deal.setVisibility(View.GONE);
        mDelegateAdapter.updateData(list);
    }

    @Override
    public void showDealContent(PayWayBean.DataBean dataBean) {
        dateTv_deal.setText(mSelectItem.getPaytime());
        // Role id "3" selects the merchant icon; any other value, null included, selects the
        // delegate icon.
        typeIv_deal.setImageResource("3".equals(mSelectItem.getRole_id()) ? R.mipmap.ic_merchant : R.mipmap.ic_delegate);
        nameTv_deal.setText(mSelectItem.getUser_name());
        // The first 8 characters of each formatted string are drawn gray at size 12, and the rest
        // keeps the view's own style.
        amountTv_deal.setText(mSpannableUtil.setText(getString(R.string.deal_money_s, mSelectItem.getTotal_price()))
                .setTextColor(R.color.color_txt_gray, 0, 8).setTextSize(12, 0, 8).build());
        countTv_deal.setText(mSpannableUtil.setText(getString(R.string.deal_count_s, mSelectItem.getTotal_num()))
                .setTextColor(R.color.color_txt_gray, 0, 8).setTextSize(12, 0, 8).build());

        dealDetailAdapter.updateData(dataBean);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checks open the menu. The unchecks made by checkGroup and by the dismiss listener
        // fall through, so the listener does not loop.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb1_deal:
                    menuType = Constants.MENU_TIME;
                    checkGroup(1);
                    break;
                case R.id.cb2_deal:
                    // A userType of "2" gets the source and sort menus on cb2 and cb3; any other
                    // value gets the pay way and pay status menus.
                    if ("2".equals(userType)) {
                        menuType = Constants.MENU_SOURCE;
                    } else {
                        menuType = Constants.MENU_PAY_WAYS;
                    }
                    checkGroup(2);
                    break;
                case R.id.cb3_deal:
                    if ("2".equals(userType)) {
                        menuType = Constants.MENU_SORT;
                    } else {
                        menuType = Constants.MENU_PAY_STATUS;
                    }
                    checkGroup(3);
                    break;
            }
            menuAdapter.updateMenu(menuType);
            SystemUtil.showPopupWindow(mContext, menuPw, ll_deal, 0, 0);
        }
    }

    /**
     * Keeps at most one box checked: 0 clears all of them, and 1 to 3 check only that box.
     */
    private void checkGroup(int id) {
        cb1_deal.setChecked(id == 1);
        cb2_deal.setChecked(id == 2);
        cb3_deal.setChecked(id == 3);
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes an open detail layer first and leaves the screen only when the layer is
        // closed; in any other layer state the press does nothing.
        if (slideLayer_deal.isClosed()) {
            super.onBackPressedSupport();
        } else if (slideLayer_deal.isOpened()) {
            slideLayer_deal.closeLayer(true);
        }
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // The radio group decides which end the wheel writes: its first button fills the start
        // time, and any other button fills the end time.
        if (R.id.rb1_datePw == rg_datePw.getCheckedRadioButtonId()) {
            startTimeTv_datePw.setText((CharSequence) data);
        } else {
            endTimeTv_datePw.setText((CharSequence) data);
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.deal);
    }
}
