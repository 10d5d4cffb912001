/*
 * Client list screen with three tabs that are all ClientFragment instances. Each tab gets a
 * different "client_type" argument: "0", "3" and "2" in tab order, with titles from
 * R.array.title_client. The title's more-text action opens AddDelegateActivity. onResume refreshes
 * all three fragments, so records added there show on return.
 */
package com.zentetec.app.way.ui.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.base.SimplePagerAdapter;
import com.zentetec.app.way.presenter.ClientMainPresenter;
import com.zentetec.app.way.presenter.contract.ClientMainContract;
import com.zentetec.app.way.ui.client.fragment.ClientFragment;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ClientActivity extends BActivity<ClientMainPresenter> implements ClientMainContract.View, View.OnClickListener {


    @BindView(R.id.title_client)
    TemplateTitle title_client;
    @BindView(R.id.tab_client)
    SlidingTabLayout tab_client;
    @BindView(R.id.vp_client)
    ViewPager vp_client;

    private ClientFragment mClientFragment1;
    private ClientFragment mClientFragment2;
    private ClientFragment mClientFragment3;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client;
    }

    @Override
    protected void initEventAndData() {

        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager(), mResources.getStringArray(R.array.title_client));

        // Fragment order here must match the order of the titles array given to the adapter.
        ArrayList<BaseFragment> fragments = new ArrayList<>(3);
        mClientFragment1 = new ClientFragment();
        mClientFragment2 = new ClientFragment();
        mClientFragment3 = new ClientFragment();

        Bundle args1 = new Bundle();
        args1.putString("client_type", "0");
        mClientFragment1.setArguments(args1);

        Bundle args2 = new Bundle();
        args2.putString("client_type", "3");
        mClientFragment2.setArguments(args2);

        Bundle args3 = new Bundle();
        args3.putString("client_type", "2");
        mClientFragment3.setArguments(args3);

        fragments.add(mClientFragment1);
        fragments.add(mClientFragment2);
        fragments.add(mClientFragment3);

        adapter.setFragments(fragments);

        // A limit of 3 keeps every tab's fragment alive, so the refresh calls in onResume reach
        // fragments that keep their views.
        vp_client.setOffscreenPageLimit(3);
        vp_client.setAdapter(adapter);

        // Must run after the adapter is set, because the tab layout reads its tabs from the
        // pager's adapter.
        tab_client.setViewPager(vp_client);

        title_client.setMoreTextAction(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initEventAndData having created the three fragments before the first onResume.
        // Otherwise these fields are null.
        mClientFragment1.refresh();
        mClientFragment2.refresh();
        mClientFragment3.refresh();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onClick(View v) {
        // The activity listens only to the title's more-text action, so any click here opens the
        // add form without checking the view.
        startActivity(new Intent(mContext, AddDelegateActivity.class));
    }

    @Override
    protected String getPageName() {
        return getString(R.string.my_client);
    }

}
