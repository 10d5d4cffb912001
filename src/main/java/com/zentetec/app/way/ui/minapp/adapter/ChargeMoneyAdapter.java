/*
 * Shows ChargeMoney amounts as selectable tags, reusing the distribution tag item layout. Each
 * item's check flag picks the look: a checked tag gets the check background and blue text, and an
 * unchecked one gets the normal background and dark text. The first tag uses mipmap images for
 * these two backgrounds instead. Taps on a tag are only reported to the OnClickItemViewListener
 * with the position. The adapter changes no check flag, so the listener must update the flags and
 * notify the adapter.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.ChargeMoney;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;

import java.util.List;

/**
 * 充值金额tag选择
 */
public class ChargeMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ChargeMoney> chargeMoneyBeanList;
    private OnClickItemViewListener onClickItemViewListener;
    public ChargeMoneyAdapter(Context context,List<ChargeMoney> chargeMoneyBeanList){
        this.layoutInflater = LayoutInflater.from(context);
        this.chargeMoneyBeanList = chargeMoneyBeanList;
        this.context = context;
    }
    public void setOnClickItemListener(OnClickItemViewListener onClickItemViewListener){
        this.onClickItemViewListener = onClickItemViewListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChargeMoneyView(layoutInflater.inflate(R.layout.layout_distribution_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChargeMoneyView chargeMoneyView = (ChargeMoneyView)holder;
        chargeMoneyView.chargemoneyTag.setText(chargeMoneyBeanList.get(position).money);
        // Background and text colour are set in both branches so a recycled tag drops the previous
        // item's styling.
        if(chargeMoneyBeanList.get(position).check){
            chargeMoneyView.chargemoneyTag.setBackgroundResource(R.drawable.bg_distribution_tag_check);
            chargeMoneyView.chargemoneyTag.setTextColor(context.getResources().getColor(R.color.blue));
        }else{
            chargeMoneyView.chargemoneyTag.setBackgroundResource(R.drawable.bg_distribution_tag_normal);
            chargeMoneyView.chargemoneyTag.setTextColor(context.getResources().getColor(R.color.color_txt_dark));
        }
        // Replaces the background just set, for the first tag only; the text colour repeats the
        // same value. For example, a checked item 0 ends with ic_chargemoney_check and blue text.
        if(position == 0){
            if(chargeMoneyBeanList.get(position).check){
                chargeMoneyView.chargemoneyTag.setBackgroundResource(R.mipmap.ic_chargemoney_check);
                chargeMoneyView.chargemoneyTag.setTextColor(context.getResources().getColor(R.color.blue));
            }else {
                chargeMoneyView.chargemoneyTag.setBackgroundResource(R.mipmap.ic_nomal_chargemoney);
                chargeMoneyView.chargemoneyTag.setTextColor(context.getResources().getColor(R.color.color_txt_dark));
            }
        }
    }

    @Override
    public int getItemCount() {
        return chargeMoneyBeanList.size();
    }

    class ChargeMoneyView extends RecyclerView.ViewHolder{
        TextView chargemoneyTag;
        public ChargeMoneyView(View itemView) {
            super(itemView);
            chargemoneyTag = itemView.findViewById(R.id.tag_name);
            // Only the tag text view is clickable, not the whole item.
            chargemoneyTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onClickItemViewListener != null){
                        // The position can be RecyclerView.NO_POSITION if the row is gone when
                        // tapped.
                        onClickItemViewListener.onClick(view,getAdapterPosition());
                    }
                }
            });
        }
    }
}
