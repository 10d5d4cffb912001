/*
 * Lets the user enter an amount for one card and submit it through the presenter. The card number
 * and the starting button states come from setCouponBean, and mCard stays null until that method
 * runs. Tapping the title's extra text reveals the save button. Back navigation, whether from the
 * title arrow or the system back key, returns the host CouponsActivity to its coupon data
 * fragment. A successful result from the presenter shows a toast and returns there as well.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.presenter.AutoPutInPresenter;
import com.zentetec.app.way.presenter.contract.AutoPutInContract;
import com.zentetec.app.way.ui.cards.activity.CouponsActivity;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;

public class AutoPutInFragment extends BaseFragment<AutoPutInPresenter> implements AutoPutInContract.View {
    /**
     * Set only by setCouponBean, and passed unchanged to the presenter together with the entered
     * amount.
     */
    private String mCard;//卡

    @BindView(R.id.title_autoPutIn)
    TemplateTitle title_autoPutIn;
    @BindView(R.id.moneyEt_autoPutIn)
    EditText moneyEt_autoPutIn;
    @BindView(R.id.savePutInTv_autoPutIn)
    TextView savePutInTv_autoPutIn;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_auto_put_in;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setListeners() {
        // Swaps the title's extra text for the save button, so an is_auto "0" card ends up with
        // the same controls that an is_auto "1" card starts with.
        title_autoPutIn.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title_autoPutIn.setMoreTextVisible(false);
                savePutInTv_autoPutIn.setVisibility(View.VISIBLE);
            }
        });

        // The cast requires the host to be CouponsActivity; any other activity throws
        // ClassCastException on tap.
        title_autoPutIn.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CouponsActivity) mActivity).showCouponDataFrag();
            }
        });

        moneyEt_autoPutIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit and receives the field itself as well as the new text.
                SystemUtil.validateMoney(s, moneyEt_autoPutIn);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_autoPutIn, msg);
    }

    @Override
    public void showNoData() {

    }

    @OnClick(R.id.savePutInTv_autoPutIn)
    public void savePutIn() {
        // An empty field shows an error snackbar and does not call the presenter;
        // TextUtils.isEmpty also treats null as empty.
        if (!TextUtils.isEmpty(moneyEt_autoPutIn.getText())) {
            mPresenter.autoPutInCoupon(mCard, moneyEt_autoPutIn.getText().toString());
        } else {
            showError("请输入金额");
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        ((CouponsActivity) mActivity).showCouponDataFrag();
        // Returning true marks the back press as handled here, after the host has switched
        // fragments.
        return true;
    }

    public void setCouponBean(CouponsBean.DataBean bean) {
        mCard = bean.getCard();
        // Example: is_auto "0" shows the extra text and hides save, and "1" hides the extra text
        // and shows save. Any other value, null included, hides both, because equals is called on
        // the literal.
        title_autoPutIn.setMoreTextVisible("0".equals(bean.getIs_auto()));
        savePutInTv_autoPutIn.setVisibility("1".equals(bean.getIs_auto()) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setAutoPutIn(String data) {
        // Called with the presenter's result after a save; the text is shown as a toast just
        // before leaving the page.
        ToastUtil.shortShow(data);
        ((CouponsActivity) mActivity).showCouponDataFrag();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.auto_put_in);
    }
}
