/*
 * Full-screen image screen that shows a built-in sample image when the "intent_data" extra equals
 * "spec_sample" and closes on any tap on its root view. For any other extra value the image set by
 * the layout is left as it is.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.ImageViewPresenter;
import com.zentetec.app.way.presenter.contract.ImageViewContract;

public class ImageViewActivity extends BActivity<ImageViewPresenter> implements ImageViewContract.View{

    @BindView(R.id.iv_imageView)
    ImageView iv_imageView;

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
        // FLAG_FULLSCREEN is set as a side effect of supplying the layout id, which hides the
        // status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_image_view;
    }

    @Override
    protected void initEventAndData() {
        // The constant comes first, so a missing extra (null) simply fails the comparison instead
        // of throwing.
        if ("spec_sample".equals(mIntent.getStringExtra("intent_data")))
            iv_imageView.setImageResource(R.mipmap.ic_sample_spec);
    }

    @OnClick(R.id.root_imageView)
    public void clickView(){
        finish();
    }

    @Override
    protected String getPageName() {
        return "ImageView";
    }
}
