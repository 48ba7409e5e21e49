/*
 * Shows one item_invite_detail row per entry of contentBeans: the amount reads "投资", then the
 * CalculationMoney result, then "元", next to the creation time. setContentBeans replaces the list
 * with the caller's own ArrayList unless it is null. clear() empties the current list, and neither
 * method notifies the RecyclerView.
 */
package com.belvifen.kqjr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.bean.InviteDetailListBean;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;

/**
 * 被邀请人的投资：金额（元）与时间
 */
public class InviteDetailAdapter extends RecyclerView.Adapter<InviteDetailAdapter.ViewHolder> {
    private ArrayList<InviteDetailListBean.InvestListBean.ContentBean> contentBeans = new ArrayList<>();

    public void setContentBeans(ArrayList<InviteDetailListBean.InvestListBean.ContentBean> contentBeans) {
        if (contentBeans != null)
            this.contentBeans = contentBeans;
    }

    public void clear() {
        contentBeans.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no Context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteDetailListBean.InvestListBean.ContentBean bean = contentBeans.get(position);
        // If CalculationMoney gives 1000.00, the text is "投资1000.00元".
        holder.amount.setText("投资" + BigDecimalUtil.CalculationMoney(bean.getOrderAmount()) + "元");
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    /**
     * Looks up the two TextViews once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView amount;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            amount = (TextView) itemView.findViewById(R.id.tv_amount);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
