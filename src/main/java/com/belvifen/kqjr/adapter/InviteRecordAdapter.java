/*
 * Lists invited users in item_invite_record rows, each with a masked phone and a creation time.
 * Tapping a row starts InviteRecoderListActivity for that user. The context given at construction
 * both inflates the rows and starts the activity. setList_items keeps the caller's ArrayList
 * unless it is null, and clear() empties the current list; neither notifies the RecyclerView.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.InviteRecoderListActivity;
import com.belvifen.kqjr.bean.InviteBean;
import com.belvifen.kqjr.utils.BankCardReplace;

import java.util.ArrayList;

/**
 * 邀请记录：被邀请人手机（打码）与注册时间；点一行看他的投资
 */
public class InviteRecordAdapter extends RecyclerView.Adapter<InviteRecordAdapter.ViewHolder> {
    private Context context;
    private ArrayList<InviteBean.BeInvitedUserPageBean.ContentBean> list_items = new ArrayList<>();

    public InviteRecordAdapter(Context context) {
        this.context = context;
    }

    public void setList_items(ArrayList<InviteBean.BeInvitedUserPageBean.ContentBean> list_items) {
        if (list_items != null)
            this.list_items = list_items;
    }

    public void clear() {
        list_items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InviteBean.BeInvitedUserPageBean.ContentBean bean = list_items.get(position);
        // Only the displayed phone is masked, through getStarString with 3 and 4; the intent below
        // carries the phone as stored in the bean.
        holder.phone.setText(BankCardReplace.getStarString(bean.getPhone(), 3, 4));
        holder.time.setText(bean.getCreateTime());
        // The listener is set anew on each bind and captures this bean, so a recycled holder opens
        // the user it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InviteRecoderListActivity.class);
                // The next screen reads the user under the "beInvitedUserId" extra and the
                // unmasked phone under "phone".
                intent.putExtra("beInvitedUserId", bean.getBeInvitedUserId());
                intent.putExtra("phone", bean.getPhone());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Looks up the phone and time TextViews once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView phone;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            phone = (TextView) itemView.findViewById(R.id.tv_phone);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
