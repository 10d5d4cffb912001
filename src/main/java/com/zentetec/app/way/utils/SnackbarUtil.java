/*
 * Shows a Snackbar with a long or short duration. Both public methods pass the view's own context
 * to one private helper. The helper lifts the bar by the navigation bar height from SystemUtil,
 * gives it a semi-transparent black background and white text, then shows it.
 */
package com.zentetec.app.way.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;

public class SnackbarUtil {

    public static void show(View parent, String msg) {
        showSnackBar(parent, msg, Snackbar.LENGTH_LONG, parent.getContext());
    }

    public static void showShort(View parent, String msg) {
        showSnackBar(parent, msg, Snackbar.LENGTH_SHORT, parent.getContext());
    }

    private static void showSnackBar(View inputView, String msg, int lengthShort, Context context) {
        Snackbar snackbar = Snackbar.make(inputView, msg, lengthShort);
        View snackView = snackbar.getView();
        // The cast assumes that the Snackbar view's layout params are margin params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) snackView.getLayoutParams();
        lp.bottomMargin = SystemUtil.getNavigationBarHeight(context);
        snackView.setLayoutParams(lp);
        snackView.setBackgroundColor(Color.parseColor("#aa000000"));
        ((TextView) snackView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }
}
