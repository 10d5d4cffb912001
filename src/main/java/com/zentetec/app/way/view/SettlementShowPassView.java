/*
 * Shows a centered password popup over a dimmed activity and reports the entered password once it
 * reaches six characters. The constructor captures the activity's window attributes. initView
 * builds and shows the popup and wires its listeners. closeView restores the window alpha and
 * dismisses the popup, and both the close button and the popup's dismiss listener call it.
 * clearText and getPopupWindow depend on initView having run, since the input view and popup are
 * created only there.
 */
package com.zentetec.app.way.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.callback.PWInputListener;

public class SettlementShowPassView {
    public Activity activity;
    public PopupWindow popupWindow;
    public PasswordInputView passwordInputView;
    /**
     * The same attributes object as the activity window's: initView lowers its alpha to 0.5 to dim
     * the screen, and closeView sets it back to 1.
     */
    public WindowManager.LayoutParams lp;

    public SettlementShowPassView(Activity activity) {
        this.activity = activity;
        lp = activity.getWindow().getAttributes();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void initView(String money, PWInputListener pwInputListener) {
        View parent = LayoutInflater.from(activity).inflate(R.layout.layout_password_input, null);
        passwordInputView = parent.findViewById(R.id.paypswd_view);
        TextView populwindow_money = parent.findViewById(R.id.populwindow_money);
        populwindow_money.setText(money + "元");
        popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup is centered, then shifted 140 pixels upward.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, -140);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closeView();
            }
        });
        parent.findViewById(R.id.password_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeView();
            }
        });
        passwordInputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Fires on every edit that leaves exactly six characters, so deleting one and
                // retyping fires it again; shorter or longer text is ignored.
                if (pwInputListener != null && text.toString().length() == 6) {
                    pwInputListener.getPassWord(text.toString());
                }
            }
        });
        // Focus and the soft keyboard are requested half a second after the popup is shown, not
        // straight away.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                passwordInputView.setFocusable(true);
                passwordInputView.setFocusableInTouchMode(true);
                passwordInputView.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }

    public void closeView() {
        // Does nothing if initView has not yet created the popup.
        if (popupWindow != null) {
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
            popupWindow.dismiss();
        }
    }

    /**
     * Only valid after initView, which assigns passwordInputView.
     */
    public void clearText() {
        passwordInputView.setText("");
    }
}
