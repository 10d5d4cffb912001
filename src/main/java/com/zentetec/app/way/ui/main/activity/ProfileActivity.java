/*
 * Shows a merchant or delegate profile and lets the user replace the avatar. initEventAndData
 * picks the merchant section (ll1) or the delegate section (ll2) from the inherited userType,
 * starts the refresh spinner and asks the presenter for the matching profile. The presenter
 * answers through showMerchantProfile, showDelegateProfile, showNoData or showError, and each of
 * these stops the spinner. An avatar change comes back as a camera, album or crop result in
 * onActivityResult, which stores the file path in imgPath, hands the upload to the presenter and
 * opens a loading dialog that updateImageSuccess or showError closes.
 */
package com.zentetec.app.way.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.DelegateProfileBean;
import com.zentetec.app.way.model.bean.MePhoneModel;
import com.zentetec.app.way.model.bean.MerchantProfileBean;
import com.zentetec.app.way.presenter.ProfilePresenter;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.presenter.contract.ProfileContract;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.greenrobot.eventbus.EventBus;

public class ProfileActivity extends BActivity<ProfilePresenter> implements
        ProfileContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_profile)
    TemplateTitle title_profile;
    @BindView(R.id.srl_profile)
    SwipeRefreshLayout srl_profile;
    @BindView(R.id.ll1_profile)
    LinearLayout ll1_profile;
    @BindView(R.id.ll2_profile)
    LinearLayout ll2_profile;

    @BindView(R.id.merchantNameLcv_profile)
    LineControllerView merchantNameLcv_profile;
    @BindView(R.id.tradeNumLcv_profile)
    LineControllerView tradeNumLcv_profile;
    @BindView(R.id.merchantTypeLcv_profile)
    LineControllerView merchantTypeLcv_profile;
    @BindView(R.id.tradeLcv_profile)
    LineControllerView tradeLcv_profile;
    @BindView(R.id.merchantAddressLcv_profile)
    LineControllerView merchantAddressLcv_profile;
    @BindView(R.id.addressDetailLcv_profile)
    LineControllerView addressDetailLcv_profile;
    @BindView(R.id.delegateNameLcv_profile)
    LineControllerView delegateNameLcv_profile;
    @BindView(R.id.delegatePhoneLcv_profile)
    LineControllerView delegatePhoneLcv_profile;

    @BindView(R.id.dailiNameLcv_profile)
    LineControllerView dailiNameLcv_profile;
    @BindView(R.id.delegateNumLcv_profile)
    LineControllerView delegateNumLcv_profile;
    @BindView(R.id.delegateTypeLcv_profile)
    LineControllerView delegateTypeLcv_profile;
    @BindView(R.id.delegateAddressLcv_profile)
    LineControllerView delegateAddressLcv_profile;
    @BindView(R.id.delegateDetailLcv_profile)
    LineControllerView delegateDetailLcv_profile;

    @BindView(R.id.avatarIv_profile)
    RoundedImageView avatarIv_profile;

    @BindView(R.id.shopNameTv_profile)
    TextView shopNameTv_profile;

    /**
     * Set once in initEventAndData; onRefresh reuses it, so every pull fetches the same kind of
     * profile as the first load.
     */
    private boolean isDelegate;

    //更换头像popupWindow
    private PopupWindow pickImgPw;

    /**
     * Path of the image being uploaded. It is set in onActivityResult before setAvatar is called
     * and read back in updateImageSuccess to show and broadcast the new avatar.
     */
    String imgPath = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initEventAndData() {

        SystemUtil.setSwipeRefreshLayout(srl_profile);

        // Only the exact string "2" selects the delegate section. A null or any other userType
        // falls through to the merchant section, because equals is called on the literal.
        isDelegate = "2".equals(userType);
        if (isDelegate) {
            ll1_profile.setVisibility(View.GONE);
            ll2_profile.setVisibility(View.VISIBLE);
        } else {
            ll1_profile.setVisibility(View.VISIBLE);
            ll2_profile.setVisibility(View.GONE);
        }

        setPickImgPw();
        // setRefreshing(true) shows the spinner without calling onRefresh, so the first request is
        // issued directly below.
        srl_profile.setRefreshing(true);
        //请求数据
        mPresenter.getProfile(isDelegate);
    }

    /**
     * Popup item 0 opens the camera and item 1 the album, and any other position does nothing;
     * both pickers report back through onActivityResult.
     */
    private void setPickImgPw() {

        pickImgPw = SystemUtil.setPickImgPw(mContext, new OnClickItemViewListener() {
            @Override
            public void onClick(View v, int position) {
                switch (position) {
                    case 0://相机
                        SystemUtil.pickImageFromCamera(ProfileActivity.this);
                        break;
                    case 1://相册
                        SystemUtil.pickImageFromAlbum(ProfileActivity.this);
                        break;
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        srl_profile.setOnRefreshListener(this);
    }

    /**
     * Clears both the loading dialog used by uploads and the refresh spinner, so a failure of
     * either request leaves no indicator running.
     */
    @Override
    public void showError(String msg) {
        closeLoading();
        SystemUtil.stopRefresh(srl_profile);
        SnackbarUtil.show(merchantNameLcv_profile, msg);
    }

    @OnClick(R.id.avatarLl_profile)
    public void changeAvatar() {
        SystemUtil.showPopupWindowAlpha(ProfileActivity.this, pickImgPw, title_profile, Gravity.BOTTOM);
    }

    @Override
    public void showNoData() {
        SystemUtil.stopRefresh(srl_profile);
    }

    /**
     * Fills only the delegate section. The region row joins three parts with single spaces, so
     * province "A", city "B" and county "C" give "A B C".
     */
    @Override
    public void showDelegateProfile(DelegateProfileBean.DataBeanX.DataBean profileBean) {
        SystemUtil.stopRefresh(srl_profile);
        dailiNameLcv_profile.setContent(profileBean.getAgent_name());
        delegateNumLcv_profile.setContent(profileBean.getId());
        delegateTypeLcv_profile.setContent(profileBean.getAgent_mode());
        delegateAddressLcv_profile.setContent(
                profileBean.getProvince() + " " + profileBean.getCity() + " " + profileBean.getCounty());
        delegateDetailLcv_profile.setContent(profileBean.getAddress());
    }

    /**
     * Fills only the merchant section; the merchant name goes both to the header text and to its
     * own row.
     */
    @Override
    public void showMerchantProfile(MerchantProfileBean.DataBeanX.DataBean profileBean) {
        SystemUtil.stopRefresh(srl_profile);
        //title
        shopNameTv_profile.setText(profileBean.getMerchant_name());
        merchantNameLcv_profile.setContent(profileBean.getMerchant_name());
        tradeNumLcv_profile.setContent(profileBean.getId());
        merchantTypeLcv_profile.setContent(profileBean.getAccount_type());
        tradeLcv_profile.setContent(profileBean.getIndustry());
        merchantAddressLcv_profile.setContent(
                profileBean.getProvince() + " " + profileBean.getCity() + " " + profileBean.getCounty());
        addressDetailLcv_profile.setContent(profileBean.getAddress());
        delegateNameLcv_profile.setContent(profileBean.getContracted_agents());
        delegatePhoneLcv_profile.setContent(profileBean.getReferrer_contact());
    }

    @Override
    public void setLogo(String logo_url) {
        ImageLoader.load(mContext, logo_url, avatarIv_profile, R.mipmap.ic_avatar_default, null);
    }

    @Override
    public void onRefresh() {
        mPresenter.getProfile(isDelegate);
    }

    /**
     * 提交头像成功
     */
    @Override
    public void updateImageSuccess() {
        // Closes the loading dialog opened in onActivityResult, then shows the uploaded image from
        // its local path in imgPath.
        closeLoading();
        ImageLoader.load(mContext, imgPath, avatarIv_profile);
        // Posting MePhoneModel with the same path lets any EventBus subscriber of that type show
        // the new avatar as well.
        EventBus.getDefault().post(new MePhoneModel(imgPath));
    }

    /**
     * Each handled request code yields at most one image URI, and all of them meet in the upload
     * block at the end; a cancel returns early without uploading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imgUri = null;

        switch (requestCode) {

            /**
             * 裁剪图片
             */
            case Constants.REQUEST_CROP:
                // Result code 0 is Activity.RESULT_CANCELED; a cancelled crop closes the loading
                // dialog and skips the upload.
                if (resultCode == 0) {
                    closeLoading();
                    return;
                }
                // Without the "output_uri" extra, imgUri stays null and the upload block below is
                // skipped.
                if (data != null && data.hasExtra("output_uri")) {
                    imgUri = data.getParcelableExtra("output_uri");
                }
                break;
            case 5001: {
                if (resultCode == 0) {
                    //删除相机照片的缓存，相当于取消了拍照任务
                    SystemUtil.deleteImageUri(mContext, SystemUtil.imageUriFromCamera);
                    return;
                }
                // The photo is read from SystemUtil.imageUriFromCamera, and that URI is previewed
                // in the avatar view before the upload starts.
                imgUri = SystemUtil.imageUriFromCamera;
                avatarIv_profile.setImageURI(imgUri);
            }
            break;
            case 5002: {
                if (resultCode == 0)
                    return;
                // The chosen image arrives as the result intent's data URI and is previewed at
                // once.
                imgUri = data.getData();
                avatarIv_profile.setImageURI(imgUri);
            }
            break;
            default:
                break;
        }

        // The URI is turned into an absolute file path kept in imgPath, and the presenter gets the
        // path, the URI and an RxPermissions instance. The loading dialog opened here stays up
        // until updateImageSuccess or showError closes it.
        if (imgUri != null) {
            imgPath = SystemUtil.getImageAbsolutePath19(mContext, imgUri);
            mPresenter.setAvatar(this, new RxPermissions(mContext), imgPath, imgUri);
            showLoading("上传中");
        }
    }

    @Override
    protected String getPageName() {
        return "商户认证资料";
    }
}
