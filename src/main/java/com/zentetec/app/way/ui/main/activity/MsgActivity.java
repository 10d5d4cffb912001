/*
 * Runs the message screen, which has a list with pull-to-refresh, paging when the user scrolls
 * near the end, swipe-to-delete and drag-to-reorder, plus a sliding layer that shows one message's
 * detail. Requests go to the injected presenter, and results come back through the contract
 * callbacks (showMsg, showMoreMsg, showMsgDetail, showDelResult, showError), which update the list
 * and the views. A row click records msgId and selectPosition, loads the detail and opens the
 * layer. Later refreshes and the title's delete action read those two fields, so they always refer
 * to the last clicked message.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.MsgBean;
import com.zentetec.app.way.model.bean.MsgDetail;
import com.zentetec.app.way.presenter.MsgPresenter;
import com.zentetec.app.way.presenter.contract.MsgContract;
import com.zentetec.app.way.ui.main.adapter.MsgAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.DefaultItemTouchHelpCallback;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgActivity extends BActivity<MsgPresenter> implements MsgContract.View,
        SwipeRefreshLayout.OnRefreshListener, MsgAdapter.OnItemClickListener {

    @BindView(R.id.title_msg)
    TemplateTitle title_msg;
    @BindView(R.id.srl_msg)
    SwipeRefreshLayout srl_msg;
    @BindView(R.id.rv_msg)
    RecyclerView rv_msg;
    @BindView(R.id.slideLayer_msg)
    SlidingLayer slideLayer_msg;
    @BindView(R.id.dateTv_msg)
    TextView dateTv_msg;
    @BindView(R.id.contentTv_msg)
    TextView contentTv_msg;
    @BindView(R.id.noMsgTv_msg)
    TextView noMsgTv_msg;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Backing list for the adapter, passed to its constructor and again to updateList; swipe and
     * drag change it in place and then notify the adapter of the exact positions.
     */
    private List<MsgBean.DataBeanX.DataBean> mList;
    private MsgAdapter mMsgAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Blocks repeat getMsgMore calls while a page request is outstanding; every result callback
     * and showError clear it, so the next scroll can trigger another load.
     */
    private boolean isLoadingMore;
    /**
     * Id of the last clicked message, null until the first click; deleteMsg and refreshes made
     * while the layer is open send it to the presenter.
     */
    private String msgId;
    /**
     * Adapter position of the last clicked row; showDelResult removes this row when the delete
     * came from the detail layer.
     */
    private int selectPosition;


    @Override
    protected void initInject() {
        getActivityComponent().inject(MsgActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initEventAndData() {
        title_msg.setMoreTextVisible(false);
        //init msg list
        mList = new ArrayList<>();
        SystemUtil.setSwipeRefreshLayout(srl_msg);
        slideLayer_msg.setSlidingEnabled(false);
        srl_msg.setOnRefreshListener(this);
        mMsgAdapter = new MsgAdapter(mList);
        layoutManager = new LinearLayoutManager(MsgActivity.this);
        rv_msg.setLayoutManager(layoutManager);
        rv_msg.setAdapter(mMsgAdapter);
        setItemTouchHelp();
        // Shows the spinner before the first request; SystemUtil.stopRefresh in the result
        // callbacks hides it again.
        srl_msg.setRefreshing(true);
        // Uses the same choice as onRefresh: the list when the layer is closed, otherwise the
        // detail for msgId.
        if (slideLayer_msg.isClosed())
            mPresenter.getMsg();
        else
            mPresenter.getMsgDetail(msgId);
    }


    @Override
    protected void setListeners() {
        mMsgAdapter.setOnItemClickListener(this);
        rv_msg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pages when the last visible row is within two of the end. With 20 items the
                // threshold is 18, so position 18 or 19 triggers a load; dy > 0 ignores upward
                // scrolls and callbacks with no vertical movement.
                int lastItem = layoutManager.findLastVisibleItemPosition();
                if (lastItem >= mMsgAdapter.getItemCount() - 2 && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    progressBar.setVisibility(View.VISIBLE);
                    mPresenter.getMsgMore();
                }
            }
        });
        // This action is visible only while the detail layer is open (see onOpen and onClose), so
        // it deletes the message that is currently shown.
        title_msg.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMsg();
            }
        });

        slideLayer_msg.setOnInteractListener(new SlidingLayer.OnInteractListener() {
            @Override
            public void onOpen() {
                title_msg.setTitleText(R.string.msg_detail);
                title_msg.setMoreTextVisible(true);
            }

            @Override
            public void onShowPreview() {
            }

            @Override
            public void onClose() {
                title_msg.setTitleText(R.string.message);
                title_msg.setMoreTextVisible(false);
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

    //ItemTouchHelper
    private void setItemTouchHelp() {
        DefaultItemTouchHelpCallback mCallback = new DefaultItemTouchHelpCallback(new DefaultItemTouchHelpCallback.OnItemTouchCallbackListener() {
            @Override
            public void onSwiped(int adapterPosition) {
                // A swipe asks the server to delete by id and removes the row at once without
                // waiting for the reply; showDelResult then leaves the list alone because the
                // layer is closed.
                if (mList != null) {
                    mPresenter.deleteMsg(mList.get(adapterPosition).getId());
                    mList.remove(adapterPosition);
                    mMsgAdapter.notifyItemRemoved(adapterPosition);
                }

            }

            @Override
            public boolean onMove(int srcPosition, int targetPosition) {

                if (mList != null) {
                    // Each drag step swaps the two positions in the backing list so that it stays
                    // in the adapter's order; the new order is only local and is not sent to the
                    // presenter.
                    Collections.swap(mList, srcPosition, targetPosition);

                    mMsgAdapter.notifyItemMoved(srcPosition, targetPosition);
                    return true;
                }

                return false;
            }
        });
        mCallback.setDragEnable(true);
        mCallback.setSwipeEnable(true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mCallback);
        itemTouchHelper.attachToRecyclerView(rv_msg);
    }


    /**
     * Resets paging and hides both spinners so the user can retry by scrolling or pulling again.
     */
    @Override
    public void showError(String msg) {
        isLoadingMore = false;
        SnackbarUtil.show(srl_msg, msg);
        SystemUtil.stopRefresh(srl_msg);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Only reveals the empty label; list contents and spinners are left unchanged.
     */
    @Override
    public void showNoData() {
        noMsgTv_msg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(List<MsgBean.DataBeanX.DataBean> list) {
        isLoadingMore = false;
        // Replaces the whole list on a full load, whereas showMoreMsg appends a page to what is
        // already there.
        mList.clear();
        mList.addAll(list);
        progressBar.setVisibility(View.GONE);
        noMsgTv_msg.setVisibility(View.GONE);
        SystemUtil.stopRefresh(srl_msg);
        mMsgAdapter.updateList(mList);
    }

    @Override
    public void showMoreMsg(List<MsgBean.DataBeanX.DataBean> list) {
        isLoadingMore = false;
        mList.addAll(list);
        progressBar.setVisibility(View.GONE);
        noMsgTv_msg.setVisibility(View.GONE);
        SystemUtil.stopRefresh(srl_msg);
        mMsgAdapter.updateList(mList);
    }

    @Override
    public void showMsgDetail(MsgDetail.DataBeanX.DataBean msgDetail) {
        SystemUtil.stopRefresh(srl_msg);
        isLoadingMore = false;
        // The date shows only year, month and day of the update time; the body is HTML that
        // RichText renders into contentTv_msg.
        dateTv_msg.setText(SystemUtil.formatDate("yyyy-MM-dd", msgDetail.getUpdate_time()));
        RichText.fromHtml(msgDetail.getContent()).into(contentTv_msg);

    }

    @Override
    protected String getPageName() {
        return getString(R.string.message);
    }

    @Override
    public void showDelResult(BaseBean baseBean) {
        // Reads the layer state before closing it, since closing is what would change it; that
        // tells a delete from the detail apart from a swipe.
        boolean fromDetail = slideLayer_msg.isOpened();
        slideLayer_msg.closeLayer(true);
        // Removes the row at selectPosition, which is the last clicked item. A swiped row is
        // already gone.
        if (fromDetail) {
            mList.remove(selectPosition);
            mMsgAdapter.notifyItemRemoved(selectPosition);
        }
    }

    @Override
    public void onRefresh() {
        // A pull refreshes whatever is on screen: the list when the layer is closed, the open
        // message's detail otherwise.
        if (slideLayer_msg.isClosed())
            mPresenter.getMsg();
        else
            mPresenter.getMsgDetail(msgId);
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes the detail layer first and leaves the screen only when the layer is already
        // closed.
        if (slideLayer_msg.isOpened()) {
            slideLayer_msg.closeLayer(true);
        } else {
            super.onBackPressedSupport();
        }
    }

    public void closeLayer() {
        slideLayer_msg.closeLayer(true);
    }


    public void deleteMsg() {
        mPresenter.deleteMsg(msgId);
    }


    @Override
    public void onItemClick(MsgBean.DataBeanX.DataBean msgBean, int adapterPosition) {
        // Marks the message read locally and redraws its row at once, before the detail request
        // returns.
        msgBean.setIs_read(1);
        msgId = msgBean.getId();
        selectPosition = adapterPosition;
        mMsgAdapter.notifyItemChanged(selectPosition);
        mPresenter.getMsgDetail(msgId);
        slideLayer_msg.openLayer(true);
        // Passes the whole current list, with this message now marked read, to the presenter.
        mPresenter.updateMsgBtn(mList);

    }
}
