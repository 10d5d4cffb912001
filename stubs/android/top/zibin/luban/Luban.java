// Stand-in for the Luban image compression library (top.zibin.luban), which no registry here
// serves; written for the app's utils.SystemUtil.compressImg:
// Luban.with(Context).load(File).setTargetDir(String).setCompressListener(OnCompressListener).launch().
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Compresses an image file into a new JPEG: the image is decoded with a power-of-two sample size
 * that brings its longer side to at most {@link #MAX_SIDE} pixels, turned upright by its EXIF
 * orientation and written at JPEG quality {@link #QUALITY}. The work runs on a worker thread; the
 * listener is called on the main thread.
 */
public class Luban {

    static final int MAX_SIDE = 1664;
    static final int QUALITY = 60;
    /** Directory under the app's cache dir used when no target directory is set. */
    static final String DEFAULT_DIR = "luban_disk_cache";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "Luban");
            thread.setDaemon(true);
            return thread;
        }
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private File mFile;
        private String mTargetDir;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        /** The image file to compress. It is not changed. */
        public Builder load(File file) {
            mFile = file;
            return this;
        }

        /** Directory for the compressed file; by default luban_disk_cache in the cache dir. */
        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Starts the compression. The listener gets onStart, then onSuccess with the new file or
         * onError (also when no file was loaded or it is not a readable image).
         */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final File source = mFile;
            final File dir = mTargetDir != null ? new File(mTargetDir) : new File(mContext.getCacheDir(), DEFAULT_DIR);
            final OnCompressListener listener = mListener;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            });
            WORKER.execute(new Runnable() {
                @Override
                public void run() {
                    File result = null;
                    Throwable error = null;
                    try {
                        result = compress(source, dir);
                    } catch (Exception e) {
                        error = e;
                    } catch (OutOfMemoryError e) {
                        error = e;
                    }
                    final File compressed = result;
                    final Throwable failure = error;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) {
                                return;
                            }
                            if (failure == null) {
                                listener.onSuccess(compressed);
                            } else {
                                listener.onError(failure);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Every image is recompressed here, unlike Luban, which by default hands back the source file
     * unchanged when it is 100 KB or smaller.
     */
    static File compress(File source, File dir) throws IOException {
        if (source == null) {
            throw new NullPointerException("image file cannot be null");
        }
        if (!source.isFile()) {
            throw new FileNotFoundException(source.getAbsolutePath());
        }
        String path = source.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a readable image: " + path);
        }
        // Here the sample size only doubles until the longer side fits MAX_SIDE. Luban chooses its
        // sample size from the aspect ratio as well and uses a 1280-pixel step for long or narrow
        // images.
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        int degrees = orientationDegrees(path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        OutputStream out = new FileOutputStream(target);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("cannot write " + target);
            }
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }

    private static int orientationDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // Without readable EXIF data the image is taken as upright.
            return 0;
        }
    }
}
