/*
 * Feeds a RecyclerView with one row per product content bean, in list order, using the
 * item_product_newerzone layout. onCreateViewHolder inflates a row, and its ViewHolder fills its
 * fields through ButterKnife. onBindViewHolder then writes the bean's name, rate, deadline,
 * amounts and progress, and picks the colors, status text and click target from the bean's status.
 * The list is the adapter's only shared state: setList_items replaces it, clear empties it, and
 * getItemCount and getItem read it. Neither mutator refreshes the view by itself.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.ProDetailActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.ProductPageVO;
import com.belvifen.kqjr.utils.ProductUtil;
import com.belvifen.kqjr.view.SpringProgressHomeView;
import com.belvifen.kqjr.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewerZoneProductListAdapter extends RecyclerView.Adapter<NewerZoneProductListAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before any data arrives. After setList_items it is the
     * caller's own list object, not a copy.
     */
    List<ProductPageVO.InvestmentPageVOBean.ContentBean> list_items = new ArrayList<ProductPageVO.InvestmentPageVOBean.ContentBean>();
    Context context;

    public NewerZoneProductListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored and the previous list stays in place.
     */
    public void setList_items(List<ProductPageVO.InvestmentPageVOBean.ContentBean> list_items) {
        if (null != list_items)
            this.list_items = list_items;
    }

    /**
     * Empties the list in place. Because both refer to the same object, this also empties a list
     * the caller passed to setList_items.
     */
    public void clear() {
        list_items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_newerzone, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Keeping this holder out of the reuse pool stops the colors and visibility set by the
        // status branches below from carrying over to another bean's row. The branches never set
        // those values back.
        holder.setIsRecyclable(false);
        // productVO and bean are the same element; productVO is read only for the collected ratio
        // at the end.
        ProductPageVO.InvestmentPageVOBean.ContentBean productVO = getItem(position);
        final ProductPageVO.InvestmentPageVOBean.ContentBean bean = list_items.get(position);

        holder.productfragmentProductName.setText(bean.getName());
        DecimalFormat df = new DecimalFormat("0.00");
        // Rate is treated as a fraction: 0.0825 times 100 formats as 8.25 and displays as 8.25%.
        holder.number1.setText(df.format(bean.getRate() * 100) + "%");
        holder.productfragmentDay.setText(bean.getDeadline() + "");
        DecimalFormat percentFormat = new DecimalFormat("0.0");
        // If formatPercent returns 0.456, percent is 45.6. The circle animates from 0 to 45 over
        // 1400 because the int cast drops the fraction, while the text shows 45.6%.
        double percent = ProductUtil.formatPercent(bean) * 100;
        holder.circleProgressView.animation(0, (int) percent, 1400);

        holder.productfragmentPercent.setText(percentFormat.format(percent) + "%");
        // Both amounts are divided by 100 before display. The remaining amount gets the 元 suffix,
        // and the minimum amount is padded with spaces.
        holder.productfragmentIncome.setText(bean.getRemainAmount() / 100 + "元");//剩余金额
        holder.limitMoney.setText("  " + bean.getMinQuota() / 100 + "    ");//起投金额
        // Statuses 2 and -5 open the detail screen with type 1 and keep the layout's default look.
        // A status that matches none of the three branches gets no click listener at all.
        if (bean.getStatus() == 2 || bean.getStatus() == -5) {
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras carry the type and the bean id as a string. The bean is passed to
                    // BaseActivity.putJsonDataToIntent, and the intent it returns is the one
                    // started.
                    Intent intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("product_id", bean.getId() + "");
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });
        } else if (bean.getStatus() == 4 || bean.getStatus() == 5 || bean.getStatus() == 6
                || bean.getStatus() == 7 || bean.getStatus() == 8 || bean.getStatus() == -2) { //收益中
            // Statuses 4 to 8 and -2 open the detail screen with type 2. They gray the circle and
            // the percent text, and swap the remaining-amount block for the status block showing
            // 收益中 with the syz image.
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("product_id", bean.getId() + "");
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });
            holder.circleProgressView.setCircle_color(Color.parseColor("#bfbfbf"));
            holder.circleProgressView.setCircle_color_background(Color.parseColor("#bfbfbf"));
            holder.productfragmentPercent.setTextColor(Color.parseColor("#bfbfbf"));//百分比
            holder.allshengyu.setVisibility(View.GONE);
            holder.allzhuangtai.setVisibility(View.VISIBLE);//修改剩余显示状态显示处理
            holder.tvzhuangtai.setText("收益中");
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setBackgroundResource(R.mipmap.syz);
        } else if (bean.getStatus() == 9 || bean.getStatus() == 3) { //已还款
            // Statuses 9 and 3 open type 3 and set nearly every text to #bfbfbf, but give the
            // percent text #f07a56. The status block shows 已还款 with the yishouyi image.
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("product_id", bean.getId() + "");
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });

            holder.productfragmentProductName.setTextColor(Color.parseColor("#bfbfbf"));
            holder.number1.setTextColor(Color.parseColor("#bfbfbf"));
            holder.productfragmentDay.setTextColor(Color.parseColor("#bfbfbf"));
            holder.circleProgressView.setCircle_color(Color.parseColor("#bfbfbf"));
            holder.circleProgressView.setCircle_color_background(Color.parseColor("#bfbfbf"));
            holder.productfragmentPercent.setTextColor(Color.parseColor("#f07a56"));//百分比
            holder.productfragmentIncome.setTextColor(Color.parseColor("#bfbfbf"));
            holder.limitMoney.setTextColor(Color.parseColor("#bfbfbf"));
            holder.allshengyu.setVisibility(View.GONE);
            holder.allzhuangtai.setVisibility(View.VISIBLE);//修改剩余显示状态显示处理
            holder.tvzhuangtai.setText("已还款");
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setBackgroundResource(R.mipmap.yishouyi);
            holder.textview4.setTextColor(Color.parseColor("#bfbfbf"));
        }

        // Float division keeps the fraction: 3000 collected of a 10000 target gives 0.3, which is
        // set as 30 on a maximum of 100.
        Float collectedRatio = ((float) productVO.getCollectedAmount() / (float) productVO.getTargetAmount());

        holder.springProgressHomeView.setMaxCount(100f);//最大值
        holder.springProgressHomeView.setCurrentCount(collectedRatio * 100f);//当前值
    }


    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Reads the element at position, so position must be from 0 to getItemCount minus 1.
     */
    public ProductPageVO.InvestmentPageVOBean.ContentBean getItem(int position) {
        return list_items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.productfragment_product_name)
        TextView productfragmentProductName;
        @BindView(R.id.number2)
        TextView number2;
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
        @BindView(R.id.textview4)
        TextView textview4;
        @BindView(R.id.tv_limit)
        TextView limitMoney;
        @BindView(R.id.iv_zt)
        ImageView state;
        @BindView(R.id.spring_progress_view)
        SpringProgressHomeView springProgressHomeView;
        @BindView(R.id.all_shengyu)
        AutoLinearLayout allshengyu;
        @BindView(R.id.all_zhuangtai)
        AutoLinearLayout allzhuangtai;
        @BindView(R.id.tv_zhuangtai)
        TextView tvzhuangtai;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
