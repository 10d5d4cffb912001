/*
 * A single callback receiving the decoded Bitmap; ImageLoader also calls it after setting a bitmap
 * on a view.
 */
package com.zentetec.app.way.callback;

import android.graphics.Bitmap;

/**
 * Receives a bitmap that ImageLoader.getBitmap has decoded, on the main thread.
 */
public interface getBitmapListenter {

    void getBitmap(Bitmap bitmap);
}
