/*
 * Binds order records into RecyclerView rows inflated from item_order, one row per entry of
 * list_items. The amount and creation time are always set; name, rate, term and dates are set only
 * when the order carries a ProductVO. Neither setList_items nor clear() notifies the RecyclerView,
 * so the caller must refresh it after changing the list. The service view passes the holder's
 * current adapter position to the OnServiceClick listener, if one has been set.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.bean.valueobject.OrderRecord;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Order rows (product, amount, rate, term, dates, time); the row's 服务协议 button reports its
 * position, which is the index into the list given to setList_items.
 */
public class HoldingFragmentAdapter extends RecyclerView.Adapter<HoldingFragmentAdapter.ViewHolder> {

    List<OrderRecord.OrderFormVOsBean.ContentBean> list_items = new ArrayList<>();
    Context context;
    private OnServiceClick onServiceClick;

    public HoldingFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself (a null list is ignored), so clear() empties it too.
     */
    public void setList_items(List<OrderRecord.OrderFormVOsBean.ContentBean> list_items) {
        if (list_items != null) this.list_items = list_items;
    }

    public void clear() {
        list_items.clear();
    }

    public void setOnServiceClick(OnServiceClick onServiceClick) {
        this.onServiceClick = onServiceClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OrderRecord.OrderFormVOsBean.ContentBean order = list_items.get(position);
        OrderRecord.OrderFormVOsBean.ContentBean.ProductVOBean product = order.getProductVO();
        // Prefixing "" turns the CalculationMoney result into a String before it reaches setText.
        holder.amount.setText("" + BigDecimalUtil.CalculationMoney(order.getOrderAmount()));
        holder.time.setText(order.getCreateTime());
        if (product != null) {
            String rate = BigDecimalUtil.CalculationRate(product.getRate()) + "%";
            // If CalculationRate gives 8.5 for the rate and 1 for the platform add-rate, the text
            // is "8.5% +1%". An add-rate of exactly 0 leaves only "8.5%".
            if (product.getPlatformAddRate() != 0) {
                rate += " +" + BigDecimalUtil.CalculationRate(product.getPlatformAddRate()) + "%";
            }
            holder.name.setText(product.getName());
            holder.rate.setText(rate);
            holder.deadline.setText(product.getDeadline() + "天");
            holder.date.setText(product.getShelveDate() + " ~ " + product.getEndDate());
        }
        // A new listener is set on each bind. It reads getAdapterPosition() at click time rather
        // than capturing position, so the index follows moved items. It can still be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onServiceClick != null) onServiceClick.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Looks up the seven views once per inflated row, so onBindViewHolder only sets text and the
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView amount;
        TextView rate;
        TextView deadline;
        TextView date;
        TextView time;
        View service;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.order_name);
            amount = (TextView) itemView.findViewById(R.id.order_amount);
            rate = (TextView) itemView.findViewById(R.id.order_rate);
            deadline = (TextView) itemView.findViewById(R.id.order_deadline);
            date = (TextView) itemView.findViewById(R.id.order_date);
            time = (TextView) itemView.findViewById(R.id.order_time);
            service = itemView.findViewById(R.id.order_service);
        }
    }

    /**
     * Receives the list index of the row whose service view was tapped.
     */
    public interface OnServiceClick {
        void onClick(int position);
    }
}
