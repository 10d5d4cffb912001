/*
 * Shows the comments left on one store order: it reads order_id from the launching intent, sets up
 * an empty list adapter and asks the presenter for the comments. The presenter returns them
 * through resultCommnet, which fills the shared list and shows the comment time.
 * OrderDetailsActivity starts this screen for orders whose status is "5".
 */
package com.zentetec.app.way.ui.minapp.activity.storeorder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityCommentorderBinding;
import com.zentetec.app.way.model.bean.CommentsOrder;
import com.zentetec.app.way.presenter.CommentsOrderPresenter;
import com.zentetec.app.way.presenter.contract.CommentsOrderContract;
import com.zentetec.app.way.ui.minapp.adapter.CommentOrderAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommentsOrderActivity extends BActivity<CommentsOrderPresenter> implements CommentsOrderContract.View {
    /**
     * The adapter is built on this same list instance, so adding to it and calling
     * notifyDataSetChanged is all that is needed to show new rows.
     */
    public List<CommentsOrder> orderBeanList = new ArrayList<>();
    public CommentOrderAdapter commentOrderAdapter;
    public ActivityCommentorderBinding mBind;
    public String order_id;
    private SimpleDateFormat simpleDateFormat;

    @Override
    protected String getPageName() {
        return getString(R.string.distribution_setting);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentorder;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        // Pattern used to format the comment time in resultCommnet, in the device's default time
        // zone.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void initEventAndData() {
        // Passed unchanged to the presenter; a missing extra becomes null, and it is still sent.
        order_id = getIntent().getStringExtra("order_id");
        mBind.commentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        commentOrderAdapter = new CommentOrderAdapter(this, orderBeanList);
        mBind.commentRecyclerview.setAdapter(commentOrderAdapter);
        mPresenter.getCommentOrder(order_id);
    }


    @Override
    public void showError(String msg) {
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void resultCommnet(List<CommentsOrder> commentsOrderList) {
        // Appends rather than replaces, so a second result would add its rows after the first.
        orderBeanList.addAll(commentsOrderList);
        commentOrderAdapter.notifyDataSetChanged();
        // add_time holds seconds as a string; multiplying by 1000 gives the milliseconds that
        // SimpleDateFormat expects, so "1500" becomes 1500000 ms. Only the first comment's time is
        // shown, and an empty list makes get(0) throw.
        mBind.commentTime.setText(getString(R.string.comment_time) + "" + simpleDateFormat.format(Long.valueOf(Long.valueOf(commentsOrderList.get(0).add_time) * 1000)));
    }

}
