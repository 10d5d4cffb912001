/*
 * Reads a barcode or QR code from the camera preview or from an image chosen in the album and
 * returns it to the caller. setListeners registers the scan delegate and the album action, then
 * starts the presenter's permission check; openCamera, a contract callback, starts the preview and
 * recognition. Each decoded code goes through result: when the boolean "intent_data" extra is
 * false it is returned at once under "code". When it is true the code is sent to the presenter,
 * and the activity finishes from showScanGoodBean with the bean under "good_bean" or from
 * showScanBarcode with the code under "code". Album images are decoded on mExecutorService and the
 * outcome is posted back to the UI thread.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.ScanGoodBean;
import com.zentetec.app.way.presenter.ScanGoodPresenter;
import com.zentetec.app.way.presenter.contract.ScanGoodContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;
import com.tbruyelle.rxpermissions.RxPermissions;

public class ScanGoodActivity extends BActivity<ScanGoodPresenter> implements ScanGoodContract.View,
        QRCodeView.Delegate {

    @BindView(R.id.title_scanGood)
    TemplateTitle title_scanGood;
    @BindView(R.id.zxingView_scanGood)
    ZXingView zxingView_scanGood;
    /**
     * One dialog shared by the album decode and the goods lookup; result reuses it when it is
     * already showing instead of opening a second one.
     */
    private ProgressDialog progressDialog;
    /**
     * Chooses between returning the raw code and looking up goods for it; false when the extra is
     * absent.
     */
    private boolean isAddGood;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_good;
    }

    @Override
    protected void initEventAndData() {
        isAddGood = mIntent.getBooleanExtra("intent_data", false);
    }

    @Override
    protected void setListeners() {
        zxingView_scanGood.setDelegate(this);
        title_scanGood.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.pickImageFromAlbum(ScanGoodActivity.this);
            }
        });
        // The camera is not started here; openCamera does that as the permission check's callback.
        mPresenter.checkPermission(new RxPermissions(mContext));
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_scanGood,msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void openCamera() {
        // The scan view may already be cleared, so it is checked; a camera failure is only logged,
        // leaving the screen open without a preview.
        if (zxingView_scanGood != null) {
            try {
                zxingView_scanGood.startCamera();
                zxingView_scanGood.showScanRect();
                // Recognition starts 100 ms after this call rather than immediately.
                zxingView_scanGood.startSpotDelay(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showScanGoodBean(ScanGoodBean bean) {
        // Closes any progress dialog before finishing, so it does not outlive the activity.
        SystemUtil.cancelDialog(progressDialog);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("good_bean", bean);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void showScanBarcode(String barcode) {
        SystemUtil.cancelDialog(progressDialog);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("code", barcode);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan box and recognition are restarted on every return, including a cancelled or
        // failed one, before the result code is checked.
        if (zxingView_scanGood != null) {
            try {
                zxingView_scanGood.showScanRect();
                zxingView_scanGood.startSpotDelay(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A cancelled pick leaves the camera scan running and decodes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // image picked from the album: decode its code off the UI thread
        if (requestCode == 5002) {
            progressDialog = SystemUtil.setProgressDialog(mContext, "正在扫描图片二维码");
            progressDialog.show();
            mExecutorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on an executor thread, so the file decode does not block the UI; the
                    // outcome is handed back through runOnUiThread because result touches views
                    // and may finish the activity.
                    final Uri imageUri = data.getData();
                    final String result = QRCodeDecoder.syncDecodeQRCode(SystemUtil.getImageAbsolutePath19(mContext, imageUri));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty decode shows a toast; in both branches the dialog is
                            // closed afterwards.
                            if (TextUtils.isEmpty(result)) {
                                ToastUtil.shortShow(R.string.not_found_code);
                            } else {
                                result(result);
                            }
                            SystemUtil.cancelDialog(progressDialog);
                        }
                    });
                }
            });
        }
    }

    private void result(String result) {
        // In add-good mode the screen stays open until the presenter calls back, which closes the
        // dialog and finishes the activity.
        if (isAddGood) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = SystemUtil.setProgressDialog(mContext, "正在获取商品信息...");
                progressDialog.show();
            }
            mPresenter.fetchScanGoodBean(result);
        } else {
            // Outside add-good mode the code is returned at once without using the presenter.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("code", result);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        result(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected String getPageName() {
        return "条码识别";
    }

    @Override
    public void onDestroy() {
        // Releases the scan view's camera before the base class is destroyed; the null check
        // covers bindings that are already cleared.
        if (zxingView_scanGood != null)
            zxingView_scanGood.onDestroy();
        super.onDestroy();
    }
}
