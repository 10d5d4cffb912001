/*
 * Runs one screen that creates a new coupon, edits an existing one or shows its details, switching
 * between these modes through setEditCouponState. For an existing coupon, setCard stores the list
 * item, sets the bottom buttons from its status and asks the presenter for details; the presenter
 * returns them through setCouponDetail, which fills the fields. The logo is kept in
 * logoDownloadFile, which is set either by downloading a URL with DownloadManager or by taking or
 * choosing a photo and cropping it, and that file is what validation checks and the presenter
 * uploads. The usage notice is typed in a sliding layer, and popups handle logo source, colour,
 * invalidation and distribution. Saving in edit mode and confirming invalidation read
 * mCouponDetailBean, so a detail must have arrived before either is used.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CouponDetailBean;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.presenter.EditCouponsPresenter;
import com.zentetec.app.way.presenter.contract.EditCouponsContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity;
import com.zentetec.app.way.ui.cards.activity.CropImgActivity;
import com.zentetec.app.way.ui.main.adapter.CouponColorAdapter;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.FileUtil;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.DialogShow;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.wheelpicker.WheelPicker;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

/**
 * Also acts as the TextWatcher for the notice editor's remaining-length counter and as the date
 * wheel's item listener.
 */
public class EditCouponsFragment extends BaseFragment<EditCouponsPresenter> implements EditCouponsContract.View, WheelPicker.OnItemSelectedListener, TextWatcher {
    @BindView(R.id.title_editCoupons)
    TemplateTitle title_editCoupons;
    @BindView(R.id.merchantLogoLCV_editCoupons)
    LineControllerView merchantLogoLCV_editCoupons;
    @BindView(R.id.merchantNameLCV_editCoupons)
    LineControllerView merchantNameLCV_editCoupons;
    @BindView(R.id.couponColorLCV_editCoupons)
    LineControllerView couponColorLCV_editCoupons;
    @BindView(R.id.couponNameLCV_editCoupons)
    LineControllerView couponNameLCV_editCoupons;
    @BindView(R.id.couponMoneyLCV_editCoupons)
    LineControllerView couponMoneyLCV_editCoupons;
    @BindView(R.id.couponLowCostLCV_editCoupons)
    LineControllerView couponLowCostLCV_editCoupons;
    @BindView(R.id.noticeForUseLCV_editCoupons)
    LineControllerView noticeForUseLCV_editCoupons;
    @BindView(R.id.fromTv_editCoupons)
    TextView fromTv_editCoupons;
    @BindView(R.id.toTv_editCoupons)
    TextView toTv_editCoupons;
    @BindView(R.id.customerLCV_editCoupons)
    LineControllerView customerLCV_editCoupons;
    @BindView(R.id.sendNumLCV_editCoupons)
    LineControllerView sendNumLCV_editCoupons;
    @BindView(R.id.submitAuditBtn_editCoupons)
    Button submitAuditBtn_editCoupons;
    private PopupWindow choosePhotoPw;
    private PopupWindow chooseCouponColorPw;
    /**
     * Holds NEW_COUPON, EDIT_COUPON or DETAIL_COUPON as last passed to setEditCouponState; resetUI
     * and setCouponDetail branch on it.
     */
    private int couponState;
    private PopupWindow couponsInvalidPw;
    private CouponColorAdapter mCouponColorAdapter;
    private ProgressDialog progressDialog;
    @BindView(R.id.detailLl_editCoupons)
    LinearLayout detailLl_editCoupons;
    @BindView(R.id.couponNumLl_editCoupons)
    LinearLayout couponNumLl_editCoupons;
    @BindView(R.id.takeNumTv_editCoupons)
    TextView takeNumTv_editCoupons;
    @BindView(R.id.usedNumTv_editCoupons)
    TextView usedNumTv_editCoupons;
    @BindView(R.id.remainNumTv_editCoupons)
    TextView remainNumTv_editCoupons;
    @BindView(R.id.setValidBtn_editCoupons)
    Button setValidBtn_editCoupons;
    @BindView(R.id.refactorCouponsBtn_editCoupons)
    Button refactorCouponsBtn_editCoupons;
    @BindView(R.id.slideLayer_editCoupons)
    SlidingLayer slideLayer_editCoupons;
    @BindView(R.id.title_slidingLayer_editCoupons)
    TemplateTitle title_slidingLayer_editCoupons;
    @BindView(R.id.contentEt_slidingLayer_editCoupons)
    EditText contentEt_slidingLayer_editCoupons;
    @BindView(R.id.lengthTv_slidingLayer_editCoupons)
    TextView lengthTv_slidingLayer_editCoupons;
    private PopupWindow confirmPutInCashierPw;
    private PopupWindow putInCouponPw;
    private TextView qrPutStateTv_putInCoupon;
    private TextView cashierPutStateTv_putInCoupon;
    private TextView autoPutStateTv_putInCoupon;
    private TextView wxAppStateTv_putInCoupon;
    /**
     * Colour names from the string array; the colour adapter's selected position indexes this
     * array when a coupon is created or saved.
     */
    private String[] couponColors;
    private RadioGroup rg_datePw;
    private TextView startTimeTv_datePw;
    private TextView endTimeTv_datePw;
    /**
     * Coupon list item passed to setCard; its card id and distribution flags drive the
     * distribution popup.
     */
    private CouponsBean.DataBean clickItemBean;
    /**
     * Maps grid position to colour icon; setCouponDetail uses it in reverse through indexOfValue
     * to find the grid position for a resolved icon.
     */
    private SparseIntArray sparseIntArray;
    /**
     * The logo file uploaded with create and edit. It is set by logoFile before a download, or
     * replaced with the cropped image's path in onActivityResult.
     */
    private File logoDownloadFile;
    /**
     * Detail delivered by the presenter; null until setCouponDetail(bean) runs, yet save, refill
     * and invalidation all read it.
     */
    private CouponDetailBean.DataBean mCouponDetailBean;
    /**
     * Status string of the coupon from setCard: "1" and "2" allow editing, "3" and "4" allow
     * distribution, and validClick skips the invalidation popup for "5".
     */
    private String couponStatus;
    /**
     * Handles the download-complete broadcast registered in downloadLogo.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself on the first broadcast, so each registration handles exactly one
            // event and downloadLogo must register again for the next download.
            mActivity.unregisterReceiver(receiver);
            //判断是否下载完成的广播
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                merchantLogoLCV_editCoupons.setRightUrl("file://" + logoDownloadFile.getAbsolutePath());
            }
        }
    };
    /**
     * Mode values accepted by setEditCouponState.
     */
    public static final int NEW_COUPON = 1;
    public static final int EDIT_COUPON = 2;
    public static final int DETAIL_COUPON = 3;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_edit_coupons;
    }

    /**
     * setChooseCouponColorPw creates mCouponColorAdapter here, and setCouponDetail and both submit
     * paths depend on it, so this setup has to run before any detail is delivered.
     */
    @Override
    protected void initEventAndData() {
        couponColorLCV_editCoupons.setRivOval(false);
        couponColors = getResources().getStringArray(R.array.coupon_colors);
        String name = PreferenceUtil.getInstance().getName();
        // Shows at most 12 characters of the stored merchant name; a 15-character name shows only
        // its first 12.
        merchantNameLCV_editCoupons.setContent(name.length() > 12 ? name.substring(0, 12) : name);
        progressDialog = SystemUtil.setProgressDialog(mActivity, getString(R.string.uploading));
        // Dragging is turned off, so the layer opens only from the notice row and closes only
        // through back or the layer's done action.
        slideLayer_editCoupons.setSlidingEnabled(false);
        setCouponColorAry();
        setCouponsInvalidPw();
        setChoosePhotoPw();
        setChooseCouponColorPw();
        setPutInCouponPw();
        setListeners();
    }

    /**
     * Fills ten entries, positions 0 to 9, each paired with one colour icon in ascending order.
     */
    private void setCouponColorAry() {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(0, R.mipmap.ic_c010);
        sparseIntArray.put(1, R.mipmap.ic_c020);
        sparseIntArray.put(2, R.mipmap.ic_c030);
        sparseIntArray.put(3, R.mipmap.ic_c040);
        sparseIntArray.put(4, R.mipmap.ic_c050);
        sparseIntArray.put(5, R.mipmap.ic_c060);
        sparseIntArray.put(6, R.mipmap.ic_c070);
        sparseIntArray.put(7, R.mipmap.ic_c080);
        sparseIntArray.put(8, R.mipmap.ic_c090);
        sparseIntArray.put(9, R.mipmap.ic_c100);
    }

    @Override
    protected void setListeners() {
        // Back closes the notice layer first if it is open; only a second back returns to the
        // coupon list through the activity.
        title_editCoupons.setBackListener(v -> {
            if (slideLayer_editCoupons.isClosed()) {
                ((CouponsActivity) mActivity).showCouponDataFrag();
            } else {
                slideLayer_editCoupons.closeLayer(true);
            }
        });
        // The title's extra action is visible only in edit mode. It validates the form, shows the
        // progress dialog and sends the edited fields together with the card id from the loaded
        // detail; both dates go through SystemUtil.parseDate first.
        title_editCoupons.setMoreTextAction(v -> {
            if (validRequiredParams()) {
                progressDialog.show();
                mPresenter.editCoupon(logoDownloadFile, mCouponDetailBean.getCard(), couponNameLCV_editCoupons.getEditContent(), couponColors[mCouponColorAdapter.getSelectItem()], couponLowCostLCV_editCoupons.getEditContent(),
                        couponMoneyLCV_editCoupons.getEditContent(), SystemUtil.parseDate(fromTv_editCoupons.getText().toString()), SystemUtil.parseDate(toTv_editCoupons.getText().toString()), customerLCV_editCoupons.getEditContent(),
                        sendNumLCV_editCoupons.getEditContent(), contentEt_slidingLayer_editCoupons.getText().toString());
            }
        });
        // The layer's done action refuses to close while the notice is empty and reports the error
        // through showError.
        title_slidingLayer_editCoupons.setMoreTextAction(v -> {
            if (!TextUtils.isEmpty(contentEt_slidingLayer_editCoupons.getText())) {
                slideLayer_editCoupons.closeLayer(true);
            } else {
                showError("请输入使用说明");
            }
        });
        // Opens the camera-or-album chooser centred over the screen.
        merchantLogoLCV_editCoupons.setItemClickListener(v -> SystemUtil.showPopupWindowAlpha(mActivity, choosePhotoPw, merchantLogoLCV_editCoupons, Gravity.CENTER));
        couponColorLCV_editCoupons.setItemClickListener(v -> SystemUtil.showPopupWindowAlpha(mActivity, chooseCouponColorPw, merchantLogoLCV_editCoupons, Gravity.CENTER));
        noticeForUseLCV_editCoupons.setItemClickListener(v -> {
            slideLayer_editCoupons.openLayer(true);
        });
        contentEt_slidingLayer_editCoupons.addTextChangedListener(this);
        slideLayer_editCoupons.setOnInteractListener(new SlidingLayer.OnInteractListener() {
            @Override
            public void onOpen() {

            }

            @Override
            public void onShowPreview() {

            }

            @Override
            public void onClose() {
                // After the layer closes, the notice row shows either the input prompt or the "has
                // set" text, depending on whether the editor is empty.
                noticeForUseLCV_editCoupons.setContent(getString(TextUtils.isEmpty(contentEt_slidingLayer_editCoupons.getText()) ? R.string.input_notice_for_coupon : R.string.has_set));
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

    /**
     * 设置选择优惠券颜色PopupWindow
     */
    private void setChooseCouponColorPw() {
        // Builds the colour grid popup; tapping outside the grid dismisses it.
        View chooseCouponColorView = LayoutInflater.from(mActivity).inflate(R.layout.layout_choose_coupon_color, null);
        chooseCouponColorView.setOnClickListener(v -> SystemUtil.dismissPw(chooseCouponColorPw));
        GridView gv_couponColor = (GridView) chooseCouponColorView.findViewById(R.id.gv_couponColor);
        TextView confirmTv_couponColor = (TextView) chooseCouponColorView.findViewById(R.id.confirmTv_couponColor);
        mCouponColorAdapter = new CouponColorAdapter(mActivity);
        gv_couponColor.setAdapter(mCouponColorAdapter);
        chooseCouponColorPw = SystemUtil.createPopupWindowAlpha2(mActivity, chooseCouponColorView);
        confirmTv_couponColor.setOnClickListener(v -> {
            // The row icon and the saved colour name both use the adapter's selected position,
            // which keeps the icon and the submitted colour in step.
            couponColorLCV_editCoupons.setRightIvResources(Constants.COUPON_COLORS_ICONS[mCouponColorAdapter.getSelectItem()]);
            SystemUtil.dismissPw(chooseCouponColorPw);
        });
    }

    /**
     * 设置选择图片PopupWindow
     */
    private void setChoosePhotoPw() {
        // Builds the chooser for taking a new photo or picking an existing one.
        View choosePhotoView = SystemUtil.inflatePopupView(mActivity, 2);
        choosePhotoView.findViewById(R.id.bgView_pw).setOnClickListener(v -> SystemUtil.dismissPw(choosePhotoPw));
        choosePhotoView.findViewById(R.id.cancelPhoto_pw).setOnClickListener(view -> SystemUtil.dismissPw(choosePhotoPw));
        choosePhotoView.findViewById(R.id.captureTv_pw).setOnClickListener(view -> {
            // Mode 0 asks the presenter to open the camera and mode 1 the album; openCamera and
            // openAlbum below are the View callbacks that start the pickers.
            mPresenter.openPhoto(new RxPermissions(mActivity), 0);
            SystemUtil.dismissPw(choosePhotoPw);
        });
        choosePhotoView.findViewById(R.id.albumTv_pw).setOnClickListener(view -> {
            mPresenter.openPhoto(new RxPermissions(mActivity), 1);
            SystemUtil.dismissPw(choosePhotoPw);
        });
        choosePhotoPw = SystemUtil.createPopupWindowAlpha2(mActivity, choosePhotoView);
    }

    /**
     * 设置优惠券失效PopupWindow
     */
    private void setCouponsInvalidPw() {
        // Builds the confirmation popup for making a coupon invalid.
        View couponsInvalidView = SystemUtil.inflatePopupView(mActivity, 5);
        ((TextView) couponsInvalidView.findViewById(R.id.infoTv_pw)).setText("优惠券设置失效后不可回复");
        TextView btn1Tv_pw = (TextView) couponsInvalidView.findViewById(R.id.btn1Tv_pw);
        TextView btn2Tv_pw = (TextView) couponsInvalidView.findViewById(R.id.btn2Tv_pw);
        btn2Tv_pw.setText(R.string.confirm);
        btn1Tv_pw.setOnClickListener(v -> SystemUtil.dismissPw(couponsInvalidPw));
        // Confirm only sends the request; the popup is closed later by setValidResult on success
        // or by showError on failure.
        btn2Tv_pw.setOnClickListener(v -> {
            mPresenter.setCouponInvalid(mCouponDetailBean.getCard());
        });
        couponsInvalidPw = SystemUtil.createPopupWindowAlpha2(mActivity, couponsInvalidView);
    }

    /**
     * 显示错误
     */
    @Override
    public void showError(String msg) {
        // Besides showing the message, it closes the progress dialog and the invalidation popup,
        // so a failed request leaves neither on screen.
        SnackbarUtil.show(title_editCoupons, msg);
        SystemUtil.cancelDialog(progressDialog);
        SystemUtil.dismissPw(couponsInvalidPw);
    }

    @Override
    public void showNoData() {

    }

    /**
     * The submit button is visible only in NEW_COUPON mode, and this path sends no card id.
     */
    @OnClick(R.id.submitAuditBtn_editCoupons)
    public void createCoupon() {
        if (validRequiredParams()) {
            progressDialog.show();
            mPresenter.createCoupon(logoDownloadFile, couponNameLCV_editCoupons.getEditContent(), couponColors[mCouponColorAdapter.getSelectItem()],
                    couponLowCostLCV_editCoupons.getEditContent(), couponMoneyLCV_editCoupons.getEditContent(), SystemUtil.parseDate(fromTv_editCoupons.getText().toString()), SystemUtil.parseDate(toTv_editCoupons.getText().toString()),
                    customerLCV_editCoupons.getEditContent(), sendNumLCV_editCoupons.getEditContent(), contentEt_slidingLayer_editCoupons.getText().toString());
        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first one missing. The logo counts
     * as missing if the file is null or has zero length, which File.length also returns for a file
     * that does not exist. The customer phone and the notice are not required here.
     */
    private boolean validRequiredParams() {
        if (logoDownloadFile == null || logoDownloadFile.length() == 0) {
            showError(getString(R.string.pls_choose_logo));
        } else if (TextUtils.isEmpty(couponNameLCV_editCoupons.getEditContent())) {
            showError(getString(R.string.input_coupon_name));
        } else if (TextUtils.isEmpty(couponMoneyLCV_editCoupons.getEditContent())) {
            showError(getString(R.string.input_coupon_money));
        } else if (TextUtils.isEmpty(couponLowCostLCV_editCoupons.getEditContent())) {
            showError(getString(R.string.input_low_cost));
        } else if (TextUtils.isEmpty(fromTv_editCoupons.getText())) {
            showError(getString(R.string.input_start_time));
        } else if (TextUtils.isEmpty(toTv_editCoupons.getText())) {
            showError(getString(R.string.input_end_time));
        } else if (TextUtils.isEmpty(sendNumLCV_editCoupons.getEditContent())) {
            showError(getString(R.string.set_coupon_number));
        } else {
            return true;
        }
        return false;
    }

    @OnClick(R.id.setValidBtn_editCoupons)
    public void validClick() {
        // For status "5" the button does nothing.
        if (!"5".equals(couponStatus)) {
            SystemUtil.showPopupWindowAlpha(mActivity, couponsInvalidPw, setValidBtn_editCoupons, Gravity.CENTER);
        }
    }

    @OnClick(R.id.refactorCouponsBtn_editCoupons)
    public void refactorCoupon() {
        // Statuses "1" and "2" switch to edit mode, which refills the form from mCouponDetailBean.
        // Statuses "3" and "4" refresh the distribution labels and open the distribution popup.
        // Any other status does nothing.
        if ("1".equals(couponStatus) || "2".equals(couponStatus)) {
            setEditCouponState(EDIT_COUPON);
        } else if ("3".equals(couponStatus) || "4".equals(couponStatus)) {
            setPutInStateTv(clickItemBean);
            SystemUtil.showPopupWindowAlpha(mActivity, putInCouponPw, title_editCoupons, Gravity.BOTTOM);
        }
    }

    private void setPutInCouponPw() {
        // SystemUtil builds the distribution popups and returns their views in a fixed order; the
        // casts below rely on that order of six entries.
        Object[] views = SystemUtil.setPutInCouponPw(mActivity, (v, position) -> {
            switch (position) {
                case 0:
                    ((CouponsActivity) mActivity).showQRCodeFrag(clickItemBean);
                    break;
                case 1:
                    // Position 1 does not distribute right away; it opens the cashier confirmation
                    // popup.
                    SystemUtil.showPopupWindowAlpha(mActivity, confirmPutInCashierPw, title_editCoupons, Gravity.BOTTOM);
                    break;
                case 2:
                    ((CouponsActivity) mActivity).showAutoPutInFrag(clickItemBean);
                    break;
                case 3:
                    mPresenter.couponToMinApp(mActivity, clickItemBean.getCard());
                    break;
                case 4:
                    // Position 4 sends the cashier distribution request.
                    mPresenter.putIn2Cashier(clickItemBean.getCard());
                    break;
            }
        });
        // The four state labels come first, then the cashier confirmation popup, then the
        // distribution popup itself.
        qrPutStateTv_putInCoupon = (TextView) views[0];
        cashierPutStateTv_putInCoupon = (TextView) views[1];
        autoPutStateTv_putInCoupon = (TextView) views[2];
        wxAppStateTv_putInCoupon = (TextView) views[3];
        confirmPutInCashierPw = (PopupWindow) views[4];
        putInCouponPw = (PopupWindow) views[5];
    }

    /**
     * 设置投放状态
     *
     * @param clickItemBean 点击的优惠券
     */
    private void setPutInStateTv(CouponsBean.DataBean clickItemBean) {
        // A flag of "1" shows the not-distributed text; any other value, null included, shows the
        // distributed text.
        qrPutStateTv_putInCoupon.setText("1".equals(clickItemBean.getIs_barcode()) ? R.string.not_put_in : R.string.put_in);
        cashierPutStateTv_putInCoupon.setText("1".equals(clickItemBean.getIs_cashier()) ? R.string.not_put_in : R.string.put_in);
        autoPutStateTv_putInCoupon.setText("1".equals(clickItemBean.getIs_auto()) ? R.string.not_put_in : R.string.put_in);
        wxAppStateTv_putInCoupon.setText("1".equals(clickItemBean.getIs_miniapp()) ? R.string.not_put_in : R.string.put_in);
    }

    @OnClick(R.id.fromTv_editCoupons)
    public void fromDate() {
        // Both date labels are passed in, and the trailing argument differs between this
        // start-date call (1) and toDate (2).
        DialogShow.showDataDialog(getActivity(), fromTv_editCoupons, toTv_editCoupons, 1);
    }

    @OnClick(R.id.toTv_editCoupons)
    public void toDate() {
        DialogShow.showDataDialog(getActivity(), fromTv_editCoupons, toTv_editCoupons, 2);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Behaves like the title's back button, and returning true means the activity does no
        // further back handling.
        if (slideLayer_editCoupons.isClosed()) {  //侧滑
            ((CouponsActivity) mActivity).showCouponDataFrag();
        } else {
            slideLayer_editCoupons.closeLayer(true);
        }
        return true;
    }

    /**
     * 设置优惠券操作状态
     *
     * @param couponState_ 1 新建 2 编辑 3 详情
     */
    public void setEditCouponState(int couponState_) {
        // The mode is stored before the switch because resetUI reads it.
        couponState = couponState_;
        switch (couponState) {
            case NEW_COUPON:
                title_editCoupons.setTitleText(R.string.add_new_coupon);
                title_editCoupons.setMoreTextVisible(false);
                submitAuditBtn_editCoupons.setText(R.string.submit_audit);
                submitAuditBtn_editCoupons.setVisibility(View.VISIBLE);
                detailLl_editCoupons.setVisibility(View.GONE);
                // In new mode the merchant logo is requested, and the result arrives in setLogo.
                mPresenter.fetchMerchantLogo();//请求商户logo
                break;
            case EDIT_COUPON:
                title_editCoupons.setTitleText(R.string.edit_coupon);
                title_editCoupons.setMoreTextVisible(true);
                title_editCoupons.setMoreTextContext(R.string.save);
                submitAuditBtn_editCoupons.setVisibility(View.GONE);
                detailLl_editCoupons.setVisibility(View.GONE);
                break;
            case DETAIL_COUPON:
                title_editCoupons.setTitleText(R.string.coupons);
                title_editCoupons.setMoreTextVisible(false);
                submitAuditBtn_editCoupons.setVisibility(View.GONE);
                detailLl_editCoupons.setVisibility(View.VISIBLE);
                break;
        }
        // In DETAIL_COUPON mode resetUI changes nothing; the fields are filled when
        // setCouponDetail receives the detail.
        resetUI();
    }

    /**
     * 重置UI显示
     */
    private void resetUI() {
        // New mode clears every input and the logo image. Edit mode refills from
        // mCouponDetailBean, so it needs a detail already loaded.
        switch (couponState) {
            case NEW_COUPON:
                merchantLogoLCV_editCoupons.setRightIvResources(android.R.color.transparent);
                couponNameLCV_editCoupons.setEditContent("");
                couponMoneyLCV_editCoupons.setEditContent("");
                couponLowCostLCV_editCoupons.setEditContent("");
                fromTv_editCoupons.setText("");
                toTv_editCoupons.setText("");
                sendNumLCV_editCoupons.setEditContent("");
                customerLCV_editCoupons.setEditContent("");
                contentEt_slidingLayer_editCoupons.setText("");
                noticeForUseLCV_editCoupons.setContent("");
                break;
            case EDIT_COUPON:
                setCouponDetail();
                break;
        }
    }

    @Override
    public void openCamera() {
        SystemUtil.pickImageFromCamera(this);
    }

    @Override
    public void openAlbum() {
        SystemUtil.pickImageFromAlbum(this);
    }

    @Override
    public void createCouponResult() {
        // A successful create closes the progress dialog and returns to the coupon list.
        SystemUtil.cancelDialog(progressDialog);
        ((CouponsActivity) mActivity).showCouponDataFrag();
    }

    @Override
    public void setCouponDetail(CouponDetailBean.DataBean couponDetail) {
        // Stores the detail first because the no-argument setCouponDetail and the later save both
        // read the field.
        mCouponDetailBean = couponDetail;
        setCouponDetail();
    }

    @Override
    public void setValidResult() {
        ((CouponsActivity) mActivity).showCouponDataFrag();
        SystemUtil.dismissPw(couponsInvalidPw);
    }

    @Override
    public void setLogo(String logo_url) {
        setLogoOrDefault(logo_url);
    }

    /**
     * With a URL, the cache file is named after everything from the last "/" onward, so
     * ".../img/logo.png" gives "/logo.png" under the cache directory, and the download is then
     * started. Without a URL, the bundled shop icon is written to "ic_shop.png" so that a
     * non-empty logo file exists for validation.
     */
    private void setLogoOrDefault(String logo_url) {
        if (!TextUtils.isEmpty(logo_url)) {
            logoFile(logo_url.substring(logo_url.lastIndexOf("/")));
            downloadLogo(logo_url);
        } else {
            logoFile("ic_shop.png");
            merchantLogoLCV_editCoupons.setRightIvResources(R.mipmap.ic_shop);
            SystemUtil.saveBitmapToFile(mActivity, logoDownloadFile, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_shop), false);
        }
    }

    @Override
    public void setCouponPutIn(String data) {
        // Shows the server message, then leaves the same way back does.
        ToastUtil.show(data);
        onBackPressedSupport();
    }

    @Override
    public void setLogoFailure() {

    }

    private void setCouponDetail() {
        // Also restarts the logo download or the default-logo write on every refill.
        setLogoOrDefault(mCouponDetailBean.getLogo_url());
        // Builds the icon resource name from "ic_c" plus the colour string from its sixth
        // character on, so a colour ending in "010" after five leading characters resolves to
        // ic_c010. That icon is entry 0 in sparseIntArray, so the grid selects position 0. An
        // unmatched icon makes indexOfValue return -1.
        int resId = SystemUtil.getResId("ic_c" + mCouponDetailBean.getColor().substring(5), R.mipmap.class);
        couponColorLCV_editCoupons.setRightIvResources(resId);
        mCouponColorAdapter.setSelectItem(sparseIntArray.indexOfValue(resId));
        fromTv_editCoupons.setText(mCouponDetailBean.getBegin_timestamp());
        toTv_editCoupons.setText(mCouponDetailBean.getEnd_timestamp());
        // Statuses "1" and "2" hide the counts with INVISIBLE, which keeps their space in the
        // layout; every other status shows them.
        couponNumLl_editCoupons.setVisibility(!"1".equals(mCouponDetailBean.getStatus()) && !"2".equals(mCouponDetailBean.getStatus()) ? View.VISIBLE : View.INVISIBLE);
        takeNumTv_editCoupons.setText(getString(R.string.has_brought_take_s, mCouponDetailBean.getQuantity().getQuantity_get()));
        usedNumTv_editCoupons.setText(getString(R.string.has_use_s, mCouponDetailBean.getQuantity().getQuantity_use()));
        remainNumTv_editCoupons.setText(getString(R.string.remain_s, mCouponDetailBean.getQuantity().getQuantity_remain()));
        // Detail mode fills read-only content, while edit mode fills the editable fields. In both
        // modes the send-number field holds the remaining quantity.
        if (couponState == DETAIL_COUPON) {
            couponNameLCV_editCoupons.setContent(mCouponDetailBean.getTitle());
            couponMoneyLCV_editCoupons.setContent(mCouponDetailBean.getDe_price());
            couponLowCostLCV_editCoupons.setContent(mCouponDetailBean.getTotal_price());
            sendNumLCV_editCoupons.setContent(mCouponDetailBean.getQuantity().getQuantity_remain());
            customerLCV_editCoupons.setContent(mCouponDetailBean.getService_phone());
        } else if (couponState == EDIT_COUPON) {
            couponNameLCV_editCoupons.setEditContent(mCouponDetailBean.getTitle());
            couponMoneyLCV_editCoupons.setEditContent(mCouponDetailBean.getDe_price());
            couponLowCostLCV_editCoupons.setEditContent(mCouponDetailBean.getTotal_price());
            sendNumLCV_editCoupons.setEditContent(mCouponDetailBean.getQuantity().getQuantity_remain());
            customerLCV_editCoupons.setEditContent(mCouponDetailBean.getService_phone());
        }
        // Setting the text also triggers afterTextChanged, so the length counter updates along
        // with the row summary below.
        contentEt_slidingLayer_editCoupons.setText(mCouponDetailBean.getDescription());
        noticeForUseLCV_editCoupons.setContent(getString(TextUtils.isEmpty(contentEt_slidingLayer_editCoupons.getText()) ? R.string.input_notice_for_coupon : R.string.has_set));
    }

    /**
     * The receiver is registered before enqueueing so the completion broadcast cannot be missed.
     * The file is written to logoDownloadFile, which logoFile must have set just before, and the
     * download is hidden from the notification shade and the downloads list.
     */
    private void downloadLogo(String logoUrl) {
        mActivity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(logoUrl))
                .setVisibleInDownloadsUi(false)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationUri(Uri.fromFile(logoDownloadFile));
        request.allowScanningByMediaScanner();
        downloadManager.enqueue(request);
    }

    /**
     * Deletes any existing file of that name so an old logo is not reused and the download writes
     * a fresh copy.
     */
    private void logoFile(String path) {
        logoDownloadFile = new File(FileUtil.cacheDir, path);
        if (logoDownloadFile.exists()) {
            logoDownloadFile.delete();
        }
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // The picked value goes to the start-time label while the first radio button is checked,
        // and to the end-time label otherwise.
        if (R.id.rb1_datePw == rg_datePw.getCheckedRadioButtonId()) {
            startTimeTv_datePw.setText((CharSequence) data);
        } else {
            endTimeTv_datePw.setText((CharSequence) data);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the characters left out of 200; 35 typed characters display 165.
        lengthTv_slidingLayer_editCoupons.setText(String.valueOf(200 - s.length()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera or album result starts the crop screen, and the crop result then becomes the
        // logo.
        switch (requestCode) {
            // REQUEST_CROP is the code startCropActivity uses.
            case Constants.REQUEST_CROP: // 裁剪结果
                if (resultCode != Activity.RESULT_CANCELED) {
                    // The cropped image's path replaces logoDownloadFile, so the upload sends the
                    // cropped file and not the downloaded one.
                    if (data != null && data.hasExtra("output_uri")) {
                        Uri uri = data.getParcelableExtra("output_uri");
                        logoDownloadFile = new File(SystemUtil.getImageAbsolutePath19(mActivity, uri));
                        merchantLogoLCV_editCoupons.setRightUri(uri);
                    }
                }
                break;
            case 5001: // 拍照结果
                // A cancelled capture deletes the image URI the camera was to write, so no empty
                // entry is left behind.
                if (resultCode == Activity.RESULT_CANCELED) {
                    SystemUtil.deleteImageUri(mActivity, SystemUtil.imageUriFromCamera);
                } else {
                    startCropActivity(SystemUtil.imageUriFromCamera);
                }
                break;
            case 5002: // 相册结果
                // The album returns the picked image's URI in the result intent's data.
                if (resultCode != Activity.RESULT_CANCELED) {
                    startCropActivity(data.getData());
                }
                break;
        }
    }

    /**
     * Sends the image to crop under the "source_uri" extra.
     */
    private void startCropActivity(Uri localUrl) {
        // The result comes back to onActivityResult under REQUEST_CROP.
        startActivityForResult(new Intent(mActivity, CropImgActivity.class)
                .putExtra("source_uri", localUrl), Constants.REQUEST_CROP);
    }

    public void setCard(CouponsBean.DataBean card) {
        // Stores the item, sets the bottom buttons from its status and requests the detail, which
        // comes back through setCouponDetail.
        clickItemBean = card;
        setBottomBtnTxt(card.getStatus());
        mPresenter.fetchCouponDetail(card.getCard());
    }


    /**
     * Statuses "1" and "2" show invalidate and edit, "3" and "4" show invalidate and distribute,
     * and any other status, null included, shows the greyed invalid label and hides the second
     * button.
     */
    private void setBottomBtnTxt(String status) {
        couponStatus = status;
        if ("1".equals(status) || "2".equals(status)) { //编辑
            setValidBtn_editCoupons.setBackgroundColor(ContextCompat.getColor(mActivity, android.R.color.white));
            setValidBtn_editCoupons.setText(R.string.set_invalid);
            refactorCouponsBtn_editCoupons.setText(R.string.refactor_coupon);
            refactorCouponsBtn_editCoupons.setVisibility(View.VISIBLE);
        } else if ("3".equals(status) || "4".equals(status)) { //有效
            setValidBtn_editCoupons.setBackgroundColor(ContextCompat.getColor(mActivity, android.R.color.white));
            setValidBtn_editCoupons.setText(R.string.set_invalid);
            refactorCouponsBtn_editCoupons.setText(R.string.send_coupon);
            refactorCouponsBtn_editCoupons.setVisibility(View.VISIBLE);
        } else { //失效
            setValidBtn_editCoupons.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorBackground));
            setValidBtn_editCoupons.setText(R.string.invalid);
            refactorCouponsBtn_editCoupons.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getPageName() {
        // Page name this fragment reports to BaseFragment.
        return "编辑优惠券";
    }
}
