/*
 * Edits a list of LevelDataBean rows, each with name, expense and integral text fields and a
 * cancel image. initView tags each field with its position, fills it from the bean and subscribes
 * to its text changes. A change is written into the bean only while the field's tag still equals
 * the position that subscription captured. Clicking cancel removes the bean at that position from
 * the shared list and redraws all rows.
 */
package com.zentetec.app.way.ui.cards.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.LevelDataBean;

import java.util.List;

import rx.functions.Action1;

public class LevelSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LevelDataBean> levelSettingBeanList;
    private LayoutInflater layoutInflater;
    public LevelSettingAdapter(Context context, List<LevelDataBean> levelSettingBeanList){
        layoutInflater=LayoutInflater.from(context);
        this.levelSettingBeanList = levelSettingBeanList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LevelItem(layoutInflater.inflate(R.layout.layout_levelsetting_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final LevelItem levelItem= (LevelItem) holder;
        // All per-row setup lives in the holder so its listeners can capture the position.
        levelItem.initView(position);
    }

    @Override
    public int getItemCount() {
        return levelSettingBeanList.size();
    }

    class LevelItem extends RecyclerView.ViewHolder{
        public EditText  level_name_et;
        public EditText  level_accumulative_et;
        public EditText  level_integral_et;
        public ImageView level_cancel;
        public LevelItem(View itemView) {
            super(itemView);
            level_name_et= (EditText) itemView.findViewById(R.id.level_name_et);
            level_accumulative_et= (EditText) itemView.findViewById(R.id.level_accumulative_et);
            level_integral_et= (EditText) itemView.findViewById(R.id.level_integral_et);
            level_cancel= (ImageView) itemView.findViewById(R.id.level_cancel);
        }
        public void initView(final int position){
            // Subscriptions are never unsubscribed, so a recycled view collects one per bind.
            // Setting the tag first turns the older ones off: a view bound at 0 and then at 3 has
            // tag 3, so the subscription that captured 0 ignores changes and only the one that
            // captured 3 writes.
            level_name_et.setTag(position);
            level_accumulative_et.setTag(position);
            level_integral_et.setTag(position);

            // Text is set after the tags, so older subscriptions see the new tag and skip this
            // change. If the order were reversed, they would copy this bean's text into their old
            // positions.
            level_name_et.setText(levelSettingBeanList.get(position).level_name);
            level_accumulative_et.setText(levelSettingBeanList.get(position).level_expense);
            level_integral_et.setText(levelSettingBeanList.get(position).level_integral);

            // RxTextView emits the current text on subscribe, so the value just set is written
            // straight back to the same bean.
            RxTextView.textChanges(level_name_et).subscribe(new Action1<CharSequence>() {
                @Override
                public void call(CharSequence charSequence) {
                    // The tag is stored as an Integer and unboxed here for the comparison.
                    if (((int)level_name_et.getTag())==position) {
                        levelSettingBeanList.get(position).level_name = charSequence.toString();
                    }
                }
            });

            RxTextView.textChanges(level_accumulative_et).subscribe(new Action1<CharSequence>() {
                @Override
                public void call(CharSequence charSequence) {
                    if (((int)level_accumulative_et.getTag())==position) {
                        levelSettingBeanList.get(position).level_expense = charSequence.toString();
                    }
                }
            });
            RxTextView.textChanges(level_integral_et).subscribe(new Action1<CharSequence>() {
                @Override
                public void call(CharSequence charSequence) {
                    if (((int)level_integral_et.getTag())==position) {
                        levelSettingBeanList.get(position).level_integral=(charSequence.toString());
                    }
                }
            });
            // Replaced on every bind. The full redraw rebinds every row, so later rows pick up
            // their shifted positions: with three rows, cancelling row 1 leaves two, and the old
            // row 2 is rebound at 1.
            level_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is an int, so this removes by index, not by object.
                    levelSettingBeanList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

}
