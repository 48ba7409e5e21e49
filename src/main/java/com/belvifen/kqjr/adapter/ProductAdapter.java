/*
 * Feeds a RecyclerView with rows for a list of ProductVO items, showing products whose
 * getPushAppHome is 1 first and the rest after, each group in list order. Each bind attaches a
 * click listener, and then invateData regroups the whole list, picks the product for the position,
 * stores it as the row's tag and fills the views. The click handler reads that tag back to build
 * the detail intent, so the tag must be set during bind before any tap. setList_items and clear
 * change the shared list without refreshing the view.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.ProDetailActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.utils.ProductUtil;
import com.belvifen.kqjr.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    /**
     * Starts empty. setList_items stores the caller's list itself, and a null argument keeps the
     * current one.
     */
    List<ProductVO> list_items = new ArrayList<ProductVO>();
    Context context;
    private List<ProductVO> productVOs1;

    public ProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    public void setList_items(List<ProductVO> list_items) {
        if (null != list_items)
            this.list_items = list_items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click sends the type that ProductListAdapter gives the product's status (2 or -5: 1,
        // 4 to 8 or -2: 2, 9 or 3: 3) and the product id of the product the row shows, which
        // invateData keeps as the row's tag (pushed products first).
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProDetailActivity.class);
                // The tag is the product invateData chose for this row, not
                // list_items.get(position), so a tap opens the product in its displayed order.
                ProductVO product = (ProductVO) v.getTag();
                int status = product.getStatus();
                // The id extra comes from the product's ProductShowVO. The product itself goes
                // through BaseActivity.putJsonDataToIntent, and the returned intent is the one
                // started.
                intent.putExtra("type", status == 9 || status == 3 ? 3 : status >= 4 && status <= 8 || status == -2 ? 2 : 1);
                intent.putExtra("product_id", product.getProductShowVO().getProductId() + "");
                intent = BaseActivity.putJsonDataToIntent(product, intent);
                context.startActivity(intent);
            }
        });
        resetViewHolder(holder);
        invateData(holder, position);
    }

    private void resetViewHolder(ViewHolder holder) {
    }

    /**
     * The grouping is rebuilt from the full list on every bind, so a row's content depends only on
     * its position and the current list. An empty list binds nothing.
     */
    private void invateData(ViewHolder holder, final int position) {
        if (!list_items.isEmpty()) {
            // 推送到首页的产品排在前面，其余产品随后
            List<ProductVO> pushedProducts = new ArrayList<>();//推送到首页的产品
            List<ProductVO> otherProducts = new ArrayList<>();//其余产品

            for (ProductVO list_item : list_items) {
                // Only a value of exactly 1 counts as pushed; any other value falls into the
                // second group.
                if (list_item.getPushAppHome() == 1) {
                    pushedProducts.add(list_item);
                } else {
                    otherProducts.add(list_item);
                }
            }

            // Positions past the pushed group map into the second group by subtracting its size.
            // With 3 pushed products, position 5 reads otherProducts.get(2). The two groups together
            // hold every item, so the index stays within range.
            if (position > pushedProducts.size() - 1) {//修改集合正确对应索引
                //其余产品
                holder.layoutRoot.setTag(otherProducts.get(position - pushedProducts.size()));
                holder.productfragmentProductName.setText(otherProducts.get(position - pushedProducts.size()).getName());
                DecimalFormat df = new DecimalFormat("0.00");
                // Rows from the second group show the rate as a bare number, so 0.0825 displays as
                // 8.25 with no percent sign.
                holder.number1.setText(String.valueOf(df.format(otherProducts.get(position - pushedProducts.size()).getRate() * 100)));
                holder.productfragmentDay.setText(otherProducts.get(position - pushedProducts.size()).getDeadline() + "");

                double percent = ProductUtil.formatPercent(otherProducts.get(position - pushedProducts.size())) * 100;//比率
                holder.circleProgressView.animation(0, (int) percent, 1400);
                // The fill percent is truncated here, so 45.6 displays as 45%, while pushed rows
                // below format it as 45.6%.
                holder.productfragmentPercent.setText((int) percent + "%");
                // This branch hides the tag button and the pushed branch shows it. Each branch
                // sets it explicitly, so a reused holder never keeps the other branch's state.
                holder.productfragmentTag.setVisibility(View.GONE);

                // Remaining and minimum amounts are divided by 100, and the minimum gets the 元起投
                // suffix.
                holder.productfragmentIncome.setText(otherProducts.get(position - pushedProducts.size()).getRemainAmount() / 100 + "");
                holder.atleast.setText(otherProducts.get(position - pushedProducts.size()).getMinQuota() / 100 + "元起投");
                // The iv image shows only for type 1. Otherwise it is INVISIBLE, which keeps its
                // space in the row.
                if (otherProducts.get(position - pushedProducts.size()).getType() == 1) {
                    holder.iv.setVisibility(View.VISIBLE);
                } else {
                    holder.iv.setVisibility(View.INVISIBLE);
                }
            } else {
                //推送到首页的产品
                holder.layoutRoot.setTag(pushedProducts.get(position));
                // Pushed products take positions 0 to pushedProducts.size() minus 1, so position
                // indexes this group directly.
                if (pushedProducts.get(position).getType() == 1) {
                    holder.iv.setVisibility(View.VISIBLE);
                } else {
                    holder.iv.setVisibility(View.INVISIBLE);
                }

                holder.productfragmentProductName.setText(pushedProducts.get(position).getName());
                DecimalFormat df = new DecimalFormat("0.00");
                holder.number1.setText(String.valueOf(df.format(pushedProducts.get(position).getRate() * 100)));
                holder.productfragmentDay.setText(pushedProducts.get(position).getDeadline() + "");

                double percent = ProductUtil.formatPercent(pushedProducts.get(position)) * 100;//比率
                holder.circleProgressView.animation(0, (int) percent, 1400);
                DecimalFormat percentFormat = new DecimalFormat("0.0");
                holder.productfragmentPercent.setText(percentFormat.format(percent) + "%");
                holder.productfragmentTag.setVisibility(View.VISIBLE);

                holder.productfragmentIncome.setText(pushedProducts.get(position).getRemainAmount() / 100 + "");//剩余金额
                holder.atleast.setText(pushedProducts.get(position).getMinQuota() / 100 + "元起投");//起投金额
            }
        }
    }


    /**
     * Empties the list in place, which also empties any list the caller passed to setList_items.
     */
    public void clear() {
        list_items.clear();
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.productfragment_product_name)
        TextView productfragmentProductName;
        @BindView(R.id.number2)
        TextView number2;
        @BindView(R.id.productfragment_tag)
        Button productfragmentTag;
        @BindView(R.id.productfragment_income)
        TextView productfragmentIncome;
        @BindView(R.id.productfragment_day)
        TextView productfragmentDay;
        @BindView(R.id.circleProgressView)
        CircleProgressView circleProgressView;
        @BindView(R.id.productfragment_percent)
        TextView productfragmentPercent;
        @BindView(R.id.layout_root)
        AutoLinearLayout layoutRoot;
        @BindView(R.id.atleast)
        TextView atleast;
        @BindView(R.id.iv)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }


}
