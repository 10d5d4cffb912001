/*
 * Refund screen for one merchant bill: it reads the bill and a refund-mode flag from the intent,
 * and pre-fills the amount field with the bill price. Cash mode shows a custom on-screen key pad;
 * the other mode shows a refund button and locks copy and paste on the field. Key-pad input
 * arrives through onRelease and onText and edits the field directly, and each text change goes
 * through SystemUtil.validateMoney. The confirmation popup opens only for a positive amount no
 * larger than the price, and its confirm button calls the presenter. isConsume blocks repeat
 * submissions until setRefundResult or refundFailure clears it.
 */
package com.zentetec.app.way.ui.refund.activity;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.MerchantBillDetailBean;
import com.zentetec.app.way.presenter.RefundPresenter;
import com.zentetec.app.way.presenter.contract.RefundContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;

import java.lang.reflect.Field;

public class RefundActivity extends BActivity<RefundPresenter> implements RefundContract.View, TextWatcher, KeyboardView.OnKeyboardActionListener {
    @BindView(R.id.title_refund)
    TemplateTitle title_refund;
    @BindView(R.id.refundBtn_refund)
    Button refundBtn_refund;
    @BindView(R.id.moneyEt_refund)
    EditText moneyEt_refund;
    @BindView(R.id.dealMoneyTv_refund)
    TextView dealMoneyTv_refund;
    @BindView(R.id.infoTv_refund)
    TextView infoTv_refund;
    @BindView(R.id.keyboard_refund)
    KeyboardView keyboard_refund;
    /**
     * Built once in setConfirmRefundPw and reused; showRefundPw rewrites its amount text before
     * each showing.
     */
    private PopupWindow confirmRefundPw;
    /**
     * The bill from the "intent_data" extra; its price is both the default amount and the upper
     * limit in showRefundPw, and its remark is sent with the refund request.
     */
    private MerchantBillDetailBean.DataBean mMerchantBillDetailBean;
    /**
     * isCashRefund is true when the "cash_refund" extra is missing; isConsume stays true from a
     * confirm tap until a result callback arrives.
     */
    private boolean isCashRefund, isConsume;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initEventAndData() {
        mMerchantBillDetailBean = mIntent.getParcelableExtra("intent_data");
        isCashRefund = mIntent.getBooleanExtra("cash_refund", true);
        // Cash mode shows the key pad and hides the refund button; the other mode does the
        // reverse, so the button takes the place of key 200.
        title_refund.setTitleText(isCashRefund ? R.string.cash_refund : R.string.return_back);
        refundBtn_refund.setVisibility(isCashRefund ? View.INVISIBLE : View.VISIBLE);
        infoTv_refund.setText(isCashRefund ? R.string.cash_money_info : R.string.origin_money_info);
        keyboard_refund.setVisibility(isCashRefund ? View.VISIBLE : View.INVISIBLE);
        // The text watcher is only attached later in setKeyBoard, so this pre-filled price is not
        // passed through validateMoney.
        moneyEt_refund.setText(mMerchantBillDetailBean.getPrice());
        dealMoneyTv_refund.setText(mSpannableUtil.setText(getString(R.string.merchant_deal_amount_s, mMerchantBillDetailBean.getPrice())).
                setTextColor(R.color.blue, 4).setTextSize(24, 6).build());
        // Only the non-cash mode locks the field; in cash mode input comes from the key pad
        // instead.
        if (!isCashRefund)
            disableEtPasteAndCopy();
        setKeyBoard();
        setConfirmRefundPw();
    }

    @Override
    protected void setListeners() {

    }

    //禁止粘贴和复制
    private void disableEtPasteAndCopy() {
        moneyEt_refund.setLongClickable(false);
        moneyEt_refund.setClickable(false);
        moneyEt_refund.clearFocus();
        moneyEt_refund.setCursorVisible(false);
        //禁止粘贴功能
        moneyEt_refund.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs on every touch-down so the editor flags are set before the touch is
                // handled; returning false still lets the EditText process the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setInsertionDisabled();
                }
                return false;
            }
        });
        //禁止复制功能
        moneyEt_refund.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the default long-press handling does
                // not run.
                return true;
            }
        });
        // Returning false from onCreateActionMode cancels the copy/paste action mode if a
        // selection starts anyway.
        moneyEt_refund.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

        });
    }

    // Turns off the editor's insertion and selection handles via reflection
    private void setInsertionDisabled() {
        try {
            // mEditor and the Editor fields are platform internals reached by reflection; if any
            // lookup fails the exception is only printed and the handles stay as they were.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(moneyEt_refund);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setKeyBoard() {
        // The key codes in R.xml.keyboard_refund must match what onKey handles (delete, 100, 200);
        // keys that produce text arrive through onText instead.
        Keyboard keyboard = new Keyboard(this, R.xml.keyboard_refund);
        keyboard_refund.setKeyboard(keyboard);
        keyboard_refund.setEnabled(true);
        keyboard_refund.setPreviewEnabled(false);
        keyboard_refund.setOnKeyboardActionListener(this);
        moneyEt_refund.addTextChangedListener(this);
        // Focus is taken so getSelectionStart gives a real insert point for key-pad input.
        moneyEt_refund.requestFocus();
        SystemUtil.disableSoftInput(this, moneyEt_refund);
    }

    private void setConfirmRefundPw() {
        View confirmRefundView = LayoutInflater.from(this).inflate(R.layout.layout_confirm_refund_pw, null);
        final TextView moneyTv_refundPw = (TextView) confirmRefundView.findViewById(R.id.moneyTv_refundPw);
        // Tapping the dimmed background or cancel only dismisses the popup; nothing is sent.
        confirmRefundView.findViewById(R.id.bgView_refundPw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(confirmRefundPw);
            }
        });
        confirmRefundView.findViewById(R.id.cancelTv_refundPw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.dismissPw(confirmRefundPw);
            }
        });
        confirmRefundView.findViewById(R.id.confirmTv_refundPw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against double taps: once set, further confirms do nothing until
                // setRefundResult or refundFailure resets the flag.
                if (!isConsume) {
                    // Mode is sent as "1" for a cash refund and "2" otherwise, along with the bill
                    // remark and the field's current text as the amount.
                    if (!TextUtils.isEmpty(moneyTv_refundPw.getText()))
                        mPresenter.refundCash(isCashRefund ? "1" : "2", mMerchantBillDetailBean.getRemark(), moneyEt_refund.getText().toString());
                    else showError("\u8bf7\u8f93\u5165\u9000\u6b3e\u91d1\u989d");
                    isConsume = true;
                }
            }
        });
        // The window is only created here; showRefundPw is what displays it.
        confirmRefundPw = SystemUtil.createPopupWindowAlpha(this, confirmRefundView);
    }

    @Override
    public void showError(String msg) {
        // Errors are shown as a snackbar anchored on the title bar.
        SnackbarUtil.show(title_refund, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit, from the key pad or otherwise, is passed together with the field to
        // SystemUtil.validateMoney.
        SystemUtil.validateMoney(s, moneyEt_refund);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {
        // Keys act on release rather than on press, and input is skipped once the field reference
        // has been cleared.
        if (moneyEt_refund != null)
            onKey(primaryCode);
    }

    /**
     * Delete removes the one character before the cursor and does nothing at position 0 or on
     * empty text, so "12.5" with the cursor at 4 becomes "12.". Code 100 clears everything and
     * code 200 asks for confirmation; other codes are ignored here.
     */
    private void onKey(int primaryCode) {
        Editable editable = moneyEt_refund.getText();
        int start = moneyEt_refund.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (!TextUtils.isEmpty(editable) && start > 0)
                editable.delete(start - 1, start);
        }
        if (primaryCode == 100) {
            if (!TextUtils.isEmpty(editable)) editable.clear();
        }
        if (primaryCode == 200) {
            showRefundPw(editable);
        }
    }

    private void showRefundPw(Editable editable) {
        // Needs a positive amount not above the price: with a price of 50, "0" and "60" show
        // errors, while "50" and "30" fill the popup and show it centred over the field.
        if (!TextUtils.isEmpty(editable) && (Double.parseDouble(String.valueOf(editable)) > 0)) {
            if (Double.parseDouble(mMerchantBillDetailBean.getPrice()) >= Double.parseDouble(editable.toString())) {
                ((TextView) confirmRefundPw.getContentView().findViewById(R.id.moneyTv_refundPw)).setText(mSpannableUtil.setText(getString(R.string.rmb_s, editable.toString())).setTextSize(12, 0, 1).build());
                SystemUtil.showPopupWindowAlpha(this, confirmRefundPw, moneyEt_refund, Gravity.CENTER);
            } else showError(getString(R.string.refund_money_err));
        } else showError(getString(R.string.input_money));
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

    }

    @Override
    public void onText(CharSequence text) {
        // Inserts at the cursor rather than appending, so a digit typed mid-number lands in place;
        // the change then passes through onTextChanged.
        int start = moneyEt_refund.getSelectionStart();
        moneyEt_refund.getText().insert(start, text);
    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public void setRefundResult(BaseBean result) {
        // Cleared first so a new confirmation is possible whatever the outcome.
        isConsume = false;
        SystemUtil.dismissPw(confirmRefundPw);
        ToastUtil.shortShow(getString(R.string.refund) + result.getMsg());
        // Only the code "success" closes the screen, with a fade; any other code leaves it open
        // after the toast.
        if ("success".equals(result.getCode())) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void refundFailure() {
        // Failure also clears the guard and closes the popup, so the user can try again.
        isConsume = false;
        SystemUtil.dismissPw(confirmRefundPw);
        showError("\u9000\u6b3e\u5931\u8d25");
    }

    @OnClick(R.id.refundBtn_refund)
    public void returnBack() {
        // Reachable only in non-cash mode, where this button is visible; it runs the same checks
        // as key 200.
        showRefundPw(moneyEt_refund.getText());
    }

    @Override
    protected String getPageName() {
        return "\u9000\u6b3e";
    }
}
