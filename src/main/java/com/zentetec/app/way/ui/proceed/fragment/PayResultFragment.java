/*
 * Shows the outcome of a payment: the amount, the success text and icon, the payment method, the
 * time, the trade number and the remark. ProceedActivity calls one of the two setResult overloads
 * before it makes this screen visible. setResult writes straight into the bound views, so the
 * fragment's view must already exist when it is called. The title's back button returns to the
 * amount entry screen through the same activity.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.PayResultBean;
import com.zentetec.app.way.model.bean.ScanPayBean;
import com.zentetec.app.way.presenter.PayResultPresenter;
import com.zentetec.app.way.presenter.contract.PayResultContract;
import com.zentetec.app.way.ui.proceed.activity.ProceedActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class PayResultFragment extends BaseFragment<PayResultPresenter>
    implements PayResultContract.View {
  @BindView(R.id.title_payResult)
  TemplateTitle title_payResult;
  @BindView(R.id.paymentIv_payResult)
  ImageView paymentIv_payResult;
  @BindView(R.id.paymentTv_payResult)
  TextView paymentTv_payResult;
  @BindView(R.id.moneyLcv_payResult)
  LineControllerView moneyLcv_payResult;
  @BindView(R.id.dateLcv_payResult)
  LineControllerView dateLcv_payResult;
  @BindView(R.id.payMethodLcv_payResult)
  LineControllerView payMethodLcv_payResult;
  @BindView(R.id.tradeNumLcv_payResult)
  LineControllerView tradeNumLcv_payResult;
  @BindView(R.id.jmtRemarkLcv_payResult)
  LineControllerView jmtRemarkLcv_payResult;

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frag_pay_result;
  }

  @Override
  protected void initEventAndData() {
  }

  @Override
  protected void setListeners() {
    // mActivity is cast to ProceedActivity, so the cast throws ClassCastException if this fragment
    // has any other host.
    title_payResult.setBackListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((ProceedActivity) mActivity).showProceedFragment();
      }
    });
  }

  @Override
  public void showError(String msg) {
    SnackbarUtil.show(title_payResult, msg);
  }

  @Override
  public void showNoData() {

  }

  public void setResult(PayResultBean.DataBean result) {
    // Every call shows the success text and icon; nothing here reads a status from the result.
    moneyLcv_payResult.setContent(result.getPrice());
    paymentTv_payResult.setText(R.string.payment_success);
    paymentIv_payResult.setVisibility(View.VISIBLE);
    // paystyle_id is parsed as a 1-based index into PAY_WAYS, so "2" selects PAY_WAYS[1]. A
    // non-numeric id throws NumberFormatException, and an id of 0 or one past the array length
    // throws ArrayIndexOutOfBoundsException. PAY_TYPE[0] is the suffix for this overload.
    payMethodLcv_payResult
        .setContent(Constants.PAY_WAYS[Integer.parseInt(result.getPaystyle_id()) - 1] +
            "-" + Constants.PAY_TYPE[0]);
    // paytime is read as whole seconds and multiplied by 1000 to get milliseconds for formatting;
    // for example, "60" becomes 60000.
    dateLcv_payResult.setContent(
        SystemUtil.formatDate("yyyy-MM-dd HH:mm:ss", Long.parseLong(result.getPaytime()) * 1000));
    tradeNumLcv_payResult.setContent(result.getRemark());
    // A remark that is empty, or equal to the _null string resource, is shown as an empty string
    // instead.
    jmtRemarkLcv_payResult.setContent(TextUtils.isEmpty(result.getJmt_remark())
        || getString(R.string._null).equals(result.getJmt_remark()) ? "" : result.getJmt_remark());
  }

  public void setResult(ScanPayBean.DataBeanX.DataBean result) {
    moneyLcv_payResult.setContent(result.getPrice());
    paymentTv_payResult.setText(R.string.payment_success);
    paymentIv_payResult.setVisibility(View.VISIBLE);
    // Identical to the other overload, except that the label suffix comes from PAY_TYPE[1].
    payMethodLcv_payResult
        .setContent(Constants.PAY_WAYS[Integer.parseInt(result.getPaystyle_id()) - 1] +
            "-" + Constants.PAY_TYPE[1]);
    dateLcv_payResult.setContent(
        SystemUtil.formatDate("yyyy-MM-dd HH:mm:ss", Long.parseLong(result.getPaytime()) * 1000));
    tradeNumLcv_payResult.setContent(result.getRemark());
    jmtRemarkLcv_payResult.setContent(TextUtils.isEmpty(result.getJmt_remark())
        || getString(R.string._null).equals(result.getJmt_remark()) ? "" : result.getJmt_remark());
  }

  @Override
  protected String getPageName() {
    return getString(R.string.payment_detail);
  }
}
