/*
 * Screen for creating a new table sign or editing an existing one, with a name and an assigned
 * cashier. Intent extras decide the mode: a parcel under "intent_data" switches to edit mode and
 * fills the views, otherwise "intent_id" supplies cate_id for a new sign. The title's more-text
 * action sends the name, cate_id and cashier id to the presenter, which reports back through
 * addResult or showError, and both close the progress dialog. Choosing a cashier goes through
 * ManageEmployeeActivity and returns in onActivityResult, while isEdit records unsaved changes so
 * back can ask for confirmation.
 */
package com.zentetec.app.way.ui.taiqian.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.CardListsBean;
import com.zentetec.app.way.model.bean.EmployeeBean;
import com.zentetec.app.way.presenter.AddTqPresenter;
import com.zentetec.app.way.presenter.contract.AddTqContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.deal.activity.MerchantDealActivity;
import com.zentetec.app.way.ui.employee.activity.ManageEmployeeActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.DialogShow;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class AddTqActivity extends BActivity<AddTqPresenter> implements AddTqContract.View {
  @BindView(R.id.title_addTq) TemplateTitle title_addTq;
  @BindView(R.id.nameLcv_addTq) LineControllerView nameLcv_addTq;
  @BindView(R.id.cashierLcv_addTq) LineControllerView cashierLcv_addTq;
  @BindView(R.id.ll_addTq) LinearLayout ll_addTq;
  @BindView(R.id.saveQrCodeTv_addTq) TextView saveQrCodeTv_addTq;
  @BindView(R.id.checkDealTv_addTq) TextView checkDealTv_addTq;
  @BindView(R.id.qrCodeIv_addTq) ImageView qrCodeIv_addTq;
  @BindView(R.id.cardView_addTq) CardView cardView_addTq;
  @BindView(R.id.numTv_addTq) TextView numTv_addTq;
  private boolean isCashier;//是否是收银员
  private boolean isEdit;//是否曾编辑过
  private EmployeeBean employeeBean;//收银员员工实体
  private ProgressDialog progressDialog;
  private CardListsBean.DataBean dataBean;//编辑台签的实体
  private String cate_id;

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_add_tq;
  }

  @Override protected void initEventAndData() {
    // Only user type "7" counts as cashier, and such users are fixed to their own id and name and
    // cannot open the staff picker.
    isCashier = "7".equals(userType);
    cate_id = mIntent.getStringExtra("intent_id");
    dataBean = mIntent.getParcelableExtra("intent_data");
    progressDialog = SystemUtil.setProgressDialog(this, getString(R.string.saving));
    employeeBean = new EmployeeBean();
    if (isCashier) {//如果是收银员，固定
      // The cashier's own uid and stored name fill employeeBean, so a save sends their id even if
      // they never touch the picker.
      employeeBean.id = PreferenceUtil.getInstance().getUID();
      employeeBean.user_name = PreferenceUtil.getInstance().getCashierName();
      cashierLcv_addTq.setContent(employeeBean.user_name);
      cashierLcv_addTq.setCanNav(false);
    }
    if (dataBean != null) {//编辑台签初始化
      // In edit mode the sign's own id replaces any "intent_id" extra, and its checker replaces
      // the cashier values set above, because this block runs second.
      cate_id = dataBean.getId();
      employeeBean.id = dataBean.getChecker_id();
      employeeBean.user_name = dataBean.getUser_name();
      nameLcv_addTq.setEditContent(dataBean.getCate_name());
      cashierLcv_addTq.setContent(employeeBean.user_name);
      ImageLoader.load(this, dataBean.getBarcode_img(), qrCodeIv_addTq, R.mipmap.ic_tq_failure, null);
      numTv_addTq.setText(dataBean.getNo_number());
      // Reveals the number row and the save-QR and deal buttons, which read dataBean and cate_id
      // from an existing sign.
      ll_addTq.setVisibility(View.VISIBLE);
      saveQrCodeTv_addTq.setVisibility(View.VISIBLE);
      checkDealTv_addTq.setVisibility(View.VISIBLE);
    }
  }

  @Override protected void setListeners() {
    cashierLcv_addTq.setItemClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!isCashier) {//员工列表
          // The request code must match the check in onActivityResult.
          startActivityForResult(new Intent(mContext, ManageEmployeeActivity.class)
              .putExtra("intent_data", true), Constants.REQUEST_CHOOSE_STAFF);
        }
      }
    });
    title_addTq.setBackListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressedSupport();
      }
    });
    title_addTq.setMoreTextAction(new View.OnClickListener() {//保存
      @Override public void onClick(View v) {
        if (!TextUtils.isEmpty(nameLcv_addTq.getEditContent())) {//台签名称不能为空
          // The dialog is closed only by addResult or showError, so every presenter path must end
          // in one of them.
          progressDialog.show();
          if (dataBean != null) {//编辑
            // A missing cate_id or cashier id is sent as an empty string rather than null; for
            // example, a new sign with no cashier chosen sends the name, cate_id or "", and "".
            // The null check on employeeBean covers a null parcel returned by the staff picker.
            mPresenter.editTaiQian(nameLcv_addTq.getEditContent(), (TextUtils.isEmpty(cate_id) ? "" : cate_id),
                ((employeeBean != null && !TextUtils.isEmpty(employeeBean.id)) ? employeeBean.id : ""));
          } else {//保存
            mPresenter.addTaiQian(nameLcv_addTq.getEditContent(), (TextUtils.isEmpty(cate_id) ? "" : cate_id),
                ((employeeBean != null && !TextUtils.isEmpty(employeeBean.id)) ? employeeBean.id : ""));
          }
        } else {
          ToastUtil.shortShow("请设置名称");
        }
      }
    });
    nameLcv_addTq.setContentTextChangeListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable editable) {
        // Any change to the name text marks the screen as edited, which makes back ask before
        // discarding.
        isEdit = true;
      }
    });
  }

  @OnClick(R.id.saveQrCodeTv_addTq) public void saveQrCode() {
    // The file name is the sign's name plus a suffix, so "Counter 1" gives "Counter 1_QRCode.png".
    // dataBean is read here, and it is set only in edit mode, which is also when initEventAndData
    // makes this button visible.
    mPresenter.saveQrCode(this, 650f, 800f, cardView_addTq, dataBean.getCate_name() + "_QRCode.png");
  }

  @OnClick(R.id.checkDealTv_addTq) public void checkDeal() {
    // Passes this sign's cate_id to MerchantDealActivity under the "cate_id" key.
    startActivity(new Intent(mContext, MerchantDealActivity.class).putExtra("cate_id", cate_id));
  }

  @Override protected String getPageName() {
    return "添加台签";
  }

  @Override public void showError(String msg) {
    // Besides showing the message, this closes the saving dialog so a failed add or edit does not
    // leave it spinning.
    SnackbarUtil.show(title_addTq, msg);
    SystemUtil.cancelDialog(progressDialog);
  }

  @Override public void showNoData() {

  }

  @Override public void onBackPressedSupport() {
    // A new sign leaves at once, and an existing sign asks for confirmation only when isEdit is
    // set. The dialog finishes the screen only for index 0.
    if (dataBean == null) {
      super.onBackPressedSupport();
    } else {
      if (isEdit) {//编辑时点击返回提示
        DialogShow.showDialogMsgShow(this, "确定放弃本次编辑吗?", "取消", "确定", new OnClickItemViewListener() {
          @Override public void onClick(View v, int selectIndex) {
            if (selectIndex == 0) {
              finish();
            }
          }
        });
      } else {
        super.onBackPressedSupport();
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful return from the staff picker is handled, and a result without the
    // "intent_data" extra leaves the current cashier unchanged.
    if (requestCode == Constants.REQUEST_CHOOSE_STAFF && resultCode == RESULT_OK) {
      if (data.hasExtra("intent_data")) {
        isEdit = true;
        // The chosen employee replaces employeeBean entirely, so its id is what the next save
        // sends.
        employeeBean = data.getParcelableExtra("intent_data");
        cashierLcv_addTq.setContent(employeeBean.user_name);
      }
    }
  }

  @Override public void addResult(boolean isSuccess) {
    SystemUtil.cancelDialog(progressDialog);
    // On failure the screen stays open with its input, so the user can retry.
    if (isSuccess) {
      finish();
    }
  }
}
