/*
 * Edits the store's three display-image slots. The presenter loads the banner info, and bannerInfo
 * builds the pager adapter. An add tap remembers the slot in nowPosition; the camera or album
 * result goes through CropImgActivity, the cropped file is stored in listFile and uploaded, and
 * uploadSuccess writes the returned value into listImage at the same slot. Tapping an image opens
 * DeleteStoreImageActivity, whose UpdateStoreImg event reaches updateStoreImg while this activity
 * is registered with EventBus, from initInject to onDestroy. Saving sends listImage to the
 * presenter; saveSuccess posts MinAppSettingStatus(2) and closes the screen.
 */
package com.zentetec.app.way.ui.minapp.activity.storesetting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityStoreshowimgBinding;
import com.zentetec.app.way.model.bean.BannerInfoBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.ImageUploadModel;
import com.zentetec.app.way.model.bean.MinAppSettingStatus;
import com.zentetec.app.way.model.bean.UpdateStoreImg;
import com.zentetec.app.way.presenter.StoreShowImgPresenter;
import com.zentetec.app.way.presenter.contract.StoreShowImgContract;
import com.zentetec.app.way.ui.cards.activity.CropImgActivity;
import com.zentetec.app.way.ui.minapp.adapter.StoreShowImgAdapter;
import com.zentetec.app.way.ui.minapp.interfaces.StoreShowImgListener;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 门店展示图片
 */
public class StoreShowImgActivity extends BActivity<StoreShowImgPresenter> implements StoreShowImgContract.View, StoreShowImgListener {

    public ActivityStoreshowimgBinding mBind;


    public StoreShowImgAdapter storeShowImgAdapter;

    /**
     * Slot chosen by the last add tap; both the crop result and the later upload result are
     * written to this slot.
     */
    public int nowPosition;
    /**
     * Local image file per slot, handed to the adapter and replaced by the array posted in
     * UpdateStoreImg.
     */
    public File[] listFile = new File[3];
    /**
     * Upload result per slot; a null entry means nothing new was uploaded for that slot.
     */
    public String[] listImage = new String[3];
    private BannerInfoBean bannerInfoBean;
    /**
     * Opened when saving starts; closed by showError or saveSuccess.
     */
    private ProgressDialog compressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storeshowimg;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        // Pairs with the unregister in onDestroy, so updateStoreImg only receives events during
        // this activity's life.
        EventBus.getDefault().register(this);


    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initEventAndData() {
        // The adapter does not exist until the presenter answers through bannerInfo.
        mPresenter.initData();
    }


    @Override
    public void showError(String msg) {
        // An error during save would otherwise leave the progress dialog open.
        SystemUtil.cancelDialog(compressDialog);
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void removeStoreImg(ImageView imageView, int position) {


    }

    @Override
    public void addStoreImg(ImageView imageView, int position) {
        nowPosition = position;
        mPresenter.showSelectImageDialog(this, imageView);
    }

    @Override
    public void onClickStoreImg(ImageView imageView, int position) {
        // Sends the current banner list and all three file slots, null ones included, as a list;
        // DeleteStoreImageActivity copies them back into a three-slot array.
        Intent intent = new Intent(this, DeleteStoreImageActivity.class);
        intent.putExtra("img", (Serializable) bannerInfoBean.data);
        List<File> intentFile = new ArrayList<>();
        for (int i = 0; i < listFile.length; i++) {
            intentFile.add(listFile[i]);
        }
        intent.putExtra("file", (Serializable) intentFile);
        startActivity(intent);
    }


    @OnClick({R.id.save_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_commit:
                // With no new upload in any slot there is nothing to save, so the screen just
                // closes.
                if (listImage[0] == null && listImage[1] == null && listImage[2] == null) {
                    finish();
                } else {
                    compressDialog = SystemUtil.setProgressDialog(this, getString(R.string.save_img));
                    mPresenter.saveBannerImage(listImage);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result code 0 is Activity.RESULT_CANCELED; a cancelled shot deletes the image URI
            // prepared for the camera, any other result sends that image to cropping.
            case 5001:// 从相机过来的
                if (resultCode == 0) {
                    SystemUtil.deleteImageUri(this, SystemUtil.imageUriFromCamera);
                } else {
                    startCropActivity(SystemUtil.imageUriFromCamera);
                }

                break;
            case 5002:// 从相册过来的
                // Only a non-cancelled album pick is cropped; a cancel does nothing.
                if (resultCode != 0) {
                    startCropActivity(data.getData());
                }
                break;
            case Constants.REQUEST_CROP:
                // The cropped image arrives as the "output_uri" extra; its path is resolved to a
                // file, kept at nowPosition and uploaded.
                if (resultCode != 0 && data != null) {
                    if (data.hasExtra("output_uri")) {
                        Uri outputUri = data.getParcelableExtra("output_uri");
                        File storeFile = new File(SystemUtil.getImageAbsolutePath19(this, outputUri));
                        listFile[nowPosition] = storeFile;
                        mPresenter.uploadImage(storeFile);
                    }
                }
                break;
        }
    }

    private void startCropActivity(Uri localUrl) {
        Intent intent = new Intent(this, CropImgActivity.class)
                .putExtra("source_uri", localUrl);
        intent.putExtra("min_app", true);
        startActivityForResult(intent, Constants.REQUEST_CROP);
    }

    @Override
    public void uploadSuccess(ImageUploadModel imageUploadModel) {
        // Relies on nowPosition still holding the slot whose file was uploaded.
        listImage[nowPosition] = imageUploadModel.data;
        storeShowImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveSuccess(BaseBean baseBean) {
        SystemUtil.cancelDialog(compressDialog);
        EventBus.getDefault().post(new MinAppSettingStatus(2));
        finish();
    }

    @Override
    public void bannerInfo(BannerInfoBean bannerInfoBean) {
        this.bannerInfoBean = bannerInfoBean;
        // The adapter is built only here, so uploadSuccess and updateStoreImg need bannerInfo to
        // have run first.
        storeShowImgAdapter = new StoreShowImgAdapter(this, listFile, bannerInfoBean.data);
        mBind.storeViewpager.setAdapter(storeShowImgAdapter);
        mBind.pageIndicatorMain.setViewPager(mBind.storeViewpager);
        storeShowImgAdapter.addOnStoreShowImgListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStoreImg(UpdateStoreImg updateStoreImg) {
        // Takes the posted array and list objects as its own. Slots whose file was removed lose
        // their upload value in listImage.
        listFile = updateStoreImg.listFile;
        for (int i = 0; i < listImage.length && i < listFile.length; i++) {
            if (listFile[i] == null) {
                listImage[i] = null;
            }
        }
        // Updating bannerInfoBean.data keeps the next onClickStoreImg in step with the deletions.
        bannerInfoBean.data = updateStoreImg.bannerList;
        // The adapter also gets the new list and array, since listFile now refers to the posted
        // array.
        storeShowImgAdapter.setBannerList(updateStoreImg.bannerList);
        storeShowImgAdapter.setListFile(listFile);
        storeShowImgAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.store_show_img);
    }
}
