package com.zentetec.app.way.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text: setText starts a new text, each setTextColor / setTextSize colours or sizes
 * a range of it, and build returns the result, e.g.
 * {@code setText(R.string.register_protocol).setTextColor(R.color.blue, 8).build()}.
 * <p>
 * A range is given by its start and, optionally, its end (exclusive); without an end it runs to
 * the end of the text. Ranges are clamped to the text, so a start of -1 counts as 0. Where ranges
 * overlap, the span set last wins. One instance is reused for many texts, so a text must be built
 * before the next setText.
 */
public class SpannableUtil {

    private final Context mContext;
    private SpannableString mSpannableString = new SpannableString("");

    public SpannableUtil(Context context) {
        mContext = context;
    }

    public SpannableUtil setText(String text) {
        mSpannableString = new SpannableString(text == null ? "" : text);
        return this;
    }

    public SpannableUtil setText(@StringRes int resId) {
        return setText(mContext.getString(resId));
    }

    /**
     * Colours the text from start to its end with the colour resource colorRes.
     */
    public SpannableUtil setTextColor(@ColorRes int colorRes, int start) {
        return setTextColor(colorRes, start, mSpannableString.length());
    }

    public SpannableUtil setTextColor(@ColorRes int colorRes, int start, int end) {
        return setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, colorRes)), start, end);
    }

    /**
     * Sets the text size, in dp, from start to the end of the text.
     */
    public SpannableUtil setTextSize(int size, int start) {
        return setTextSize(size, start, mSpannableString.length());
    }

    public SpannableUtil setTextSize(int size, int start, int end) {
        return setSpan(new AbsoluteSizeSpan(size, true), start, end);
    }

    public SpannableString build() {
        return mSpannableString;
    }

    private SpannableUtil setSpan(Object span, int start, int end) {
        int length = mSpannableString.length();
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(from, Math.min(end, length));
        if (to > from) {
            mSpannableString.setSpan(span, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
