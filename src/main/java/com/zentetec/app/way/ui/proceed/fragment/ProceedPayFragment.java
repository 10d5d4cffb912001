/*
 * The amount entry screen of the payment flow. A custom on-screen keyboard types into the amount
 * field, and every text change is passed to SystemUtil.validateMoney. Keys take effect on release
 * through the private onKey, which handles delete, clear and confirm. Confirming with a positive
 * amount stores any remark on ProceedActivity and moves to the QR screen with the amount string.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.presenter.ProceedPayPresenter;
import com.zentetec.app.way.presenter.contract.ProceedPayContract;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.TemplateTitle;

public class ProceedPayFragment extends BaseFragment<ProceedPayPresenter>
    implements ProceedPayContract.View, TextWatcher, KeyboardView.OnKeyboardActionListener {
  @BindView(R.id.title_proceedPay)
  TemplateTitle title_proceedPay;
  @BindView(R.id.moneyEt_proceedPay)
  EditText moneyEt_proceedPay;
  @BindView(R.id.keyboard_proceedPay)
  KeyboardView keyboard_proceedPay;
  @BindView(R.id.remarkEt_proceedPay)
  EditText remarkEt_proceedPay;
  @BindView(R.id.remarkLl_proceedPay)
  LinearLayout remarkLl_proceedPay;

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frag_proceed_pay;
  }

  @Override
  protected void initEventAndData() {
    title_proceedPay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackground));
    //加载自定义键盘
    Keyboard keyboard = new Keyboard(mActivity, R.xml.keyboard);
    keyboard_proceedPay.setKeyboard(keyboard);
    keyboard_proceedPay.setEnabled(true);//键盘是否可用
    keyboard_proceedPay.setPreviewEnabled(false);//设置触摸时，是否弹出高亮浮层
    // The amount field takes focus and has SystemUtil.disableSoftInput applied, which leaves the
    // custom keyboard as its input route.
    moneyEt_proceedPay.requestFocus();
    SystemUtil.disableSoftInput(mActivity, moneyEt_proceedPay);
  }

  @Override
  protected void setListeners() {
    keyboard_proceedPay.setOnKeyboardActionListener(this);
    moneyEt_proceedPay.addTextChangedListener(this);
  }

  @Override
  public void showError(String msg) {
    SnackbarUtil.show(title_proceedPay, msg);
  }

  @Override
  public void showNoData() {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // This runs on every change, including the edits made by the key handlers below, because they
    // change the same field.
    SystemUtil.validateMoney(s, moneyEt_proceedPay);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void onPress(int primaryCode) {

  }

  @Override
  public void onRelease(int primaryCode) {
    // Keys act on release, not on press. The null check skips keys that arrive while the field is
    // unbound.
    if (moneyEt_proceedPay != null) {
      onKey(primaryCode);
    }
  }

  @Override
  public void onKey(int primaryCode, int[] keyCodes) {
  }

  @Override
  public void onText(CharSequence text) {
    // Text keys are inserted at the cursor rather than appended, so the caret position is
    // respected.
    int start = moneyEt_proceedPay.getSelectionStart();
    moneyEt_proceedPay.getText().insert(start, text);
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

  /**
   * 自定义Keyboard 按键处理：100 清空，200 确定
   */
  private void onKey(int primaryCode) {
    Editable editable = moneyEt_proceedPay.getText();
    int start = moneyEt_proceedPay.getSelectionStart();
    // Delete removes the one character before the cursor. With an empty field or the cursor at 0,
    // nothing changes; for example, "12.5" with the cursor at 4 becomes "12.".
    if (primaryCode == Keyboard.KEYCODE_DELETE) {
      if (!TextUtils.isEmpty(editable) && start > 0) {
        editable.delete(start - 1, start);
      }
    }
    // Code 100 empties the whole field, whatever the cursor position.
    if (primaryCode == 100) {
      if (!TextUtils.isEmpty(editable)) {
        editable.clear();
      }
    }
    if (primaryCode == 200) {
      // Code 200 confirms only a positive amount; an empty field or 0 shows the input-money error.
      // parseDouble throws NumberFormatException on text it cannot read, such as a lone ".".
      if (!TextUtils.isEmpty(editable) && Double.parseDouble(String.valueOf(editable)) > 0) {
        // When PreferenceUtil reports JMT mode, a remark is required, and confirming without one
        // only shows a prompt.
        if (PreferenceUtil.getInstance().isJMT() && TextUtils.isEmpty(remarkEt_proceedPay.getText())) {
          SnackbarUtil.show(mView, getString(R.string.pls_input_origin_order_num));
        } else {
          // An empty remark leaves the activity's stored remark as it was, instead of clearing it.
          if (!TextUtils.isEmpty(remarkEt_proceedPay.getText()))
            ((ProceedActivity) mActivity).setJMTRemark(remarkEt_proceedPay.getText().toString());
          ((ProceedActivity) mActivity).showQRFragment(editable.toString());
        }
      } else {
        showError(getString(R.string.input_money));
      }
    }
  }

  @Override
  protected String getPageName() {
    return "收款";
  }
}
