/*
 * Hosts the four steps of adding a good as fragments in one container, showing one at a time.
 * Fragments call the public methods to switch screens or pass data: the detail fragments receive
 * their data before being shown, and returning to the main form can carry a chosen group or a spec
 * flag. showFragment and hideFragment track the visible fragment, so every switch goes through the
 * private showFragment. The getters read photo and spec data out of their fragments for the main
 * form. Back returns to the main form from any other fragment and closes the activity from the
 * main form.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.os.Bundle;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.GoodDetailBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.model.bean.PhotoDescBean;
import com.zentetec.app.way.presenter.AddGoodMainPresenter;
import com.zentetec.app.way.presenter.contract.AddGoodMainContract;
import com.zentetec.app.way.ui.goods.fragment.AddGoodFragment;
import com.zentetec.app.way.ui.goods.fragment.ChooseGroupFragment;
import com.zentetec.app.way.ui.goods.fragment.GoodSpecFragment;
import com.zentetec.app.way.ui.goods.fragment.PhotoDescFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AddGoodActivity extends BActivity<AddGoodMainPresenter> implements AddGoodMainContract.View{

    private AddGoodFragment addGoodFragment;
    private PhotoDescFragment photoDescFragment;
    private GoodSpecFragment goodSpecFragment;
    private ChooseGroupFragment chooseGroupFragment;
    /**
     * Holds the fragment currently visible, which the next switch hides.
     */
    private BaseFragment hideFragment;
    private BaseFragment showFragment;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.add_good_resp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_good;
    }

    @Override
    protected void initEventAndData() {
        addGoodFragment = new AddGoodFragment();
        Bundle bundle = new Bundle();
        // Passes the starting intent's parcelable through unchanged under the same key, so the
        // main form receives it as an argument.
        bundle.putParcelable("intent_data",mIntent.getParcelableExtra("intent_data"));
        addGoodFragment.setArguments(bundle);
        photoDescFragment = new PhotoDescFragment();
        goodSpecFragment = new GoodSpecFragment();
        chooseGroupFragment = new ChooseGroupFragment();

        // Position 3 picks addGoodFragment, the last one listed, as the fragment shown first,
        // which is why both trackers start at it.
        loadMultipleRootFragment(R.id.fl_addGood_content,3,chooseGroupFragment,goodSpecFragment,photoDescFragment,addGoodFragment);
        showFragment = hideFragment = addGoodFragment;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    public void showAddGoodFrag() {
        showFragment = addGoodFragment;
        showFragment();
    }

    /**
     * Updates the main form's spec display before showing it again.
     */
    public void showAddGoodFrag(boolean isSetSpec) {
        addGoodFragment.setGoodSpecUI(isSetSpec);
        showFragment = addGoodFragment;
        showFragment();
    }

    public void showAndDismiss() {
        addGoodFragment.cancelLoading();
    }

    /**
     * Loads the spec data into the fragment before it becomes visible, so it shows the given lists
     * when it appears.
     */
    public void showGoodSpecFrag(List<GoodDetailBean.DataBean.SpecBean>goodSpecList,List<GoodDetailBean.DataBean.SpecificationsBean>specifications,boolean show) {
        goodSpecFragment.setShowAndExit(show);
        goodSpecFragment.setGoodSpecifications(goodSpecList, specifications);
        showFragment = goodSpecFragment;
        showFragment();
    }

    public void showChooseGroupFrag() {
        showFragment = chooseGroupFragment;
        showFragment();
    }

    /**
     * Shows the target, then hides the previous fragment. Recording the target afterwards keeps
     * the next switch hiding the right fragment.
     */
    private void showFragment(){
        showHideFragment(showFragment,hideFragment);
        hideFragment = showFragment;
    }

    @Override
    public void onBackPressedSupport() {
        // Any screen other than the main form leads back to it rather than closing.
        if(!addGoodFragment.isVisible()){
            showAddGoodFrag();
        }else {
            finish();
        }
    }

    public void setPhotoDescState(boolean state) {
        addGoodFragment.setPhotoDescState(state);
    }

    public void showAddGoodFrag(GroupBean.DataBean bean) {
        addGoodFragment.setGroup(bean);
        showFragment = addGoodFragment;
        showFragment();
    }

    public void showPhotoDescFrag(CopyOnWriteArrayList<String> descPathList) {
        photoDescFragment.setPsbList(descPathList);
        showFragment = photoDescFragment;
        showFragment();
    }

    /**
     * These getters read data from the other fragments even while they are hidden.
     */
    public List<PhotoDescBean> getPhotoDescList() {
        return photoDescFragment.getPhotoDescList();
    }

    public String[] getGoodSpecList() {
        return goodSpecFragment.getPriceStockList();
    }

    public String getGoodSpecNameValues() {
        return goodSpecFragment.getGoodSpecNameValues();
    }

    public void setGoodSpecifications(List<GoodDetailBean.DataBean.SpecBean> goodSpecList, List<GoodDetailBean.DataBean.SpecificationsBean> specifications) {
        goodSpecFragment.setGoodSpecifications(goodSpecList,specifications);
    }
}
