/*
 * Lists MinAppPrice options, each with a title, a price, a nested list of description lines and a
 * checkbox, and leaves exactly one option checked after each tap. The checkbox listener clears
 * checkStatus on every item, sets it on the tapped row, posts a full refresh and then reports the
 * position to the OnClickItemViewListener. initView runs on every bind, so the nested list and the
 * checkbox are rebuilt from the current item each time.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.zentetec.app.way.R;
import com.zentetec.app.way.databinding.LayoutMinappSettlementBinding;
import com.zentetec.app.way.model.bean.MinAppPrice;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;

import java.util.List;

/**
 * 小程序价格选择
 */
public class MinAppSettlementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater layoutInflater;
    private OnClickItemViewListener onClickItemViewListener;
    private List<MinAppPrice> minAppPriceList;
    public MinAppSettlementAdapter(Context context,List<MinAppPrice> minAppPriceList){
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.minAppPriceList = minAppPriceList;
    }

    public void setOnClickItemViewListener(OnClickItemViewListener onClickItemViewListener){
        this.onClickItemViewListener = onClickItemViewListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettlementView(
                layoutInflater.inflate(R.layout.layout_minapp_settlement,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettlementView settlementView = (SettlementView) holder;
        settlementView.initView(minAppPriceList.get(position));
    }

    @Override
    public int getItemCount() {
        return minAppPriceList.size();
    }
    public class SettlementView extends RecyclerView.ViewHolder{
        private LayoutMinappSettlementBinding mBind;
        public SettlementView(View itemView) {
            super(itemView);
            mBind = DataBindingUtil.bind(itemView);
        }

        public void initView(MinAppPrice minAppPrice){
            // A new layout manager and MinAppDescAdapter are created on each bind so the nested
            // list always shows this item's description lines.
            mBind.minappDesc.setLayoutManager(new LinearLayoutManager(context));
            mBind.minappDesc.setAdapter(new MinAppDescAdapter(minAppPrice.description,context));
            mBind.productName.setText(minAppPrice.title);
            // Appending an empty string turns the price into text, so a numeric price is not taken
            // as a string resource id by setText.
            mBind.productPrice.setText(minAppPrice.price+"");
            // Set in both cases because a reused holder keeps the previous row's check state.
            // The last bind's listener is taken off first, or this refresh would count as a tap.
            mBind.productCheckbox.setOnCheckedChangeListener(null);
            if(!minAppPrice.checkStatus){
                mBind.productCheckbox.setChecked(false);
            }else{
                mBind.productCheckbox.setChecked(true);
            }

            // single choice: only the tapped item stays checked
            mBind.productCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // RecyclerView.NO_POSITION means the holder is no longer tied to a row, so
                    // there is no item to mark.
                    int position = getAdapterPosition();
                    if(position == RecyclerView.NO_POSITION){
                        return;
                    }
                    // isChecked is not read. Unchecking the selected box marks it checked again,
                    // and the refresh re-checks it. With three options, tapping the one at
                    // position 2 leaves the flags false, false, true.
                    for(int i=0;i<minAppPriceList.size();i++){
                        minAppPriceList.get(i).checkStatus = false;
                    }
                    minAppPriceList.get(position).checkStatus = true;
                    specialUpdate();
                    if(onClickItemViewListener != null){
                        // The refresh is only posted, not yet run, so this still gives the same
                        // row as above.
                        onClickItemViewListener.onClick(buttonView,getAdapterPosition());
                    }
                }
            });
        }
        // refresh posted so it does not run while the list is still laying out
        private void specialUpdate(){
            // new Handler() uses the calling thread's Looper, here the main thread running the
            // checkbox callback, so the refresh runs after this callback returns.
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // Rebinding every row runs initView for each one, which applies the new
                    // checkStatus to all checkboxes.
                    notifyDataSetChanged();
                }
            };
            handler.post(r);
        }
    }
}
