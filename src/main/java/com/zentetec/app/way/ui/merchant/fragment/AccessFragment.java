/*
 * Landing screen of the access flow, offering self application and contacting customer service.
 * Clicks go to the presenter, which answers through jump2Self or jump2Customer. These cast the
 * host to AccessPayActivity and ask it to swap fragments, so this fragment only works inside that
 * activity. The title back button and the back key both start LoginActivity.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.presenter.AccessPresenter;
import com.zentetec.app.way.presenter.contract.AccessContract;
import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TemplateTitle;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Description:首页
 */

public class AccessFragment extends BaseFragment<AccessPresenter> implements AccessContract.View {
    @BindView(R.id.title_access)
    TemplateTitle title_access;
    @BindView(R.id.selfApplyTv_access)
    TextView selfApplyTv_access;
    @BindView(R.id.contactCustomerTv_access)
    TextView contactCustomerTv_access;
    @BindView(R.id.customerTelTv_access)
    TextView customerTelTv_access;
    @BindView(R.id.card1_access)
    CardView card1_access;
    @BindView(R.id.card2_access)
    CardView card2_access;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_access;
    }

    @Override
    protected void initEventAndData() {
        //设置点击部分字体颜色
        customerTelTv_access.setText(mSpannableUtil.setText(R.string.customer_tel).setTextColor(R.color.blue, 5).build());
    }

    @Override
    protected void setListeners() {
        title_access.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the login screen without finishing the current activity.
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
            }
        });

        customerTelTv_access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拨打客服电话
                mPresenter.callPhone(new RxPermissions(mActivity));
            }
        });

        // Touch feedback is attached only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            card1_access.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    SystemUtil.touch(view, motionEvent);
                    // Returning false leaves the event unconsumed, so the card's normal touch and
                    // click handling still runs.
                    return false;
                }
            });
            card2_access.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    SystemUtil.touch(view, motionEvent);
                    return false;
                }
            });
        }

        selfApplyTv_access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //申请入网
                mPresenter.selfApply();
            }
        });

        contactCustomerTv_access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //联系客服
                mPresenter.contactCustomer();
            }
        });
    }

    @Override
    protected String getPageName() {
        return getString(R.string.merchant_access);
    }

    @Override
    public void showError(String msg) {
        // Errors from the presenter surface as a toast.
        ToastUtil.show(msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void jump2Self() {
        ((AccessPayActivity) mActivity).showSelf();
    }

    @Override
    public void jump2Customer() {
        ((AccessPayActivity) mActivity).showCustomer();
    }

    /**
     * 返回时跳转到登录页面
     */
    @Override
    public boolean onBackPressedSupport() {
        // Returning true reports the back press as handled.
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
        return true;
    }
}
