/*
 * Runs the payment collection flow as four fragments that share one container, starting on the
 * amount entry screen. It moves between screens by checking which fragment is visible, hiding that
 * one and showing the requested one. The fragments call the show methods to move forward, passing
 * along an amount or a result, and the back key walks the flow backwards. The remark entered on
 * the amount screen is kept here and exposed through getJmtRemark.
 */
package com.zentetec.app.way.ui.proceed.activity;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.PayResultBean;
import com.zentetec.app.way.model.bean.ScanPayBean;
import com.zentetec.app.way.presenter.ProceedPresenter;
import com.zentetec.app.way.presenter.contract.ProceedContract;
import com.zentetec.app.way.ui.proceed.fragment.PayResultFragment;
import com.zentetec.app.way.ui.proceed.fragment.ProceedPayFragment;
import com.zentetec.app.way.ui.proceed.fragment.QRPayFragment;
import com.zentetec.app.way.ui.proceed.fragment.ScanPayFragment;

public class ProceedActivity extends BActivity<ProceedPresenter> implements ProceedContract.View {
  private ProceedPayFragment mProceedPayFragment;
  private QRPayFragment mQRPayFragment;
  private ScanPayFragment mScanPayFragment;
  private PayResultFragment mPayResultFragment;
  //JMT备注
  private String jmt_remark = "";

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_proceed;
  }

  @Override
  protected void initEventAndData() {
    // All four fragments are created up front because every navigation method below calls
    // isVisible on them, and that would throw on a null field.
    mProceedPayFragment = new ProceedPayFragment();
    mQRPayFragment = new QRPayFragment();
    mScanPayFragment = new ScanPayFragment();
    mPayResultFragment = new PayResultFragment();

    // The argument 3 is the index of the fragment shown first: counting from 0 over the fragments
    // passed, it selects mProceedPayFragment, and the other three are added hidden.
    loadMultipleRootFragment(R.id.fl_content_proceed, 3, mScanPayFragment, mQRPayFragment,
        mPayResultFragment, mProceedPayFragment);
  }

  @Override
  protected void setListeners() {

  }

  @Override
  public void showError(String msg) {

  }

  @Override
  public void showNoData() {

  }

  @Override
  public void onBackPressedSupport() {
    // Back steps one screen earlier: the QR screen goes to the entry screen, the scan screen goes
    // to the QR screen, and the result screen goes to the entry screen. On the entry screen, the
    // default back handling runs.
    if (mQRPayFragment.isVisible()) {
      showHideFragment(mProceedPayFragment, mQRPayFragment);
    } else if (mScanPayFragment.isVisible()) {
      showHideFragment(mQRPayFragment, mScanPayFragment);
    } else if (mPayResultFragment.isVisible()) {
      showHideFragment(mProceedPayFragment, mPayResultFragment);
    } else {
      super.onBackPressedSupport();
    }
  }

  /**
   * 显示二维码支付主扫界面
   */
  public void showQRFragment(String money) {
    // The amount is set before the switch so that the QR screen has it when it appears. The switch
    // happens only from the entry or scan screen; from any other screen the call just updates the
    // amount.
    mQRPayFragment.setMoney(money);
    if (mProceedPayFragment.isVisible()) {
      showHideFragment(mQRPayFragment, mProceedPayFragment);
    } else if (mScanPayFragment.isVisible()) {
      showHideFragment(mQRPayFragment, mScanPayFragment);
    }
  }

  /**
   * 显示二维码支付被扫界面
   */
  public void showScanFragment(String money) {
    // The same pattern as showQRFragment: the amount is set first, and the switch happens only
    // from the entry or QR screen.
    mScanPayFragment.setMoney(money);
    if (mProceedPayFragment.isVisible()) {
      showHideFragment(mScanPayFragment, mProceedPayFragment);
    } else if (mQRPayFragment.isVisible()) {
      showHideFragment(mScanPayFragment, mQRPayFragment);
    }
  }

  /**
   * 显示收款界面
   */
  public void showProceedFragment() {
    // Returns to the entry screen from any of the other three screens; if the entry screen is
    // already visible, nothing changes.
    if (mScanPayFragment.isVisible()) {
      showHideFragment(mProceedPayFragment, mScanPayFragment);
    } else if (mQRPayFragment.isVisible()) {
      showHideFragment(mProceedPayFragment, mQRPayFragment);
    } else if (mPayResultFragment.isVisible()) {
      showHideFragment(mProceedPayFragment, mPayResultFragment);
    }
  }

  /**
   * 显示支付结果界面
   */
  public void showPayResultFragment(PayResultBean.DataBean result) {
    // The result is written into the views before the swap. If the result screen is already the
    // visible one, its content is refreshed in place without any switch.
    mPayResultFragment.setResult(result);
    if (mProceedPayFragment.isVisible()) {
      showHideFragment(mPayResultFragment, mProceedPayFragment);
    } else if (mScanPayFragment.isVisible()) {
      showHideFragment(mPayResultFragment, mScanPayFragment);
    } else if (mQRPayFragment.isVisible()) {
      showHideFragment(mPayResultFragment, mQRPayFragment);
    }
  }

  /**
   * 显示支付结果界面
   */
  public void showPayResultFragment(ScanPayBean.DataBeanX.DataBean result) {
    // The same steps as the PayResultBean overload, for results delivered as ScanPayBean data; the
    // fragment builds the method label differently for each type.
    mPayResultFragment.setResult(result);
    if (mProceedPayFragment.isVisible()) {
      showHideFragment(mPayResultFragment, mProceedPayFragment);
    } else if (mScanPayFragment.isVisible()) {
      showHideFragment(mPayResultFragment, mScanPayFragment);
    } else if (mQRPayFragment.isVisible()) {
      showHideFragment(mPayResultFragment, mQRPayFragment);
    }
  }

  @Override
  protected String getPageName() {
    return "收款";
  }

  public void setJMTRemark(String remark) {
    this.jmt_remark = remark;
  }

  public String getJmtRemark() {
    return jmt_remark;
  }
}
