/*
 * Runs a merchant self-application form inside AccessPayActivity. The user fills eight text rows,
 * picks a province/city/district, a trade and an account type from popup windows, and attaches
 * certificate images that the host activity hands back. It submits everything through
 * SelfApplyPresenter. initEventAndData reads the audit state and builds the popups once, and
 * setListeners wires the rows to them. Each watched text edit, checkbox change or popup choice
 * recolors the submit button through isAllSet. submitApply validates in a fixed order and passes
 * the collected values plus certImgsMap to the presenter, whose outcome returns through
 * showSubmitState, showError and showNoData.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.AddressDetailsEntity;
import com.zentetec.app.way.model.bean.AddressModel;
import com.zentetec.app.way.model.bean.CategoryBean;
import com.zentetec.app.way.model.bean.CityEntity;
import com.zentetec.app.way.model.bean.ProvinceEntity;
import com.zentetec.app.way.presenter.SelfApplyPresenter;
import com.zentetec.app.way.presenter.contract.SelfApplyContract;
import com.zentetec.app.way.ui.main.activity.MainActivity;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.ui.merchant.adapter.LeftAdapter;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.ProgressWebView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.wheelpicker.WheelPicker;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own TextWatcher for the eight edit rows and its own click listener for every
 * popup's background view. That is why afterTextChanged and onClick below act on the whole form
 * rather than on one widget.
 */
public class SelfApplyFragment extends BaseFragment<SelfApplyPresenter> implements SelfApplyContract.View, TextWatcher, View.OnClickListener {
    @BindView(R.id.title_selfApply)
    TemplateTitle title_selfApply;
    @BindView(R.id.merchantNameLcv_selfApply)
    LineControllerView merchantNameLcv_selfApply;
    @BindView(R.id.merchantAddressLcv_selfApply)
    LineControllerView merchantAddressLcv_selfApply;
    @BindView(R.id.addressDetailLcv_selfApply)
    LineControllerView addressDetailLcv_selfApply;
    @BindView(R.id.recommendPhoneLcv_selfApply)
    LineControllerView recommendPhoneLcv_selfApply;
    @BindView(R.id.tradeLcv_selfApply)
    LineControllerView tradeLcv_selfApply;
    @BindView(R.id.merchantCertLcv_selfApply)
    LineControllerView merchantCertLcv_selfApply;
    @BindView(R.id.busmanNameLcv_selfApply)
    LineControllerView busmanNameLcv_selfApply;
    @BindView(R.id.busmanIdLcv_selfApply)
    LineControllerView busmanIdLcv_selfApply;
    @BindView(R.id.idPhotoLcv_selfApply)
    LineControllerView idPhotoLcv_selfApply;
    @BindView(R.id.accountTypeLcv_selfApply)
    LineControllerView accountTypeLcv_selfApply;
    @BindView(R.id.accountNameLcv_selfApply)
    LineControllerView accountNameLcv_selfApply;
    @BindView(R.id.bankNameLcv_selfApply)
    LineControllerView bankNameLcv_selfApply;
    @BindView(R.id.bankBranchNameLcv_selfApply)
    LineControllerView bankBranchNameLcv_selfApply;
    @BindView(R.id.bankNumLcv_selfApply)
    LineControllerView bankNumLcv_selfApply;
    @BindView(R.id.submit_selfApply)
    Button submit_selfApply;
    @BindView(R.id.accessPayCb_selfApply)
    CheckBox accessPayCb_selfApply;
    @BindView(R.id.slideLayer_selfApply)
    SlidingLayer slideLayer_selfApply;
    @BindView(R.id.wv_selfApply)
    ProgressWebView wv_selfApply;
    @BindView(R.id.accessProtocolTv_selfApply)
    TextView accessProtocolTv_selfApply;
    @BindView(R.id.submitResultLl_selfApply)
    LinearLayout submitResultLl_selfApply;
    @BindView(R.id.submitTv_selfApply)
    TextView submitTv_selfApply;
    @BindView(R.id.auditFailTv_selfApply)
    TextView auditFailTv_selfApply;
    @BindView(R.id.resubmitBtn_selfApply)
    TextView resubmitBtn_selfApply;
    /**
     * Cast from mActivity in initEventAndData, so the fragment must be hosted by AccessPayActivity
     * or that cast throws ClassCastException. Navigation, finishing and certificate upload all go
     * through it.
     */
    private AccessPayActivity mAccessPayActivity;
    private PopupWindow chooseAddressPw;
    private PopupWindow chooseTradePw;
    private PopupWindow idCardPW;
    private PopupWindow accountTypePw;
    private WheelPicker provincePicker_pw;
    private WheelPicker cityPicker_pw;
    private WheelPicker districtPicker_pw;
    /**
     * provinceList and cityList stay null when no address data was loaded. Otherwise cityList
     * always holds the cities of the province currently picked, so the city wheel's position can
     * index into it.
     */
    private List<ProvinceEntity> provinceList;
    private List<CityEntity> cityList;
    /**
     * Starts empty and is replaced wholesale by setUploadCertState. It is sent to the presenter
     * exactly as last assigned.
     */
    private ArrayMap<String, File> certImgsMap;
    /**
     * Null until setUploadCertState runs, then passed through unchanged to submitApply's presenter
     * call.
     */
    private String mHasHeader;
    private ProgressDialog progressDialog;
    /**
     * Audit state string: "0", "1", "2" and "no" are the values showSubmit reacts to. The back
     * button checks it for "2".
     */
    private String mState;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_self_apply;
    }

    @Override
    protected void initEventAndData() {
        mAccessPayActivity = (AccessPayActivity) mActivity;
        // The arguments bundle must exist or this line throws. A missing key yields null, which
        // showSubmit matches to none of its branches, so the result panel keeps its inflated
        // visibility.
        mState = getArguments().getString("audit_result");
        showSubmit(mState);
        // The map stays empty until the host delivers images. Submission is still gated on the
        // certificate rows being set, which only setUploadCertState does.
        certImgsMap = new ArrayMap<>();
        accessProtocolTv_selfApply.setText(mSpannableUtil.setText(R.string.access_pay_protocol).setTextColor(R.color.blue, 3).build());
        // With dragging disabled, the layer opens only by tapping the protocol text, and closes
        // only through the back button or closeLayer.
        slideLayer_selfApply.setSlidingEnabled(false);
        progressDialog = SystemUtil.setProgressDialog(mAccessPayActivity, getString(R.string.profile_submitting));
        SystemUtil.setWebView(wv_selfApply, "http://www.app.example/index.php?s=Merchants/merchants/reg_intro");
        // setListeners shows these popups through the fields assigned here, so the fields are null
        // until these four calls have run.
        setAddressPW();
        setTradePW();
        setAccountTypePW();
        setIdCardPW();
    }

    @Override
    protected void setListeners() {
        title_selfApply.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the protocol layer is open, back only closes it. Leaving the form requires
                // a second back press.
                if (slideLayer_selfApply.isClosed()) {
                    // 如果是审核失败,直接finish
                    if ("2".equals(mState)) {
                        mAccessPayActivity.finish();
                    } else {
                        mAccessPayActivity.showAccessHome(0);
                    }
                } else
                    slideLayer_selfApply.closeLayer(true);
            }
        });

        merchantAddressLcv_selfApply.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindowAlpha(mAccessPayActivity, chooseAddressPw, merchantAddressLcv_selfApply, Gravity.BOTTOM);
            }
        });

        tradeLcv_selfApply.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindowAlpha(mAccessPayActivity, chooseTradePw, tradeLcv_selfApply, Gravity.BOTTOM);
            }
        });

        accountTypeLcv_selfApply.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindowAlpha(mAccessPayActivity, accountTypePw, accountTypeLcv_selfApply, Gravity.BOTTOM);
            }
        });

        idPhotoLcv_selfApply.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host runs the upload flow for the given certificate type. The result reaches
                // this fragment through setUploadCertState with the same constant.
                mAccessPayActivity.showUploadCert(Constants.ID_CARD_CERT);
            }
        });

        merchantCertLcv_selfApply.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessPayActivity.showUploadCert(Constants.MERCHANT_CERT);
            }
        });

        accessProtocolTv_selfApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideLayer_selfApply.openLayer(true);
            }
        });

        resubmitBtn_selfApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessPayActivity.showAccessHome(0);
            }
        });

        accessPayCb_selfApply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The agreement checkbox is the last condition in isAllSet, so ticking or
                // unticking it must recolor the button too.
                changeBtnState();
            }
        });

        setTextChangeListener();
    }

    /**
     * Only free-text rows are registered here. Picker and certificate rows trigger changeBtnState
     * from their own handlers instead.
     */
    private void setTextChangeListener() {
        merchantNameLcv_selfApply.setContentTextChangeListener(this);
        addressDetailLcv_selfApply.setContentTextChangeListener(this);
        busmanNameLcv_selfApply.setContentTextChangeListener(this);
        busmanIdLcv_selfApply.setContentTextChangeListener(this);
        accountNameLcv_selfApply.setContentTextChangeListener(this);
        bankNameLcv_selfApply.setContentTextChangeListener(this);
        bankBranchNameLcv_selfApply.setContentTextChangeListener(this);
        bankNumLcv_selfApply.setContentTextChangeListener(this);
    }

    /**
     * Only the color changes: the button stays clickable in both states, and submitApply does the
     * real checks.
     */
    private void changeBtnState() {
        submit_selfApply.setBackgroundColor(isAllSet() ? ContextCompat.getColor(mActivity, R.color.blue) : ContextCompat.getColor(mActivity, R.color.light_blue));
    }

    /**
     * All fourteen conditions must hold: non-empty text in eight edit rows, content set on five
     * selection rows, and the agreement ticked. The recommender phone row is not part of it, so an
     * empty one never keeps the button light.
     */
    private boolean isAllSet() {
        return !TextUtils.isEmpty(merchantNameLcv_selfApply.getEditContent())
                && merchantAddressLcv_selfApply.isSetContent()
                && !TextUtils.isEmpty(addressDetailLcv_selfApply.getEditContent())
                && tradeLcv_selfApply.isSetContent()
                && merchantCertLcv_selfApply.isSetContent()
                && !TextUtils.isEmpty(busmanNameLcv_selfApply.getEditContent())
                && !TextUtils.isEmpty(busmanIdLcv_selfApply.getEditContent())
                && idPhotoLcv_selfApply.isSetContent()
                && accountTypeLcv_selfApply.isSetContent()
                && !TextUtils.isEmpty(accountNameLcv_selfApply.getEditContent())
                && !TextUtils.isEmpty(bankNameLcv_selfApply.getEditContent())
                && !TextUtils.isEmpty(bankBranchNameLcv_selfApply.getEditContent())
                && !TextUtils.isEmpty(bankNumLcv_selfApply.getEditContent())
                && accessPayCb_selfApply.isChecked();
    }

    /**
     * Clears a row's validation mark 2000 ms after a failed check, posted through the submit
     * button's handler. Each failed tap posts its own delayed clear.
     */
    private void clearValidate(final LineControllerView lcv) {
        submit_selfApply.postDelayed(new Runnable() {
            @Override
            public void run() {
                lcv.clearValidate();
            }
        }, 2000);
    }

    private void setAddressPW() {
        View chooseAddressView = SystemUtil.inflatePopupView(mActivity, 4);
        // 省 市 区
        provincePicker_pw = (WheelPicker) chooseAddressView.findViewById(R.id.provincePicker_pw);
        cityPicker_pw = (WheelPicker) chooseAddressView.findViewById(R.id.cityPicker_pw);
        districtPicker_pw = (WheelPicker) chooseAddressView.findViewById(R.id.districtPicker_pw);
        // A tap on the dimmed background reaches this fragment's onClick, which dismisses every
        // popup.
        chooseAddressView.findViewById(R.id.bgView_pw).setOnClickListener(this);

        // With no stored model, or no provinces, the wheels stay empty and provinceList and
        // cityList remain null. When Result itself is null the method stops at the return. The
        // title, cancel and done buttons, wheel listeners and chooseAddressPw are then never set
        // up.
        AddressModel model = SystemUtil.getAddressModel(mActivity);
        if (model != null) {
            AddressDetailsEntity data = model.Result;
            if (data == null) {
                return;
            }
            if (data.ProvinceItems != null) {
                if (data.ProvinceItems.Province != null) {
                    provinceList = data.ProvinceItems.Province;
                    provincePicker_pw.setData(provinceList);
                    // The first province's cities and that city's districts are loaded up front,
                    // so the three wheels agree before any scrolling.
                    cityList = provinceList.get(0).City;
                    cityPicker_pw.setData(cityList);
                    districtPicker_pw.setData(provinceList.get(0).City.get(0).Area);
                }
            }
        }
        ((TextView) chooseAddressView.findViewById(R.id.titleTv_pw)).setText(R.string.choose_city);

        chooseAddressView.findViewById(R.id.cancelTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(chooseAddressPw);
            }
        });

        chooseAddressView.findViewById(R.id.doneTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Displays the three current items joined by single spaces. Submission does not
                // parse this text; it reads each wheel's current item again separately.
                merchantAddressLcv_selfApply.setContent(provincePicker_pw.getCurrentItem() + " " + cityPicker_pw.getCurrentItem() + " " + districtPicker_pw.getCurrentItem());
                changeBtnState();
                SystemUtil.dismissPw(chooseAddressPw);
            }
        });

        provincePicker_pw.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // cityList follows the picked province here. Both lower wheels reset to their first entry,
                // and a province with no cities fails at get(0).
                cityList = provinceList.get(position).City;
                cityPicker_pw.setData(cityList);
                cityPicker_pw.setSelectedItemPosition(0);
                // Districts come from cityList.get(0) because the city wheel was just reset to
                // position 0 on the line before.
                districtPicker_pw.setData(cityList.get(0).Area);
                districtPicker_pw.setSelectedItemPosition(0);
            }
        });

        cityPicker_pw.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // cityList stays null only when no address data was loaded. Then moving the city
                // wheel does not refresh the districts.
                if (cityList != null) {
                    // position refers to the city wheel, whose data is exactly cityList. That
                    // holds because the province listener replaces both together.
                    districtPicker_pw.setData(cityList.get(position).Area);
                    districtPicker_pw.setSelectedItemPosition(0);
                }
            }
        });

        chooseAddressPw = SystemUtil.createPopupWindowAlpha2(mActivity, chooseAddressView);
    }

    private void setTradePW() {
        // One CategoryBean per entry of the trade_type array, kept in resource order. The list
        // index therefore equals the adapter position used on click.
        String[] trade_type = mResources.getStringArray(R.array.trade_type);
        ArrayList<CategoryBean> mTradeList = new ArrayList<>();
        for (String type : trade_type) {
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setName(type);
            mTradeList.add(categoryBean);
        }
        final LeftAdapter mTradeAdapter = new LeftAdapter(mActivity, mTradeList);

        View chooseTradeView = SystemUtil.inflatePopupView(mActivity, 0);
        chooseTradeView.findViewById(R.id.bgView_pw).setOnClickListener(this);

        ListView leftView_pw = (ListView) chooseTradeView.findViewById(R.id.leftView_pw);
        leftView_pw.setSelection(0);
        leftView_pw.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        leftView_pw.setAdapter(mTradeAdapter);
        leftView_pw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A trade tap fills the row, recolors the button and closes the popup at once;
                // this popup has no done step.
                mTradeAdapter.setSelectPosition(position);
                tradeLcv_selfApply.setContent(mTradeAdapter.getSelectItem());
                changeBtnState();
                SystemUtil.dismissPw(chooseTradePw);
            }
        });

        chooseTradePw = SystemUtil.createPopupWindowAlpha2(mActivity, chooseTradeView);
    }

    private void setAccountTypePW() {
        String[] accountTypes = mResources.getStringArray(R.array.account_type);
        ArrayList<CategoryBean> mTypeList = new ArrayList<>();

        // Exactly the first two entries of account_type are used. The array needs at least two
        // items or indexing throws, and any further entries are ignored.
        CategoryBean categoryBean1 = new CategoryBean();
        categoryBean1.setName(accountTypes[0]);
        CategoryBean categoryBean2 = new CategoryBean();
        categoryBean2.setName(accountTypes[1]);
        mTypeList.add(categoryBean1);
        mTypeList.add(categoryBean2);
        final LeftAdapter mAccountTypeAdapter = new LeftAdapter(mActivity, mTypeList);

        View accountTypeView = SystemUtil.inflatePopupView(mActivity, 1);
        accountTypeView.findViewById(R.id.bgView_pw).setOnClickListener(this);
        ((TextView) accountTypeView.findViewById(R.id.titleTv_pw)).setText(R.string.choose_account_type);

        ListView leftView_pw = (ListView) accountTypeView.findViewById(R.id.leftView_pw);
        leftView_pw.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        leftView_pw.setAdapter(mAccountTypeAdapter);
        // Preselecting position 0 means pressing done without tapping fills the row with the first
        // account type.
        mAccountTypeAdapter.setSelectPosition(0);
        leftView_pw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only moves the highlight. The row is written on done, and cancel leaves it
                // unchanged.
                mAccountTypeAdapter.setSelectPosition(position);
            }
        });
        accountTypeView.findViewById(R.id.cancelTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(accountTypePw);
            }
        });

        accountTypeView.findViewById(R.id.doneTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text written here is what submitApply later compares against the
                // personal-account literal to choose "0" or "1".
                accountTypeLcv_selfApply.setContent(mAccountTypeAdapter.getSelectItem());
                changeBtnState();
                SystemUtil.dismissPw(accountTypePw);
            }
        });

        accountTypePw = SystemUtil.createPopupWindowAlpha2(mActivity, accountTypeView);
    }

    private void setIdCardPW() {
        View idCardView = SystemUtil.inflatePopupView(mActivity, 2);
        idCardView.findViewById(R.id.bgView_pw).setOnClickListener(this);

        idCardView.findViewById(R.id.cancelPhoto_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(idCardPW);
            }
        });

        idCardView.findViewById(R.id.captureTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture button passes 0 and the album button passes 1. The popup closes
                // right after the request, whatever the permission outcome.
                mPresenter.openPhoto(new RxPermissions(mActivity), 0);
                SystemUtil.dismissPw(idCardPW);
            }
        });

        idCardView.findViewById(R.id.albumTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.openPhoto(new RxPermissions(mActivity), 1);
                SystemUtil.dismissPw(idCardPW);
            }
        });
        idCardPW = SystemUtil.createPopupWindowAlpha2(mActivity, idCardView);
    }

    /**
     * Exposes the protocol layer's open state outside the fragment; closeLayer below is its
     * counterpart.
     */
    public boolean isLayerOpen() {
        return slideLayer_selfApply.isOpened();
    }

    public void closeLayer() {
        slideLayer_selfApply.closeLayer(true);
    }

    @Override
    public void showError(String msg) {
        // Also called locally for the recommender-phone error, where it closes a dialog that was
        // never shown for that attempt.
        SnackbarUtil.show(title_selfApply, msg);
        SystemUtil.cancelDialog(progressDialog);
    }

    @Override
    public void showNoData() {
        SystemUtil.cancelDialog(progressDialog);
    }

    /**
     * Checks the eight edit rows one at a time in declaration order. The first row that fails
     * stops the chain and only that row gets its mark cleared later, so one tap reports at most
     * one text error. The five selection rows are then checked together with a single toast, and
     * the agreement checkbox last.
     */
    @OnClick(R.id.submit_selfApply)
    public void submitApply() {
        if (merchantNameLcv_selfApply.validate()) {
            if (addressDetailLcv_selfApply.validate()) {
                if (busmanNameLcv_selfApply.validate()) {
                    if (busmanIdLcv_selfApply.validate()) {
                        if (accountNameLcv_selfApply.validate()) {
                            if (bankNameLcv_selfApply.validate()) {
                                if (bankBranchNameLcv_selfApply.validate()) {
                                    if (bankNumLcv_selfApply.validate()) {
                                        if (merchantAddressLcv_selfApply.isSetContent()
                                                && tradeLcv_selfApply.isSetContent()
                                                && merchantCertLcv_selfApply.isSetContent()
                                                && idPhotoLcv_selfApply.isSetContent()
                                                && accountTypeLcv_selfApply.isSetContent()) {
                                            if (!accessPayCb_selfApply.isChecked()) {
                                                ToastUtil.shortShow(getString(R.string.please_read_agreement));
                                            } else {
                                                // The recommender phone text is compared with the
                                                // inherited userType value. If they are equal, an
                                                // error is shown and nothing is sent; an empty phone
                                                // is submitted as an empty string.
                                                if (!recommendPhoneLcv_selfApply.getEditContent().equals(userType)) {
                                                    // The dialog opened here is closed by showError,
                                                    // showNoData, or a successful showSubmitState via
                                                    // showSubmit.
                                                    progressDialog.show();
                                                    // Province, city and district are sent as
                                                    // String.valueOf of each wheel's current item. The
                                                    // account type becomes "0" when the row reads "个人账户"
                                                    // and "1" for any other text. The header flag and
                                                    // image map are the values last set by
                                                    // setUploadCertState.
                                                    mPresenter.submitApply(merchantNameLcv_selfApply.getEditContent(),
                                                            String.valueOf(provincePicker_pw.getCurrentItem()),
                                                            String.valueOf(cityPicker_pw.getCurrentItem()),
                                                            String.valueOf(districtPicker_pw.getCurrentItem()),
                                                            addressDetailLcv_selfApply.getEditContent(),
                                                            tradeLcv_selfApply.getContent(),
                                                            busmanNameLcv_selfApply.getEditContent(),
                                                            busmanIdLcv_selfApply.getEditContent(),
                                                            "个人账户".equals(accountTypeLcv_selfApply.getContent()) ? "0" : "1",
                                                            accountNameLcv_selfApply.getEditContent(),
                                                            bankNameLcv_selfApply.getEditContent(),
                                                            bankBranchNameLcv_selfApply.getEditContent(),
                                                            bankNumLcv_selfApply.getEditContent(),
                                                            recommendPhoneLcv_selfApply.getEditContent(),
                                                            mHasHeader, certImgsMap);
                                                } else
                                                    showError("推荐人手机号错误");
                                            }
                                        } else {
                                            ToastUtil.shortShow(getString(R.string.please_upload_cert));
                                        }
                                    } else {
                                        clearValidate(bankNumLcv_selfApply);
                                    }
                                } else {
                                    clearValidate(bankBranchNameLcv_selfApply);
                                }
                            } else {
                                clearValidate(bankNameLcv_selfApply);
                            }
                        } else {
                            clearValidate(accountNameLcv_selfApply);
                        }
                    } else {
                        clearValidate(busmanIdLcv_selfApply);
                    }
                } else {
                    clearValidate(busmanNameLcv_selfApply);
                }
            } else {
                clearValidate(addressDetailLcv_selfApply);
            }
        } else {
            clearValidate(merchantNameLcv_selfApply);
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

    /**
     * @param state 0: 待审核
     *              1: 审核通过
     *              2: 信息不合格
     */
    public void showSubmit(String state) {
        // State is stored first so the back button reacts to the newest value. For example, after
        // "2" the back press finishes the activity instead of returning to the access home.
        mState = state;
        SystemUtil.cancelDialog(progressDialog);
        // "0" shows the submitted notice without the retry button. "2" swaps in the failure text
        // and the resubmit button, and "no" hides the panel to expose the form.
        if ("0".equals(state)) {
            submitResultLl_selfApply.setVisibility(View.VISIBLE);
            submitTv_selfApply.setVisibility(View.VISIBLE);
            auditFailTv_selfApply.setVisibility(View.GONE);
            resubmitBtn_selfApply.setVisibility(View.GONE);
        } else if ("2".equals(state)) {
            submitResultLl_selfApply.setVisibility(View.VISIBLE);
            submitTv_selfApply.setVisibility(View.GONE);
            auditFailTv_selfApply.setVisibility(View.VISIBLE);
            resubmitBtn_selfApply.setVisibility(View.VISIBLE);
        } else if ("no".equals(state)) {
            submitResultLl_selfApply.setVisibility(View.GONE);
        } else if ("1".equals(state)) {
            // 已经审核通过 直接进入主页面
            startActivity(new Intent(mActivity, MainActivity.class));
        }
    }

    @Override
    public void showSubmitState(boolean state) {
        // Only a true result changes the screen, switching it to the pending state "0". A false
        // result leaves the dialog and views as they were.
        if (state) {
            SystemUtil.cancelDialog(progressDialog);
            showSubmit("0");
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
        // Runs after each edit in any of the eight watched rows, so the button color follows
        // typing.
        changeBtnState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is cancelled and the web view destroyed when the fragment goes, so neither
        // outlives it.
        SystemUtil.cancelDialog(progressDialog);
        SystemUtil.destroyWV(wv_selfApply);
    }

    /**
     * Both fields are overwritten on each call, so images from an earlier call survive only if the
     * host includes them in imgs again. type picks which certificate row shows the uploaded text;
     * any other type only updates the fields. The submit color is recomputed on the next watched
     * change, not here.
     */
    public void setUploadCertState(String hasHeader, int type, ArrayMap<String, File> imgs) {
        mHasHeader = hasHeader;
        certImgsMap = imgs;
        if (type == Constants.MERCHANT_CERT)
            merchantCertLcv_selfApply.setContent(getString(R.string.has_upload));
        else if (type == Constants.ID_CARD_CERT)
            idPhotoLcv_selfApply.setContent(getString(R.string.has_upload));
    }

    @Override
    public void onClick(View v) {
        // Any background tap closes all four popups, since the fragment cannot tell which one's
        // background was hit.
        SystemUtil.dismissPw(chooseAddressPw);
        SystemUtil.dismissPw(chooseTradePw);
        SystemUtil.dismissPw(accountTypePw);
        SystemUtil.dismissPw(idCardPW);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.merchant_access);
    }
}
