/*
 * Lists level cards with a name and an editable discount, and writes each edit back into the
 * DiscountsBean list passed in. Each bound row keeps one RxTextView subscription on its discount
 * field. The subscription passes the text through SystemUtil.filterRestrictions2 with arguments 0
 * and 10, then stores it in the bean at the position captured when the row was bound.
 */
package com.zentetec.app.way.ui.cards.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.DiscountsBean;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class LevelCardDiscountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DiscountsBean> levelCardDiscountBeanList;
    private LayoutInflater layoutInflater;

    public LevelCardDiscountAdapter(Context context, List<DiscountsBean> levelCardDiscountBeanList){
        layoutInflater=LayoutInflater.from(context);
        this.levelCardDiscountBeanList=levelCardDiscountBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LevelCardView(layoutInflater.inflate(R.layout.layout_level_card_discount, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final LevelCardView levelCardView = (LevelCardView) holder;
        // Without this, a recycled view would keep writing edits into the bean of the position it
        // showed before.
        if (levelCardView.subscription != null) {
            levelCardView.subscription.unsubscribe();
        }
        levelCardView.discount_name.setText(levelCardDiscountBeanList.get(position).level_name);
        levelCardView.general_discount.setText(levelCardDiscountBeanList.get(position).level_discount);
        // Each bind replaces the row's previous subscription. RxTextView emits the current text at once, so
        // the value just set is written back immediately.
        levelCardView.subscription = RxTextView.textChanges(levelCardView.general_discount).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                SystemUtil.filterRestrictions2(charSequence,levelCardView.general_discount,0,10);
                // Uses the position captured at bind time, not the holder's current adapter
                // position.
                levelCardDiscountBeanList.get(position).level_discount=charSequence.toString();
            }
        });
    }

    /**
     * Keeps the subscription next to the views so the next bind of this holder can cancel it.
     */
    class LevelCardView extends RecyclerView.ViewHolder{
        public TextView  discount_name;
        public EditText  general_discount;
        public Subscription subscription;
        public LevelCardView(View itemView) {
            super(itemView);
            discount_name= (TextView) itemView.findViewById(R.id.discount_name);
            general_discount= (EditText) itemView.findViewById(R.id.general_discount);
        }
    }

    @Override
    public int getItemCount() {
          // Counts the same list object that the edits write into.
          return  levelCardDiscountBeanList.size();
    }
}
