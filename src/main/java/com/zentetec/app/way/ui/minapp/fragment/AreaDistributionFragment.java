/*
 * Manages the delivery areas shown in the distribution settings screen: it loads the saved
 * shipping data through the presenter, copies each returned area into districtBeanList, and lets
 * the user add an area from an address dialog or delete one by tapping a row. Each add or delete
 * first shows a loading indicator. The presenter then reports back through resultAddSuccess,
 * resultDeleteSuccess or showError, and each of these updates the screen and closes the indicator.
 * The host activity must be a DistributionSettingActivity, because the loaded data is handed to it
 * and may switch its tab. saveAreaDistribution sends the save, and setAreaSuccess posts a
 * MinAppSettingStatus event and closes the activity.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BFragment;
import com.zentetec.app.way.databinding.FragAreadistributionBinding;
import com.zentetec.app.way.model.bean.AreaDistributionBean;
import com.zentetec.app.way.model.bean.AreaDistrictBean;
import com.zentetec.app.way.model.bean.MinAppSettingStatus;
import com.zentetec.app.way.presenter.AreaDistributionPresenter;
import com.zentetec.app.way.presenter.contract.AreaDistributionContract;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DistributionSettingActivity;
import com.zentetec.app.way.ui.minapp.adapter.AreaDistributionAdapter;
import com.zentetec.app.way.ui.minapp.interfaces.MyAddressListener;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaDistributionFragment extends BFragment<AreaDistributionPresenter> implements AreaDistributionContract.View , MyAddressListener {
   private FragAreadistributionBinding mBind;
   private AreaDistributionAdapter areaDistributionAdapter;
   /**
    * Backing list for the adapter; a delete uses the position of a row in this same list.
    */
   private List<AreaDistrictBean> districtBeanList = new ArrayList<>();
    @Override
    protected void initInject() {
          getFragmentComponent().inject(this);
          // mBind is bound to the already inflated root view, and every later view access goes
          // through it.
          mBind= DataBindingUtil.bind(mView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_areadistribution;
    }

    @Override
    protected void initEventAndData() {
      mBind.areaRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
      // The adapter is built over districtBeanList, which the load and add callbacks fill later.
      areaDistributionAdapter=new AreaDistributionAdapter(getActivity(),districtBeanList);
      mBind.areaRecyclerview.setAdapter(areaDistributionAdapter);
      // Requests the saved shipping settings from the presenter.
      mPresenter.getShippingData();
    }

    @Override
    protected void setListeners() {
       // Row taps from the adapter come back to onClick(View, int) below, which deletes that row.
       areaDistributionAdapter.setMyAddressListener(this);
    }

    @Override
    public void showError(String msg) {
       // Closes any loading indicator left by an add or a delete before showing the message.
       closeLoading();
        SnackbarUtil.show(mView,msg);
    }

    @Override
    public void showNoData() {

    }

    @OnClick({R.id.add_address})
    public void onClick(View view){
       switch (view.getId()){
           case R.id.add_address:
            // Opens the address picker; because this fragment is passed as the listener, the
            // chosen address comes back through getMyAddress.
            DialogShow.getMyAddress(getActivity(),this,mPresenter);
               break;
       }
    }

    @Override
    public void getMyAddress(String province, String city, String area, String code) {
        // The loading indicator stays up until resultAddSuccess or showError closes it.
        showLoading(getString(R.string.add_area_ing));
        mPresenter.shippingArea(province,city,area,code);
    }

    @Override
    public void onClick(View view, int position) {
        showLoading(getString(R.string.delete_area_ing));
        // The position goes to the presenter so that resultDeleteSuccess removes the same index;
        // the id is read from the row at that position.
        mPresenter.deleteAreaDistribution(position,districtBeanList.get(position).id);
    }

    //配送区域设置成功，返回
    @Override
    public void setAreaSuccess() {
        SnackbarUtil.show(mView,getString(R.string.set_success));
        // Status 1 is posted to other subscribers before the activity closes.
        EventBus.getDefault().post(new MinAppSettingStatus(1));
       getActivity().finish();
    }

    //配送区域成功去展示
    @Override
    public void resultAreaDistribution(AreaDistributionBean areaDistributionBean) {
        ((DistributionSettingActivity)getActivity()).initAddress(areaDistributionBean);
        // The default hint is hidden only when at least one area comes back, so an empty list
        // leaves it visible.
        if(areaDistributionBean!=null&&areaDistributionBean.data.shipping_area!=null){
            if(areaDistributionBean.data.shipping_area.size()!=0){
                mBind.defaultSendTxt.setVisibility(View.GONE);
            }
            // Each server area becomes an AreaDistrictBean of province, city, county and id, and
            // that id is later sent when the row is deleted.
            for(int i=0;i<areaDistributionBean.data.shipping_area.size();i++){
                AreaDistrictBean areaDistrictBean=new AreaDistrictBean(areaDistributionBean.data.shipping_area.get(i).province,
                        areaDistributionBean.data.shipping_area.get(i).city,areaDistributionBean.data.shipping_area.get(i).county,
                        areaDistributionBean.data.shipping_area.get(i).id);
                districtBeanList.add(areaDistrictBean);
            }
            areaDistributionAdapter.notifyDataSetChanged();
        }
        // Any shipping type other than "1" leaves the activity's current tab unchanged.
        if(areaDistributionBean!=null&&areaDistributionBean.data.shipping_type!=null){
            //默认展示第二个配送
           if(areaDistributionBean.data.shipping_type.equals("1")){
               ((DistributionSettingActivity)getActivity()).setTabSelect(1);
           }
        }


    }

    @Override
    public void resultAddSuccess(String province, String city, String area, String code) {
        // After an add the list is non-empty, so the default hint is hidden.
        mBind.defaultSendTxt.setVisibility(View.GONE);
        // The fourth argument is the id the server gave the new area (AreaBean.data), the same
        // fourth argument as in resultAreaDistribution, so the row can be deleted at once.
        AreaDistrictBean areaDistrictBean=new AreaDistrictBean(province,city,area,code);
        districtBeanList.add(areaDistrictBean);
        areaDistributionAdapter.notifyDataSetChanged();
        closeLoading();
    }

    @Override
    public void resultDeleteSuccess(int position) {
        // Removes by index, so the position must still match the deleted row; for example,
        // deleting position 2 of 3 rows leaves rows 0 and 1.
        districtBeanList.remove(position);
        areaDistributionAdapter.notifyDataSetChanged();
        closeLoading();
        // When the last area is removed, the default hint shows again.
        if(districtBeanList.size()==0){
            mBind.defaultSendTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends type "2"; a loaded type of "1" is what switches the activity to its second tab.
     */
    public void saveAreaDistribution(){
        //保存区域配送
        mPresenter.saveAreaDistribution("2");
    }
}
