/*
 * Shows red-packet use records as RecyclerView rows with a serial number, a validity range, an
 * amount and a link that opens the packet's detail page in WebActivity. setData swaps in the
 * caller's list, and the RecyclerView then calls onCreateViewHolder and onBindViewHolder for each
 * row. Each bind first blanks the three text fields, so a reused row shows no stale values when a
 * record has no RedPacketVO.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.WebActivity;
import com.belvifen.kqjr.bean.valueobject.RedPacketUseVO;
import com.belvifen.kqjr.bean.valueobject.RedPacketVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.H5Address;
import com.belvifen.kqjr.utils.InfoSetHelper;
import com.belvifen.kqjr.utils.ProductUtil;
import com.belvifen.kqjr.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:红包列表未使用的Adapter
 */
public class RedEnvelopNoUsedAdapter extends RecyclerView.Adapter<RedEnvelopNoUsedAdapter.ViewHolder> {
    private Context context;
    private List<RedPacketUseVO> list = new ArrayList<>();

    public RedEnvelopNoUsedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_redenvelop_no_use, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        resetInfo(holder);
        final RedPacketUseVO item = list.get(position);
        RedPacketVO redPacketVO = item.getRedPacketVO();
        // With no RedPacketVO the row stays blank, but the detail link below is still attached
        // using the record's own packet id.
        if (redPacketVO != null) {
            InfoSetHelper.setText(holder.textViewNumber, redPacketVO.getSerialNum());
            // The range reads start "至" end, each side trimmed by cutTimeOfDate.
            InfoSetHelper.setText(holder.textViewEffectiveDate, StringUtil.cutTimeOfDate(redPacketVO.getTimeLimitMin()) +
                    "至" + StringUtil.cutTimeOfDate(redPacketVO.getTimeLimitMax()));
            InfoSetHelper.setText(holder.textViewType, ProductUtil.displayAmount(redPacketVO.getAmount()));
        }
        // The click opens the packet this row was bound to, even if the list has been replaced or
        // has shrunk since.
        holder.textViewTitleSee.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url",
                        H5Address.getRedpacketdetails(item.getRedPacketId()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * textViewTitleSee is not cleared here; its click listener is replaced on every bind instead.
     */
    private void resetInfo(ViewHolder holder) {
        InfoSetHelper.setText(holder.textViewNumber, "");
        InfoSetHelper.setText(holder.textViewEffectiveDate, "");
        InfoSetHelper.setText(holder.textViewType, "");
    }

    /**
     * A null argument keeps the current list. The adapter stores the caller's list object and does
     * not notify the RecyclerView, so the caller must.
     */
    public void setData(List<RedPacketUseVO> datas) {
        if (datas != null) {
            list = datas;
        }
    }

    @Override
    public int getItemCount() {
        // Is 0 until setData receives a list, because the field starts as an empty list.
        return list.size();
    }

    /**
     * Holds the four text views of one row; each is bound by id in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_number)
        TextView textViewNumber;
        @BindView(R.id.textView_title_see)
        TextView textViewTitleSee;
        @BindView(R.id.textView_effective_date)
        TextView textViewEffectiveDate;
        @BindView(R.id.textView_type)
        TextView textViewType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
