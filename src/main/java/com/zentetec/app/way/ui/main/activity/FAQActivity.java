/*
 * Shows a help page in a WebView inside a pull-to-refresh container; the URL is chosen once from
 * the user type during setup and loaded again on each pull.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import butterknife.BindView;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.FAQPresenter;
import com.zentetec.app.way.presenter.contract.FAQContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

public class FAQActivity extends BActivity<FAQPresenter> implements FAQContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl_faq)
    SwipeRefreshLayout srl_faq;
    @BindView(R.id.wv_faq)
    WebView wv_faq;

    private String url;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    protected void initEventAndData() {
        SystemUtil.setSwipeRefreshLayout(srl_faq);
        // userType "2" selects question_a. Any other value, including null, selects question_m.
        // The constant-first equals avoids a null pointer.
        // The pages are served by the app's server (CApp.HOST_NAME).
        url = "2".equals(userType) ? CApp.HOST_NAME + "index.php?s=Api/App/question_a" : CApp.HOST_NAME + "index.php?s=Api/App/question_m";
        // url is kept in a field because onRefresh reloads the same address.
        SystemUtil.setWebView(wv_faq, url);
    }

    @Override
    protected void setListeners() {
        srl_faq.setOnRefreshListener(this);
    }

    @Override
    public void showError(String msg) {
        // Presenter errors appear as a snackbar anchored on the refresh layout.
        SnackbarUtil.show(srl_faq, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onRefresh() {
        // stopRefresh is called before the reload starts, not when the page finishes loading.
        SystemUtil.stopRefresh(srl_faq);
        // Reuses the stored url, so a change of userType after setup has no effect here.
        wv_faq.loadUrl(url);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.faq);
    }
}
