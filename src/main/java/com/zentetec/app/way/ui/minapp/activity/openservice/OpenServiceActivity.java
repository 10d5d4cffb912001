/*
 * Lists service items under a banner. initEventAndData starts the presenter's systemVersion
 * request. resultVersionInfo receives the bean, pads its list, and hands the list and banner to a
 * new OpenServceAdapter on a vertical RecyclerView.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityOpenserviceBinding;
import com.zentetec.app.way.model.bean.OpenServiceBean;
import com.zentetec.app.way.model.bean.OpenServiceData;
import com.zentetec.app.way.presenter.OpenServicePresenter;
import com.zentetec.app.way.presenter.contract.OpenServiceContract;
import com.zentetec.app.way.ui.minapp.adapter.OpenServceAdapter;

public class OpenServiceActivity extends BActivity<OpenServicePresenter> implements OpenServiceContract.View {
    private ActivityOpenserviceBinding mBind;
    private OpenServiceBean openServiceBean;
    private OpenServceAdapter openServceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openservice;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        // The layout manager is set once here, before any adapter exists, and stays for every
        // adapter set later.
        mBind.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEventAndData() {
        mPresenter.systemVersion();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showError(String msg) {
        // An error only shows a short snackbar and leaves the current list as it is.
        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void resultVersionInfo(OpenServiceBean openServiceBean) {
        this.openServiceBean = openServiceBean;
        // Puts an empty OpenServiceData at both ends of the bean's own list, in place: three items
        // become five, with the real ones at positions 1 to 3.
        this.openServiceBean.data.add(0, new OpenServiceData());
        this.openServiceBean.data.add(new OpenServiceData());
        // Each call builds a new adapter that replaces the previous one, so repeated results do
        // not pile up in one adapter.
        openServceAdapter = new OpenServceAdapter(this, openServiceBean.data, openServiceBean.banner);
        mBind.recyclerview.setAdapter(openServceAdapter);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.openservice);
    }
}
