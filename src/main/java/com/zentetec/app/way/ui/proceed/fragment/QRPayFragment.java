/*
 * Shows a QR code for a stored amount and waits for the payment result, as one of the pages that
 * ProceedActivity shows and hides. The activity passes in the amount through setMoney. Each time
 * the page becomes visible, it shows the amount and asks the presenter for payment data along with
 * the activity's remark. The presenter answers through showPayQRCode, showPayResult or showError.
 * showPayQRCode turns the returned string into a bitmap on the shared executor and sets it on the
 * UI thread. Pull-to-refresh repeats the fetch, and the back and switch actions hand navigation
 * back to the activity.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.PayResultBean;
import com.zentetec.app.way.presenter.QRPayPresenter;
import com.zentetec.app.way.presenter.contract.QRPayContract;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;

public class QRPayFragment extends BaseFragment<QRPayPresenter> implements QRPayContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.qrCodeIv_qrPay)
    ImageView qrCodeIv_qrPay;
    @BindView(R.id.moneyTv_qrPay)
    TextView moneyTv_qrPay;
    @BindView(R.id.switch2ScanTv_qrPay)
    TextView switch2ScanTv_qrPay;
    @BindView(R.id.title_qrPay)
    TemplateTitle title_qrPay;
    @BindView(R.id.srl_qrPay)
    SwipeRefreshLayout srl_qrPay;
    /**
     * The amount comes from setMoney and is passed on to the presenter and the label unparsed, so
     * it is null if the page is shown before setMoney is called.
     */
    private String money;
    private ProceedActivity mProceedActivity;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_qr_pay;
    }

    @Override
    protected void initEventAndData() {
        // The cast assumes the host is a ProceedActivity, and any other host throws
        // ClassCastException here.
        mProceedActivity = (ProceedActivity) mActivity;
        SystemUtil.setSwipeRefreshLayout(srl_qrPay);
    }

    @Override
    protected void setListeners() {
        switch2ScanTv_qrPay.setOnClickListener(this);
        title_qrPay.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProceedActivity.showProceedFragment();
            }
        });
        srl_qrPay.setOnRefreshListener(this);
    }

    @Override
    public void showError(String msg) {
        // Stopping the refresh indicator here keeps a failed pull-to-refresh from spinning
        // forever.
        SystemUtil.stopRefresh(srl_qrPay);
        SnackbarUtil.show(title_qrPay, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            moneyTv_qrPay.setText(mSpannableUtil.setText(getString(R.string.rmb_s, money)).setTextSize(12, 0, 1).build());
            mPresenter.fetchPay(money, mProceedActivity.getJmtRemark());
        }
        // The presenter gets every visibility change with its flag, not only the change to shown.
        mPresenter.checkPayResult(money, hidden);
    }

    @Override
    public void onClick(View v) {
        // This listener is only registered on the switch text, so any click here means switching
        // to scanning with the same amount.
        mProceedActivity.showScanFragment(money);
    }

    @Override
    public void showPayResult(PayResultBean.DataBean data) {
        mProceedActivity.showPayResultFragment(data);
    }

    @Override
    public void showPayQRCode(final String bean) {
        SystemUtil.stopRefresh(srl_qrPay);
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // The encoding runs off the UI thread, sized at 180 dp converted to pixels and
                // drawn in black.
                final Bitmap result = QRCodeEncoder.syncEncodeQRCode(bean, SystemUtil.dp2px(180f), ContextCompat.getColor(mContext, android.R.color.black));
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The image view can be null if the views were unbound while encoding ran,
                        // and that case falls into the failure toast like a null bitmap does.
                        if (result != null && qrCodeIv_qrPay != null) {
                            qrCodeIv_qrPay.setImageBitmap(result);
                        } else {
                            ToastUtil.show(R.string.encodeQR_failure);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onRefresh() {
        // A refresh repeats the same fetch that showing the page does, with the current amount and
        // remark.
        mPresenter.fetchPay(money, mProceedActivity.getJmtRemark());
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.qr_pay);
    }
}
