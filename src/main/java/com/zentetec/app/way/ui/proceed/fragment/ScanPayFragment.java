/*
 * Reads a code with the camera and sends it, together with a stored amount, to the presenter, as
 * one of the pages ProceedActivity switches between. When the page becomes visible, it asks the
 * presenter to check camera permission. The presenter then calls openCamera to start the preview
 * and the spotting. Hiding or stopping the page stops the camera, and destroying the page releases
 * the scanner view. A decoded result goes from onScanQRCodeSuccess to the presenter with the
 * amount and the activity's remark, and the outcome returns through showPayResult or showError.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.ScanPayBean;
import com.zentetec.app.way.presenter.ScanPayPresenter;
import com.zentetec.app.way.presenter.contract.ScanPayContract;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.TemplateTitle;
import com.tbruyelle.rxpermissions.RxPermissions;

public class ScanPayFragment extends BaseFragment<ScanPayPresenter> implements ScanPayContract.View, QRCodeView.Delegate, View.OnClickListener {
    @BindView(R.id.zxingView_scanPay)
    ZXingView zxingView_scanPay;
    @BindView(R.id.switch2QrTv_scanPay)
    TextView switch2QrTv_scanPay;
    @BindView(R.id.title_scanPay)
    TemplateTitle title_scanPay;
    @BindView(R.id.moneyTv_scanPay)
    TextView moneyTv_scanPay;
    private ProceedActivity mProceedActivity;
    /**
     * The amount is set through setMoney before the page is shown, and it is used both for the
     * label and for the payment request.
     */
    private String money;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_scan_pay;
    }

    @Override
    protected void initEventAndData() {
        mProceedActivity = (ProceedActivity) mActivity;
    }

    @Override
    protected void setListeners() {
        zxingView_scanPay.setDelegate(this);
        switch2QrTv_scanPay.setOnClickListener(this);
        title_scanPay.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leads to the QR page with the same amount, just like the switch text does.
                mProceedActivity.showQRFragment(money);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A fresh RxPermissions is built on each show, and the presenter decides whether
            // openCamera gets called.
            mPresenter.checkPermission(new RxPermissions(mActivity));
            moneyTv_scanPay.setText(mSpannableUtil.setText(getString(R.string.rmb_s, money)).setTextSize(14, 0, 1).build());
        } else {
            // The view can already be unbound when the page is hidden, hence the null check.
            if (zxingView_scanPay != null) {
                zxingView_scanPay.stopCamera();
            }
        }
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(moneyTv_scanPay, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Each decoded result sends a payment request with the current amount and remark.
        mPresenter.scanQRPay(money, mProceedActivity.getJmtRemark(), result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onStop() {
        // 关闭摄像头预览
        try {
            // A camera that is not shown is not stopped here, and any exception from stopping it
            // is printed so that super.onStop still runs.
            if (null != zxingView_scanPay && zxingView_scanPay.isShown()) {
                zxingView_scanPay.stopCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A hidden page starts no camera; onHiddenChanged starts it when the page is shown.
        if (null != zxingView_scanPay && !isHidden()) {
            zxingView_scanPay.startCamera();
            zxingView_scanPay.showScanRect();
            zxingView_scanPay.startSpotDelay(0);
        }
    }

    @Override
    public void onDestroy() {
        if (null != zxingView_scanPay) {
            // The scanner view's own onDestroy releases its resources before the fragment is
            // destroyed.
            zxingView_scanPay.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        mProceedActivity.showQRFragment(money);
    }

    @Override
    public void openCamera() {
        // The presenter may call this after the views are cleared, so a null view just skips
        // starting the camera.
        if (null != zxingView_scanPay) {
            zxingView_scanPay.startCamera();
            zxingView_scanPay.showScanRect();
            zxingView_scanPay.startSpotDelay(0);
        }
    }

    @Override
    public void showPayResult(ScanPayBean.DataBeanX.DataBean dataBeanX) {
        mProceedActivity.showPayResultFragment(dataBeanX);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.scan_pay);
    }
}
