/*
 * Shows one tab of the coupon list: only coupons whose status string matches the state passed in
 * the fragment arguments are listed, and each can be opened, shown as a QR code, or put in through
 * a bottom popup. Data goes from the presenter's fetchCoupons to showCoupons, which filters it
 * into the shared mList the adapter was built on and then shows or hides the empty hint.
 * setListeners needs mAdapter, which initEventAndData creates. A fetch is issued on start, on pull
 * to refresh, when the fragment is shown again, and after each put-in reply.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.presenter.CouponsListPresenter;
import com.zentetec.app.way.presenter.contract.CouponsListContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity;
import com.zentetec.app.way.ui.cards.adapter.CouponsListAdapter;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.HintDataLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 列表类的Fragment
 * </pre>
 */
public class CouponsListFragment extends BaseFragment<CouponsListPresenter>
        implements CouponsListContract.View, CouponsListAdapter.OnCouponItemClickListener {
    @BindView(R.id.srl_couponsList)
    SwipeRefreshLayout srl_couponsList;
    @BindView(R.id.rv_couponsList)
    RecyclerView rv_couponsList;
    @BindView(R.id.hintData_couponsList)
    HintDataLayout hintData_couponsList;

    /**
     * Built over mList itself, so showCoupons refills that same list and then passes it to
     * updateList.
     */
    private CouponsListAdapter mAdapter;
    private List<CouponsBean.DataBean> mList;
    /**
     * Read from the "coupons_state" argument; showCoupons compares it with three Constants states,
     * and any other value leaves the list empty.
     */
    private int couponState;
    /**
     * Bottom popup with the put-in choices, shown by onPutInCouponClick.
     */
    private PopupWindow putInCouponPw;
    /**
     * Centered confirm popup; its confirm choice reaches the same listener as position 4, which
     * sends putIn2Cashier.
     */
    private PopupWindow confirmPutInCashierPw;
    private TextView cashierPutStateTv_putInCoupon;   //收银台投放状态
    /**
     * Null until the first put-in click; the popup listener reads it rather than any argument, so
     * it must be set before the popup is shown.
     */
    private CouponsBean.DataBean clickItemBean;    //被点击的投放的那项数据
    private TextView wxAppStateTv_putInCoupon;   //微信小程序投放状态
    private TextView autoPutStateTv_putInCoupon; //自动投放状态tv
    private TextView qrPutStateTv_putInCoupon; //二维码投放状态tv

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_coupons_list;
    }

    @Override
    protected void initEventAndData() {
        SystemUtil.setSwipeRefreshLayout(srl_couponsList);

        // getArguments() must be non-null; if "coupons_state" is missing, getInt returns 0.
        couponState = getArguments().getInt("coupons_state");
        // The popups are built before any item can be clicked, because setPutInStateTv writes into
        // the TextViews this call stores.
        setPutInCouponPw();
        mList = new ArrayList<>();
        mAdapter = new CouponsListAdapter(mList, couponState);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        // The divider follows the layout manager's orientation, so one line is drawn between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, mLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_divider_large));
        rv_couponsList.addItemDecoration(dividerItemDecoration);

        rv_couponsList.setLayoutManager(mLayoutManager);
        rv_couponsList.setAdapter(mAdapter);
        // First load; the result comes back through showCoupons or showError.
        mPresenter.fetchCoupons();
    }

    @Override
    protected void setListeners() {
        mAdapter.setOnCouponItemClickListener(this);
        srl_couponsList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.fetchCoupons();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches each time the fragment is shown again after being hidden, so its rows do not
        // keep stale put-in states.
        if (!hidden)
            mPresenter.fetchCoupons();
    }

    private void setPutInCouponPw() {
        // SystemUtil builds both popups and returns their parts in a fixed order: QR, cashier,
        // auto and mini-app state TextViews, then the confirm popup, then the put-in popup. The
        // casts below depend on that order.
        Object[] views = SystemUtil.setPutInCouponPw(mActivity, new OnClickItemViewListener() {
            @Override
            public void onClick(View v, int position) {
                // Positions 0 to 3 come from the put-in popup and 4 from the confirm popup. Choice
                // 1 therefore only opens the confirm popup, and the cashier request is sent at 4.
                switch (position) {
                    case 0:   //扫描二维码投放
                        ((CouponsActivity) mActivity).showQRCodeFrag(clickItemBean);
                        break;
                    case 1:   //弹出投放到收银台的确认框
                        SystemUtil.showPopupWindowAlpha(mActivity, confirmPutInCashierPw, srl_couponsList, Gravity.CENTER);
                        break;
                    case 2:   //进入自动投放页
                        ((CouponsActivity) mActivity).showAutoPutInFrag(clickItemBean);
                        break;
                    case 3:    //投放到微信小程序
                        mPresenter.couponToMinApp(mActivity, clickItemBean.getCard());
                        break;
                    case 4:   //确认将优惠券投放到收银台
                        mPresenter.putIn2Cashier(clickItemBean);
                        break;
                    default:
                        break;
                }
            }
        });

        qrPutStateTv_putInCoupon = (TextView) views[0];
        cashierPutStateTv_putInCoupon = (TextView) views[1];
        autoPutStateTv_putInCoupon = (TextView) views[2];
        wxAppStateTv_putInCoupon = (TextView) views[3];
        confirmPutInCashierPw = (PopupWindow) views[4];
        putInCouponPw = (PopupWindow) views[5];
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(srl_couponsList, msg);
    }

    @Override
    public void showNoData() {
        hintData_couponsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCouponItemClick(CouponsBean.DataBean couponsBean) {
        ((CouponsActivity) mActivity).showCouponDetailFrag(couponsBean);
    }

    @Override
    public void onPutInCouponClick(CouponsBean.DataBean couponsBean) {
        // Stored first, because the popup's choices act on clickItemBean.
        clickItemBean = couponsBean;
        setPutInStateTv(couponsBean);
        SystemUtil.showPopupWindowAlpha(mActivity, putInCouponPw, srl_couponsList, Gravity.BOTTOM);
    }

    private void setPutInStateTv(CouponsBean.DataBean couponsBean) {
        // A flag of "1" shows not_put_in; anything else, including null, shows put_in. For
        // example, is_barcode "0" gives put_in.
        qrPutStateTv_putInCoupon.setText("1".equals(couponsBean.getIs_barcode()) ? R.string.not_put_in : R.string.put_in);
        cashierPutStateTv_putInCoupon.setText("1".equals(couponsBean.getIs_cashier()) ? R.string.not_put_in : R.string.put_in);
        autoPutStateTv_putInCoupon.setText("1".equals(couponsBean.getIs_auto()) ? R.string.not_put_in : R.string.put_in);
        wxAppStateTv_putInCoupon.setText("1".equals(couponsBean.getIs_miniapp()) ? R.string.not_put_in : R.string.put_in);
    }

    @Override
    public void onQrCodeClick(CouponsBean.DataBean couponsBean) {
        ((CouponsActivity) mActivity).showQRCodeFrag(couponsBean);
    }

    @Override
    public void showCoupons(List<CouponsBean.DataBean> list) {
        SystemUtil.stopRefresh(srl_couponsList);
        // The list is cleared and refilled in place, so the adapter keeps the same list reference.
        mList.clear();
        for (CouponsBean.DataBean bean : list) {
            // NOT_BEGIN keeps status "1" and "2", UNDER_WAY keeps "3" and "4", and INVALID keeps
            // "5". For example, statuses 1, 3 and 5 give one coupon in each tab, and a status
            // outside 1 to 5 shows in no tab.
            switch (couponState) {
                case Constants.NOT_BEGIN_COUPONS_STATE:
                    if ("1".equals(bean.getStatus()) ||
                            "2".equals(bean.getStatus())) {
                        mList.add(bean);
                    }
                    break;
                case Constants.UNDER_WAY_COUPONS_STATE:
                    if ("3".equals(bean.getStatus()) ||
                            "4".equals(bean.getStatus())) {
                        mList.add(bean);
                    }
                    break;
                case Constants.INVALID_COUPONS_STATE:
                    if ("5".equals(bean.getStatus())) {
                        mList.add(bean);
                    }
                    break;
                default:
                    break;

            }
        }
        // The hint follows the filtered count, so a non-empty reply with no matching status still
        // shows it.
        if (mList.size() > 0) {
            hintData_couponsList.setVisibility(View.GONE);
        } else {
            hintData_couponsList.setVisibility(View.VISIBLE);
        }
        mAdapter.updateList(mList);
    }

    @Override
    public void setCoupon2Cashier(String data) {
        // After a cashier put-in, shows the server's message and refetches, so the beans that feed
        // the popup's state texts are current.
        ToastUtil.show(data);
        mPresenter.fetchCoupons();
    }

    @Override
    public void setCoupon2MinApp(String data) {
        // Same as the cashier case: the message is shown and a refetch refreshes the mini-app
        // state.
        ToastUtil.show(data);
        mPresenter.fetchCoupons();
    }

    @Override
    protected String getPageName() {
        return "优惠券列表";
    }
}
