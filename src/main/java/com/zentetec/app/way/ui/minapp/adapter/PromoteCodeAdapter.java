/*
 * Lists promote codes with a per-row checkbox whose checked state is written back into the item's
 * check field. A row click is passed to the registered OnClickItemViewListener only while the
 * adapter-level status flag is true. Binding is handed to the holder's bindView, which shows or
 * hides the checkbox from the item's status and restores its checked state from check.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.zentetec.app.way.R;
import com.zentetec.app.way.databinding.LayoutPromotecodeItemBinding;
import com.zentetec.app.way.model.bean.PromoteCode;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;

import java.util.List;

public class PromoteCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<PromoteCode> promoteCodeList;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Adapter-wide switch; while false, row clicks are ignored. Checkbox changes still update the
     * item's check field.
     */
    private boolean status = true;
    private OnClickItemViewListener onClickItemViewListener;

    public PromoteCodeAdapter(Context context, List<PromoteCode> promoteCodeList) {
        layoutInflater = LayoutInflater.from(context);
        this.promoteCodeList = promoteCodeList;
        this.context = context;
    }

    /**
     * Takes effect on the next click without a rebind, because the click handler reads the field
     * each time.
     */
    public void setStatus(boolean status){
        this.status = status;
    }

    public void setOnClickItemViewListener(OnClickItemViewListener onClickItemViewListener) {
        this.onClickItemViewListener = onClickItemViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        return new PromoteCodeAdapter.PromoteCodeView(layoutInflater.inflate(R.layout.layout_promotecode_item,viewGroup,false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PromoteCodeView promoteCodeView =  (PromoteCodeView) viewHolder;
        promoteCodeView.bindView(promoteCodeView,i);
    }

    @Override
    public int getItemCount() {
        return promoteCodeList.size();
    }

    class PromoteCodeView extends RecyclerView.ViewHolder{
        public LayoutPromotecodeItemBinding mBind;

        public PromoteCodeView(View itemView) {
            super(itemView);
            mBind = DataBindingUtil.bind(itemView);
            // The click listener is attached once per holder. It uses getAdapterPosition at click
            // time, so it reports the row's current position, not the one it was bound at.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickItemViewListener != null && status) {
                        onClickItemViewListener.onClick(view,getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Uses the passed holder for the checkbox and this holder for the text fields;
         * onBindViewHolder passes the holder itself, so both refer to the same views.
         */
        public void bindView(PromoteCodeView promoteCodeView,int i){
            // Each item's own status field decides whether its checkbox is VISIBLE or GONE,
            // separate from the adapter-wide status.
            if(promoteCodeList.get(i).status){
                promoteCodeView.mBind.promoteCheckbox.setVisibility(View.VISIBLE);
            }else{
                promoteCodeView.mBind.promoteCheckbox.setVisibility(View.GONE);
            }

            // Both branches set the checkbox, so a recycled view never keeps the check mark of the
            // row it showed before.
            if(promoteCodeList.get(i).check){
                promoteCodeView.mBind.promoteCheckbox.setChecked(true);
            }else{
                promoteCodeView.mBind.promoteCheckbox.setChecked(false);
            }
            // The item's id is shown in the promoteCode view and passed directly to setText.
            this.mBind.promoteCode.setText(promoteCodeList.get(i).id);
            this.mBind.promoteName.setText(promoteCodeList.get(i).user_name);
            this.mBind.promotePhone.setText(promoteCodeList.get(i).user_phone);
            this.mBind.promoteRole.setText(promoteCodeList.get(i).role_name);
            // The listener is replaced on each bind and stores every toggle into the item at the
            // holder's current adapter position, which keeps the list's check values in line with
            // the UI.
            promoteCodeView.mBind.promoteCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    promoteCodeList.get(getAdapterPosition()).check = b;
                }
            });
        }
    }
}
