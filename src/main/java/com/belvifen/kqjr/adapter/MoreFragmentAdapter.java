/*
 * Shows one banner image per row and opens the banner's redirect link in WebActivity when the row
 * is tapped. Each image path passes through ImageUrlLinkUtil.addWithUrl and Uri.parse before
 * FrescoHelper loads it into a SimpleDraweeView. The same context both inflates the rows and
 * starts WebActivity. Neither setList_items nor clear() notifies the RecyclerView, so the caller
 * refreshes it.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.util.FrescoHelper;
import com.donglang.donglanglc.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvifen.kqjr.activity.WebActivity;
import com.belvifen.kqjr.bean.valueobject.Banner;
import com.belvifen.kqjr.utils.ImageUrlLinkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The 发现 images, one per row; a tap opens the image's link in WebActivity.
 */
public class MoreFragmentAdapter extends RecyclerView.Adapter<MoreFragmentAdapter.ViewHolder> {

    List<Banner.BasicImageVOPageBean.ContentBean> list_items = new ArrayList<>();
    Context context;

    public MoreFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself (a null list is ignored), so clear() empties it too.
     */
    public void setList_items(List<Banner.BasicImageVOPageBean.ContentBean> list_items) {
        if (list_items != null) this.list_items = list_items;
    }

    public void clear() {
        list_items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Banner.BasicImageVOPageBean.ContentBean bean = list_items.get(position);
        // The stored path goes through ImageUrlLinkUtil.addWithUrl before Uri.parse, and
        // FrescoHelper loads the result into the row's image.
        FrescoHelper.loadImage(holder.image, Uri.parse(ImageUrlLinkUtil.addWithUrl(bean.getPath())));
        // The listener is replaced on each bind and captures this bean, so a recycled row opens
        // its current banner's link.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty redirect URL makes the tap do nothing, so a banner without a
                // link stays inert.
                if (TextUtils.isEmpty(bean.getRedirectUrl())) return;
                Intent intent = new Intent(context, WebActivity.class);
                // WebActivity receives the link under the "url" extra.
                intent.putExtra("url", bean.getRedirectUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Holds only the SimpleDraweeView, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.more_banner_image);
        }
    }
}
