package com.zentetec.app.way.utils;

import com.zentetec.app.way.CApp;

import java.io.File;

/**
 * File helpers for picked, cropped, compressed and downloaded images.
 */
public class FileUtil {

    /**
     * Folder for the app's working image files: crops, compressed photos and downloaded logos and
     * goods images. It lies in the external cache dir, because DownloadManager writes only to
     * external storage, and falls back to the internal cache dir when no external storage is
     * mounted. Resolved once, at class initialisation, so CApp must already be created; the folder
     * is created if missing.
     */
    public static final File cacheDir = initCacheDir();

    private static File initCacheDir() {
        File dir = CApp.getContext().getExternalCacheDir();
        if (dir == null) {
            dir = CApp.getContext().getCacheDir();
        }
        File imgDir = new File(dir, "img");
        if (!imgDir.isDirectory() && !imgDir.mkdirs()) {
            // Without a writable sub folder the cache dir itself is used.
            return dir;
        }
        return imgDir;
    }
}
