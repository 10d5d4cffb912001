/*
 * Builds a horizontal ProgressBar as a child of the WebView in the constructor and feeds it the
 * page load percentage from an anonymous WebChromeClient. Each scroll moves the bar to the new
 * scroll offset. The bar is the only state shared between the constructor, the chrome client and
 * onScrollChanged.
 */
package com.zentetec.app.way.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zentetec.app.way.R;

/**
 * WebView with a thin progress bar along its top edge that fills while a page loads and hides
 * when it has loaded. The bar is driven by the WebChromeClient this view sets on itself; a client
 * set later replaces it, and the bar then stays as it was.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style makes setProgress draw a fill rather than a spinning indicator.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // ClipDrawable shows its solid color clipped from the left by the bar's level, so progress
        // 40 of 100 fills the left 40% of the width.
        Drawable progress = new ClipDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.widget_progress)),
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        mProgressBar.setProgressDrawable(progress);
        mProgressBar.setMax(100);
        // Converts 3dp to pixels, rounded to the nearest pixel: at density 2.625, 7.875 + 0.5 =
        // 8.375, which gives 8 px.
        int height = (int) (3 * getResources().getDisplayMetrics().density + 0.5f);
        // WebView.LayoutParams places the child at absolute x,y in content coordinates; 0,0 is the
        // top-left of the page.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides at 100, and any lower value from the next load shows it again.
                mProgressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Keeps the bar at the top of the visible area while the page scrolls.
        LayoutParams params = (LayoutParams) mProgressBar.getLayoutParams();
        // Children are placed in content coordinates, so the scroll offset is copied into x,y to
        // keep the bar over the visible top edge.
        params.x = l;
        params.y = t;
        mProgressBar.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
