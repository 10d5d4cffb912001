/*
 * Shows the goods list inside GoodsManageActivity, keeping only the goods whose is_on_xcx matches
 * the "goods_type" argument, with pull-to-refresh, paging on scroll, search, and item actions for
 * editing, shelving and deleting. The presenter runs every fetch and action and reports back
 * through the show and finish callbacks; most of them end in refreshUI, which stops the spinners
 * and clears isLoadingMore. Whether a refresh or a page load asks for plain goods or for search
 * results depends on the host activity's isSearchEmpty. group_id carries the current group filter
 * into every plain fetch.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.presenter.GoodsListPresenter;
import com.zentetec.app.way.presenter.contract.GoodsListContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.goods.activity.GoodsManageActivity;
import com.zentetec.app.way.ui.goods.adapter.GoodsManageAdapter;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.DialogShow;
import com.zentetec.app.way.widget.HintDataLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodsListFragment extends BaseFragment<GoodsListPresenter> implements
    GoodsListContract.View, SwipeRefreshLayout.OnRefreshListener, GoodsManageAdapter.OnGoodItemClickListener {

  @BindView(R.id.srl_goodsManage)
  SwipeRefreshLayout srl_goodsManage;
  @BindView(R.id.rv_goodsManage)
  RecyclerView rv_goodsManage;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.search_hintData_goodsManage)
  HintDataLayout search_hintData_goodsManage;
  /**
   * Backing list for the adapter: it holds the filtered result of the last showGoods plus any
   * pages appended by showMoreGoods, and noSearch restores the adapter to it.
   */
  private List<GoodsManageBean.DataBeanX.DataBean> mList = new ArrayList<>();

  private ProgressDialog progressDialog;

  private GoodsManageAdapter mGoodsAdapter;

  /**
   * Blocks further page requests while one is pending; only refreshUI resets it to false.
   */
  private boolean isLoadingMore;

  private PopupWindow deletePw;

  /**
   * The item waiting for delete confirmation, written by onGoodDelete and read by the delete
   * popup's callback.
   */
  private GoodsManageBean.DataBeanX.DataBean goodBean;
  private LinearLayoutManager layoutManager;
  /**
   * When this is "1", showGoods keeps items whose is_on_xcx is "1"; any other value keeps items
   * whose is_on_xcx is "2".
   */
  private String goodsType;
  private GoodsManageActivity mGoodsManageActivity;

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frag_goods_list;
  }

  /**
   * Empty until fetchGoodsByGroupId stores a group id; it is passed to every plain fetch and page
   * load.
   */
  private String group_id = "";

  @Override
  protected void initEventAndData() {
    // goodsType must be non-null before showGoods runs, because showGoods calls goodsType.equals.
    goodsType = getArguments().getString("goods_type");
    // The host must be a GoodsManageActivity, or this cast throws ClassCastException.
    mGoodsManageActivity = (GoodsManageActivity) mActivity;
    progressDialog = SystemUtil.setProgressDialog(mContext, "正在上架商品...");
    SystemUtil.setSwipeRefreshLayout(srl_goodsManage);
    // The delete popup is built once here and reused for every delete.
    setDeleteGoodPw();
    rv_goodsManage.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(mContext);
    mGoodsAdapter = new GoodsManageAdapter(mList, true);
    rv_goodsManage.setLayoutManager(layoutManager);
    SystemUtil.setDivider(rv_goodsManage, mActivity, layoutManager.getOrientation(), true);
    rv_goodsManage.setAdapter(mGoodsAdapter);
    // The first load uses group_id, which is still "" unless fetchGoodsByGroupId was called
    // earlier.
    mPresenter.fetchGoods(group_id);
  }

  @Override
  protected void setListeners() {
    rv_goodsManage.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // Loads the next page once the last visible row is within two of the end while scrolling
        // down. For example, with 20 items the request fires when row 18 becomes visible.
        // isLoadingMore stops repeated scroll events from sending duplicate requests.
        if (lastItem >= mGoodsAdapter.getItemCount() - 2 && !isLoadingMore && dy > 0) {
          // 已经滑到底部了
          isLoadingMore = true;
          progressBar.setVisibility(View.VISIBLE);
          // Paging keeps whichever mode is active: plain goods for group_id, or further search
          // results for the activity's current query.
          if (mGoodsManageActivity.isSearchEmpty()) {
            mPresenter.fetchMoreGoods(group_id);
          } else {
            mPresenter.doSearchMore(mGoodsManageActivity.getContent());
          }
        }
      }
    });
    mGoodsAdapter.setItemClickListener(this);
    srl_goodsManage.setOnRefreshListener(this);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Reloads each time the fragment becomes visible again after being hidden.
    if (!hidden) {
      refresh();
    }
  }

  @Override
  public void showError(String msg) {
    SnackbarUtil.show(srl_goodsManage, msg);
    // The progress dialog is cancelled here so that a failed request does not leave it showing.
    SystemUtil.cancelDialog(progressDialog);
    refreshUI();
  }

  @Override
  public void showNoData() {
    mGoodsManageActivity.showNoData();
    refreshUI();
  }

  @Override
  public void onRefresh() {
    refresh();
  }

  private void refresh() {
    if (mGoodsManageActivity.isSearchEmpty()) {
      mPresenter.fetchGoods(group_id);
    } else {
      mPresenter.doSearch(mGoodsManageActivity.getContent());
    }
  }

  @Override
  public void showGoods(List<GoodsManageBean.DataBeanX.DataBean> results) {
    // Clears and refills the list. For example, with goodsType "1" and results whose is_on_xcx
    // values are "1", "2" and "1", two items are kept.
    mList.clear();
    Observable.from(results).filter(dataBean -> goodsType.equals("1") ? dataBean.is_on_xcx.equals("1") : dataBean.is_on_xcx.equals("2"))
        .subscribe(data -> mList.add(data));
    mGoodsAdapter.updateList(mList);
    mGoodsManageActivity.showData();
    refreshUI();
  }

  @Override
  public void showMoreGoods(List<GoodsManageBean.DataBeanX.DataBean> results) {
    // A null or empty page only resets the loading state.
    if (results != null && results.size() > 0) {
      // The page is skipped only when every item is already in mList; a page that overlaps only in
      // part is appended in full.
      if (!mList.containsAll(results)) {
        mList.addAll(results);
      }
      mGoodsAdapter.updateList(mList);
    }
    refreshUI();
  }

  private void refreshUI() {
    SystemUtil.stopRefresh(srl_goodsManage);
    progressBar.setVisibility(View.GONE);
    isLoadingMore = false;
  }

  @Override
  public void showSearchResults(List<GoodsManageBean.DataBeanX.DataBean> results) {
    search_hintData_goodsManage.setVisibility(View.GONE);
    mGoodsManageActivity.showData();
    refreshUI();
    // Search results go to the adapter's filtered list rather than into mList, so noSearch can
    // bring back the unfiltered goods.
    mGoodsAdapter.setFilteredList(results);
  }

  @Override
  public void showMoreSearchResults(List<GoodsManageBean.DataBeanX.DataBean> results) {
    refreshUI();
    mGoodsAdapter.addFilteredList(results);
  }

  @Override
  public void showNoSearchResults() {
    search_hintData_goodsManage.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void finishPut() {
    SystemUtil.cancelDialog(progressDialog);
    // After an item is shelved or unshelved, the whole host activity refreshes.
    mGoodsManageActivity.refresh();
  }

  @Override
  public void finishDelete() {
    // After a delete, reloads the plain list for the current group_id.
    mPresenter.fetchGoods(group_id);
  }

  /**
   * Entry point for the host activity to start a search; the presenter answers through
   * showSearchResults or showNoSearchResults.
   */
  public void doSearch(String content) {
    progressBar.setVisibility(View.VISIBLE);
    mPresenter.doSearch(content);
  }

  public void noSearch() {
    // Returns the adapter to the plain list and hides the no-results hint.
    mGoodsAdapter.updateList(mList);
    search_hintData_goodsManage.setVisibility(View.GONE);
  }

  @Override
  public void onGoodItemClick(GoodsManageBean.DataBeanX.DataBean valueBean) {
    // A tap on an item and the edit action both open AddGoodActivity, passing the item under
    // "intent_data".
    startActivity(
        new Intent(mActivity, AddGoodActivity.class).putExtra("intent_data", valueBean));
  }

  @Override
  public void onGoodCheckAll(boolean b) {

  }

  @Override
  public void onGoodEdit(GoodsManageBean.DataBeanX.DataBean valueBean, int adapterPosition) {
    startActivity(
        new Intent(mActivity, AddGoodActivity.class).putExtra("intent_data", valueBean));
  }

  @Override
  public void onGoodPutIn(GoodsManageBean.DataBeanX.DataBean valueBean, int adapterPosition) {
    // When the flag is off, the dialog offers to open the service instead of changing the shelf
    // state.
    if (Constants.OPEN_MINAPP_STATUS) {
      // isOn picks the dialog texts and also which presenter call confirming will make.
      boolean isOn = "1".equals(valueBean.is_on_xcx);
      DialogShow.showDialogMsgShow(getActivity(),
          getString(isOn ? R.string.confirm_out_of_stock : R.string.confirm_putin_minapp),
          getString(R.string.cancel),
          getString(isOn ? R.string.out_of_stock_now : R.string.put_on_shelf_now),
          new OnClickItemViewListener() {
            @Override
            public void onClick(View v, int position) {
              if (isOn) {
                mPresenter.outOfStock(valueBean.getGoods_id());
              } else {
                mPresenter.putInMinApp(valueBean.getGoods_id());
              }
            }
          });
    } else {
      DialogShow.showDialogMsgShow(getActivity(), getString(R.string.kaitongtip),
          getString(R.string.cancel), getString(R.string.qukaitong),
          new OnClickItemViewListener() {
            @Override
            public void onClick(View v, int position) {
              startActivity(new Intent(mActivity, OpenServiceActivity.class));
            }
          });
    }
  }

  @Override
  public void onGoodDelete(GoodsManageBean.DataBeanX.DataBean valueBean, int adapterPosition) {
    // Stored before the popup opens, because the popup's callback reads goodBean when the user
    // confirms.
    goodBean = valueBean;
    mGoodsManageActivity.refresh();
    SystemUtil.showPopupWindowAlpha(mActivity, deletePw, srl_goodsManage, Gravity.CENTER);
  }

  private void setDeleteGoodPw() {
    deletePw = SystemUtil.setDeleteGoodPw(mActivity, R.string.delete_good, R.string.delete,
        new OnClickItemViewListener() {
          @Override
          public void onClick(View v, int position) {
            // Only position 1 deletes; any other position does nothing here.
            if (position == 1) {
              mPresenter.deleteGood(goodBean.getGoods_id());
            }
          }
        });
  }

  @Override
  protected String getPageName() {
    return getString(R.string.goods_manage);
  }

  public void fetchGoodsByGroupId(String id) {
    this.group_id = id;
    // If this runs before injection, only the id is stored, and initEventAndData later fetches
    // with it.
    if (mPresenter != null) {
      mPresenter.fetchGoods(id);
    }
  }
}
