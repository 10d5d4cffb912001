/*
 * Updates the check state of distribution tags shown through a DistributionTagAdapter and switches
 * a bottom panel's visibility. The work is done on the passed list and views, and no network
 * request is made.
 */
package com.zentetec.app.way.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import com.zentetec.app.way.model.bean.DistributionBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.DistributionContract;
import com.zentetec.app.way.ui.minapp.adapter.DistributionTagAdapter;

import java.util.List;

import javax.inject.Inject;

public class DistributionPersenter extends RxPresenter<DistributionContract.View> implements DistributionContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    DistributionPersenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void changeTagStatus(List<DistributionBean> datas, DistributionTagAdapter adapter, int position, RelativeLayout bottomView, int type) {
        // With type 0 every tag is cleared before the toggle, so a tap always leaves exactly the
        // tapped tag checked, even one that was already checked: it is cleared to false, then
        // flipped to true. Any other type flips only the tapped tag.
        if (type==0){
            for (int i=0;i<datas.size();i++){
                datas.get(i).checkStatus = false;
            }
        }
        datas.get(position).checkStatus = !datas.get(position).checkStatus;
        // The panel follows the tapped tag's name, not its new check state, so unchecking the
        // "自定义" tag still leaves the panel visible.
        if (datas.get(position).name.equals("自定义")){
            bottomView.setVisibility(View.VISIBLE);
        }else {
            bottomView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
