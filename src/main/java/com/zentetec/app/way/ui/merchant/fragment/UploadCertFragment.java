/*
 * Collects photos for fixed certificate slots and hands the picked files to the host
 * AccessPayActivity. The slots are gate, room1 to room3, idFront, idBack and busLicense. A tap on
 * a plus icon records the target preview in clickView and its slot key in certId, then shows a
 * popup offering camera or album. Those options go through the presenter's openPhoto, and
 * openCamera or openAlbum start the picker through SystemUtil. The result arrives in
 * onActivityResult, which resolves a path and calls addImgPath to store the file under certId,
 * push the whole map to the activity and show the preview. clickView and certId are read only
 * after the result returns, so a plus tap must set them before any picker opens.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.presenter.UploadCertPresenter;
import com.zentetec.app.way.presenter.contract.UploadCertContract;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

/**
 * 上传证件资料
 */
public class UploadCertFragment extends BaseFragment<UploadCertPresenter> implements UploadCertContract.View, View.OnClickListener {

    @BindView(R.id.title_uploadCert)
    TemplateTitle title_uploadCert;
    @BindView(R.id.rg_uploadCert)
    RadioGroup rg_uploadCert;
    @BindView(R.id.info1Tv_cert)
    TextView info1Tv_cert;
    @BindView(R.id.info2Tv_cert)
    TextView info2Tv_cert;

    /**
     * Preview images, one per slot; each is a key in ivStringMap and a value in plusIvMap, and
     * addImgPath loads the picked photo into whichever one clickView holds.
     */
    @BindView(R.id.gateIv_cert)
    ImageView gateIv_cert;
    @BindView(R.id.room1Iv_cert)
    ImageView room1Iv_cert;
    @BindView(R.id.room2Iv_cert)
    ImageView room2Iv_cert;
    @BindView(R.id.room3Iv_cert)
    ImageView room3Iv_cert;
    @BindView(R.id.idFrontIv_cert)
    ImageView idFrontIv_cert;
    @BindView(R.id.idBackIv_cert)
    ImageView idBackIv_cert;
    @BindView(R.id.busLicenseIv_cert)
    ImageView busLicenseIv_cert;

    /**
     * Tap targets for the slots; each uses this fragment as its click listener, and onClick maps
     * it back to its preview through plusIvMap.
     */
    @BindView(R.id.gatePlusIv_cert)
    ImageView gatePlusIv_cert;
    @BindView(R.id.room1PlusIv_cert)
    ImageView room1PlusIv_cert;
    @BindView(R.id.room2PlusIv_cert)
    ImageView room2PlusIv_cert;
    @BindView(R.id.room3PlusIv_cert)
    ImageView room3PlusIv_cert;
    @BindView(R.id.idFrontPlusIv_cert)
    ImageView idFrontPlusIv_cert;
    @BindView(R.id.idBackPlusIv_cert)
    ImageView idBackPlusIv_cert;
    @BindView(R.id.busLicensePlusIv_cert)
    ImageView busLicensePlusIv_cert;

    @BindView(R.id.merchantLl_uploadCert)
    LinearLayout merchantLl_uploadCert;
    @BindView(R.id.idCardLl_uploadCert)
    LinearLayout idCardLl_uploadCert;
    @BindView(R.id.gateLl_uploadCert)
    LinearLayout gateLl_uploadCert;
    @BindView(R.id.roomLl_uploadCert)
    LinearLayout roomLl_uploadCert;

    @BindView(R.id.doneBtn_uploadCert)
    Button doneBtn_uploadCert;

    /**
     * Set by a cast in initEventAndData, so this fragment works only inside AccessPayActivity; any
     * other host fails there with ClassCastException.
     */
    private AccessPayActivity mAccessPayActivity;
    private PopupWindow idCardPW;

    private String imgPath;
    private ImageView clickView;
    /**
     * Slot key of the last tapped icon, used as the certImgsMap key when the picked image comes
     * back.
     */
    private String certId;
    private int certType;
    /**
     * Picked files by slot key; picking again for a slot replaces its file, and nothing here
     * removes entries, so files stay in the map after the radio group hides their section.
     */
    private ArrayMap<String, File> certImgsMap = new ArrayMap<>();
    private ArrayMap<ImageView, String> ivStringMap = new ArrayMap<>();
    private ArrayMap<ImageView, ImageView> plusIvMap = new ArrayMap<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_upload_cert;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.upload_certificate);
    }

    @Override
    protected void initEventAndData() {
        mAccessPayActivity = (AccessPayActivity) mActivity;
        // Characters 0 to 4 of the first hint and 0 to 8 of the second are styled at size 16 in
        // the dark text colour.
        info1Tv_cert.setText(mSpannableUtil.setText(R.string.info1_cert).setTextSize(16, 0, 4).
                setTextColor(R.color.color_txt_dark, 0, 4).build());
        info2Tv_cert.setText(mSpannableUtil.setText(R.string.info2_cert).setTextSize(16, 0, 8).
                setTextColor(R.color.color_txt_dark, 0, 8).build());

        // The popup is built here, before any click can arrive, because every plus tap shows
        // idCardPW.
        setIdCardPW();

        ivStringMap.put(gateIv_cert, "mt_cert");
        ivStringMap.put(room1Iv_cert, "inner_1_cert");
        ivStringMap.put(room2Iv_cert, "inner_2_cert");
        ivStringMap.put(room3Iv_cert, "inner_3_cert");
        ivStringMap.put(idFrontIv_cert, "id_card_1_cert");
        ivStringMap.put(idBackIv_cert, "id_card_2_cert");
        ivStringMap.put(busLicenseIv_cert, "bus_license_cert");

        plusIvMap.put(gatePlusIv_cert, gateIv_cert);
        plusIvMap.put(room1PlusIv_cert, room1Iv_cert);
        plusIvMap.put(room2PlusIv_cert, room2Iv_cert);
        plusIvMap.put(room3PlusIv_cert, room3Iv_cert);
        plusIvMap.put(idFrontPlusIv_cert, idFrontIv_cert);
        plusIvMap.put(idBackPlusIv_cert, idBackIv_cert);
        plusIvMap.put(busLicensePlusIv_cert, busLicenseIv_cert);
    }

    @Override
    protected void setListeners() {
        title_uploadCert.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessPayActivity.showSelf();
            }
        });

        rg_uploadCert.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb1 shows the gate section; any other id, including -1 when the group is
                // cleared, shows the room section.
                if (checkedId == R.id.rb1_uploadCert) {
                    gateLl_uploadCert.setVisibility(View.VISIBLE);
                    roomLl_uploadCert.setVisibility(View.GONE);
                } else {
                    gateLl_uploadCert.setVisibility(View.GONE);
                    roomLl_uploadCert.setVisibility(View.VISIBLE);
                }
            }
        });

        gatePlusIv_cert.setOnClickListener(this);
        room1PlusIv_cert.setOnClickListener(this);
        room2PlusIv_cert.setOnClickListener(this);
        room3PlusIv_cert.setOnClickListener(this);
        idFrontPlusIv_cert.setOnClickListener(this);
        idBackPlusIv_cert.setOnClickListener(this);
        busLicensePlusIv_cert.setOnClickListener(this);
        doneBtn_uploadCert.setOnClickListener(this);
    }

    @Override
    public void showError(String s) {
        ToastUtil.show(s);
    }

    @Override
    public void showNoData() {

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The 5001 branch reads the URI held in SystemUtil.imageUriFromCamera and the 5002 branch
        // reads the returned Intent; other request codes are ignored.
        switch (requestCode) {
            case 5001:
                // On cancel the URI prepared for the capture is deleted and no slot is updated.
                if (resultCode == Activity.RESULT_CANCELED) {
                    SystemUtil.deleteImageUri(mActivity, SystemUtil.imageUriFromCamera);
                } else {
                    imgPath = SystemUtil.getImageAbsolutePath19(mActivity, SystemUtil.imageUriFromCamera);
                    addImgPath();
                }
                break;
            case 5002:
                if (resultCode != Activity.RESULT_CANCELED) {
                    Uri imageUri = data.getData();
                    imgPath = SystemUtil.getImageAbsolutePath19(mActivity, imageUri);
                    addImgPath();
                }
                break;
        }
    }

    private void addImgPath() {
        File imgFile = new File(imgPath);
        // Files of 5242880 bytes (5 × 1024 × 1024) or more go through compressImg: a
        // 6,000,000-byte photo does, a 4,000,000-byte one does not.
        if (imgFile.length() >= 5242880L) {
            imgFile = compressImg(imgFile);
        }
        certImgsMap.put(certId, imgFile);
        // The activity receives "1" when rb1 is checked and "0" otherwise, the certType from
        // setCertType, and the whole map rather than just the new file.
        mAccessPayActivity.setUploadCertState((hasHeader() ? "1" : "0"), certType, certImgsMap);
        // The preview loads from imgPath, the picked path, not from the File stored in the map.
        ImageLoader.loadFilePath(mActivity, imgPath, clickView);
    }

    private File compressImg(File imgFile) {

        return imgFile;
    }

    /**
     * Must run after the views are bound, since it changes layout visibility;
     * Constants.MERCHANT_CERT shows the merchant group and any other value shows the ID card
     * group.
     */
    public void setCertType(int certType) {
        this.certType = certType;
        if (certType == Constants.MERCHANT_CERT) {
            merchantLl_uploadCert.setVisibility(View.VISIBLE);
            idCardLl_uploadCert.setVisibility(View.GONE);
        } else {
            merchantLl_uploadCert.setVisibility(View.GONE);
            idCardLl_uploadCert.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the camera and album popup once; both pick options pass a fresh RxPermissions to the
     * presenter, with 0 for capture and 1 for album, then close the popup.
     */
    private void setIdCardPW() {
        View idCardView = SystemUtil.inflatePopupView(mActivity, 2);
        idCardView.findViewById(R.id.cancelPhoto_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(idCardPW);
            }
        });
        idCardView.findViewById(R.id.captureTv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        idCardPW = SystemUtil.createPopupWindow(mActivity, idCardView);
    }

    @Override
    public void onClick(View v) {
        // Done returns to the activity only when at least one slot, in any section, has a file;
        // otherwise an error toast is shown.
        if (v.getId() == R.id.doneBtn_uploadCert) {
            if (certImgsMap.size() > 0) {
                mAccessPayActivity.showSelf();
            } else {
                showError("请添加照片");
            }
        } else {
            // Any other click comes from a plus icon: the icon maps to its preview, the preview to
            // its slot key, and the popup opens anchored to the icon.
            clickView = plusIvMap.get(v);
            certId = ivStringMap.get(clickView);
            SystemUtil.showPopupWindow(mAccessPayActivity, idCardPW, v, Gravity.BOTTOM);
        }
    }

    /**
     * True when rb1 is the checked button; addImgPath sends this as the "1" or "0" flag.
     */
    public boolean hasHeader() {
        return R.id.rb1_uploadCert == rg_uploadCert.getCheckedRadioButtonId();
    }
}
