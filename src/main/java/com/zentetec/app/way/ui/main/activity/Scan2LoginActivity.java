/*
 * Runs a QR scanner that sorts each decoded text into one of three kinds of code. Text from the
 * camera (onScanQRCodeSuccess) or from an album image (decoded by the presenter, then
 * setPhotoScanResult) goes through dealWithQRCode, which stores it in code and picks an action. A
 * ypt or pos prefix shows the login confirm panel, an http(s) URL containing Constants.TQ_URL
 * fetches TaiQian info for activation, a leading "6" fetches goods info, and anything else is an
 * error. The confirm and activate buttons act on the stored code and cate_id, and the torch
 * tracked in isTorchOn is switched off whenever a code is handled or the screen pauses or stops.
 */
package com.zentetec.app.way.ui.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.CartCodeBean;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.presenter.Scan2LoginPresenter;
import com.zentetec.app.way.presenter.contract.Scan2LoginContract;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.taiqian.activity.AddTqActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SpannableUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;
import com.tbruyelle.rxpermissions.RxPermissions;

public class Scan2LoginActivity extends BActivity<Scan2LoginPresenter> implements Scan2LoginContract.View,
        QRCodeView.Delegate {

    @BindView(R.id.title_scan2Login)
    TemplateTitle title_scan2Login;
    @BindView(R.id.zxingView_scan2Login)
    ZXingView zxingView_scan2Login;
    //是否开启了闪光灯
    private boolean isTorchOn;

    @BindView(R.id.lightIv_scan2login)
    ImageView lightIv_scan2login;

    //确认登录布局
    @BindView(R.id.confirmLl_scan2Login)
    LinearLayout confirmLl_scan2Login;
    @BindView(R.id.tqQrCodeRl_scan2Login)
    RelativeLayout tqQrCodeRl_scan2Login;

    @BindView(R.id.confirmTv_scan2login)
    TextView confirmTv_scan2login;
    @BindView(R.id.tqNumTv_scan2Login)
    TextView tqNumTv_scan2Login;
    @BindView(R.id.tqStatusTv_scan2Login)
    TextView tqStatusTv_scan2Login;
    @BindView(R.id.cancelTv_scan2login)
    TextView cancelTv_scan2login;

    /**
     * Shown while an album image is decoded; setPhotoScanResult and showError cancel it.
     */
    private ProgressDialog progressDialog;

    /**
     * Last decoded text. confirmLogin checks it again, so clearing it turns a later confirm into
     * an error.
     */
    private String code;

    /**
     * Set from the scanned URL and then replaced by the fetched bean's id in showTaiQianActivate;
     * it is passed to AddTqActivity as "intent_id".
     */
    private String cate_id = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan2login;
    }

    @Override
    protected void initEventAndData() {
        zxingView_scan2Login.setDelegate(this);
        progressDialog = SystemUtil.setProgressDialog(mContext, "正在扫描图片二维码");
        mPresenter.checkPermission(new RxPermissions(this));
    }

    @Override
    protected void setListeners() {
        title_scan2Login.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.pickImageFromAlbum(Scan2LoginActivity.this);
            }
        });
    }

    /**
     * Also called from dealWithQRCode and confirmLogin; hiding both panels leaves only the
     * preview.
     */
    @Override
    public void showError(String msg) {
        SystemUtil.cancelDialog(progressDialog);
        SnackbarUtil.show(zxingView_scan2Login, msg);
        confirmLl_scan2Login.setVisibility(View.GONE);
        tqQrCodeRl_scan2Login.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
    }

    /**
     * Hides both panels, then starts the preview, the scan frame and recognition after a 100 ms
     * delay; any exception is only printed.
     */
    @Override
    public void openCamera() {
        if (zxingView_scan2Login != null) {
            try {
                confirmLl_scan2Login.setVisibility(View.GONE);
                tqQrCodeRl_scan2Login.setVisibility(View.GONE);
                zxingView_scan2Login.startCamera();
                zxingView_scan2Login.showScanRect();
                zxingView_scan2Login.startSpotDelay(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoginSuccess() {
        ToastUtil.show("登录成功");
        finish();
    }

    @Override
    public void showLoginError() {
        confirmLl_scan2Login.setVisibility(View.GONE);
        tqQrCodeRl_scan2Login.setVisibility(View.GONE);
    }

    /**
     * The decode dialog is cancelled after the text has been handled, including when the text is
     * rejected.
     */
    @Override
    public void setPhotoScanResult(String scanResult) {
        dealWithQRCode(scanResult);
        SystemUtil.cancelDialog(progressDialog);
    }

    /**
     * indexOf gives the colon's position, and index + 1 (the position just past it) goes to
     * SpannableUtil with the gray color; with no colon that value is 0.
     */
    @Override
    public void showTaiQianActivate(CartCodeBean.DataBean bean) {
        turnOffFlashLight();
        tqQrCodeRl_scan2Login.setVisibility(View.VISIBLE);

        tqNumTv_scan2Login.setText(
                getString(R.string.taiqian_num_s, bean.getNo_number()));
        cate_id = bean.getId();
        String info = getString(R.string.status_s, "未激活");
        int index = info.indexOf(":");
        tqStatusTv_scan2Login.setText(
                new SpannableUtil(this).setText(info)
                        .setTextColor(R.color.color_txt_gray, index + 1).build());
    }

    /**
     * The scanner finishes after starting AddGoodActivity, so going back skips it.
     */
    @Override
    public void jump2GoodDetail(GoodsManageBean.DataBeanX.DataBean dataBean) {
        startActivity(new Intent(mContext, AddGoodActivity.class)
                .putExtra("intent_data", dataBean));
        finish();
    }

    /**
     * 处理扫描成功后的数据
     *
     * @param result 扫描结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        dealWithQRCode(result);
    }

    private void dealWithQRCode(String result) {
        turnOffFlashLight();
        code = result;
        //扫普通二维码：
        if (isYoungport() || isPOS()) {
            //登录
            confirmLl_scan2Login.setVisibility(View.VISIBLE);
        } else if (isTaiQian()) {
            //激活台签
            //截取数字
            int index = code.indexOf("id=");
            // Everything after the first "id=" becomes cate_id: for "...?id=42", index + 3 points
            // at "4" and cate_id becomes "42".
            cate_id = code.substring(index + 3);
            mPresenter.fetchTaiQianInfo(cate_id);
        } else if (isGood()) {
            //添加商品
            mPresenter.fetchGoodInfo(code);
        } else {
            showError("二维码无效!");
        }
    }

    private boolean isYoungport() {
        // TextUtils.isEmpty keeps null or empty text from matching.
        return !TextUtils.isEmpty(code) && code.startsWith(getString(R.string.ypt));
    }

    private boolean isPOS() {
        return !TextUtils.isEmpty(code) && code.startsWith(getString(R.string.pos));
    }

    private boolean isTaiQian() {
        // URLUtil's checks return false for null, so contains is never called on a null code.
        return (URLUtil.isHttpsUrl(code) || URLUtil.isHttpUrl(code))
                && code.contains(Constants.TQ_URL);
    }

    private boolean isGood() {
        // Only the first character is checked.
        return !TextUtils.isEmpty(code) && code.startsWith("6");
    }

    /**
     * A failure to open the camera is ignored here.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @OnClick(R.id.confirmTv_scan2login)
    public void confirmLogin() {
        // The prefix check runs again because code may have been cleared or replaced since the
        // panel appeared.
        if (isYoungport() || isPOS())
            mPresenter.scan2Login(code);
        else {
            code = "";
            confirmLl_scan2Login.setVisibility(View.GONE);
            tqQrCodeRl_scan2Login.setVisibility(View.GONE);
            showError("请重新扫码登录");
        }
    }

    @OnClick(R.id.confirmBtn)
    public void toActivate() {
        // cate_id is handed over as "intent_id", and then the scanner finishes.
        startActivity(new Intent(this, AddTqActivity.class)
                .putExtra("intent_id", cate_id));
        finish();
    }

    @OnClick(R.id.cancelTv_scan2login)
    public void cancelLogin() {
        // The code is cleared, the confirm panel is hidden and recognition starts again.
        code = "";
        confirmLl_scan2Login.setVisibility(View.GONE);
        zxingView_scan2Login.startSpotDelay(100);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.scan2login);
    }

    /**
     * Toggles by the stored isTorchOn flag rather than by asking the camera.
     */
    @OnClick(R.id.cameraLl_scan2Login)
    public void turnFlashLight() {
        try {
            if (isTorchOn)
                turnOffFlashLight();
            else
                turnOnFlashLight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void turnOnFlashLight() {
        try {
            zxingView_scan2Login.openFlashlight();
            lightIv_scan2login.setImageResource(R.mipmap.ic_light_on);
            // isTorchOn changes only after the library call and the icon update succeed; on an
            // exception it keeps its old value, as in turnOffFlashLight.
            isTorchOn = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void turnOffFlashLight() {
        try {
            zxingView_scan2Login.closeFlashlight();
            lightIv_scan2login.setImageResource(R.mipmap.ic_light_off);
            isTorchOn = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. The album result's data URI goes to the presenter
        // for decoding while the progress dialog is shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5002://相册
                    progressDialog.show();
                    Uri imgUri = data.getData();
                    mPresenter.decodeQRCode(this, imgUri);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The torch is switched off on pause and again on stop; the flag keeps the second call
        // from running when the torch is already off.
        if (isTorchOn)
            turnOffFlashLight();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isTorchOn)
            turnOffFlashLight();
    }

    @Override
    protected void onDestroy() {
        if (zxingView_scan2Login != null) {
            // ZXingView's own cleanup runs before super.onDestroy.
            zxingView_scan2Login.onDestroy();
        }
        super.onDestroy();
    }

}
