/*
 * Creates a new VIP membership card or edits an existing one. setVipCardId picks the mode and asks
 * the presenter for either the card's details or a default logo, and the presenter answers through
 * setVipCard or setLogo. Both answers lead to downloadLogo: DownloadManager saves the logo into
 * the cache directory, and a receiver that runs once sets outputUri to that file. A cropped camera
 * or album photo can later replace it through onActivityResult. A sliding layer holds two
 * long-text editors that share one character counter, chosen by isForUse. On submit, required
 * fields are checked in a fixed order, then every field goes to the presenter as a string, with
 * the logo as a File.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.VIPCardDetailBean;
import com.zentetec.app.way.presenter.EditVIPPresenter;
import com.zentetec.app.way.presenter.contract.EditVIPContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.cards.activity.CardsManageMainActivity;
import com.zentetec.app.way.ui.cards.activity.CropImgActivity;
import com.zentetec.app.way.ui.main.adapter.CouponColorAdapter;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.FileUtil;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.Arrays;

/**
 * Also acts as the TextWatcher for the two sliding-layer editors, so a single afterTextChanged
 * updates the shared counter whichever editor is typed in.
 */
public class EditVIPFragment extends BaseFragment<EditVIPPresenter> implements EditVIPContract.View, TextWatcher {

    @BindView(R.id.title_editVip)
    TemplateTitle title_editVip;
    @BindView(R.id.vipCardNameLCV_editVip)
    LineControllerView vipCardNameLCV_editVip;
    @BindView(R.id.sendNumLCV_editVip)
    LineControllerView sendNumLCV_editVip;
    @BindView(R.id.customerLCV_editVip)
    LineControllerView customerLCV_editVip;
    @BindView(R.id.sendIntegralEt1_editVip)
    EditText sendIntegralEt1_editVip;
    @BindView(R.id.perCostEt_editVip)
    EditText perCostEt_editVip;
    @BindView(R.id.sendIntegralEt2_editVip)
    EditText sendIntegralEt2_editVip;
    @BindView(R.id.perUseIntegralEt_editVip)
    EditText perUseIntegralEt_editVip;
    @BindView(R.id.deductionMoneyEt_editVip)
    EditText deductionMoneyEt_editVip;
    @BindView(R.id.sliverCardStartEt_editVip)
    EditText sliverCardStartEt_editVip;
    @BindView(R.id.sliverCardEndEt_editVip)
    EditText sliverCardEndEt_editVip;
    @BindView(R.id.goldCardStartTv_editVip)
    TextView goldCardStartTv_editVip;
    @BindView(R.id.goldCardEndEt_editVip)
    EditText goldCardEndEt_editVip;
    @BindView(R.id.platCardStartTv_editVip)
    TextView platCardStartTv_editVip;
    @BindView(R.id.platCardEndEt_editVip)
    EditText platCardEndEt_editVip;
    @BindView(R.id.noticeForUseLCV_editVip)
    LineControllerView noticeForUseLCV_editVip;
    @BindView(R.id.merchantNameLCV_editVip)
    LineControllerView merchantNameLCV_editVip;
    @BindView(R.id.logoLCV_editVip)
    LineControllerView logoLCV_editVip;
    @BindView(R.id.vipCardColoLCV_editVip)
    LineControllerView vipCardColoLCV_editVip;
    @BindView(R.id.privilegeLCV_editVip)
    LineControllerView privilegeLCV_editVip;
    @BindView(R.id.submitBtn_editVip)
    Button submitBtn_editVip;
    @BindView(R.id.slideLayer_editVip)
    SlidingLayer slideLayer_editVip;
    @BindView(R.id.title_slidingLayer_editVip)
    TemplateTitle title_slidingLayer_editVip;
    @BindView(R.id.contentEt1_slidingLayer_editVip)
    EditText contentEt1_slidingLayer_editVip;
    @BindView(R.id.contentEt2_slidingLayer_editVip)
    EditText contentEt2_slidingLayer_editVip;
    @BindView(R.id.lengthTv_slidingLayer_editVip)
    TextView lengthTv_slidingLayer_editVip;
    @BindView(R.id.birthdayCb_editVip)
    CheckBox birthdayCb_editVip;
    @BindView(R.id.nameCb_editVip)
    CheckBox nameCb_editVip;

    /**
     * Null until setVipCard stores the presenter's result; setDetailUI, setEditUI and the edit
     * branch of submitVipCard all read it.
     */
    private VIPCardDetailBean.DataBean mDetailBean;

    /**
     * isForUse is true while the usage-notes editor (contentEt2) is open and false for the
     * privilege editor (contentEt1); isEdit is set by setVipCardId when the id is non-empty.
     */
    private boolean isForUse, isEdit;
    /**
     * The logo sent on submit: set by the download receiver or by a crop result, whichever comes
     * last. validRequiredParams blocks submit while it is null.
     */
    private Uri outputUri;
    private PopupWindow choosePhotoPw;
    private CouponColorAdapter mCardColorAdapter;
    private PopupWindow chooseCardColorPw;
    /**
     * Indexed by the color adapter's selected position on submit; confirm uses the same position
     * in Constants.COUPON_COLORS_ICONS, so the two lists line up by index.
     */
    private String[] vipCardColors;
    private ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_edit_vip;
    }

    @Override
    protected void initEventAndData() {
        slideLayer_editVip.setSlidingEnabled(false);
        String name = PreferenceUtil.getInstance().getName();
        // The merchant name row shows at most the first 12 characters, and submit sends this
        // shortened text as the merchant name; a 15-character name loses its last 3.
        merchantNameLCV_editVip.setContent(name.length() > 12 ? name.substring(0, 12) : name);
        vipCardColors = getResources().getStringArray(R.array.coupon_colors);

        // One dialog serves both loading and uploading; showError, setVipCard and both success
        // callbacks dismiss it.
        progressDialog = SystemUtil.setProgressDialog(mActivity, getString(R.string.uploading));

        // Both popups are built before setListeners so the click handlers there have instances to
        // show.
        setChoosePhotoPw();
        setChooseCardColorPw();
        setListeners();
    }

    private void setChoosePhotoPw() {
        final RxPermissions rxPermissions = new RxPermissions(mActivity);
        // The picked item index (0 or 1) is passed unchanged to the presenter with the permission
        // helper; other positions do nothing.
        choosePhotoPw = SystemUtil.setPickImgPw(mActivity, new OnClickItemViewListener() {
            @Override
            public void onClick(View v, int position) {
                switch (position) {
                    case 0:
                        mPresenter.openPhoto(rxPermissions, 0);
                        break;
                    case 1:
                        mPresenter.openPhoto(rxPermissions, 1);
                        break;
                }
            }
        });
    }

    private void setChooseCardColorPw() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_choose_coupon_color, null);
        // A tap on the popup's root view closes it without applying the grid selection.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(chooseCardColorPw);
            }
        });
        GridView gv_couponColor = (GridView) view.findViewById(R.id.gv_couponColor);
        TextView confirmTv_couponColor = (TextView) view.findViewById(R.id.confirmTv_couponColor);

        mCardColorAdapter = new CouponColorAdapter(mActivity);
        gv_couponColor.setAdapter(mCardColorAdapter);

        confirmTv_couponColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only updates the icon; the color string itself is read from
                // vipCardColors with the same selected index at submit time.
                vipCardColoLCV_editVip.setRightIvResources(Constants.COUPON_COLORS_ICONS[mCardColorAdapter.getSelectItem()]);
                SystemUtil.dismissPw(chooseCardColorPw);
            }
        });

        chooseCardColorPw = SystemUtil.createPopupWindowAlpha2(mActivity, view);
    }

    @Override
    protected void setListeners() {
        title_editVip.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit action copies the loaded name, send number and phone into editable
                // inputs and reveals submit.
                setEditUI();
            }
        });
        title_editVip.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CardsManageMainActivity) getActivity()).showVipFrag();
            }
        });
        // Both title actions of the layer only close it; closing fires onClose, which refreshes
        // the two summary rows.
        title_slidingLayer_editVip.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideLayer_editVip.closeLayer(true);
            }
        });
        title_slidingLayer_editVip.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideLayer_editVip.closeLayer(true);
            }
        });

        privilegeLCV_editVip.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isForUse is set before openLayer so that onOpen counts characters of the editor
                // being shown.
                title_slidingLayer_editVip.setTitleText("特权说明");
                contentEt1_slidingLayer_editVip.setVisibility(View.VISIBLE);
                contentEt2_slidingLayer_editVip.setVisibility(View.GONE);
                isForUse = false;
                slideLayer_editVip.openLayer(true);
            }
        });
        noticeForUseLCV_editVip.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title_slidingLayer_editVip.setTitleText("使用须知");
                contentEt1_slidingLayer_editVip.setVisibility(View.GONE);
                contentEt2_slidingLayer_editVip.setVisibility(View.VISIBLE);
                isForUse = true;
                slideLayer_editVip.openLayer(true);
            }
        });

        logoLCV_editVip.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindowAlpha(mActivity, choosePhotoPw, logoLCV_editVip, Gravity.CENTER);
            }
        });
        vipCardColoLCV_editVip.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindowAlpha(mActivity, chooseCardColorPw, logoLCV_editVip, Gravity.CENTER);
            }
        });
        // Keeps tiers contiguous: gold start is silver end plus one, so typing 99 shows 100. Empty
        // text is skipped and never parsed.
        sliverCardEndEt_editVip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s))
                    goldCardStartTv_editVip.setText(String.valueOf(Integer.parseInt(s.toString()) + 1));
            }
        });
        // Same chain one tier up: a gold end of 499 gives a platinum start of 500.
        goldCardEndEt_editVip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s))
                    platCardStartTv_editVip.setText(String.valueOf(Integer.parseInt(s.toString()) + 1));
            }
        });

        slideLayer_editVip.setOnInteractListener(new SlidingLayer.OnInteractListener() {
            @Override
            public void onOpen() {
                // The counter is set on open because the text watcher fires only on edits, not
                // when switching editors.
                if (isForUse)
                    lengthTv_slidingLayer_editVip.setText(String.valueOf(200 - contentEt2_slidingLayer_editVip.getText().length()));
                else
                    lengthTv_slidingLayer_editVip.setText(String.valueOf(200 - contentEt1_slidingLayer_editVip.getText().length()));
            }

            @Override
            public void onShowPreview() {

            }

            @Override
            public void onClose() {
                // Both rows are refreshed whichever editor was open, each showing has_set when its
                // editor holds text and the input prompt otherwise.
                privilegeLCV_editVip.setContent(getString(TextUtils.isEmpty(contentEt1_slidingLayer_editVip.getText()) ? R.string.input_notice_for_privilege_vip : R.string.has_set));
                noticeForUseLCV_editVip.setContent(getString(TextUtils.isEmpty(contentEt2_slidingLayer_editVip.getText()) ? R.string.input_notice_for_vip_card : R.string.has_set));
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
        contentEt1_slidingLayer_editVip.addTextChangedListener(this);
        contentEt2_slidingLayer_editVip.addTextChangedListener(this);
    }


    private void setEditUI() {
        // Submit reads these rows through getEditContent and validation rejects empty ones, so
        // edit mode depends on this copy.
        vipCardNameLCV_editVip.setEditContent(mDetailBean.getCardname());
        sendNumLCV_editVip.setEditContent(mDetailBean.getCardnum());
        customerLCV_editVip.setEditContent(mDetailBean.getService_phone());

        // 使能，调整ui
        submitBtn_editVip.setVisibility(View.VISIBLE);
        // Hides the edit action once edit mode is entered, so it cannot be triggered again.
        title_editVip.setMoreTextVisible(false);
    }

    private void setDetailUI() {
        String logoUrl = mDetailBean.getLogoimg();
        // Starts the logo download first; outputUri stays as it was until the completion broadcast
        // arrives.
        downloadLogo(logoUrl);

        // The first five characters of the color value are dropped and "ic_c" is prepended to form
        // a mipmap name. For example, "abcde12" gives "ic_c12". The color adapter selects the same
        // color, so save sends it back.
        int resId = SystemUtil.getResId("ic_c" + mDetailBean.getColor().substring(5), R.mipmap.class);
        vipCardColoLCV_editVip.setRightIvResources(resId);
        // Preselects the grid item whose color string equals the stored one, so resubmitting
        // without choosing again sends the same color.
        mCardColorAdapter.setSelectItem(Arrays.asList(vipCardColors).indexOf(mDetailBean.getColor()));

        // 获取积分
        sendIntegralEt1_editVip.setText(mDetailBean.getActivate_credits());
        perCostEt_editVip.setText(mDetailBean.getExpense());
        sendIntegralEt2_editVip.setText(mDetailBean.getExpense_credits());
        perUseIntegralEt_editVip.setText(mDetailBean.getCredits_use());
        deductionMoneyEt_editVip.setText(mDetailBean.getCredits_discount());
        // 获取等级
        sliverCardStartEt_editVip.setText(mDetailBean.getLevel1());
        sliverCardEndEt_editVip.setText(mDetailBean.getLevel2());
        // The start fields are set after the end fields on purpose: writing level2 and level4
        // fires the watchers, which compute start values, and these lines then overwrite them with
        // the stored level3 and level5.
        goldCardStartTv_editVip.setText(mDetailBean.getLevel3());
        goldCardEndEt_editVip.setText(mDetailBean.getLevel4());
        platCardStartTv_editVip.setText(mDetailBean.getLevel5());
        platCardEndEt_editVip.setText(mDetailBean.getLevel6());
        // 特权
        privilegeLCV_editVip.setContent(getString(R.string.has_set));
        noticeForUseLCV_editVip.setContent(getString(R.string.has_set));
        // Setting this text also fires afterTextChanged, so the counter reflects the loaded
        // content.
        contentEt1_slidingLayer_editVip.setText(mDetailBean.getPrerogative());
        contentEt2_slidingLayer_editVip.setText(mDetailBean.getDescription());
        // name
        vipCardNameLCV_editVip.setContent(mDetailBean.getCardname());
        sendNumLCV_editVip.setContent(mDetailBean.getCardnum());
        customerLCV_editVip.setContent(mDetailBean.getService_phone());

        // Only the exact string "1" checks a box; any other value, including null, leaves it
        // unchecked. Submit sends "1" or "0" back.
        nameCb_editVip.setChecked("1".equals(mDetailBean.getName_activate()));
        birthdayCb_editVip.setChecked("1".equals(mDetailBean.getBir_activate()));
    }

    /**
     * Shared by downloadLogo and the receiver; a second download started before the first
     * completes replaces it.
     */
    private File logoDownloadFile;

    private void downloadLogo(String logoUrl) {
        // The substring keeps the leading slash, so "…/img/logo.png" yields "/logo.png", which
        // File joins under cacheDir as logo.png.
        logoDownloadFile = new File(FileUtil.cacheDir, logoUrl.substring(logoUrl.lastIndexOf("/")));
        // Any earlier copy is removed so the new download writes to the same path.
        if (logoDownloadFile.exists())
            logoDownloadFile.delete();
        // Registered before enqueue so the completion broadcast arrives after the receiver is in
        // place.
        mActivity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // The download is kept out of the downloads list and shows no notification.
        DownloadManager.Request request = new DownloadManager
                .Request(Uri.parse(logoUrl))
                .setVisibleInDownloadsUi(false)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationUri(Uri.fromFile(logoDownloadFile));

        request.allowScanningByMediaScanner();
        downloadManager.enqueue(request);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.edit);
    }


    @Override
    public void showError(String msg) {
        // Dismisses the dialog too, so both validation failures and presenter errors leave no
        // spinner on screen.
        SnackbarUtil.show(title_editVip, msg);
        SystemUtil.cancelDialog(progressDialog);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null && receiver.isOrderedBroadcast())
            mActivity.unregisterReceiver(receiver);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open sliding layer and returns to the card list only when it is
        // already closed; returning true consumes the event either way.
        if (slideLayer_editVip.isClosed()) {
            showVipFrag();
        } else {
            slideLayer_editVip.closeLayer(true);
        }
        return true;
    }


    @Override
    public void setVipCard(VIPCardDetailBean.DataBean bean) {
        // Stored before setDetailUI because that method reads every field from it.
        mDetailBean = bean;
        setDetailUI();
        SystemUtil.cancelDialog(progressDialog);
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
    public void createCardSuccess(BaseBean baseBean) {
        // Both create and edit success toast the server message, dismiss the dialog and return to
        // the card list.
        ToastUtil.shortShow(baseBean.getMsg());
        SystemUtil.cancelDialog(progressDialog);
        showVipFrag();
    }

    @Override
    public void editCardSuccess(BaseBean baseBean) {
        ToastUtil.shortShow(baseBean.getMsg());
        SystemUtil.cancelDialog(progressDialog);
        showVipFrag();
    }

    private void showVipFrag() {
        ((CardsManageMainActivity) mActivity).showVipFrag();
    }

    @Override
    public void setLogo(String logo_url) {
        // In create mode the default logo is downloaded the same way as an existing card's, so
        // outputUri gets set and submit can pass without picking a photo.
        downloadLogo(logo_url);
    }

    @OnClick(R.id.submitBtn_editVip)
    public void submitVipCard() {
        // On failure the validator has already shown its own error, and no dialog is opened.
        if (validRequiredParams()) {
            progressDialog.show();
            // The edit branch puts the card id first; otherwise both calls send the same fields in
            // the same order, with check boxes as "1" or "0" and the logo as a File from
            // getImageAbsolutePath19 resolving outputUri.
            if (isEdit) {
                // 编辑
                mPresenter.editVipCard(mDetailBean.getId(), merchantNameLCV_editVip.getContent(), vipCardNameLCV_editVip.getEditContent(),
                        vipCardColors[mCardColorAdapter.getSelectItem()], sendIntegralEt1_editVip.getText().toString(), perCostEt_editVip.getText().toString(),
                        sendIntegralEt2_editVip.getText().toString(), perUseIntegralEt_editVip.getText().toString(), deductionMoneyEt_editVip.getText().toString(),
                        sliverCardStartEt_editVip.getText().toString(), sliverCardEndEt_editVip.getText().toString(), goldCardStartTv_editVip.getText().toString(),
                        goldCardEndEt_editVip.getText().toString(), platCardStartTv_editVip.getText().toString(),
                        platCardEndEt_editVip.getText().toString(), contentEt1_slidingLayer_editVip.getText().toString(), sendNumLCV_editVip.getEditContent(),
                        customerLCV_editVip.getEditContent(), contentEt2_slidingLayer_editVip.getText().toString(),
                        nameCb_editVip.isChecked() ? "1" : "0", birthdayCb_editVip.isChecked() ? "1" : "0", new File(SystemUtil.getImageAbsolutePath19(mActivity, outputUri)));
            } else {
                mPresenter.createVipCard(merchantNameLCV_editVip.getContent(), vipCardNameLCV_editVip.getEditContent(),
                        vipCardColors[mCardColorAdapter.getSelectItem()], sendIntegralEt1_editVip.getText().toString(), perCostEt_editVip.getText().toString(),
                        sendIntegralEt2_editVip.getText().toString(), perUseIntegralEt_editVip.getText().toString(), deductionMoneyEt_editVip.getText().toString(),
                        sliverCardStartEt_editVip.getText().toString(), sliverCardEndEt_editVip.getText().toString(), goldCardStartTv_editVip.getText().toString(),
                        goldCardEndEt_editVip.getText().toString(), platCardStartTv_editVip.getText().toString(),
                        platCardEndEt_editVip.getText().toString(), contentEt1_slidingLayer_editVip.getText().toString(), sendNumLCV_editVip.getEditContent(),
                        customerLCV_editVip.getEditContent(), contentEt2_slidingLayer_editVip.getText().toString(), nameCb_editVip.isChecked() ? "1" : "0", birthdayCb_editVip.isChecked() ? "1" : "0", new File(SystemUtil.getImageAbsolutePath19(mActivity, outputUri)));
            }
        }
    }

    /**
     * An empty or null id means create mode: the title shows create_vip, submit is visible with
     * submit_audit, the edit action is hidden, and the default logo is fetched. A non-empty id
     * hides submit until setEditUI and fetches the card's details. The bound views must exist
     * before this runs.
     */
    public void setVipCardId(String id) {
        boolean flag = TextUtils.isEmpty(id);
        isEdit = !flag;
        title_editVip.setMoreTextVisible(!flag);
        title_editVip.setTitleText(flag ? R.string.create_vip : R.string.vip);
        submitBtn_editVip.setText(flag ? R.string.submit_audit : R.string.save_submit);
        submitBtn_editVip.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);

        if (!flag) {
            mPresenter.fetchVipCardDetail(id);
        } else {
            mPresenter.fetchLogo();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED. REQUEST_CROP is the crop screen started by
        // startCropActivity. 5001 is handled as the camera result, since it reads
        // SystemUtil.imageUriFromCamera. 5002 reads the picked image from data.getData().
        switch (requestCode) {
            case Constants.REQUEST_CROP:
                // A crop is accepted only when not canceled and carrying output_uri; it replaces
                // outputUri, including one set by a logo download.
                if (resultCode != 0 && data != null && data.hasExtra("output_uri")) {
                    outputUri = data.getParcelableExtra("output_uri");
                    logoLCV_editVip.setRightUri(outputUri);
                }
                break;
            case 5001:
                if (resultCode == 0) {
                    // On a canceled capture the image uri prepared for the camera is deleted.
                    SystemUtil.deleteImageUri(mActivity, SystemUtil.imageUriFromCamera);
                } else {
                    startCropActivity(SystemUtil.imageUriFromCamera);
                }
                break;
            case 5002:
                if (resultCode != 0) {
                    // Only non-canceled album results go on to cropping.
                    startCropActivity(data.getData());
                }
                break;
        }
    }

    private void startCropActivity(Uri localUrl) {
        // The crop screen gets its input under "source_uri"; its result is read back as
        // "output_uri" in onActivityResult.
        Intent intent = new Intent(mActivity, CropImgActivity.class);
        intent.putExtra("source_uri", localUrl);
        startActivityForResult(intent, Constants.REQUEST_CROP);
    }

    /**
     * 必填项为空验证
     */
    private boolean validRequiredParams() {
        // Checks run in a fixed order and only the first failure is reported: with a logo present
        // but an empty name, only input_card_name is shown.
        boolean flag = false;
        // The logo check covers both a finished download and a crop, since either sets outputUri.
        if (outputUri == null || TextUtils.isEmpty(outputUri.toString())) {
            showError(getString(R.string.pls_choose_logo));
        } else if (TextUtils.isEmpty(vipCardNameLCV_editVip.getEditContent())) {
            showError(getString(R.string.input_card_name));
        } else if (TextUtils.isEmpty(sendIntegralEt1_editVip.getText()) || TextUtils.isEmpty(perCostEt_editVip.getText()) || TextUtils.isEmpty(sendIntegralEt2_editVip.getText())
                || TextUtils.isEmpty(perUseIntegralEt_editVip.getText()) || TextUtils.isEmpty(deductionMoneyEt_editVip.getText())) {
            showError(getString(R.string.pls_set_integral));
        } else if (TextUtils.isEmpty(sliverCardStartEt_editVip.getText()) || TextUtils.isEmpty(sliverCardEndEt_editVip.getText()) || TextUtils.isEmpty(goldCardStartTv_editVip.getText())
                || TextUtils.isEmpty(goldCardEndEt_editVip.getText()) || TextUtils.isEmpty(platCardStartTv_editVip.getText())
                || TextUtils.isEmpty(platCardEndEt_editVip.getText())) {
            showError(getString(R.string.pls_set_vip_rank));
        } else if (TextUtils.isEmpty(sendNumLCV_editVip.getEditContent())) {
            showError(getString(R.string.pls_set_send_num));
        } else if (TextUtils.isEmpty(customerLCV_editVip.getEditContent())) {
            showError(getString(R.string.pls_set_phone));
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows 200 minus the active editor's length, so 35 characters shows 165.
        if (isForUse)
            lengthTv_slidingLayer_editVip.setText(String.valueOf(200 - contentEt2_slidingLayer_editVip.getText().length()));
        else
            lengthTv_slidingLayer_editVip.setText(String.valueOf(200 - contentEt1_slidingLayer_editVip.getText().length()));
    }

    /**
     * Unregisters itself on its first broadcast, so each downloadLogo call registers it again. On
     * completion it points outputUri at the downloaded file and shows that file in the logo row.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mActivity.unregisterReceiver(receiver);
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // The same file uri is used for display and as the source of the File sent on
                // submit.
                outputUri = Uri.fromFile(logoDownloadFile);
                logoLCV_editVip.setRightUrl("file://" + logoDownloadFile.getAbsolutePath());
            }
        }
    };
}
