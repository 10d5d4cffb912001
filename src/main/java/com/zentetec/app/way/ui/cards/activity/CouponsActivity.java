/*
 * Hosts the four coupon fragments in one container and switches between the list, the QR code,
 * automatic put-in and the edit form. initEventAndData loads all four as roots with the coupon
 * list visible. Each show method first hands the target fragment its data or mode, then shows it
 * and hides the one recorded in hideFrag, and finally records the target there. The edit fragment
 * serves both a new coupon (state 1) and an existing one (state 3).
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.presenter.CouponsPresenter;
import com.zentetec.app.way.presenter.contract.CouponsContract;
import com.zentetec.app.way.ui.cards.fragment.AutoPutInFragment;
import com.zentetec.app.way.ui.cards.fragment.CouponsDataFragment;
import com.zentetec.app.way.ui.cards.fragment.CouponsQRCodeFragment;
import com.zentetec.app.way.ui.cards.fragment.EditCouponsFragment;

public class CouponsActivity extends BActivity<CouponsPresenter> implements CouponsContract.View {

    CouponsDataFragment couponsDataFragment;
    CouponsQRCodeFragment couponsQRCodeFragment;
    AutoPutInFragment autoPutInFragment;
    EditCouponsFragment editCouponsFragment;

    /**
     * hideFrag is the fragment now on screen; showFrag only holds the target of the current
     * switch.
     */
    BaseFragment showFrag,hideFrag;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initEventAndData() {
        couponsDataFragment = new CouponsDataFragment();
        couponsQRCodeFragment = new CouponsQRCodeFragment();
        autoPutInFragment = new AutoPutInFragment();
        editCouponsFragment = new EditCouponsFragment();
        // Position 3 selects couponsDataFragment, the fourth fragment passed, matching the two
        // assignments below.
        loadMultipleRootFragment(R.id.fl_content_coupons,3,editCouponsFragment,autoPutInFragment,couponsQRCodeFragment,couponsDataFragment);
        hideFrag = couponsDataFragment;
        showFrag = couponsDataFragment;
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    /**
     * Returns to the list without passing data; the shown fragment then becomes the one the next
     * switch hides.
     */
    public void showCouponDataFrag(){
        showFrag = couponsDataFragment;
        showHideFragment(showFrag,hideFrag);
        hideFrag = showFrag;

    }

    public void showNewCouponFrag(){
        // State 1 opens the edit fragment for a new coupon; no card is passed on this path.
        editCouponsFragment.setEditCouponState(1);
        showFrag = editCouponsFragment;
        showHideFragment(showFrag,hideFrag);
        hideFrag = showFrag;
    }

    public void showCouponDetailFrag(CouponsBean.DataBean card){
        // State 3 opens the same fragment for the given coupon, and the state is set before the
        // card.
        editCouponsFragment.setEditCouponState(3);
        editCouponsFragment.setCard(card);
        showFrag = editCouponsFragment;
        showHideFragment(showFrag,hideFrag);
        hideFrag = showFrag;
    }

    public void showQRCodeFrag(CouponsBean.DataBean dataBean){
        // The coupon is set before the switch, so the fragment holds it when shown.
        couponsQRCodeFragment.setCoupon(dataBean);
        showFrag = couponsQRCodeFragment;
        showHideFragment(showFrag,hideFrag);
        hideFrag = showFrag;
    }

    public void showAutoPutInFrag(CouponsBean.DataBean bean){
        // Same order as the other switches: data first, then show, then update hideFrag.
        autoPutInFragment.setCouponBean(bean);
        showFrag = autoPutInFragment;
        showHideFragment(showFrag,hideFrag);
        hideFrag = showFrag;
    }
}
