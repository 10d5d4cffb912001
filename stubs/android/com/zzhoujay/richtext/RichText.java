// Stand-in for the RichText library (com.zzhoujay.richtext), which no registry here serves;
// written from the app's call (ui/main/activity/MsgActivity): RichText.fromHtml(String).into(TextView).
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Shows HTML as styled text in a TextView, through android.text.Html. Links can be tapped; images
 * are not fetched (Html shows a placeholder for an img tag).
 */
public class RichText {

    private final String mSource;

    private RichText(String source) {
        mSource = source;
    }

    /**
     * Takes the HTML to show; null counts as empty.
     */
    public static RichText fromHtml(String source) {
        return new RichText(source == null ? "" : source);
    }

    /**
     * Sets the styled text on the TextView.
     */
    public void into(TextView textView) {
        textView.setText(toSpanned(mSource));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressWarnings("deprecation")
    private static Spanned toSpanned(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
