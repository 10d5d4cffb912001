/*
 * Shows clients in a RecyclerView, one row per ClientBean.DataBean, and opens ClientDetailActivity
 * when a row is tapped. onCreateViewHolder stores the parent's context and a SpannableUtil in
 * fields that onBindViewHolder reads, so binding relies on a create call happening first.
 */
package com.zentetec.app.way.ui.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.ClientBean;
import com.zentetec.app.way.ui.client.activity.ClientDetailActivity;
import com.zentetec.app.way.utils.SpannableUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.ViewHolder> {


	private SpannableUtil mSpannableUtil;
	private List<ClientBean.DataBean> mList;

	private Context mContext;

	public ClientAdapter(List<ClientBean.DataBean> dataBeanList) {
		mList = dataBeanList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_client, parent, false);
		// Each created row replaces the shared SpannableUtil, so binds use whichever instance was
		// made last.
		mSpannableUtil = new SpannableUtil(mContext);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final ClientBean.DataBean dataBean = mList.get(position);
		// Only a role id equal to "2" shows the delegate icon; any other value, null included,
		// shows the merchant icon.
		holder.iv_item_client.setImageResource(TextUtils.equals(dataBean.getRole_id(), "2") ? R.mipmap.ic_delegate : R.mipmap.ic_merchant);
		holder.nameTv_item_client.setText(dataBean.getUser_name());
		holder.dateTv_item_client.setText(mContext.getString(R.string.sign_date_s, SystemUtil.formatDate("yyyy-MM-dd", dataBean.getAdd_time())));
		holder.recommendNameTv_item_client.setVisibility(TextUtils.isEmpty(dataBean.getStaff_name()) ? View.INVISIBLE : View.VISIBLE);
		holder.recommendNameTv_item_client.setText(mContext.getString(R.string.recommend_staff_s, dataBean.getStaff_name()));
		String amountStr = mContext.getString(R.string.amount_s,dataBean.getTotal_price());
		// end is the index of the first newline in the formatted amount, and it ends the gray,
		// size 12 span; with no newline it is -1.
		int end = amountStr.indexOf("\n");
		holder.amountTv_item_client.setText(mSpannableUtil.setText(amountStr)
				.setTextColor(R.color.color_txt_gray,end)
				.setTextSize(12,end)
				.build());
		// The tap passes this row's bean to the detail screen under the key client_data.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mContext, ClientDetailActivity.class)
				.putExtra("client_data",dataBean));
			}
		});
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * Keeps the passed list itself, not a copy, then redraws all rows.
	 */
	public void updateList(List<ClientBean.DataBean> dataBeanList) {
		mList = dataBeanList;
		notifyDataSetChanged();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_item_client)
		ImageView iv_item_client;
		@BindView(R.id.nameTv_item_client)
		TextView nameTv_item_client;
		@BindView(R.id.dateTv_item_client)
		TextView dateTv_item_client;
		@BindView(R.id.recommendNameTv_item_client)
		TextView recommendNameTv_item_client;
		@BindView(R.id.amountTv_item_client)
		TextView amountTv_item_client;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
