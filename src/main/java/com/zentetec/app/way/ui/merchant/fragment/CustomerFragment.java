/*
 * Customer-service screen made of a WebView that loads a fixed page when the fragment starts. Its
 * title back button asks the host AccessPayActivity to show the access home again, and the WebView
 * is destroyed with the fragment.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.presenter.CustomerPresenter;
import com.zentetec.app.way.presenter.contract.CustomerContract;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.TemplateTitle;

/**
 * Description:联系客服
 */


public class CustomerFragment extends BaseFragment<CustomerPresenter> implements CustomerContract.View {


    @BindView(R.id.title_customer)
    TemplateTitle title_customer;
    @BindView(R.id.wv_customer)
    WebView wv_customer;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_customer;
    }

    @Override
    protected String getPageName() {
        return getString(R.string.ypt_customer);
    }

    @Override
    protected void initEventAndData() {
        //联系客服界面为WebView
        SystemUtil.setWebView(wv_customer, "http://www.merchant-service.example/index.php?s=Api/App/kefu");
    }

    @Override
    protected void setListeners() {
        title_customer.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回入网首页
                ((AccessPayActivity) mActivity).showAccessHome(1);
            }
        });
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed after the base class cleanup; the view field is still set at
        // this point.
        super.onDestroy();
        //销毁webView
        SystemUtil.destroyWV(wv_customer);
    }
}
