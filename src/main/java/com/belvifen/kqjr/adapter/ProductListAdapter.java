/*
 * Renders investment product entries as RecyclerView rows showing name, term, amounts, percent
 * raised and interest rate, and sends taps to ProDetailActivity. The caller fills the list through
 * setList_items, and the RecyclerView then drives getItemCount, onCreateViewHolder and
 * onBindViewHolder. Binding picks a row style and a detail "type" extra from the product's status
 * code. The adapter keeps the caller's list object itself, so clear() empties that same list.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until a list is set.
     */
    List<ProductPageVO.InvestmentPageVOBean.ContentBean> list_items = new ArrayList<>();
    Context context;


    /**
     * A null argument is ignored and the previous list is kept. Neither this nor clear() notifies
     * the RecyclerView, so the caller has to.
     */
    public void setList_items(List<ProductPageVO.InvestmentPageVOBean.ContentBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    /**
     * Empties the stored list object in place, which is the caller's own list once setList_items
     * has run.
     */
    public void clear() {
        list_items.clear();
    }

    public void remove() {

    }

    public ProductListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the parent
        // while leaving the RecyclerView to add it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are held out of recycling, so the grey colours and visibility set below for one
        // status are not carried into a holder reused for another item.
        holder.setIsRecyclable(false);
        // productVO and bean are the same list element, fetched twice.
        final ProductPageVO.InvestmentPageVOBean.ContentBean productVO = getItem(position);
        final ProductPageVO.InvestmentPageVOBean.ContentBean bean = list_items.get(position);
        // Type 1 shows the xinshou image; every other type hides it.
        if (productVO.getType() == 1) {
            holder.xinshou.setVisibility(View.VISIBLE);
        } else {
            holder.xinshou.setVisibility(View.GONE);
        }
        holder.productfragmentProductName.setText(bean.getName());
        DecimalFormat df = new DecimalFormat();
        df.applyPattern("0.00");
        holder.productfragmentDay.setText("" + (bean.getDeadline()));
        DecimalFormat percentFormat = new DecimalFormat("0.0");
        // If formatPercent returns 0.456, percent is 45.6; the circle animates to 45 because the
        // int cast truncates, while the label reads "45.6%".
        double percent = ProductUtil.formatPercent(bean) * 100;
        holder.circleProgressView.animation(0, (int) percent, 1400);
        holder.productfragmentPercent.setText(percentFormat.format(percent) + "%");
        // Amounts are divided by 100 before display.
        holder.productfragmentIncome.setText("" + (bean.getRemainAmount() / 100));
        // This text is replaced near the end of the method by the version with leading spaces.
        holder.limitMoney.setText("" + (bean.getMinQuota() / 100) + "   ");
        // Statuses 2 and -5 keep the layout's default colours and open details with type 1. A
        // status matching no branch, such as 0, gets no click listener at all.
        if (bean.getStatus() == 2 || bean.getStatus() == -5) {
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("product_id", "" + bean.getId());
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });

        } else if (bean.getStatus() == 4 || bean.getStatus() == 5 || bean.getStatus() == 6||bean.getStatus()==7||bean.getStatus()==8||bean.getStatus() == -2) {
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("product_id", "" + bean.getId());
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });
            holder.circleProgressView.setCircle_color(Color.parseColor("#bfbfbf"));
            holder.circleProgressView.setCircle_color_background(Color.parseColor("#bfbfbf"));
            holder.productfragmentPercent.setTextColor(Color.parseColor("#bfbfbf"));
            holder.productfragmentProductName.setTextColor(Color.parseColor("#666666"));
            holder.number1.setTextColor(Color.parseColor("#666666"));
            holder.productfragmentDay.setTextColor(Color.parseColor("#666666"));
            holder.allshengyu.setVisibility(View.GONE);
            holder.allzhuangtai.setVisibility(View.VISIBLE);
            holder.tvzhuangtai.setText("收益中");
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setBackgroundResource(R.mipmap.syz);
        } else if (bean.getStatus() == 9|| bean.getStatus()==3) {
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    intent = new Intent(context, ProDetailActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("product_id", "" + bean.getId());
                    intent = BaseActivity.putJsonDataToIntent(bean, intent);
                    context.startActivity(intent);
                }
            });
            if (bean.getType() == 1) {
            }
            holder.productfragmentProductName.setTextColor(Color.parseColor("#666666"));
            holder.number1.setTextColor(Color.parseColor("#666666"));
            holder.productfragmentDay.setTextColor(Color.parseColor("#666666"));
            holder.circleProgressView.setCircle_color(Color.parseColor("#bfbfbf"));
            holder.circleProgressView.setCircle_color_background(Color.parseColor("#bfbfbf"));
            holder.productfragmentPercent.setTextColor(Color.parseColor("#f07a56"));
            holder.productfragmentIncome.setTextColor(Color.parseColor("#bfbfbf"));
            holder.allshengyu.setVisibility(View.GONE);
            holder.allzhuangtai.setVisibility(View.VISIBLE);
            holder.tvzhuangtai.setText("已还款");
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setBackgroundResource(R.mipmap.yishouyi);
            holder.textview4.setTextColor(Color.parseColor("#bfbfbf"));
        }
        // Casting to float makes the division floating point, so a zero target amount yields
        // Infinity or NaN rather than an exception. Collected 30000 of 100000 gives 0.3, and the
        // bar is set to 30 of 100.
        float collected = (float) productVO.getCollectedAmount();
        Float collectedRatio = collected / productVO.getTargetAmount();
        holder.limitMoney.setText("  "+productVO.getMinQuota() / 100 + "   ");
        holder.springProgressHomeView.setMaxCount(100f);
        holder.springProgressHomeView.setCurrentCount(collectedRatio * 100);
        // Scaling through BigDecimal built from the string avoids binary drift: 0.07 * 100 in
        // double is 7.000000000000001, but BigDecimal("0.07") times 100 is 7.00, which prints as
        // "7.0".
        BigDecimal bdRate = new BigDecimal(String.valueOf(productVO.getRate()));
        BigDecimal multiplicand=new BigDecimal(100);
        double rate=bdRate.multiply(multiplicand).doubleValue();
        String rateText = String.valueOf(rate);//主要利率
        double addRate = productVO.getPlatformAddRate();//次要利率
        BigDecimal bdAddRate = new BigDecimal(String.valueOf(addRate));
        double scaledAddRate=bdAddRate.multiply(multiplicand).doubleValue();
        String addRateText = String.valueOf(scaledAddRate);
        // Exact comparison, so any nonzero platform add-rate takes the two-part branch.
        if (addRate == 0) {
            SpannableString word = new SpannableString(rateText + "%");
            // Covers the rate digits plus "%" at 24 dip, because the second argument true means
            // dip units.
            word.setSpan(new AbsoluteSizeSpan(24, true), 0, rateText.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.number1.setText(word);
        } else {
            // Builds text like "7.0% +1.5%", the base rate followed by the platform add-rate.
            SpannableString word = new SpannableString(rateText + "% +" + addRateText+ "%");
            // The base rate is drawn at 22 dip here, smaller than the 24 dip used when it stands
            // alone.
            word.setSpan(new AbsoluteSizeSpan(22, true), 0, rateText.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For "7.0% +1.5%", rateText.length() is 3. The first span is 0 to 4 ("7.0%"). This one
            // runs from 5 to 10, which is "+1.5%" through the end of the string, and leaves the
            // space at 4 unstyled.
            word.setSpan(new AbsoluteSizeSpan(12, true), rateText.length() + 2, rateText.length() + 4 + addRateText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.number1.setText(word);
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public ProductPageVO.InvestmentPageVOBean.ContentBean getItem(int index) {
        return list_items.get(index);
    }


    /**
     * Holds one row's views; field names follow their ids except state, which is bound to iv_zt.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.limit_money)
        TextView limitMoney;
        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.number2)
        TextView number2;
        @BindView(R.id.productfragment_product_name)
        TextView productfragmentProductName;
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

        @BindView(R.id.xinshou)
        ImageView xinshou;
        @BindView(R.id.all_shengyu)
        AutoLinearLayout allshengyu;
        @BindView(R.id.all_zhuangtai)
        AutoLinearLayout allzhuangtai;
        @BindView(R.id.tv_zhuangtai)
        TextView tvzhuangtai;
        @BindView(R.id.iv_zt)
        ImageView state;
        @BindView(R.id.spring_progress_view)
        SpringProgressHomeView springProgressHomeView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up every annotated field inside itemView, so item_product must contain all of
            // these ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
