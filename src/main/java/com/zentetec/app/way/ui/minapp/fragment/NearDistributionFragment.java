/*
 * Lets the merchant pick a delivery radius from server-provided distances, shown as tags in a
 * four-column grid, plus a trailing custom tag backed by a text field. When the activity's saved
 * shipping type is "1", resultDistributionArea pre-checks the tag that matches the saved range. If
 * none matches, it checks the custom tag and fills in the text field. A tag tap records
 * nowPosition and lets the presenter update the tags. saveNearDistrtbution then sends the chosen
 * value, and saveResult posts a MinAppSettingStatus event and closes the activity.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BFragment;
import com.zentetec.app.way.databinding.FragNeardistributionBinding;
import com.zentetec.app.way.model.bean.AreaDistributionBean;
import com.zentetec.app.way.model.bean.DistributionAreaBean;
import com.zentetec.app.way.model.bean.DistributionBean;
import com.zentetec.app.way.model.bean.MinAppSettingStatus;
import com.zentetec.app.way.presenter.NearDistributionPresenter;
import com.zentetec.app.way.presenter.contract.NearDistributionContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DistributionSettingActivity;
import com.zentetec.app.way.ui.minapp.adapter.DistributionTagAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NearDistributionFragment extends BFragment<NearDistributionPresenter> implements NearDistributionContract.View , OnClickItemViewListener {
  public FragNeardistributionBinding mBind;
  public DistributionTagAdapter distributionTagAdapter;
  public List<DistributionBean> nearList=new ArrayList<>();
  /**
   * Values from 0 to size-1 index distributionAreaBean.data; for example, with 3 distances, 3
   * means the custom tag.
   */
  public int nowPosition=-1;//默认是-1,选中自定义时是数组长度
  /**
   * Set by resultDistributionArea; saveNearDistrtbution reads it whenever nowPosition is not -1.
   */
  public DistributionAreaBean distributionAreaBean;//item数字的存储
  @Override
  protected void initInject() {
     getFragmentComponent().inject(this);
     mBind=DataBindingUtil.bind(mView);
     // Four tags per row; the adapter is built here over nearList, which resultDistributionArea
     // fills later.
     mBind.tagflowRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(),4));
     distributionTagAdapter=new DistributionTagAdapter(getActivity(),nearList);
     mBind.tagflowRecyclerview.setAdapter(distributionTagAdapter);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frag_neardistribution;
  }

  @Override
  protected void initEventAndData() {
     mPresenter.shippingRange();
  }

  @Override
  protected void setListeners() {
    distributionTagAdapter.addOnClickItemViewListener(this);
  }

  @Override
  public void showError(String msg) {
      SnackbarUtil.show(mView,msg);
  }

  @Override
  public void showNoData() {

  }

  @Override
  public void onClick(View view, int position) {
    nowPosition=position;
    // The presenter gets the list, the adapter and the bottom panel and does the tag update
    // itself; this fragment only records the position.
    mPresenter.changeTagStatus(nearList,distributionTagAdapter,position,mBind.distributionBottom);
  }

  public void saveNearDistrtbution() {
    // With no tap and no custom value preset at load, nothing is sent and the screen closes with
    // the success message.
    if(nowPosition==-1){//不操作点击
        SnackbarUtil.show(mView,getString(R.string.set_success));
      getActivity().finish();
    }else{
      // The custom tag comes after all the distances, so its position equals data.size(); with 4
      // distances it sits at index 4.
      if(nowPosition==distributionAreaBean.data.size()){
        //自定义
        if(mBind.zidinyiEd.getText().toString().equals("")){
            SnackbarUtil.show(mView,getString(R.string.input_zidinyi_juli));
        }else{
          // The custom text is sent as typed; an empty field only shows a prompt and keeps the
          // screen open.
          mPresenter.setShippingRange(mBind.zidinyiEd.getText().toString());
        }
      }else{
        // A listed distance is sent as its number alone, without the KM suffix shown on the tag.
        mPresenter.setShippingRange(""+String.valueOf(distributionAreaBean.data.get(nowPosition)));
      }
    }
  }

  //获取近距离成功
  @Override
  public void resultDistributionArea(DistributionAreaBean distributionAreaBeanNew) {
      this.distributionAreaBean=distributionAreaBeanNew;
      // The saved settings come from the activity; when they are null, no tag starts checked.
      AreaDistributionBean areaDistributionBean=((DistributionSettingActivity)getActivity()).areaDistributionBean;
    for(int i=0;i<distributionAreaBeanNew.data.size();i++){
        // The tag label is the distance followed by KM, so 5 becomes "5KM".
        DistributionBean distributionBean=new DistributionBean(String.valueOf(distributionAreaBeanNew.data.get(i))+"KM");
        if(areaDistributionBean!=null&&areaDistributionBean.data.shipping_type!=null){
            if(areaDistributionBean.data.shipping_type.equals("1")){
                // The saved range must equal String.valueOf of the distance exactly, so a
                // different number format does not match.
                if(areaDistributionBean.data.shipping_range.equals(""+String.valueOf(distributionAreaBeanNew.data.get(i)))){
                  distributionBean.checkStatus=true;
                }
            }
        }
        nearList.add(distributionBean);
    }
    DistributionBean distributionBean=new DistributionBean(getString(R.string.custom));
    // status stays true only if no distance tag was checked, which means the saved range is a
    // custom value.
    boolean status=true;
    if(areaDistributionBean!=null&&areaDistributionBean.data.shipping_type!=null){
        if(areaDistributionBean.data.shipping_type.equals("1")){
            for(int i=0;i<nearList.size();i++){
                if( nearList.get(i).checkStatus){
                    status=false;
                }
            }
            if(status){
                distributionBean.checkStatus=true;
                mBind.distributionBottom.setVisibility(View.VISIBLE);
                mBind.zidinyiEd.setText(areaDistributionBean.data.shipping_range);
                // Points nowPosition at the custom tag, so saving without a tap sends the custom
                // text again.
                nowPosition=nearList.size();
            }
        }
    }

    // The custom tag is always added last, after every distance tag.
    nearList.add(distributionBean);
      distributionTagAdapter.notifyDataSetChanged();
  }

    @Override
    public void saveResult() {
        SnackbarUtil.show(mView,getString(R.string.set_success));
        // Status 1 is posted to other subscribers before the activity closes.
        EventBus.getDefault().post(new MinAppSettingStatus(1));
        getActivity().finish();
    }
}
