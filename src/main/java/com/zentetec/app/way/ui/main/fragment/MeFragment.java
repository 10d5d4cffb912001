/*
 * Fills the Me tab from preferences and MePresenter. initEventAndData decides which rows each user
 * type sees and marks the fragment prepared. Each onResume after that calls refresh, which reloads
 * the name and phone and, for non-delegates, asks for coupon and balance figures that return
 * through setCouponAndBalance. The avatar changes only through an EventBus event, so the fragment
 * registers at set-up and unregisters in onDestroy. Each row's click simply starts its screen.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.CouponBalanceBean;
import com.zentetec.app.way.model.bean.MePhoneModel;
import com.zentetec.app.way.presenter.MePresenter;
import com.zentetec.app.way.presenter.contract.MeContract;
import com.zentetec.app.way.ui.employee.activity.ManageEmployeeActivity;
import com.zentetec.app.way.ui.main.activity.AboutActivity;
import com.zentetec.app.way.ui.main.activity.CashCouponActivity;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity;
import com.zentetec.app.way.ui.main.activity.FAQActivity;
import com.zentetec.app.way.ui.main.activity.ProfileActivity;
import com.zentetec.app.way.ui.main.activity.Scan2LoginActivity;
import com.zentetec.app.way.ui.main.activity.SettingsActivity;
import com.zentetec.app.way.ui.main.activity.SwitchShopActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.ChargeMoneyActivity;
import com.zentetec.app.way.ui.minapp.activity.openservice.OpenServiceResultActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "Me" tab: the account header (opens the profile), the wallet summary of the shop (balance, which
 * opens the top-up screen, and cash coupons) and the account rows: service, staff, cashiers, shop
 * switch, scan to log in, settings, FAQ and about. Rows that belong to the shop's owner are shown
 * to merchants ("3") only; delegates ("2") have no wallet.
 */
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {

    @BindView(R.id.avatarIv_me)
    ImageView avatarIv_me;
    @BindView(R.id.nameTv_me)
    TextView nameTv_me;
    @BindView(R.id.phoneTv_me)
    TextView phoneTv_me;
    @BindView(R.id.walletLl_me)
    View walletLl_me;
    @BindView(R.id.balanceTv_me)
    TextView balanceTv_me;
    @BindView(R.id.cashCouponTv_me)
    TextView cashCouponTv_me;
    @BindView(R.id.merchantLl_me)
    View merchantLl_me;
    @BindView(R.id.employeeTv_me)
    TextView employeeTv_me;
    @BindView(R.id.scanTv_me)
    TextView scanTv_me;
    @BindView(R.id.cashierTv_me)
    TextView cashierTv_me;

    /**
     * Set once initEventAndData has run, so onResume reloads only a set-up fragment.
     */
    private boolean isPrepared;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_me;
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // Both flags compare exact strings, so any other or null userType counts as neither. In
        // that case the wallet and scan rows are shown, the merchant and cashier rows are hidden,
        // and the staff row appears only with the add-cashier permission.
        boolean isMerchant = "3".equals(userType);
        boolean isDelegate = "2".equals(userType);
        // Every set-up starts from the default image. Within this fragment, a photo appears only
        // after an onAvatarChanged event.
        avatarIv_me.setImageResource(R.mipmap.ic_avatar_default);
        walletLl_me.setVisibility(isDelegate ? View.GONE : View.VISIBLE);
        merchantLl_me.setVisibility(isMerchant ? View.VISIBLE : View.GONE);
        // The legacy cashier screen also manages a delegate's own staff (AddEmployeeFragment, EditEmployeePresenter).
        cashierTv_me.setVisibility(isMerchant || isDelegate ? View.VISIBLE : View.GONE);
        // Staff are managed by merchants, by delegates (their own staff) and by users allowed to
        // add cashiers.
        employeeTv_me.setVisibility(isMerchant || isDelegate || PreferenceUtil.getInstance().getAuth_add_cashier()
                ? View.VISIBLE : View.GONE);
        scanTv_me.setVisibility(isDelegate ? View.GONE : View.VISIBLE);
        // The first load comes with the onResume that follows.
        isPrepared = true;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the header and wallet, again whenever the screen comes back, so a shop switch or a
        // top-up on another screen shows up.
        if (isPrepared) {
            refresh();
        }
    }

    private void refresh() {
        // Name and phone come from preferences rather than the presenter, so these two show even
        // when the wallet request fails.
        nameTv_me.setText(PreferenceUtil.getInstance().getName());
        phoneTv_me.setText(PreferenceUtil.getInstance().getSubPhone());
        // The wallet is hidden for delegates, so their figures are never requested.
        if (!"2".equals(userType)) {
            mPresenter.fetchCouponAndBalance();
        }
    }

    @Override
    public void setCouponAndBalance(CouponBalanceBean.DataBean dataBean) {
        // A reply without data or without a field leaves the figure shown so far.
        if (dataBean == null) {
            return;
        }
        // isEmpty treats null and "" alike. For example, a reply with yue set and cash_num empty
        // updates only the balance.
        if (!TextUtils.isEmpty(dataBean.getYue())) {
            balanceTv_me.setText(dataBean.getYue());
        }
        if (!TextUtils.isEmpty(dataBean.getCash_num())) {
            cashCouponTv_me.setText(dataBean.getCash_num());
        }
    }

    /**
     * ProfileActivity posts the new avatar after a successful upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChanged(MePhoneModel model) {
        // An event with an empty photo is ignored, and the current image stays.
        if (!TextUtils.isEmpty(model.photo)) {
            ImageLoader.load(mActivity, model.photo, avatarIv_me);
        }
    }

    @OnClick(R.id.headLl_me)
    public void toProfile() {
        startActivity(new Intent(mActivity, ProfileActivity.class));
    }

    @OnClick(R.id.balanceLl_me)
    public void toChargeMoney() {
        startActivity(new Intent(mActivity, ChargeMoneyActivity.class));
    }

    @OnClick(R.id.cashCouponLl_me)
    public void toCashCoupon() {
        startActivity(new Intent(mActivity, CashCouponActivity.class));
    }

    @OnClick(R.id.serviceTv_me)
    public void toService() {
        startActivity(new Intent(mActivity, OpenServiceResultActivity.class));
    }

    @OnClick(R.id.employeeTv_me)
    public void toEmployee() {
        startActivity(new Intent(mActivity, ManageEmployeeActivity.class));
    }

    @OnClick(R.id.cashierTv_me)
    public void toCashier() {
        startActivity(new Intent(mActivity, CashierManageActivity.class));
    }

    @OnClick(R.id.switchShopTv_me)
    public void toSwitchShop() {
        startActivity(new Intent(mActivity, SwitchShopActivity.class));
    }

    @OnClick(R.id.scanTv_me)
    public void toScan2Login() {
        startActivity(new Intent(mActivity, Scan2LoginActivity.class));
    }

    @OnClick(R.id.settingsTv_me)
    public void toSettings() {
        startActivity(new Intent(mActivity, SettingsActivity.class));
    }

    @OnClick(R.id.faqTv_me)
    public void toFAQ() {
        startActivity(new Intent(mActivity, FAQActivity.class));
    }

    @OnClick(R.id.aboutTv_me)
    public void toAbout() {
        startActivity(new Intent(mActivity, AboutActivity.class));
    }

    @Override
    public void showError(String msg) {
        // The snackbar is anchored on the name view, so it depends on the views still being bound.
        SnackbarUtil.showShort(nameTv_me, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is paired with the registration in initEventAndData. Without it, EventBus would
        // keep delivering avatar events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.me);
    }
}
