// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), which no
// registry here serves; written from the app's calls (ui/cards/activity/CropImgActivity):
// setImageUriAsync, setCropShape(CropShape.RECTANGLE), setCropRect,
// getCroppedImageAsync(w, h, RequestSizeOptions.RESIZE_EXACT), setOnCropImageCompleteListener,
// OnCropImageCompleteListener.onCropImageComplete and CropResult (getBitmap, isSuccessful).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Shows an image with a crop window over it and crops the window's part of the image.
 *
 * <p>The image is loaded from its Uri (through the ContentResolver) on a worker thread; a loaded
 * image larger than {@link #MAX_LOADED_SIDE} on a side is sampled down. The crop window is kept in
 * the coordinates of the original image: without setCropRect it covers the image less 10% on each
 * side. Cropping also runs on a worker thread and the listener is called on the main thread. A
 * crop asked for while the image is still loading runs once it has loaded.
 */
public class CropImageView extends ImageView {

    /**
     * The library also has an OVAL shape; only RECTANGLE exists here.
     */
    public enum CropShape {
        RECTANGLE
    }

    /**
     * The library also offers NONE, SAMPLING, RESIZE_INSIDE and RESIZE_FIT; only RESIZE_EXACT
     * exists here.
     */
    public enum RequestSizeOptions {
        /**
         * The cropped image is scaled to exactly the requested width and height.
         */
        RESIZE_EXACT
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * Outcome of getCroppedImageAsync: the cropped bitmap, or the error that stopped it.
     */
    public static class CropResult {
        /**
         * The library's result also reports the error itself, the source Uri, the crop points and
         * the rotation; here only the bitmap and whether it succeeded can be read.
         */
        private final Bitmap mBitmap;
        private final Exception mError;

        CropResult(Bitmap bitmap, Exception error) {
            mBitmap = bitmap;
            mError = error;
        }

        /**
         * The cropped, resized image; null when the crop failed.
         */
        public Bitmap getBitmap() {
            return mBitmap;
        }

        public boolean isSuccessful() {
            return mError == null;
        }
    }

    /**
     * Longest side, in pixels, of the image kept for display and cropping.
     */
    private static final int MAX_LOADED_SIDE = 4096;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "CropImageView");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CropShape mCropShape = CropShape.RECTANGLE;
    private OnCropImageCompleteListener mOnCropImageCompleteListener;

    /** Uri of the image being loaded or shown; a load finishing for another Uri is dropped. */
    private Uri mImageUri;
    private boolean mLoading;
    private Bitmap mBitmap;
    /** Size of the original image and the sample size the shown bitmap was decoded with. */
    private int mImageWidth, mImageHeight, mSampleSize = 1;
    private Exception mLoadError;
    /** Crop window in original image coordinates; null until set or until an image loads. */
    private Rect mCropRect;
    /** A crop asked for during loading: {reqWidth, reqHeight}, with its size option. */
    private int[] mPendingCrop;
    private RequestSizeOptions mPendingOptions;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDimPaint.setColor(Color.argb(119, 0, 0, 0));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setCropShape(CropShape cropShape) {
        mCropShape = cropShape;
        invalidate();
    }

    /**
     * Sets the crop window, in the coordinates of the original image. It may be set before the
     * image has loaded; it is clamped to the image when cropping.
     */
    public void setCropRect(Rect rect) {
        mCropRect = rect == null ? null : new Rect(rect);
        if (mCropRect == null && mBitmap != null) {
            mCropRect = defaultCropRect();
        }
        invalidate();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    /**
     * Loads the image from the Uri on a worker thread and shows it. The crop window set so far is
     * kept.
     */
    public void setImageUriAsync(final Uri uri) {
        mImageUri = uri;
        mLoading = true;
        mLoadError = null;
        mBitmap = null;
        setImageBitmap(null);
        final Context context = getContext().getApplicationContext();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                int[] size = new int[3];
                Exception error = null;
                try {
                    // Unlike the library, no EXIF orientation is applied, so a photo stored
                    // rotated is shown and cropped as stored.
                    bitmap = decode(context, uri, size);
                } catch (Exception e) {
                    error = e;
                } catch (OutOfMemoryError e) {
                    error = new RuntimeException("image too large to load", e);
                }
                final Bitmap loaded = bitmap;
                final Exception loadError = error;
                final int width = size[0], height = size[1], sampleSize = size[2];
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onImageLoaded(uri, loaded, width, height, sampleSize, loadError);
                    }
                });
            }
        });
    }

    /**
     * Decodes the image at uri, sampled so that no side exceeds MAX_LOADED_SIDE. Fills size with
     * the original width, height and the sample size used.
     */
    private static Bitmap decode(Context context, Uri uri, int[] size) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + uri);
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_LOADED_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + uri);
        }
        size[0] = bounds.outWidth;
        size[1] = bounds.outHeight;
        // The decoder may round the sample size; the bitmap's own width gives the one applied.
        size[2] = Math.max(1, Math.round(bounds.outWidth / (float) bitmap.getWidth()));
        return bitmap;
    }

    private void onImageLoaded(Uri uri, Bitmap bitmap, int width, int height, int sampleSize, Exception error) {
        if (uri != mImageUri) {
            return;
        }
        mLoading = false;
        mLoadError = error;
        mBitmap = bitmap;
        if (bitmap != null) {
            mImageWidth = width;
            mImageHeight = height;
            mSampleSize = sampleSize;
            if (mCropRect == null) {
                mCropRect = defaultCropRect();
            }
            setImageBitmap(bitmap);
        }
        if (mPendingCrop != null) {
            int[] crop = mPendingCrop;
            mPendingCrop = null;
            startCrop(crop[0], crop[1], mPendingOptions);
        }
    }

    private Rect defaultCropRect() {
        int padX = mImageWidth / 10, padY = mImageHeight / 10;
        return new Rect(padX, padY, mImageWidth - padX, mImageHeight - padY);
    }

    /**
     * Crops the crop window out of the image, scales it to reqWidth x reqHeight and hands the
     * result to the OnCropImageCompleteListener on the main thread.
     */
    public void getCroppedImageAsync(int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (mLoading) {
            mPendingCrop = new int[]{reqWidth, reqHeight};
            mPendingOptions = options;
            return;
        }
        startCrop(reqWidth, reqHeight, options);
    }

    private void startCrop(final int reqWidth, final int reqHeight, final RequestSizeOptions options) {
        final Bitmap source = mBitmap;
        if (source == null) {
            Exception error = mLoadError != null ? mLoadError : new IllegalStateException("no image to crop");
            deliver(new CropResult(null, error));
            return;
        }
        final Rect area = bitmapCropArea(source);
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                CropResult result;
                try {
                    Bitmap cropped = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
                    Bitmap scaled = cropped;
                    if (options == RequestSizeOptions.RESIZE_EXACT && reqWidth > 0 && reqHeight > 0
                            && (cropped.getWidth() != reqWidth || cropped.getHeight() != reqHeight)) {
                        scaled = Bitmap.createScaledBitmap(cropped, reqWidth, reqHeight, true);
                        if (cropped != source && scaled != cropped) {
                            cropped.recycle();
                        }
                    }
                    result = new CropResult(scaled, null);
                } catch (Exception e) {
                    result = new CropResult(null, e);
                } catch (OutOfMemoryError e) {
                    result = new CropResult(null, new RuntimeException("image too large to crop", e));
                }
                final CropResult done = result;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(done);
                    }
                });
            }
        });
    }

    private void deliver(CropResult result) {
        if (mOnCropImageCompleteListener != null) {
            mOnCropImageCompleteListener.onCropImageComplete(this, result);
        }
    }

    /**
     * The crop window in the shown bitmap's pixels, clamped to it and at least 1x1.
     */
    private Rect bitmapCropArea(Bitmap bitmap) {
        Rect crop = mCropRect != null ? mCropRect : new Rect(0, 0, mImageWidth, mImageHeight);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int left = clamp(crop.left / mSampleSize, 0, w - 1);
        int top = clamp(crop.top / mSampleSize, 0, h - 1);
        int right = clamp(crop.right / mSampleSize, left + 1, w);
        int bottom = clamp(crop.bottom / mSampleSize, top + 1, h);
        return new Rect(left, top, right, bottom);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The library lets the user drag and resize the crop window and can draw guidelines over it;
     * this view has no touch handling, so the window changes only through setCropRect.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mCropRect == null) {
            return;
        }
        // Maps the crop window from bitmap pixels to this view, through the image matrix.
        RectF window = new RectF(bitmapCropArea(mBitmap));
        getImageMatrix().mapRect(window);
        window.offset(getPaddingLeft(), getPaddingTop());
        float width = getWidth(), height = getHeight();
        canvas.drawRect(0, 0, width, window.top, mDimPaint);
        canvas.drawRect(0, window.bottom, width, height, mDimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, mDimPaint);
        canvas.drawRect(window.right, window.top, width, window.bottom, mDimPaint);
        if (mCropShape == CropShape.RECTANGLE) {
            canvas.drawRect(window, mBorderPaint);
        }
    }
}
