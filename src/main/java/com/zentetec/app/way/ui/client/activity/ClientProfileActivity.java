/*
 * Shows the profile of the client passed under client_data, the same key ClientDetailActivity uses
 * when it starts this screen. Role id "3" selects merchant wording and any other role selects
 * delegate wording. Six of the seven rows are relabelled for the role instead of swapping layouts.
 * fetchProfile asks the presenter for the matching profile, and its data is applied through
 * setDelegateProfile or setMerchantProfile, which fill the same rows in different orders.
 */
package com.zentetec.app.way.ui.client.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.ClientBean;
import com.zentetec.app.way.model.bean.DelegateProfileBean;
import com.zentetec.app.way.model.bean.MerchantProfileBean;
import com.zentetec.app.way.presenter.ClientProfilePresenter;
import com.zentetec.app.way.presenter.contract.ClientProfileContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class ClientProfileActivity extends BActivity<ClientProfilePresenter> implements ClientProfileContract.View {
    @BindView(R.id.title_clientProfile)
    TemplateTitle title_clientProfile;
    @BindView(R.id.staffNameLcv_clientProfile)
    LineControllerView staffNameLcv_clientProfile;
    @BindView(R.id.nameLcv_clientProfile)
    LineControllerView nameLcv_clientProfile;
    @BindView(R.id.NoOrPhoneLcv_clientProfile)
    LineControllerView NoOrPhoneLcv_clientProfile;
    @BindView(R.id.typeLcv_clientProfile)
    LineControllerView typeLcv_clientProfile;
    @BindView(R.id.tradeOrLocLcv_clientProfile)
    LineControllerView tradeOrLocLcv_clientProfile;
    @BindView(R.id.addressOrDetailLcv_clientProfile)
    LineControllerView addressOrDetailLcv_clientProfile;
    @BindView(R.id.detailOrDateLcv_clientProfile)
    LineControllerView detailOrDateLcv_clientProfile;

    private ClientBean.DataBean dataBean;
    /**
     * Set once from the role id in initEventAndData and passed to the presenter so it knows which
     * profile kind to fetch.
     */
    private boolean isMerchant;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_profile;
    }

    @Override
    protected void initEventAndData() {
        dataBean = (ClientBean.DataBean) mIntent.getParcelableExtra("client_data");
        // For example, a role id of "3" gives merchant labels and a merchant fetch, while "2" or
        // any other value gives delegate labels and a delegate fetch.
        isMerchant = "3".equals(dataBean.getRole_id());
        title_clientProfile.setTitleText(isMerchant ? R.string.merchant_profile : R.string.delegate_profile);
        nameLcv_clientProfile.setName(isMerchant ? R.string.merchant_name : R.string.delegate_name);
        NoOrPhoneLcv_clientProfile.setName(isMerchant ? R.string.tradeNum : R.string.mobile);
        typeLcv_clientProfile.setName(isMerchant ? R.string.merchant_type : R.string.delegate_type);
        tradeOrLocLcv_clientProfile.setName(isMerchant ? R.string.belong_trade : R.string.belong_loc);
        addressOrDetailLcv_clientProfile.setName(isMerchant ? R.string.merchant_address : R.string.detail_address);
        // The last row is labelled for the detailed address for merchants but for the signing date
        // for delegates, which matches how the two setters fill it.
        detailOrDateLcv_clientProfile.setName(isMerchant ? R.string.detail_address : R.string.sign_date);

        mPresenter.fetchProfile(dataBean.getId(), isMerchant);
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_clientProfile, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void setDelegateProfile(DelegateProfileBean.DataBeanX.DataBean profileBean) {
        // With no referrer the row is set to GONE, so the rows below move up.
        if (!TextUtils.isEmpty(profileBean.getReferrer())) {
            staffNameLcv_clientProfile.setContent(profileBean.getReferrer());
        } else {
            staffNameLcv_clientProfile.setVisibility(View.GONE);
        }
        nameLcv_clientProfile.setContent(profileBean.getAgent_name());
        NoOrPhoneLcv_clientProfile.setContent(profileBean.getUser_phone());
        typeLcv_clientProfile.setContent(profileBean.getAgent_mode());
        // For delegates this row holds province, city and county joined by single spaces.
        tradeOrLocLcv_clientProfile.setContent(profileBean.getProvince() + " " + profileBean.getCity() + " " + profileBean.getCounty());
        addressOrDetailLcv_clientProfile.setContent(profileBean.getAddress());
        // The last row shows add_time formatted as yyyy-MM-dd.
        detailOrDateLcv_clientProfile.setContent(SystemUtil.formatDate("yyyy-MM-dd", profileBean.getAdd_time()));
    }

    @Override
    public void setMerchantProfile(MerchantProfileBean.DataBeanX.DataBean profileBean) {
        // Same referrer handling as for delegates: an empty referrer removes the row.
        if (!TextUtils.isEmpty(profileBean.getReferrer())) {
            staffNameLcv_clientProfile.setContent(profileBean.getReferrer());
        } else {
            staffNameLcv_clientProfile.setVisibility(View.GONE);
        }
        nameLcv_clientProfile.setContent(profileBean.getMerchant_name());
        // For merchants this row shows the profile's id instead of a phone number.
        NoOrPhoneLcv_clientProfile.setContent(profileBean.getId());
        typeLcv_clientProfile.setContent(profileBean.getAccount_type());
        tradeOrLocLcv_clientProfile.setContent(profileBean.getIndustry());
        // For merchants the region moves down one row to the address row, and the street address
        // fills the last row.
        addressOrDetailLcv_clientProfile.setContent(profileBean.getProvince() + " " + profileBean.getCity() + " " + profileBean.getCounty());
        detailOrDateLcv_clientProfile.setContent(profileBean.getAddress());
    }

    @Override
    protected String getPageName() {
        return getString(R.string.merchant_profile);
    }
}
