/*
 * Shows a fixed set of payment-way rows summarizing one PayWayBean.DataBean: two rows when the
 * stored user type is "2", otherwise three. Each row has an icon, a label and two value texts. The
 * no-arg constructor shows each way's amount beside its count. The boolean constructor switches to
 * percent mode, showing one per-way value and its share of the total, taken from the price fields
 * when showAmount is true and from the num fields when false. updateData supplies the bean and
 * redraws; until then the value texts stay empty.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.support.annotation.NonNull;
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
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.PreferenceUtil;

import java.math.BigDecimal;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.ViewHolder> {

    /**
     * Set only by the boolean constructor, where it serves as the factor that turns a share into a
     * percentage; the no-arg path never reads it because showPercent stays false there.
     */
    private BigDecimal percent_100;
    private boolean showPercent = false;
    private PayWayBean.DataBean dataBean;

    /**
     * In percent mode, picks the price fields (true) or the num fields (false); outside percent
     * mode it is not read.
     */
    private boolean showAmount;


    public PayWayAdapter() {
    }

    public PayWayAdapter(boolean showAmount) {
        this.showAmount = showAmount;
        this.showPercent = true;
        percent_100 = new BigDecimal(100);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_deal_pay, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows 0 and 1 use index 0 and 1 of PAY_ICONS and pay_ways, while row 2 jumps to index 4
        // in both arrays, so indexes 2 and 3 are never shown here.
        holder.payIv_item_dealDetail.setImageResource(Constants.PAY_ICONS[position == 2 ? 4 : position]);
        holder.payTv_item_dealDetail.setText(holder.itemView.getResources().
                getStringArray(R.array.pay_ways)[position == 2 ? 4 : position]);

        // Row 2 gets values only when the user type is not "2"; since getItemCount gives that type
        // only two rows, any row 2 that exists passes this check as long as the user type does not
        // change between counting and binding.
        boolean bottom = position == 2;
        bottom = bottom && !"2".equals(PreferenceUtil.getInstance().getUserType());
        // Cleared first because holders are recycled; otherwise a row would keep the previous
        // bean's texts whenever the bean is null or its total price is empty.
        holder.payMoneyTv_item_dealDetail.setText("");
        holder.payCountTv_item_dealDetail.setText("");
        // Every value text depends on a non-empty total price, even in count mode, which divides
        // by total_num instead.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getTotal_price())) {
            if (showPercent) {
                if (showAmount) {
                    // A total of zero, such as "0" or "0.00", would make the divide throw
                    // ArithmeticException, so this branch shows the raw value with a percent of
                    // "0".
                    if (0 == Double.parseDouble(dataBean.getTotal_price())) {
                        if (position == 0) {
                            holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_wei_price());
                            holder.payCountTv_item_dealDetail.setText("0");
                        } else if (position == 1) {
                            holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_ali_price());
                            holder.payCountTv_item_dealDetail.setText("0");
                        } else {
                            if (bottom) {
                                holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_cash_price());
                                holder.payCountTv_item_dealDetail.setText("0");
                            }
                        }

                    } else {
                        // Percent is value × 100 / total, rounded half up to 2 places. For
                        // example, per_wei_price "25" over total "80" gives 2500 / 80 = 31.25,
                        // shown as "31.25". doubleValue drops trailing zeros, so 50.00 shows as
                        // "50.0".
                        BigDecimal bigDecimal = new BigDecimal(dataBean.getTotal_price());
                        if (position == 0) {
                            holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_wei_price());
                            holder.payCountTv_item_dealDetail.setText(String.valueOf(new BigDecimal(
                                    dataBean.getPer_wei_price()).multiply(percent_100).divide(bigDecimal, 2, BigDecimal.ROUND_HALF_UP).
                                    doubleValue()));
                        } else if (position == 1) {
                            holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_ali_price());
                            holder.payCountTv_item_dealDetail.setText(String.valueOf(new BigDecimal(
                                    dataBean.getPer_ali_price()).multiply(percent_100).divide(bigDecimal, 2, BigDecimal.ROUND_HALF_UP).
                                    doubleValue()));
                        } else {
                            if (bottom) {
                                holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_cash_price());
                                holder.payCountTv_item_dealDetail.setText(String.valueOf(new BigDecimal(
                                        dataBean.getPer_cash_price()).multiply(percent_100).divide(bigDecimal, 2, BigDecimal.ROUND_HALF_UP).
                                        doubleValue()));
                            }
                        }
                    }

                } else {
                    // Count mode mirrors the amount branch but reads the num fields and guards the
                    // division on total_num.
                    if (0 == Double.parseDouble(dataBean.getTotal_num())) {
                        if (position == 0) {
                            holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_weixin_num());
                            holder.payCountTv_item_dealDetail.setText("0");
                        } else if (position == 1) {
                            holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_ali_num());
                            holder.payCountTv_item_dealDetail.setText("0");
                        } else {
                            if (bottom) {
                                holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_cash_num());
                                holder.payCountTv_item_dealDetail.setText("0");
                            }
                        }

                    } else {
                        // Same formula on counts: per_ali_num "3" over total_num "12" gives 300 /
                        // 12 = 25.00, shown as "25.0".
                        BigDecimal bigDecimal = new BigDecimal(dataBean.getTotal_num());
                        if (position == 0) {
                            holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_weixin_num());
                            holder.payCountTv_item_dealDetail.setText(String.valueOf(new BigDecimal(
                                    dataBean.getPer_weixin_num()).multiply(percent_100).divide(bigDecimal, 2, BigDecimal.ROUND_HALF_UP).
                                    doubleValue()));
                        } else if (position == 1) {
                            holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_ali_num());
                            holder.payCountTv_item_dealDetail.setText(String.valueOf(new BigDecimal(
                                    dataBean.getPer_ali_num()).multiply(percent_100).divide(bigDecimal, 2, BigDecimal.ROUND_HALF_UP).
                                    doubleValue()));
                        } else {
                            if (bottom) {
                                holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_cash_num());
                                holder.payCountTv_item_dealDetail.setText(String.valueOf(new BigDecimal(
                                        dataBean.getPer_cash_num()).multiply(percent_100).divide(bigDecimal, 2, BigDecimal.ROUND_HALF_UP).
                                        doubleValue()));
                            }
                        }
                    }
                }
            } else {
                // Outside percent mode each row shows the amount and count fields directly, with
                // no arithmetic.
                if (position == 0) {
                    holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_wei_price());
                    holder.payCountTv_item_dealDetail.setText(dataBean.getPer_weixin_num());
                } else if (position == 1) {
                    holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_ali_price());
                    holder.payCountTv_item_dealDetail.setText(dataBean.getPer_ali_num());
                } else {
                    if (bottom) {
                        holder.payMoneyTv_item_dealDetail.setText(dataBean.getPer_cash_price());
                        holder.payCountTv_item_dealDetail.setText(dataBean.getPer_cash_num());
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // User type "2" gets two rows; any other value, including null, gets three.
        // onBindViewHolder uses the same check to decide whether row 2 gets values.
        return "2".equals(PreferenceUtil.getInstance().getUserType()) ? 2 : 3;
    }

    /**
     * Keeps the bean by reference and redraws every row; passing null leaves all value texts empty
     * on the next bind.
     */
    public void updateData(PayWayBean.DataBean dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.payIv_item_dealDetail)
        ImageView payIv_item_dealDetail;
        @BindView(R.id.payTv_item_dealDetail)
        TextView payTv_item_dealDetail;
        @BindView(R.id.payMoneyTv_item_dealDetail)
        TextView payMoneyTv_item_dealDetail;
        @BindView(R.id.payCountTv_item_dealDetail)
        TextView payCountTv_item_dealDetail;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
