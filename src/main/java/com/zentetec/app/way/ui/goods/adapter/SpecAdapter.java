/*
 * Drives a list of spec rows, each pairing a spinner choice of category name with a tag group of
 * values, and keeps the SpecBean list in step with every edit. setSpinnerAdapter must run before
 * rows bind, since binding hands every spinner the shared spinner adapter and the selection
 * listener reads mSpinnerList. setSpecDataChangeListener must be set before any edit, since each
 * accepted change pushes the whole bean list to it. sparseArray maps row positions to taken
 * spinner names so two rows cannot share a name. remove and tagSame are flags shared by all rows
 * that make the next callback skip its usual handling.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.CategoryBean;
import com.zentetec.app.way.model.bean.SpecBean;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.TagGroup;

import java.util.ArrayList;
import java.util.List;

public class SpecAdapter extends RecyclerView.Adapter<SpecAdapter.ViewHolder> {
    private List<TagGroup> tagGroups = new ArrayList<>();//用于存储当前RecyclerView每个item中的TagView
    private List<CategoryBean> mSpinnerList;
    private List<SpecBean> mSpecBeanList = new ArrayList<>();
    private SparseArray<String> sparseArray = new SparseArray<>();//用于标记是否已选择当前项

    private WKSpinnerAdapter spinnerAdapter;
    /**
     * When true, the next onDelete only clears it and leaves the bean's values alone; onAppend
     * sets it just before deleting a rejected duplicate tag.
     */
    private boolean tagSame;
    /**
     * Set by the remove button; the next spinner selection that hits a taken name then snaps back
     * without the duplicate toast, and clears the flag.
     */
    private boolean remove;

    private SpecDataChangeListener specDataChangeListener;//将当前RecyclerView中的数据通过接口传到Fragment

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_spec, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every row shares one spinner adapter, so setSpinnerAdapter must have run before the
        // first bind.
        holder.spinner_spec.setAdapter(spinnerAdapter);
        // Holders are recycled, so the contains check keeps each TagGroup in the list only once;
        // submitTag walks this list.
        if (tagGroups != null && !tagGroups.contains(holder.valueTag_spec)) {
            tagGroups.add(holder.valueTag_spec);
        }
        final SpecBean specBean = mSpecBeanList.get(position);
        // Restores the row's saved spinner choice and values before the listeners below are
        // attached.
        holder.spinner_spec.setSelection(specBean.getSelectPosition());
        holder.valueTag_spec.setTags(specBean.getSpecValues());

        holder.spinner_spec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With an empty category list every selection is ignored.
                if (spinnerAdapter.getCount() > 0) {
                    // A name stored under any key, including this row's own, counts as taken;
                    // otherwise the choice is saved on the bean and recorded under the row's
                    // current adapter position.
                    if (sparseArray.indexOfValue((String) holder.spinner_spec.getSelectedItem()) == -1) {
                        specBean.setSpecName(spinnerAdapter.getItem(position));
                        // Spinner positions line up with mSpinnerList because WKSpinnerAdapter
                        // reads names straight from that same list, so index 2 is both the shown
                        // name and the id source.
                        specBean.setSpecId(mSpinnerList.get(position).getId());
                        specBean.setSelectPosition(position);
                        sparseArray.put(holder.getAdapterPosition(), (String) holder.spinner_spec.getSelectedItem());
                        specDataChangeListener.notifyDataChange(mSpecBeanList);
                    } else {
                        if (!remove) {
                            ToastUtil.show(R.string.spec_cannt_same);
                        }
                        // Clearing remove here means only the first rejected selection after a
                        // removal is silent; the spinner then returns to the bean's last accepted
                        // position.
                        remove = false;
                        holder.spinner_spec.setSelection(specBean.getSelectPosition());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.valueTag_spec.setOnTagChangeListener(new TagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(TagGroup tagGroup, String tag) {
                // A value the bean already holds is rejected with a toast, and the tag view just
                // shown is deleted again.
                if (specBean.getSpecValues().contains(tag)) {
                    ToastUtil.show(R.string.spec_cannt_same);
                    tagSame = true;
                    holder.valueTag_spec.deleteTag(holder.valueTag_spec.getTagView());
                }else {
                    tagSame = false;
                    specBean.addTag(tag);
                    specDataChangeListener.notifyDataChange(mSpecBeanList);
                }

            }

            @Override
            public void onDelete(TagGroup tagGroup, String tag) {
                if (tagSame == false) {
                    specBean.removeTag(tag);
                    specDataChangeListener.notifyDataChange(mSpecBeanList);
                }else {
                    tagSame = false;
                }
            }
        });

        holder.removeIv_spec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read once; NO_POSITION means the row is no longer in the
                // adapter, so the click is ignored rather than removing the wrong row.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                remove = true;
                holder.valueTag_spec.clearFocus();
                // Only a holder still tracked in tagGroups has its current tag view deleted, stops
                // being tracked, and frees its taken name.
                if (tagGroups.contains(holder.valueTag_spec)) {
                    holder.valueTag_spec.deleteTag(holder.valueTag_spec.getTagView());
                    tagGroups.remove(holder.valueTag_spec);
                    sparseArray.remove(adapterPosition);
                }
                // Both the list removal and the notify use the position read before any change,
                // and later rows' taken names move down one key with them.
                mSpecBeanList.remove(adapterPosition);
                shiftSelections(adapterPosition);
                notifyItemRemoved(adapterPosition);
                specDataChangeListener.notifyDataChange(mSpecBeanList);
            }
        });

        holder.confirmTv_spec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm forwards a click to this row's tag group.
                holder.valueTag_spec.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSpecBeanList.size();
    }

    /**
     * Rebuilds sparseArray after a row removal: the removed key is dropped, lower keys stay,
     * higher keys drop by one. E.g. {0:A, 1:B, 2:C} with row 1 removed becomes {0:A, 1:C}.
     */
    private void shiftSelections(int removedPosition) {
        // Works from a clone because the keys are rewritten while the old entries are read.
        SparseArray<String> copy = sparseArray.clone();
        sparseArray.clear();
        for (int i = 0; i < copy.size(); i++) {
            int key = copy.keyAt(i);
            if (key != removedPosition) {
                sparseArray.put(key > removedPosition ? key - 1 : key, copy.valueAt(i));
            }
        }
    }

    /**
     * 获得已经选择的item
     */
    public SparseArray<String> getSelectItems() {
        // Returns the live map, not a copy, so a caller's changes affect the duplicate checks.
        return sparseArray;
    }

    /**
     * 清除已选择的项
     */
    public void clearItems() {
        // Frees every taken name so any row may pick any name again; the beans keep their stored
        // choices.
        sparseArray.clear();
    }

    /**
     * 提交标签
     */
    public void submitTag() {
        // Calls submitTag on each TagGroup bound so far.
        if (tagGroups != null && tagGroups.size() > 0) {
            for (TagGroup t : tagGroups) {
                t.submitTag();
            }
        }
    }

    /**
     * 增加一个Bean
     */
    public void addSpecBean(SpecBean specBean) {
        // contains uses SpecBean.equals; a bean already present is ignored and no insert is
        // notified.
        if (!mSpecBeanList.contains(specBean)) {
            mSpecBeanList.add(specBean);
            notifyItemInserted(mSpecBeanList.size() - 1);
        }
    }

    public void setSpinnerAdapter(Context context, List<CategoryBean> spinnerList) {
        mSpinnerList = spinnerList;
        // The adapter wraps the same list kept in mSpinnerList, so their indexes match.
        spinnerAdapter = new WKSpinnerAdapter(context, android.R.layout.simple_spinner_item, spinnerList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public void setSpecDataChangeListener(SpecDataChangeListener l) {
        specDataChangeListener = l;
    }

    /**
     * Receives the full live bean list after every accepted spinner choice, tag add, tag delete
     * and row removal.
     */
    public interface SpecDataChangeListener {
        void notifyDataChange(List<SpecBean> list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spinner_spec)
        Spinner spinner_spec;
        @BindView(R.id.removeIv_spec)
        ImageView removeIv_spec;
        @BindView(R.id.valueTag_spec)
        TagGroup valueTag_spec;
        @BindView(R.id.confirmTv_spec)
        TextView confirmTv_spec;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
