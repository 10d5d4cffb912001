/*
 * Lets the user crop an image given by URI and returns the cropped file to the caller.
 * initEventAndData loads the image into the CropImageView and then calls initView, which picks the
 * output file under FileUtil.cacheDir and wires the title buttons. The confirm action starts an
 * asynchronous crop. onCropImageComplete writes the bitmap to the output file and starts
 * compression, and compressListener finishes the activity with RESULT_OK and the file's URI, or
 * with RESULT_CANCELED. When the intent's min_app flag is set, loading first waits for a bitmap
 * callback so an initial wide crop frame can be computed, and the saved size is 750 by 350 instead
 * of 300 by 300.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.callback.getBitmapListenter;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.presenter.CropImgPresenter;
import com.zentetec.app.way.presenter.contract.CropImgContract;
import com.zentetec.app.way.utils.FileUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.TemplateTitle;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;

import top.zibin.luban.OnCompressListener;

public class CropImgActivity extends BActivity<CropImgPresenter> implements CropImgContract.View, CropImageView.OnCropImageCompleteListener {
    @BindView(R.id.title_cropImg)
    TemplateTitle title_cropImg;

    @BindView(R.id.crop_image)
    CropImageView crop_image;

    private ProgressDialog progressDialog;

    /**
     * Image to crop, taken from the source_uri extra; it also gives the output file its name.
     */
    private Uri localUri;
    /**
     * Destination of the cropped bitmap; set in initView and reported back as output_uri once
     * compression succeeds.
     */
    private File outputFile;
    /**
     * Width of the source image in pixels, read only in the min_app branch to size the initial
     * crop frame.
     */
    private int bitmapWidth;

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_cropImg,msg);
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
        return R.layout.activity_crop_img;
    }

    @Override
    protected void initEventAndData() {
        progressDialog = SystemUtil.setProgressDialog(this, getString(R.string.saving));

        localUri = mIntent.getParcelableExtra("source_uri");
        // In min_app mode the bitmap is fetched only to read its width and is then recycled, while
        // the cropper loads its own copy from the URI. initView runs only inside the callback, so
        // the title actions stay unwired until the callback runs.
        if (getIntent().getBooleanExtra("min_app", false)) {
            ImageLoader.getBitmap(this, localUri, new getBitmapListenter() {
                @Override
                public void getBitmap(Bitmap bitmap) {
                    bitmapWidth = bitmap.getWidth();
                    bitmap.recycle();

                    crop_image.setImageUriAsync(localUri);
                    crop_image.setCropShape(CropImageView.CropShape.RECTANGLE);
                    // The frame spans the full width, starts a third of the way down and is about
                    // width/2.1 tall. For width 1080 the top is 360 and the bottom is 360 + 514 =
                    // 874, giving a 1080 by 514 frame close to the 750 by 350 shape requested on
                    // save.
                    crop_image.setCropRect(new Rect(0, bitmapWidth / 3, bitmapWidth, bitmapWidth / 3 + (int) (bitmapWidth / 2.1)));
                    initView();
                }
            });
        } else {
            crop_image.setImageUriAsync(localUri);
            initView();
        }
    }

    public void initView() {
        String uri = SystemUtil.getImageAbsolutePath19(this, localUri);
        // The substring starts at the last slash, so the output keeps the source file's name
        // inside the cache directory. Cropping another image with the same name reuses the same
        // cache file.
        outputFile = new File(FileUtil.cacheDir, uri.substring(uri.lastIndexOf("/")));
        if (!outputFile.exists()) {
            try {
                outputFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        crop_image.setOnCropImageCompleteListener(this);

        title_cropImg.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        title_cropImg.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until onCropImageComplete cancels it, whether the crop
                // succeeds or not.
                progressDialog.show();
                if (getIntent().getBooleanExtra("min_app", false)) {
                    // RESIZE_EXACT scales the cropped area to exactly these dimensions, so the
                    // frame's own aspect ratio is not kept when it differs.
                    crop_image.getCroppedImageAsync(750, 350, CropImageView.RequestSizeOptions.RESIZE_EXACT);
                } else {
                    crop_image.getCroppedImageAsync(300, 300, CropImageView.RequestSizeOptions.RESIZE_EXACT);
                }
            }
        });
    }

    //结果判断
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        SystemUtil.cancelDialog(progressDialog);
        // A failed crop, or no output file, cancels the activity instead of returning a result.
        if (result.isSuccessful() && outputFile != null) {
            // The bitmap is written first and the compressor then works on that file; the activity
            // finishes only from compressListener.
            SystemUtil.saveBitmapToFile(this, outputFile, result.getBitmap(), false);
            SystemUtil.compressImg(this, outputFile, compressListener);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }

    }

    @Override
    protected String getPageName() {
        return "上传图片";
    }

    private OnCompressListener compressListener = new OnCompressListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {
            // The caller receives the URI of outputFile, the file written in onCropImageComplete.
            setResult(RESULT_OK, new Intent().putExtra("output_uri", Uri.fromFile(outputFile)));
            finish();
        }

        @Override
        public void onError(Throwable e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    };
}
