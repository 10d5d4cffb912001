/*
 * Shows the claim QR page for one coupon: shop name from preferences, shop logo, coupon title, and
 * a QR code drawn from a URL the presenter returns. setCoupon asks the presenter for the coupon's
 * QR URL, and setCouponQrCode then encodes the bitmap on mExecutorService and posts it to the
 * ImageView on the UI thread. Saving goes through the presenter's permission check, which calls
 * back saveBitmap. Both title back and system back return to the coupon data page.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.presenter.CouponsQRCodePresenter;
import com.zentetec.app.way.presenter.contract.CouponsQRCodeContract;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * <pre>
 *     desc  : 领券二维码页面
 * </pre>
 */
public class CouponsQRCodeFragment extends BaseFragment<CouponsQRCodePresenter> implements CouponsQRCodeContract.View {
    @BindView(R.id.title_couponQr)
    TemplateTitle title_couponQr;
    @BindView(R.id.logoIv_couponsQr)
    RoundedImageView logoIv_couponsQr;
    @BindView(R.id.shopNameTv_couponsQr)
    TextView shopNameTv_couponsQr;
    @BindView(R.id.couponNameTv_couponsQr)
    TextView couponNameTv_couponsQr;
    @BindView(R.id.qrCodeIv_couponsQr)
    ImageView qrCodeIv_couponsQr;

    /**
     * Bitmap returned by the last save, kept so onDestroy can recycle it.
     */
    private Bitmap bm;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_coupons_qr;
    }

    @Override
    protected void initEventAndData() {
        shopNameTv_couponsQr.setText(PreferenceUtil.getInstance().getName());
        // The logo URL comes back through setLogo.
        mPresenter.fetchLogo();
    }

    @Override
    protected void setListeners() {
        title_couponQr.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CouponsActivity) mActivity).showCouponDataFrag();
            }
        });
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_couponQr, msg);
    }

    @Override
    public void showNoData() {

    }

    @OnClick(R.id.saveQrBtn_couponsQr)
    public void saveQrCode() {
        // RxPermissions is created on the host activity; the presenter decides whether saveBitmap
        // runs.
        mPresenter.checkPermissions(new RxPermissions(mActivity));
    }

    @Override
    public boolean onBackPressedSupport() {
        ((CouponsActivity) mActivity).showCouponDataFrag();
        // Returning true consumes the back press, so only the page switch happens.
        return true;
    }

    @Override
    public void saveBitmap() {
        // Writes the ImageView's current image to a PNG with this file name; each save replaces
        // bm.
        bm = SystemUtil.saveQrCode2File(mActivity, qrCodeIv_couponsQr, "领券二维码.png");
    }

    @Override
    public void setLogo(String url) {
        ImageLoader.load(mActivity, url, logoIv_couponsQr);
    }

    @Override
    public void setCouponQrCode(final String url) {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Encoding runs off the main thread, at 180 dp converted to pixels, with black
                // modules.
                final Bitmap result = QRCodeEncoder.syncEncodeQRCode(url, SystemUtil.dp2px(180),
                        ContextCompat.getColor(mContext, android.R.color.black));
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The views may be unbound while encoding runs, so a null ImageView is
                        // handled like a failed encode: only the toast is shown.
                        if (result == null || qrCodeIv_couponsQr == null) {
                            ToastUtil.show(R.string.encodeQR_failure);
                        } else {
                            qrCodeIv_couponsQr.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles only if a save produced a bitmap that is not already recycled.
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
        }
    }

    /**
     * Needs the views bound, because it writes couponNameTv_couponsQr; the QR image arrives later
     * through setCouponQrCode.
     */
    public void setCoupon(CouponsBean.DataBean bean) {
        mPresenter.putInCouponQrCode(bean.getCard());
        couponNameTv_couponsQr.setText(bean.getTitle());
    }

    @Override
    protected String getPageName() {
        return getString(R.string.scan2GetCoupon);
    }
}
