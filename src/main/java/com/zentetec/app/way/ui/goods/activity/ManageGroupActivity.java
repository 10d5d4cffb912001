/*
 * Hosts a group-management fragment and a group-choosing fragment in one container and switches
 * between them. Both are loaded at start with the manage fragment shown. showFrag and hideFrag
 * track the switch: each switch shows showFrag, hides the previously visible fragment, then
 * records the new one as visible. showChooseGroupFrag also passes the good id to the choose
 * fragment before showing it.
 */
package com.zentetec.app.way.ui.goods.activity;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.presenter.ManageGroupMainPresenter;
import com.zentetec.app.way.presenter.contract.ManageGroupMainContract;
import com.zentetec.app.way.ui.goods.fragment.ChooseGroupFragment;
import com.zentetec.app.way.ui.goods.fragment.ManageGroupFragment;

public class ManageGroupActivity extends BActivity<ManageGroupMainPresenter> implements ManageGroupMainContract.View {

    ManageGroupFragment manageGroupFragment;
    ChooseGroupFragment chooseGroupFragment;

    /**
     * After each switch hideFrag holds the fragment now visible, so the next switch knows which
     * one to hide.
     */
    BaseFragment showFrag;
    BaseFragment hideFrag;

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_group;
    }

    @Override
    protected void initEventAndData() {
        manageGroupFragment = new ManageGroupFragment();
        chooseGroupFragment = new ChooseGroupFragment();
        // Index 1 selects manageGroupFragment, the second fragment listed, as the one shown first,
        // which matches the initial value of showFrag and hideFrag below.
        loadMultipleRootFragment(R.id.fl_content_manageGroup, 1,chooseGroupFragment,manageGroupFragment);
        showFrag = hideFrag = manageGroupFragment;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    public void showChooseGroupFrag(String good_id) {
        // The good id is handed to the choose fragment before it is shown, so its first visible
        // state already uses it.
        chooseGroupFragment.setRefactor(true,good_id);
        showFrag = chooseGroupFragment;
        showHideFragment(showFrag, hideFrag);
        hideFrag = showFrag;
    }

    public void showManageGroupFrag() {
        // Switching back when the manage fragment is already visible passes the same fragment as
        // both shown and hidden.
        showFrag = manageGroupFragment;
        showHideFragment(showFrag, hideFrag);
        hideFrag = showFrag;
    }
}
