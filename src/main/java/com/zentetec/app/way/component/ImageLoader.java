/*
 * Every public entry point ends in into (for ImageViews) or fetch (for listeners). Both hand the
 * work to a shared three-thread pool, where read gets the bytes and decode scales them. into works
 * with the main thread through PENDING: it records the key a view waits for, and a result is
 * applied only if that key is still current. The cache and PENDING are static, so all screens
 * share them.
 */
package com.zentetec.app.way.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zentetec.app.way.callback.getBitmapListenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images into ImageViews. The source is read and decoded on a background thread and the
 * bitmap set on the main thread. A source is an http(s) URL, a content:// or file:// URI, or a
 * file path. Decoded bitmaps are kept in a small memory cache keyed by source (except by
 * loadDiskCacheNone). When a view is given a new source before the old one has loaded, only the
 * newest one is set (views are reused in lists).
 */
public class ImageLoader {

    /** Longest side a decoded bitmap is reduced to (by powers of two). */
    private static final int MAX_SIDE = 1280;

    /**
     * Three workers are shared by every caller; further requests wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    /**
     * The budget is in bytes, because sizeOf returns each bitmap's byte count: 8 * 1024 * 1024 =
     * 8,388,608. Example: a 1280x960 ARGB_8888 bitmap takes 1280 * 960 * 4 = 4,915,200 bytes, so
     * only one of that size fits, and the least recently used entries are evicted to make room.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The source each view is waiting for; touched on the main thread only. */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    /**
     * Must be called on the main thread, because into touches PENDING and the view.
     */
    public static void load(Context context, String url, ImageView iv) {
        into(context, url, iv, 0, null, false, true);
    }

    /**
     * A null file takes the empty-source path: the view keeps its old image.
     */
    public static void load(Context context, File file, ImageView iv) {
        into(context, file == null ? null : file.getAbsolutePath(), iv, 0, null, false, true);
    }

    /**
     * As load, showing errorResId when the image cannot be had; the listener (may be null) also
     * receives the loaded bitmap.
     */
    public static void load(Context context, String url, ImageView iv, int errorResId, getBitmapListenter listener) {
        // An errorResId of 0 means no error image is shown.
        into(context, url, iv, errorResId, listener, false, true);
    }

    /** Loads a local file path. */
    public static void loadFilePath(Context context, String path, ImageView iv) {
        into(context, path, iv, 0, null, false, true);
    }

    /** Loads the image cropped to a circle. */
    public static void circleLoad(Context context, String url, ImageView iv) {
        // Only the circle result is cached, under a key with a "circle:" prefix, so the plain and
        // circle versions of one source are kept apart.
        into(context, url, iv, 0, null, true, true);
    }

    /** Loads the image fresh from its source, neither reading nor filling the cache. */
    public static void loadDiskCacheNone(Context context, String url, ImageView iv) {
        // Still registers in PENDING, so a later request for the same view wins over this one.
        into(context, url, iv, 0, null, false, false);
    }

    /** Decodes the image at the URI and hands it to the listener; nothing is called on failure. */
    public static void getBitmap(Context context, Uri uri, getBitmapListenter listener) {
        // A null uri is dropped like an empty source.
        fetch(context.getApplicationContext(), uri == null ? null : uri.toString(), listener);
    }

    /** Decodes the image at the URL and hands it to the listener; nothing is called on failure. */
    public static void getBitmap(Context context, String url, getBitmapListenter listener) {
        fetch(context.getApplicationContext(), url, listener);
    }

    /**
     * Unlike into, fetch uses no cache and no PENDING check, so every call decodes again.
     */
    private static void fetch(final Context context, final String source, final getBitmapListenter listener) {
        if (TextUtils.isEmpty(source)) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(context, source);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.getBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }

    private static void into(Context context, final String source, final ImageView iv, final int errorResId,
                             final getBitmapListenter listener, final boolean circle, final boolean useCache) {
        if (TextUtils.isEmpty(source)) {
            // Forgets any earlier request for this view, so that request's result will not be set;
            // without an errorResId the view keeps whatever it showed.
            PENDING.remove(iv);
            if (errorResId != 0) {
                iv.setImageResource(errorResId);
            }
            return;
        }
        // Example: circleLoad of "a.png" uses the key "circle:a.png", while load uses "a.png".
        final String key = circle ? "circle:" + source : source;
        Bitmap cached = useCache ? CACHE.get(key) : null;
        if (cached != null) {
            // Cleared so that an older request still loading cannot overwrite the cached image.
            PENDING.remove(iv);
            show(iv, cached, listener);
            return;
        }
        // Replaces any earlier key for this view; that earlier request's result is then discarded.
        PENDING.put(iv, key);
        // The task holds only the application context, not the caller's activity.
        final Context appContext = context.getApplicationContext();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decode(appContext, source);
                if (bitmap != null && circle) {
                    bitmap = toCircle(bitmap);
                }
                // Cached only on success, so a failed source is tried again on the next request.
                if (bitmap != null && useCache) {
                    CACHE.put(key, bitmap);
                }
                final Bitmap result = bitmap;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The view was given another source meanwhile.
                        if (!key.equals(PENDING.get(iv))) {
                            return;
                        }
                        PENDING.remove(iv);
                        // On failure the view keeps its old image unless an errorResId was given.
                        if (result != null) {
                            show(iv, result, listener);
                        } else if (errorResId != 0) {
                            iv.setImageResource(errorResId);
                        }
                    }
                });
            }
        });
    }

    private static void show(ImageView iv, Bitmap bitmap, getBitmapListenter listener) {
        iv.setImageBitmap(bitmap);
        if (listener != null) {
            listener.getBitmap(bitmap);
        }
    }

    /** Reads and decodes the source, reduced to at most MAX_SIDE; null when it cannot be had. */
    private static Bitmap decode(Context context, String source) {
        byte[] data;
        try {
            // Any read failure gives null instead of an exception.
            data = read(context, source);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        // Example: for a 4000x3000 image, 4000 > 1280 gives sample 2; 2000 > 1280 gives 4; 1000
        // does not exceed 1280, so the sample is 4 and the bitmap is 1000x750. If the bytes are
        // not an image, outWidth and outHeight are -1 and the sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // Fresh options, because the old ones still say to decode bounds only.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // Null when the bytes cannot be decoded, which callers treat as a failure.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static byte[] read(Context context, String source) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        // The scheme prefix picks the reader; any other string is opened as a file path.
        if (source.startsWith("http://") || source.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(source).openConnection();
            // Each limit is 15,000 ms, so a stalled connect or a silent read fails after 15
            // seconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // Any status other than 200 fails the read, and the connection is closed before
            // throwing.
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + source);
            }
            in = connection.getInputStream();
        } else if (source.startsWith("content:") || source.startsWith("file:")) {
            in = context.getContentResolver().openInputStream(Uri.parse(source));
            // openInputStream can return null; that case becomes an IOException, so decode sees a
            // failure.
            if (in == null) {
                throw new IOException("cannot open " + source);
            }
        } else {
            in = new FileInputStream(source);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The whole source is read into memory, because decode needs the bytes twice: once for
            // the size and once for the pixels.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Runs on success and on failure, closing the stream and then the connection.
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The largest centred circle of the bitmap, transparent outside. */
    private static Bitmap toCircle(Bitmap source) {
        // Example: a 300x200 bitmap gives size 200, left 50 and top 0, so the shader shifts 50
        // pixels left and a circle of radius 100 is drawn at (100, 100).
        int size = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (left != 0 || top != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-left, -top);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return output;
    }
}
