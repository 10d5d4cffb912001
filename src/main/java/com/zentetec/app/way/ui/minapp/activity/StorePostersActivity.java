/*
 * Shows the merchant poster. On start it opens a progress dialog and asks the presenter for the
 * merchant QR data. resultMerchantQrcode fills in the QR code, store image and name and keeps the
 * bean. The save button passes the poster view and the merchant name to the presenter to store the
 * image, and errors cancel the dialog and show a short snackbar.
 */
package com.zentetec.app.way.ui.minapp.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.databinding.ActivityStorepostersBinding;
import com.zentetec.app.way.model.bean.StorePostersBean;
import com.zentetec.app.way.presenter.StorePostersPresenter;
import com.zentetec.app.way.presenter.contract.StorePostersContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * $Activity 商家海报
 */

public class StorePostersActivity extends BActivity<StorePostersPresenter> implements StorePostersContract.View {
    private ActivityStorepostersBinding mbind;
    /**
     * Null until resultMerchantQrcode runs; save_photo checks it before saving.
     */
    private StorePostersBean storePostersBean;
    private ProgressDialog compressDialog;
    /**
     * Created before injection and handed to saveStoreImage.
     */
    private  RxPermissions rxPermissions;

    @Override
    protected void initInject() {
        rxPermissions = new RxPermissions(this);
        getActivityComponent().inject(this);
        mbind = DataBindingUtil.bind(rootView);
        compressDialog = SystemUtil.setProgressDialog(this, getString(R.string.loading));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storeposters;
    }

    @Override
    protected void initEventAndData() {
        compressDialog.show();
        mPresenter.merchantQrcode();

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showError(String msg) {
        SystemUtil.cancelDialog(compressDialog);
        SnackbarUtil.showShort(rootView, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void resultMerchantQrcode(StorePostersBean storePostersBean) {
        this.storePostersBean = storePostersBean;
        // The bean's qrcode and base_url are appended to CApp.HOST_NAME before loading, and the
        // store image is drawn circular.
        ImageLoader.load(this, CApp.HOST_NAME + storePostersBean.data.qrcode, mbind.merchantCode);
        ImageLoader.circleLoad(this, CApp.HOST_NAME + storePostersBean.data.base_url, mbind.icStoreImg);
        mbind.icStoreName.setText(storePostersBean.data.merchant_name);
        // Hides imgBg once the real content is in place.
        mbind.imgBg.setVisibility(View.GONE);
        compressDialog.dismiss();
    }


    @OnClick(R.id.save_photo)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_photo:
                // Before data arrives, pressing save only shows not_to_code.
                if (storePostersBean != null)
                    mPresenter.saveStoreImage(this,rxPermissions, mbind.merchantPhoto, storePostersBean.data.merchant_name);
                else
                    SnackbarUtil.showShort(rootView, getString(R.string.not_to_code));
                break;
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.shangjiahaibao);
    }
}
