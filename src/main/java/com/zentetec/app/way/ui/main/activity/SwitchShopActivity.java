/*
 * Shows a list of shops the user can switch to and applies the one the user picks.
 * initEventAndData builds the progress dialog, the list and an empty adapter, then asks the
 * presenter for shops. The presenter answers through setShops or showError. Tapping a row shows
 * the dialog and hands that shop to the presenter. The presenter's changeShop callback then stores
 * the shop's phone and user name in PreferenceUtil, dismisses the dialog and closes the screen.
 */
package com.zentetec.app.way.ui.main.activity;

import android.app.ProgressDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.MerchantShopBean;
import com.zentetec.app.way.presenter.SwitchShopPresenter;
import com.zentetec.app.way.presenter.contract.SwitchShopContract;
import com.zentetec.app.way.ui.main.adapter.ShopAdapter;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class SwitchShopActivity extends BActivity<SwitchShopPresenter>
        implements SwitchShopContract.View, ShopAdapter.OnShopItemClickListener {

    @BindView(R.id.rv_switchShop)
    RecyclerView rv_switchShop;

    private ShopAdapter mShopAdapter;
    private ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_swicht_shop;
    }

    @Override
    protected void initEventAndData() {
        // onShopItemClick and onPause both use the dialog without a null check, so it must exist
        // before either of them runs.
        progressDialog = SystemUtil.setProgressDialog(this, "正在切换门店");

        rv_switchShop.addItemDecoration(SystemUtil.getItemDecoration(this));
        rv_switchShop.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list that setShops fills later. setListeners
        // dereferences mShopAdapter, so this assignment must have run before it.
        mShopAdapter = new ShopAdapter(new ArrayList<>());
        rv_switchShop.setAdapter(mShopAdapter);

        mPresenter.fetchShops();
    }

    @Override
    protected void setListeners() {
        mShopAdapter.setShopItemClickListener(this);
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(rv_switchShop, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void setShops(List<MerchantShopBean.DataBean.NameBean> mList) {
        mShopAdapter.updateList(mList);
    }

    @Override
    public void changeShop(MerchantShopBean.DataBean.NameBean bean) {
        // The selected shop's phone and user name are the only values this screen records about
        // the switch.
        PreferenceUtil.getInstance().setSubPhone(bean.getUser_phone());
        PreferenceUtil.getInstance().setName(bean.getUser_name());
        mShopAdapter.notifyDataSetChanged();
        SystemUtil.cancelDialog(progressDialog);
        finish();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.choose_shop);
    }

    @Override
    public void onShopItemClick(MerchantShopBean.DataBean.NameBean shopBean) {
        // The dialog stays up until changeShop dismisses it, or until onPause cancels it if the
        // screen is left first.
        progressDialog.show();
        mPresenter.changeShop(shopBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause keeps the dialog from staying on screen after the activity is no
        // longer in front.
        SystemUtil.cancelDialog(progressDialog);
    }
}
