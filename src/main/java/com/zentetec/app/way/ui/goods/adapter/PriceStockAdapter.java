/*
 * Lists spec combinations in a RecyclerView with three edit fields per row, and every edit is
 * copied into the row's PriceStockBean through a FieldWatcher. The holder's bind helper detaches
 * the watcher kept in each field's tag before it sets the text, so the text set while binding
 * triggers no watcher and later edits reach only the bean now shown. Cost and price fields also
 * pass each change to SystemUtil.validateMoney; stock does not. The adapter copies the incoming
 * list into its own ArrayList but shares the bean objects, so edits show up both in the caller's
 * beans and in getDatas().
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.PriceStockBean;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per spec combination: its description and edit fields for cost, price and stock. Each
 * field writes straight into the row's bean, so the beans handed in (and getDatas()) always carry
 * what was typed.
 */
public class PriceStockAdapter extends RecyclerView.Adapter<PriceStockAdapter.ViewHolder> {

    /**
     * The adapter's own list of the caller's beans. Callers may later hold this very list (through
     * getDatas()) and pass it back to addItems.
     */
    private List<PriceStockBean> mList;

    public PriceStockAdapter(List<PriceStockBean> list) {
        // A new list, so later adds and clear never change the caller's list, although the beans
        // inside are shared.
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_price_stock_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the three save overrides below capture this row's bean.
        final PriceStockBean bean = mList.get(position);
        holder.specTv_priceStock.setText(bean.getSpecDesc());
        // The watchers of the previous bean are removed before the texts are set, so a recycled
        // row never writes into another combination.
        holder.bind(holder.costEt_priceStock, bean.getCost(), new FieldWatcher(holder.costEt_priceStock, true) {
            @Override
            void save(String value) {
                bean.setCost(value);
            }
        });
        holder.bind(holder.priceEt_priceStock, bean.getPrice(), new FieldWatcher(holder.priceEt_priceStock, true) {
            @Override
            void save(String value) {
                bean.setPrice(value);
            }
        });
        holder.bind(holder.stockEt_priceStock, bean.getStock(), new FieldWatcher(holder.stockEt_priceStock, false) {
            @Override
            void save(String value) {
                bean.setStock(value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Adds the beans not yet in the list (PriceStockBean.equals), so passing the adapter's own list
     * back adds nothing.
     */
    public void addItems(List<PriceStockBean> list) {
        if (list != null) {
            List<PriceStockBean> toAdd = new ArrayList<>();
            for (PriceStockBean bean : list) {
                // Checking toAdd as well drops duplicates within the incoming list; with a already
                // shown, [a, b, a] adds only b.
                if (!mList.contains(bean) && !toAdd.contains(bean)) {
                    toAdd.add(bean);
                }
            }
            // Collecting first and adding afterwards means getDatas() can be passed back without
            // the list being changed while it is iterated.
            mList.addAll(toAdd);
        }
        // Refreshes even when the input is null or adds nothing.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list.
     */
    public List<PriceStockBean> getDatas() {
        return mList;
    }

    /**
     * Copies an edit field's text into the bean. Money fields are checked as they change, as the
     * popup that sets all rows at once does.
     */
    private abstract static class FieldWatcher implements TextWatcher {
        private final EditText editText;
        private final boolean isMoney;

        FieldWatcher(EditText editText, boolean isMoney) {
            this.editText = editText;
            this.isMoney = isMoney;
        }

        abstract void save(String value);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isMoney) {
                // onTextChanged runs before afterTextChanged for the same edit, so the money check
                // happens before the bean is updated.
                SystemUtil.validateMoney(s, editText);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Saves the untrimmed text on every change, including an empty string when the field
            // is cleared.
            save(s.toString());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView specTv_priceStock;
        EditText costEt_priceStock;
        EditText priceEt_priceStock;
        EditText stockEt_priceStock;

        ViewHolder(View itemView) {
            super(itemView);
            specTv_priceStock = (TextView) itemView.findViewById(R.id.specTv_priceStock);
            costEt_priceStock = (EditText) itemView.findViewById(R.id.costEt_priceStock);
            priceEt_priceStock = (EditText) itemView.findViewById(R.id.priceEt_priceStock);
            stockEt_priceStock = (EditText) itemView.findViewById(R.id.stockEt_priceStock);
        }

        /**
         * Swaps the field's watcher (kept in the view's tag) and shows the bean's value.
         */
        void bind(EditText editText, String value, TextWatcher watcher) {
            Object old = editText.getTag();
            if (old instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) old);
            }
            editText.setText(value);
            editText.addTextChangedListener(watcher);
            // The tag is the only place the watcher is remembered, so the next bind relies on
            // finding it here to detach it; these fields' tags must not be used for anything else.
            editText.setTag(watcher);
        }
    }
}
