/*
 * Shows a merchant's member list with pull-to-refresh, paging on scroll, text search and a sliding
 * filter panel, and acts as the view for a presenter that loads data and calls back into it.
 * Filter inputs are copied into six string fields only when the panel is confirmed or reset. The
 * first load, every refresh and every page request reuse those fields, so all of them stay on the
 * same filter. While the search box has text, refresh and paging go to the presenter's search
 * calls instead, and their results go to the adapter's filtered list while mList keeps the
 * unfiltered members. Each load-result callback except the empty-result ones ends in refreshUI,
 * which hides the loading indicators and clears the paging flag.
 */
package com.zentetec.app.way.ui.members.activity;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.MerchantMembersBean;
import com.zentetec.app.way.presenter.MembersManagePresenter;
import com.zentetec.app.way.presenter.contract.MembersManageContract;
import com.zentetec.app.way.ui.members.adapter.MembersManageAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.MultiLineRadioGroup;
import com.zentetec.app.way.widget.SearchLayout;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员管理
 */
public class MembersManageActivity extends BActivity<MembersManagePresenter> implements MembersManageContract.View, SearchLayout.WKTextWatcher, SwipeRefreshLayout.OnRefreshListener, MultiLineRadioGroup.OnCheckedChangedListener {

    @BindView(R.id.ll_membersManage)
    LinearLayout ll_membersManage;
    @BindView(R.id.title_membersManage)
    TemplateTitle title_membersManage;
    @BindView(R.id.title_filter)
    TemplateTitle title_filter;
    @BindView(R.id.searchLayout_membersManage)
    SearchLayout searchLayout_membersManage;
    @BindView(R.id.filterTv_membersManage)
    TextView filterTv_membersManage;
    @BindView(R.id.clearFilterIv_membersManage)
    ImageView clearFilterIv_membersManage;
    @BindView(R.id.filterLl_membersManage)
    LinearLayout filterLl_membersManage;
    @BindView(R.id.yesterdayAddTv_membersManage)
    TextView yesterdayAddTv_membersManage;
    @BindView(R.id.allMembersTv_membersManage)
    TextView allMembersTv_membersManage;
    @BindView(R.id.rv_membersManage)
    RecyclerView rv_membersManage;
    @BindView(R.id.slideLayer_filter)
    SlidingLayer slideLayer_filter;
    @BindView(R.id.hintData1_membersManage)
    HintDataLayout hintData1_membersManage;
    @BindView(R.id.hintData2_membersManage)
    HintDataLayout hintData2_membersManage;
    @BindView(R.id.rankRg_membersManage)
    RadioGroup rankRg_membersManage;
    @BindView(R.id.costMoneyStartEt_membersManage)
    EditText costMoneyStartEt_membersManage;
    @BindView(R.id.costMoneyEndEt_membersManage)
    EditText costMoneyEndEt_membersManage;
    @BindView(R.id.costCountStartEt_membersManage)
    EditText costCountStartEt_membersManage;
    @BindView(R.id.costCountEndEt_membersManage)
    EditText costCountEndEt_membersManage;
    @BindView(R.id.recentlyCostRg_membersManage)
    MultiLineRadioGroup recentlyCostRg_membersManage;
    @BindView(R.id.srl_membersManage)
    SwipeRefreshLayout srl_membersManage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.resetBtn_membersManage)
    Button resetBtn_membersManage;

    /**
     * Unfiltered members. Each full load replaces it with the response's list and each page
     * appends to it; noSearch puts it back into the adapter when the search text is cleared.
     */
    private List<MerchantMembersBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private MembersManageAdapter membersManageAdapter;
    /**
     * Set before a page request so the scroll listener sends only one request at a time.
     */
    private boolean isLoadingMore;

    /**
     * Current filter, sent with every full load, refresh and page request and changed only in
     * fetchDatas. The defaults "0" and "" are what fetchDatas produces when nothing is selected or
     * typed, so the first load matches a reset filter.
     */
    private String level_id = "0";
    private String left_expanse = "";
    private String right_expanse = "";
    private String left_expense_count = "";
    private String right_expense_count = "";
    private String last_expanse = "0";

    @Override protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_members_manage;
    }

    @Override protected void initEventAndData() {
        SystemUtil.setSwipeRefreshLayout(srl_membersManage);
        // With dragging off, the panel opens only through the title's more button and closes
        // through its back button, fetchDatas or system back.
        slideLayer_filter.setSlidingEnabled(false);

        //设置下拉刷新
        srl_membersManage.setOnRefreshListener(this);
        //设置搜索监听
        searchLayout_membersManage.setSearchTextWatcher(this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_membersManage.setLayoutManager(linearLayoutManager);

        SystemUtil.setDivider(rv_membersManage, this, linearLayoutManager.getOrientation(), false);

        membersManageAdapter = new MembersManageAdapter(mList);
        rv_membersManage.setAdapter(membersManageAdapter);

        //RecyclerView 滚动监听
        rv_membersManage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //最后一个可见的item
                int lastItem = linearLayoutManager.findLastVisibleItemPosition();

                // Paging starts once the last visible row is one of the final two: with 20 items
                // it fires when position 18 or 19 becomes visible.
                if (lastItem >= membersManageAdapter.getItemCount() - 2) {

                    // Only downward scrolls trigger paging, and only one request at a time; the
                    // flag is cleared in refreshUI and showError. A search pages its own results.
                    if (!isLoadingMore && dy > 0) {
                        //加载更多
                        isLoadingMore = true;
                        progressBar.setVisibility(View.VISIBLE);
                        // Each time paging is triggered, the empty state of the search box decides
                        // whether the member list or the search results get the next page.
                        if (searchLayout_membersManage.isSearchEmpty()) {
                            mPresenter.fetchMoreMembers(level_id, left_expanse, right_expanse,
                                    left_expense_count, right_expense_count, last_expanse);
                        } else {
                            mPresenter.doSearchMore(searchLayout_membersManage.getContent());
                        }
                    }
                }
            }
        });

        // The first load uses the default filter values set on the fields above.
        mPresenter.fetchMembers(level_id, left_expanse, right_expanse, left_expense_count, right_expense_count, last_expanse);
    }

    @Override public void setListeners() {
        title_membersManage.setMoreImgAction(new View.OnClickListener() {
            @Override public void onClick(View v) {
                slideLayer_filter.openLayer(true);
            }
        });
        title_membersManage.setBackListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressedSupport();
            }
        });

        title_filter.setBackListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                slideLayer_filter.closeLayer(true);
            }
        });

        // Only the two money fields are checked as they change; the count fields get no watcher.
        costMoneyStartEt_membersManage.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                SystemUtil.validateMoney(s, costMoneyStartEt_membersManage);
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });

        costMoneyEndEt_membersManage.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                SystemUtil.validateMoney(s, costMoneyEndEt_membersManage);
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });

        // onItemChecked does nothing, so a choice in this group takes effect only when confirm or
        // reset calls fetchDatas.
        recentlyCostRg_membersManage.setOnCheckChangedListener(this);
    }

    @Override public void showError(String msg) {
        SystemUtil.stopRefresh(srl_membersManage);
        progressBar.setVisibility(View.GONE);
        isLoadingMore = false;
        SnackbarUtil.show(title_membersManage, msg);
    }

    /**
     * Shows the first hint layer, which refreshUI hides again once a load brings members.
     */
    @Override public void showNoData() {
        SystemUtil.stopRefresh(srl_membersManage);
        progressBar.setVisibility(View.GONE);
        hintData1_membersManage.setVisibility(View.VISIBLE);
    }

    /**
     * Reached through the search layout's watcher. The progress bar shown here is hidden by
     * refreshUI or showNoSearchResults.
     */
    @Override public void doSearch(String content) {
        progressBar.setVisibility(View.VISIBLE);
        mPresenter.doSearch(content);
    }

    /**
     * The hint layers are hidden only when mList has members; with an empty list they keep their
     * current visibility.
     */
    @Override public void noSearch() {
        membersManageAdapter.updateData(mList);
        progressBar.setVisibility(View.GONE);
        if (mList != null && mList.size() > 0) {
            hintData1_membersManage.setVisibility(View.GONE);
            hintData2_membersManage.setVisibility(View.GONE);
        }
    }

    /**
     * 获取列表数据
     */
    @Override public void setMerchantMembers(MerchantMembersBean bean) {

        // Counts from the response are put into the resource templates. Only the text before the
        // first line break of each result is coloured: green for yesterday's new members and blue
        // for the total.
        String yesterdayAdd = getString(R.string.s_yesterday_add, bean.getData().getNew_member());
        String allMembers = getString(R.string.all_members, bean.getData().getTotal_member());

        int index1 = yesterdayAdd.indexOf("\n");
        int index2 = allMembers.indexOf("\n");

        yesterdayAddTv_membersManage.setText(mSpannableUtil.setText(yesterdayAdd)
                .setTextColor(R.color.color_txt_green, 0, index1)
                .build());
        allMembersTv_membersManage.setText(mSpannableUtil.setText(allMembers)
                .setTextColor(R.color.blue, 0, index2)
                .build());

        // After the reassignment, mList points to the response's own list, so later pages are
        // appended to that list.
        mList.clear();
        mList = bean.getData().getData();
        membersManageAdapter.updateData(mList);
        refreshUI();
    }

    /**
     * 加载更多
     */
    @Override public void setMoreMerchantMembers(MerchantMembersBean bean) {
        List<MerchantMembersBean.DataBeanX.DataBean> list = bean.getData().getData();
        // A null or empty page leaves the list as it is but still reaches refreshUI, so paging is
        // unlocked again.
        if (list != null && list.size() > 0) {
            // If every item of the page is already present, for example when the same page arrives
            // twice, nothing is added. If only some items match, the whole page is appended. The
            // match depends on the bean's equals.
            if (mList.containsAll(list)) {
                //已加载过数据，不添加
            } else {
                mList.addAll(list);
            }

            membersManageAdapter.updateData(mList);
        }
        refreshUI();
    }

    @Override public void showSearchResults(List<MerchantMembersBean.DataBeanX.DataBean> list) {
        // Replaces the adapter's filtered list; mList is not touched.
        membersManageAdapter.setFilteredList(list);
        refreshUI();
    }

    @Override public void showMoreSearchResults(List<MerchantMembersBean.DataBeanX.DataBean> list) {
        // Appends the next page of search results to the adapter's filtered list.
        membersManageAdapter.addFilteredList(list);
        refreshUI();
    }

    /**
     * Visibility here follows mList, not the search results, and every successful load passes
     * through here to clear the paging flag.
     */
    private void refreshUI() {
        ll_membersManage.setVisibility(mList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        hintData1_membersManage.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        hintData2_membersManage.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        SystemUtil.stopRefresh(srl_membersManage);
        isLoadingMore = false;
    }

    /**
     * Shows the second hint layer over the current list.
     */
    @Override public void showNoSearchResults() {
        hintData2_membersManage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Swipe refresh reuses the stored filter fields, so a refresh keeps the last confirmed filter
     * even if the panel inputs were edited and not confirmed.
     */
    @Override public void onRefresh() {
        if (searchLayout_membersManage.isSearchEmpty()) {
            //获取数据
            mPresenter.fetchMembers(level_id, left_expanse, right_expanse, left_expense_count, right_expense_count, last_expanse);
        } else {
            //继续搜索
            mPresenter.doSearch(searchLayout_membersManage.getContent());
        }
    }

    @Override public void onItemChecked(MultiLineRadioGroup group, int position, boolean checked) {
    }

    /**
     * Clearing every input first makes fetchDatas read the defaults: level "0", empty ranges and
     * recent cost "0". The summary bar is left as it is; clearFilter is what hides it.
     */
    @OnClick(R.id.resetBtn_membersManage) public void resetBtn() {
        costMoneyStartEt_membersManage.setText("");
        costMoneyEndEt_membersManage.setText("");
        costCountStartEt_membersManage.setText("");
        costCountEndEt_membersManage.setText("");
        rankRg_membersManage.clearCheck();
        recentlyCostRg_membersManage.clearChecked();

        fetchDatas();
    }

    /**
     * The summary joins four parts with single spaces, and empty parts keep their spaces. Example:
     * no rank, money start 100 only, nothing else gives "当前筛选: 大于100元  ".
     */
    @OnClick(R.id.confirmBtn_membersManage) public void confirmBtn() {
        if (isSetFilter()) {
            filterLl_membersManage.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("当前筛选:")
                    .append(getCheckText(rankRg_membersManage))
                    .append(" ")
                    .append(getCostMoneyFilter())
                    .append(" ")
                    .append(getCostCountFilter())
                    .append(" ")
                    .append(getCostTimeFilter());
            filterTv_membersManage.setText(stringBuilder);
        } else {
            filterLl_membersManage.setVisibility(View.GONE);
        }
        // Runs whether or not a filter is set, so confirming an empty panel reloads with the
        // defaults.
        fetchDatas();
    }

    /**
     * 获取列表
     */
    private void fetchDatas() {
        // Copies the panel inputs into the filter fields so that later refreshes and pages keep
        // this filter.
        progressBar.setVisibility(View.VISIBLE);
        level_id = getRankCheckId();
        //会员费用
        left_expanse = costMoneyStartEt_membersManage.getText().toString();
        right_expanse = costMoneyEndEt_membersManage.getText().toString();

        //会员次数
        left_expense_count = costCountStartEt_membersManage.getText().toString();
        right_expense_count = costCountEndEt_membersManage.getText().toString();

        //最近消费
        int[] checkedItems = recentlyCostRg_membersManage.getCheckedItems();
        // Sends the first checked position as a string, for example position 2 gives "2"; with
        // nothing checked it sends "0". Only the first index is used.
        last_expanse = String.valueOf(checkedItems == null ? 0 : checkedItems[0]);

        mPresenter.fetchMembers(level_id, left_expanse, right_expanse, left_expense_count, right_expense_count, last_expanse);
        // The panel is closed after the request is sent, without waiting for the result.
        slideLayer_filter.closeLayer(true);
    }

    private String getRankCheckId() {
        String id = "0";
        // An unchecked group (-1) or an unlisted id falls through to the default "0", so no
        // selection and the first button send the same level.
        switch (rankRg_membersManage.getCheckedRadioButtonId()) {
            case R.id.rb1_memberManage:
                id = "0";
                break;
            case R.id.rb2_memberManage:
                id = "3";
                break;
            case R.id.rb3_memberManage:
                id = "2";
                break;
            case R.id.rb4_memberManage:
                id = "1";
                break;
        }
        return id;
    }

    /**
     * 获取费用
     */
    private String getCostMoneyFilter() {
        // Start only gives "大于{start}元", end only gives "小于{end}元", both give "{start}-{end}元",
        // and neither gives an empty string. Example: 50 and 200 give "50-200元".
        String costMoneyFilter = "";

        if (!TextUtils.isEmpty(costMoneyStartEt_membersManage.getText()) && TextUtils.isEmpty(costMoneyEndEt_membersManage.getText())) {
            //大于costMoneyStartEt填写内容的内容
            costMoneyFilter = "大于" + costMoneyStartEt_membersManage.getText() + "元";
        } else if (TextUtils.isEmpty(costMoneyStartEt_membersManage.getText()) && !TextUtils.isEmpty(costMoneyEndEt_membersManage.getText())) {
            //小于costMoneyEndEt填写内容的内容
            costMoneyFilter = "小于" + costMoneyEndEt_membersManage.getText() + "元";
        } else if (!TextUtils.isEmpty(costMoneyStartEt_membersManage.getText()) && !TextUtils.isEmpty(costMoneyEndEt_membersManage.getText())) {
            //介于costMoneyStartEt填写内容与costMoneyEndEt填写内容之间的内容
            costMoneyFilter = costMoneyStartEt_membersManage.getText() + "-" + costMoneyEndEt_membersManage.getText() + "元";
        }
        return costMoneyFilter;
    }

    /**
     * 获取消费次数
     */
    private String getCostCountFilter() {
        // Same three cases as the money filter but with the 次 suffix. Example: start 3 only gives
        // "大于3次".
        String costCountFilter = "";

        if (!TextUtils.isEmpty(costCountStartEt_membersManage.getText()) && TextUtils.isEmpty(costCountEndEt_membersManage.getText())) {
            //大于costCountStartEt填写内容的内容
            costCountFilter = "大于" + costCountStartEt_membersManage.getText() + "次";
        } else if (TextUtils.isEmpty(costCountStartEt_membersManage.getText()) && !TextUtils.isEmpty(costCountEndEt_membersManage.getText())) {
            //小于costCountEndEt填写内容的内容
            costCountFilter = "小于" + costCountEndEt_membersManage.getText() + "次";
        } else if (!TextUtils.isEmpty(costCountStartEt_membersManage.getText()) && !TextUtils.isEmpty(costCountEndEt_membersManage.getText())) {
            //介于costCountStartEt填写内容与costCountEndEt填写内容之间的内容
            costCountFilter = costCountStartEt_membersManage.getText() + "-" + costCountEndEt_membersManage.getText() + "次";

        }
        return costCountFilter;
    }

    /**
     * 获取最近消费
     */
    private String getCostTimeFilter() {
        String costTimeFilter = "";

        // The checked position picks a label from recently_cost_array; fetchDatas sends the same
        // position as last_expanse.
        if (recentlyCostRg_membersManage.getCheckedItems() != null) {
            int index = recentlyCostRg_membersManage.getCheckedItems()[0];
            costTimeFilter = mResources.getStringArray(R.array.recently_cost_array)[index];
        }
        return costTimeFilter;
    }

    /**
     * Hides the summary first, then resetBtn clears the inputs and reloads.
     */
    @OnClick(R.id.clearFilterIv_membersManage) public void clearFilter() {
        filterTv_membersManage.setText("");
        filterLl_membersManage.setVisibility(View.GONE);

        resetBtn();
    }

    /**
     * True if any of the six inputs is set; confirmBtn then shows the summary bar.
     */
    private boolean isSetFilter() {
        return isCheckRadioGroup(rankRg_membersManage) ||
                recentlyCostRg_membersManage.getCheckedItems() != null ||
                isSetText(costMoneyStartEt_membersManage) ||
                isSetText(costMoneyEndEt_membersManage) ||
                isSetText(costCountStartEt_membersManage) ||
                isSetText(costCountEndEt_membersManage);
    }

    private boolean isCheckRadioGroup(RadioGroup radioGroup) {
        return radioGroup.getCheckedRadioButtonId() != -1;
    }

    private boolean isSetText(EditText costMoneyStartEt_membersManage) {
        return !TextUtils.isEmpty(costMoneyStartEt_membersManage.getText());
    }

    @NonNull private String getCheckText(RadioGroup radioGroup) {
        // Looks up the checked button by its id to read its label; with nothing checked it returns
        // an empty string.
        return radioGroup.getCheckedRadioButtonId() == -1
                ? ""
                : ((RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()))
                .getText()
                .toString();
    }

    /**
     * System back closes an open filter panel first and leaves the screen only when the panel is
     * already closed.
     */
    @Override public void onBackPressedSupport() {
        if (slideLayer_filter.isClosed()) {
            super.onBackPressedSupport();
        } else {
            slideLayer_filter.closeLayer(true);
        }
    }

    @Override protected String getPageName() {
        return getString(R.string.members_manage);
    }
}
