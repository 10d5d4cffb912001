/*
 * Shows a list of AreaDistrictBean regions, one row each with province, city and district labels
 * and a delete icon. Each row handles the three labels the same way: a value that is empty or the
 * placeholder "- - - -" hides its label, and any other value is shown. The adapter never removes
 * rows itself. A tap on the delete icon is only passed to the MyAddressListener with the row's
 * position. The list is kept by reference, so the caller must change it and then notify the
 * adapter.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.AreaDistrictBean;
import com.zentetec.app.way.ui.minapp.interfaces.MyAddressListener;

import java.util.List;

/**
 * 区域分销
 */
public class AreaDistributionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Same list object the caller passed in; getItemCount and every bind read it directly.
     */
    private List<AreaDistrictBean> distributionList;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    private MyAddressListener myAddressListener;
    public AreaDistributionAdapter(Context context,List<AreaDistrictBean> distributionList){
        this.layoutInflater = LayoutInflater.from(context);
        this.distributionList = distributionList;
        this.context = context;
    }
    public void setMyAddressListener(MyAddressListener myAddressListener){
        this.myAddressListener = myAddressListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaDistribution(layoutInflater.inflate(R.layout.layout_areadistribution,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaDistribution areaDistribution = (AreaDistribution) holder;
        // equals is called on each value, so province, city and district must be non-null. Both
        // branches set visibility so a recycled row never keeps a label hidden or shown from its
        // previous item.
        if(!distributionList.get(position).province.equals("- - - -")
                && !distributionList.get(position).province.equals("")){
            areaDistribution.province.setVisibility(View.VISIBLE);
            areaDistribution.province.setText(distributionList.get(position).province);
        }else{
            areaDistribution.province.setVisibility(View.GONE);
        }
        if(!distributionList.get(position).city.equals("- - - -")
                && !distributionList.get(position).city.equals("")){
            areaDistribution.city.setVisibility(View.VISIBLE);
            areaDistribution.city.setText(distributionList.get(position).city);
        }else {
            areaDistribution.city.setVisibility(View.GONE);
        }
        if(!distributionList.get(position).district.equals("- - - -")
                && !distributionList.get(position).district.equals("")){
            areaDistribution.district.setVisibility(View.VISIBLE);
            areaDistribution.district.setText(distributionList.get(position).district);
        }else{
            areaDistribution.district.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return distributionList.size();
    }

    class AreaDistribution extends RecyclerView.ViewHolder{
        public TextView province;
        public TextView city;
        public TextView district;
        public ImageView areaDelete;
        public AreaDistribution(View itemView) {
            super(itemView);
            province = itemView.findViewById(R.id.province_name);
            city = itemView.findViewById(R.id.city_name);
            district = itemView.findViewById(R.id.district_name);
            areaDelete = itemView.findViewById(R.id.area_delete);
            areaDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(myAddressListener != null){
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                        // being removed or laid out; it is passed on unchanged.
                        myAddressListener.onClick(v,getAdapterPosition());
                    }
                }
            });
        }
    }
}
