/*
 * Hosts three card-management fragments in one container and switches between them so one is on
 * screen at a time. initEventAndData creates the fragments, loads all three as roots and marks the
 * card list as the visible one. Each show method shows its target, hides the fragment recorded in
 * hideFrag, then records the target there so the next switch knows what to hide. showEditVipFrag
 * hands the card id to the edit fragment before switching.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.presenter.CardsManageMainPresenter;
import com.zentetec.app.way.presenter.contract.CardsManageMainContract;
import com.zentetec.app.way.ui.cards.fragment.CardsMainFragment;
import com.zentetec.app.way.ui.cards.fragment.EditVIPFragment;
import com.zentetec.app.way.ui.cards.fragment.VIPFragment;

public class CardsManageMainActivity extends BActivity<CardsManageMainPresenter> implements CardsManageMainContract.View {


    CardsMainFragment cardsMainFragment;

    EditVIPFragment editVIPFragment;

    VIPFragment vipFragment;


    /**
     * hideFrag tracks the fragment currently visible, while showFrag only carries the target of a
     * switch; both start as cardsMainFragment.
     */
    private BaseFragment showFrag,hideFrag;

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component, which the show methods do not need but
        // the base class expects.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cards_manage;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initEventAndData() {
        cardsMainFragment = new CardsMainFragment();
        editVIPFragment = new EditVIPFragment();
        vipFragment = new VIPFragment();
        // Position 2 points at cardsMainFragment in the argument list, which the next two lines
        // record as the fragment on screen.
        loadMultipleRootFragment(R.id.fl_content_cardsManage,2,editVIPFragment, vipFragment, cardsMainFragment);
        hideFrag = cardsMainFragment;
        showFrag = cardsMainFragment;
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
     * Each show method must update hideFrag after switching, or the next switch would hide the
     * wrong fragment and leave two visible.
     */
    public void showVipFrag(){
        showFrag = vipFragment;
        showHideFragment(showFrag,hideFrag);
        hideFrag = showFrag;
    }

    public void showCardsMainFrag(){
        showFrag = cardsMainFragment;
        showHideFragment(showFrag,hideFrag);
        hideFrag = showFrag;
    }

    public void showEditVipFrag(String id){
        // The id is set before the switch, so the edit fragment holds it by the time it becomes
        // visible.
        editVIPFragment.setVipCardId(id);
        showFrag = editVIPFragment;
        showHideFragment(showFrag,hideFrag);
        hideFrag = showFrag;
    }
}
