/*
 * A single callback that passes the finished WebView back to the caller.
 */
package com.zentetec.app.way.callback;

import android.webkit.WebView;

/**
 * Told when a WebView set up through SystemUtil.setWebView has finished loading its page.
 */
public interface OnPageFinishedListener {

    void onPageFinished(WebView view);
}
