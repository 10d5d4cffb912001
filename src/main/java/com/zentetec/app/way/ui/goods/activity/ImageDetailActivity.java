/*
 * Shows the image paths passed in the "intent_data" string-list extra in a banner, lets the user
 * delete the image currently shown, and returns the remaining paths under the same key. The list
 * goes back with RESULT_OK on three exits: the title's back action, the system back press, and the
 * automatic finish after the last image is deleted.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.ImageDetailPresenter;
import com.zentetec.app.way.presenter.contract.ImageDetailContract;
import com.zentetec.app.way.widget.BannerLayout;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.concurrent.CopyOnWriteArrayList;

public class ImageDetailActivity extends BActivity<ImageDetailPresenter> implements ImageDetailContract.View {

    @BindView(R.id.title_imgDetail)
    TemplateTitle title_imgDetail;
    @BindView(R.id.banner_imgDetail)
    BannerLayout banner_imgDetail;

    /**
     * Working copy of the paths that deleteIv edits; as a CopyOnWriteArrayList it goes into the
     * result intent through the Serializable overload of putExtra.
     */
    private CopyOnWriteArrayList<String> imgPathList;

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void initEventAndData() {
        imgPathList = new CopyOnWriteArrayList<>();
        // getStringArrayListExtra returns null when the extra is absent, and addAll then throws,
        // so callers must always supply the list.
        imgPathList.addAll(mIntent.getStringArrayListExtra("intent_data"));
        banner_imgDetail.setViewUrls(imgPathList);
        title_imgDetail.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, new Intent().putExtra("intent_data", imgPathList));
                finish();
            }
        });
    }

    @OnClick(R.id.deleteIv_imgDetail)
    public void deleteIv() {
        // The guard skips the delete when the list is empty or the banner index is past its end,
        // for example position 3 with only 3 paths.
        int position = banner_imgDetail.getCurrentItem();
        if (imgPathList.size() <= 0 || position >= imgPathList.size())
            return;
        imgPathList.remove(position);
        // Deleting one of two images leaves one, and the banner is reloaded with it; deleting the
        // only image clears the banner and finishes with an empty list, so the caller learns that
        // all images were removed.
        if (imgPathList.size() > 0) {
            banner_imgDetail.setViewUrls(imgPathList);
        } else {
            banner_imgDetail.removeAllViews();
            setResult(RESULT_OK, new Intent().putExtra("intent_data", imgPathList));
            finish();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The result is set before the base class handles back, so it is in place when the
        // activity finishes.
        setResult(RESULT_OK, new Intent().putExtra("intent_data", imgPathList));
        super.onBackPressedSupport();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.check_photo);
    }
}
