/*
 * Displays merchant members in a RecyclerView. Each row shows an avatar, a two-line name and phone
 * text, and a two-line spend text styled through SpannableUtil. The adapter holds the caller's
 * list object itself, not a copy. setFilteredList and updateData replace that list, while
 * addFilteredList and clearData change the current list in place. All four then redraw the whole
 * list.
 */
package com.zentetec.app.way.ui.members.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.MerchantMembersBean;
import com.zentetec.app.way.utils.SpannableUtil;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;

import java.util.List;

public class MembersManageAdapter extends RecyclerView.Adapter<MembersManageAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Because this is the caller's own list, clear and addAll below also change it for the caller.
     */
    private List<MerchantMembersBean.DataBeanX.DataBean> membersList;
    /**
     * Stays null until the first onCreateViewHolder, which RecyclerView always calls before
     * binding any row.
     */
    private SpannableUtil mSpannableUtil;

    public MembersManageAdapter(List<MerchantMembersBean.DataBeanX.DataBean> list) {
        membersList = list;
    }

    @Override
    public MembersManageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Recreated with every new holder, and mContext is reset alongside it, so both follow the
        // most recent parent.
        mSpannableUtil = new SpannableUtil(parent.getContext());
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_merchant_members_item, parent, false);
        return new MembersManageAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MerchantMembersBean.DataBeanX.DataBean dataBean = membersList.get(position);
        ImageLoader.load(mContext, dataBean.getMemimg(), holder.avatarIv_members);
        // Line one is the nickname. Line two is the phone number when status is "1", otherwise the
        // fixed inactive-card label. A null nickname prints as "null".
        String namePhone = dataBean.getNickname() + "\n" +
                ("1".equals(dataBean.getStatus()) ? dataBean.getMemphone() : "未激活会员卡");
        // The newline's position is the boundary passed to the size and colour styling, so the two
        // lines are styled apart; for "Ann\n555", index is 3.
        int index = namePhone.indexOf("\n");
        holder.namePhoneTv_members.setText(mSpannableUtil.setText(namePhone).setTextSize(16, 0, index).setTextColor(R.color.color_txt_gray, index).build());

        String money = mContext.getString(R.string.rmb) + dataBean.getExpense() + "\n累计消费";
        // The size span covers only the first character (range 0 to 1). The colour starts at the
        // newline, so the label line differs from the amount line.
        holder.moneyTv_members.setText(mSpannableUtil.setText(money).setTextSize(12, 0, 1).setTextColor(R.color.color_txt_gray, money.indexOf("\n")).build());
    }

    @Override
    public int getItemCount() {
        return membersList.size();
    }

    public void setFilteredList(List<MerchantMembersBean.DataBeanX.DataBean> mFilteredList) {
        membersList = mFilteredList;
        notifyDataSetChanged();
    }

    public void addFilteredList(List<MerchantMembersBean.DataBeanX.DataBean> mFilteredList) {
        // The whole batch is appended only if at least one of its items is not already present by
        // equals. A partly overlapping batch is added in full, duplicates included. An empty batch
        // adds nothing, and the redraw happens either way.
        if (!membersList.containsAll(mFilteredList)) {
            membersList.addAll(mFilteredList);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties whichever list is current, which may still be the caller's.
        membersList.clear();
        notifyDataSetChanged();
    }

    public void updateData(List<MerchantMembersBean.DataBeanX.DataBean> list) {
        // Behaves the same as setFilteredList.
        membersList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatarIv_members)
        RoundedImageView avatarIv_members;
        @BindView(R.id.namePhoneTv_members)
        TextView namePhoneTv_members;
        @BindView(R.id.moneyTv_members)
        TextView moneyTv_members;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields from itemView through the matching binding class. The
            // returned Unbinder is discarded, so these bindings are never cleared.
            ButterKnife.bind(this, itemView);
        }
    }
}
