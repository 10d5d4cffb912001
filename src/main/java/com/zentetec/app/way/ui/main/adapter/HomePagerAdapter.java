/*
 * Feeds a four-page pager of income summaries for today, yesterday, this week and this month. Each
 * page shows an income line and a transaction count line. setIncomeBean stores the data and calls
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the pager then destroys and
 * rebuilds its pages, and instantiateItem reads mIncomeBean again. Each page is a freshly inflated
 * layout that is added to the container and returned as its own key, which isViewFromObject and
 * destroyItem rely on.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.IncomeBean;
import com.zentetec.app.way.utils.SpannableUtil;

public class HomePagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private SpannableUtil mSpannableUtil;
    private IncomeBean mIncomeBean;

    public HomePagerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mSpannableUtil = new SpannableUtil(mContext);
    }

    /**
     * Passing null brings back the zero placeholders the next time the pages are rebuilt.
     */
    public void setIncomeBean(IncomeBean incomeBean) {
        mIncomeBean = incomeBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is fixed at four to match the position branches in instantiateItem.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so
        // notifyDataSetChanged rebuilds them all with the current data.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated with a null parent, so the root's layout attributes are not
        // resolved against the container. The view is attached further down with addView.
        LinearLayout itemView = (LinearLayout) mLayoutInflater.inflate(R.layout.layout_item_income_home, null);
        TextView incomeTv_home = (TextView) itemView.findViewById(R.id.incomeTv_home);
        TextView transactionTv_home = (TextView) itemView.findViewById(R.id.transactionTv_home);

        // Positions 0 to 3 select the period. Every branch applies the same setTextSize(18, 8)
        // call to both lines.
        if (mIncomeBean != null) {
            if (position == 0) {
                incomeTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.income_today, mIncomeBean.getIncome_today()))
                        .setTextSize(18, 8)
                        .build());
                transactionTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.transaction, mIncomeBean.getTransactions_today()))
                        .setTextSize(18, 8)
                        .build());
            } else if (position == 1) {
                incomeTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.income_yesterday, mIncomeBean.getIncome_yesterday()))
                        .setTextSize(18, 8)
                        .build());
                transactionTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.transaction, mIncomeBean.getTransactions_yesterday()))
                        .setTextSize(18, 8)
                        .build());
            } else if (position == 2) {
                incomeTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.income_week, mIncomeBean.getIncome_week()))
                        .setTextSize(18, 8)
                        .build());
                transactionTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.transaction, mIncomeBean.getTransactions_week()))
                        .setTextSize(18, 8)
                        .build());
            } else if (position == 3) {
                incomeTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.income_month, mIncomeBean.getIncome_month()))
                        .setTextSize(18, 8)
                        .build());
                transactionTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.transaction, mIncomeBean.getTransactions_month()))
                        .setTextSize(18, 8)
                        .build());
            }
        } else {
            // This branch ignores position. Until setIncomeBean supplies data, every page shows
            // the income_today string with 0.00 and a transaction count of 0.
            incomeTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.income_today, "0.00"))
                    .setTextSize(18, 8)
                    .build());
            transactionTv_home.setText(mSpannableUtil.setText(mContext.getString(R.string.transaction, "0"))
                    .setTextSize(18, 8)
                    .build());
        }
        // The page must be added to the container here, and destroyItem later removes this same
        // view.
        container.addView(itemView);
        return itemView;
    }
}
