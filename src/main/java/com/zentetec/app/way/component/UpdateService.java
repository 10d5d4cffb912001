/*
 * Downloads an APK over HTTP into one fixed file and then opens the system installer on it.
 * onHandleIntent chooses the directory, falling back from external to internal storage, and hands
 * the URL to download. An IOException deletes the partial file and shows a toast on the main
 * thread instead of installing. Every run overwrites the same update.apk.
 */
package com.zentetec.app.way.component;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.zentetec.app.way.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK named by the extra "download_url" into the app's external files dir
 * (Download/update.apk) and then offers it for install. Requests are handled one at a time on a
 * worker thread.
 */
public class UpdateService extends IntentService {

    public static final String EXTRA_DOWNLOAD_URL = "download_url";
    private static final String APK_NAME = "update.apk";

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        File apk = new File(dir, APK_NAME);
        try {
            download(url, apk);
        } catch (IOException e) {
            apk.delete();
            // onHandleIntent runs on a worker thread, so the toast is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show("下载失败");
                }
            });
            return;
        }
        Uri uri;
        // From Android N a file URI in an intent throws FileUriExposedException, so a content URI
        // from the app's FileProvider is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        // NEW_TASK is needed to start an activity from a service, and the read grant lets the
        // installer open the content URI.
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }

    private static void download(String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // These are in milliseconds. A timeout throws an IOException subclass, so it takes the
        // same failure path in onHandleIntent.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            // Any status but 200, for example 404, becomes an IOException, so the caller deletes
            // the file and skips the install.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
