/*
 * Main mini-program screen. It requests merchant info on start and again whenever a BuySystemBean
 * event arrives on the main thread. resultUserInfo uses that info to show or hide an expiry notice
 * and to set the global Constants.OPEN_MINAPP_STATUS flag. The latest info is kept in
 * minAppUserInfo and passed to the presenter with each order or tool button click, so a click
 * before the first result passes null. Registration with EventBus in initInject is paired with
 * unregistering in onDestroy.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.databinding.FragMinappBinding;
import com.zentetec.app.way.model.bean.BuySystemBean;
import com.zentetec.app.way.model.bean.MinAppUserInfo;
import com.zentetec.app.way.presenter.MinAppPresenter;
import com.zentetec.app.way.presenter.contract.MinAppContract;
import com.zentetec.app.way.ui.minapp.activity.openservice.SettlementOrderActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinAppFragment extends BaseFragment<MinAppPresenter> implements MinAppContract.View {
    private FragMinappBinding mBind;
    /**
     * Formats the expiry as month and day for the tip text, in the device's default time zone.
     */
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM月dd日");
    private MinAppUserInfo minAppUserInfo;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        mBind = DataBindingUtil.bind(mView);
        // Subscribes to the BuySystemBean refresh event; onDestroy removes this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_minapp;
    }

    @Override
    protected void initEventAndData() {
      mPresenter.merchantInfo();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.showShort(mView, msg);
    }

    @Override
    public void resultUserInfo(MinAppUserInfo userInfo) {
        this.minAppUserInfo=userInfo;
       // Only is_miniapp "2" changes the UI or the flag; other values leave both as they are, and
       // the flag is never set back to false here.
       if(userInfo.data.is_miniapp.equals("2")){
            if(userInfo.data.is_show==1){
                mBind.tongzhiEase.setVisibility(View.VISIBLE);
                //时间戳比较大小
                Date nowTime=new Date(Long.valueOf(userInfo.data.end_time)*1000);
                // Only a time strictly later than now counts as not expired; an end time equal to
                // now takes the expired branch.
                if(nowTime.getTime()>new Date().getTime()){
                    //没过期
                    Constants.OPEN_MINAPP_STATUS=true;
                    mBind.tipText.setText(String.format(getString(R.string.minapp_date_tip),
                            simpleDateFormat.format(new Date(Long.valueOf(userInfo.data.end_time)*1000))));
                }else{
                    //过期
                    mBind.tipText.setText(getString(R.string.minapp_overdate_tip));
                }
            }else{//正常
                // When is_show is not 1, the notice is hidden and the mini-program is marked open.
                mBind.tongzhiEase.setVisibility(View.GONE);
                Constants.OPEN_MINAPP_STATUS=true;
            }
       }

    }

    @OnClick({R.id.all_order,R.id.daifahuo,R.id.yifahuo,
            R.id.yiqianshou,R.id.daifukuang,R.id.yiquxiao,R.id.store_posters,
            R.id.promote_code,R.id.merchants_setting,R.id.pay_settlment})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.all_order:
                // The second argument picks the order tab: all_order and daifahuo both pass 1, and
                // the other order buttons pass 2 to 5.
                mPresenter.toStoreOrder(getActivity(),1,minAppUserInfo);
                break;
            case R.id.daifahuo:
                mPresenter.toStoreOrder(getActivity(),1,minAppUserInfo);
                break;
            case R.id.yifahuo:
                mPresenter.toStoreOrder(getActivity(),2,minAppUserInfo);
                break;
            case R.id.yiqianshou:
                mPresenter.toStoreOrder(getActivity(),3,minAppUserInfo);
                break;
            case R.id.daifukuang:
                mPresenter.toStoreOrder(getActivity(),4,minAppUserInfo);
                break;
            case R.id.yiquxiao:
                mPresenter.toStoreOrder(getActivity(),5,minAppUserInfo);
                break;
            case R.id.store_posters:
                //海报推广
                mPresenter.checkOnClick(getActivity(), 3,minAppUserInfo);
                break;
            case R.id.promote_code:
                //推广码
                mPresenter.checkOnClick(getActivity(), 1,minAppUserInfo);

                break;
            case R.id.merchants_setting:
                //店铺设置
                mPresenter.checkOnClick(getActivity(), 2,minAppUserInfo);

                break;
            case R.id.pay_settlment:
                // Settlement opens directly, without the presenter or the user info.
                startActivity(new Intent(getActivity(), SettlementOrderActivity.class));
                break;

        }
    }

    @Override
    protected String getPageName() {
        return "小程序";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending the subscription made in initInject.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread for each posted BuySystemBean and asks for merchant info again, so
     * resultUserInfo redraws the notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMinApp(BuySystemBean buySystemBean){
        //刷新商户信息
       mPresenter.merchantInfo();
    }


}
