/*
 * Shows a user's used coupons in a RecyclerView, with one row layout per coupon kind.
 * getItemViewType passes each item's red packet type through as the view type, onCreateViewHolder
 * inflates the layout for one of the four type constants, and onBindViewHolder picks its branch by
 * holder class and fills the minimum investment, term range, validity days and expiry text from
 * the same list entry. Every branch applies a "used" background drawable. The list is shared
 * state: setList_items and clear change it without notifying RecyclerView, so the caller must call
 * a notify method afterwards.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.bean.valueobject.CouponList;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponHasUsedFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These must equal the type values carried by the red packet objects, because getItemViewType
     * uses that value directly as the view type.
     */
    public static final int ORDINARY_RED_TYPE = 10;  //普通红包
    public static final int RATE_CONPONE_TYPE = 20; //增值劵
    public static final int CARSH_RED_TYPE = 30;   //现金券
    public static final int BIRTHDAY_RED_TYPE = 40;  //生日劵
    /**
     * Starts empty, so getItemCount is 0 before any data arrives; setList_items replaces it by
     * reference.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> list_items = new ArrayList<>();
    /**
     * Used to obtain the LayoutInflater for new rows.
     */
    Context context;
    int type;

    public CouponHasUsedFragmentAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Example: an item whose red packet type is 20 yields view type 20, so onCreateViewHolder
     * inflates rate_red_item for it.
     */
    @Override
    public int getItemViewType(int position) {
        return list_items.get(position).getRedPacketVO().getType();
    }

    /**
     * A null argument is ignored and the current list is kept. The given list is stored, not
     * copied, so later changes by the caller, and clear() here, affect both sides.
     */
    public void setList_items(List<CouponList.UserRedPacketVOsBean.ContentBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    /**
     * Each view type maps to its own layout and holder class; the holder constructors bind their
     * fields, so the views are ready before onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        if (RATE_CONPONE_TYPE == viewType) {//增值劵
            holder = new RateViewHolder(inflater.inflate(R.layout.rate_red_item, parent, false));
        } else if (ORDINARY_RED_TYPE == viewType) {//普通红包
            holder = new OdinaryViewHolder(inflater.inflate(R.layout.ordinary_red_item, parent, false));
        } else if (CARSH_RED_TYPE == viewType) {//现金劵
            holder = new MoneyViewHolde(inflater.inflate(R.layout.money_red_item, parent, false));
        } else if (BIRTHDAY_RED_TYPE == viewType) {//生日劵
            holder = new BirthDayViewHolder(inflater.inflate(R.layout.birthday_red_item, parent, false));
        }
        return holder;

    }

    /**
     * The holder class decides the branch; because onCreateViewHolder built that holder from the
     * item's type, class and item agree for the same position. Every lookup goes through
     * list_items.get(position), so position must be below getItemCount.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RateViewHolder) {
            RateViewHolder rateViewHolder = (RateViewHolder) holder;
            rateViewHolder.rateItemBg.setBackgroundResource(R.drawable.rate_red_used);
            rateViewHolder.rateRedName.setText(list_items.get(position).getRedPacketVO().getName());
            // Rate rows show the helper-formatted rate followed by a percent sign; the ordinary
            // and cash rows show an amount in this field instead.
            rateViewHolder.rateRedMoney.setText(BigDecimalUtil.CalculationRate(list_items.get(position).getRedPacketVO().getRate()) + "%");
            // Reads "investment amount ≥" followed by the formatted minimum order amount from the
            // packet's rule.
            rateViewHolder.rateInvestMoney.setText("投资金额\u2265" + BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            // The term range is printed as min~max; for example, min 30 and max 90 give
            // 投资期限:30~90.
            rateViewHolder.rateRedHorizonTime.setText("投资期限:" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin() + "~" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            // Validity in days; a day limit of 7 prints 有效期7天.
            rateViewHolder.rateRedValidity.setText("有效期" + list_items.get(position).getRedPacketVO().getDayLimit() +"天");
            // The overdue date string is split at index 10: the first ten characters go on one
            // line, the rest on a second line followed by 过期 (expired). For a 19-character value,
            // indices 0-9 go first and 10-18 second. A value shorter than ten characters makes
            // substring throw StringIndexOutOfBoundsException.
            rateViewHolder.rateRedOverTime.setText(list_items.get(position).getOverdueDate().substring(0,10)+"\n"+list_items.get(position).getOverdueDate().substring(10)+"过期");

        } else if (holder instanceof OdinaryViewHolder) {
            OdinaryViewHolder odinaryViewHolder = (OdinaryViewHolder) holder;
            odinaryViewHolder.odinaryRedName.setText(list_items.get(position).getRedPacketVO().getName());
            odinaryViewHolder.odinaryItemBg.setBackgroundResource(R.drawable.ordinary_red_used);
            // Concatenating an empty string turns the helper's result into a String, whatever type
            // it returns.
            odinaryViewHolder.odinaryRedMoney.setText(BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getAmount()) + "");
            odinaryViewHolder.odinaryInvestMoney.setText("投资金额\u2265" + BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            odinaryViewHolder.odinaryHOrizonTime.setText("投资期限:" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin() + "~" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            odinaryViewHolder.odinaryvalidity.setText("有效期" + list_items.get(position).getRedPacketVO().getDayLimit() +"天");
            odinaryViewHolder.odinaryOverTime.setText(list_items.get(position).getOverdueDate().substring(0,10)+"\n"+list_items.get(position).getOverdueDate().substring(10)+"过期");


        } else if (holder instanceof BirthDayViewHolder) {
            BirthDayViewHolder birthDayViewHolder = (BirthDayViewHolder) holder;
            // Birthday rows hide the name and the amount.
            birthDayViewHolder.birthRedName.setVisibility(View.GONE);
            birthDayViewHolder.birthItemBg.setBackgroundResource(R.drawable.birthday_red_used);
            birthDayViewHolder.birthRedMoney.setVisibility(View.GONE);
            // With name and amount hidden above, only the rule, validity and expiry texts carry
            // data in this row. A recycled birthday holder keeps those views GONE, which matches
            // because every birthday row hides them.
            birthDayViewHolder.birthInvestMoney.setText("投资金额\u2265" + BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            birthDayViewHolder.birthHOrizonTime.setText("投资期限:" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin() + "~" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            birthDayViewHolder.birthvalidity.setText("有效期" + list_items.get(position).getRedPacketVO().getDayLimit() + "天");
            birthDayViewHolder.birthOverTime.setText(list_items.get(position).getOverdueDate().substring(0,10)+"\n"+list_items.get(position).getOverdueDate().substring(10)+"过期");

        } else if (holder instanceof MoneyViewHolde) {
            MoneyViewHolde moneyViewHolde = (MoneyViewHolde) holder;
            // Cash rows are the only kind that sets text colours in code: each of the six texts is
            // set to white after its content, while the other kinds keep the colours from their
            // layouts.
            moneyViewHolde.moneyItemBg.setBackgroundResource(R.drawable.money_red_used);
            moneyViewHolde.moneyRedName.setText(list_items.get(position).getRedPacketVO().getName());
            moneyViewHolde.moneyRedName.setTextColor(Color.WHITE);
            moneyViewHolde.moneyRedMoney.setText(BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getAmount()) + "");
            moneyViewHolde.moneyRedMoney.setTextColor(Color.WHITE);
            moneyViewHolde.moneyInvestMoney.setText("投资金额\u2265" + BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            moneyViewHolde.moneyInvestMoney.setTextColor(Color.WHITE);
            moneyViewHolde.moneyHOrizonTime.setText("投资期限:" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin() + "~" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            moneyViewHolde.moneyHOrizonTime.setTextColor(Color.WHITE);
            moneyViewHolde.moneyvalidity.setText("有效期" + list_items.get(position).getRedPacketVO().getDayLimit() + "天");
            moneyViewHolde.moneyvalidity.setTextColor(Color.WHITE);
            moneyViewHolde.moneyOverTime.setText(list_items.get(position).getOverdueDate().substring(0,10)+"\n"+list_items.get(position).getOverdueDate().substring(10)+"过期");
            moneyViewHolde.moneyOverTime.setTextColor(Color.WHITE);


        }

    }


    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Empties the list in place, which also empties the list the caller passed to setList_items.
     * RecyclerView is not told, so a notify call must follow.
     */
    public void clear() {
        list_items.clear();
    }

    public class RateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rate_red_name)
        TextView rateRedName;
        @BindView(R.id.rate_red_money)
        TextView rateRedMoney;
        @BindView(R.id.rate_invest_money)
        TextView rateInvestMoney;
        @BindView(R.id.rate_horizon_time)
        TextView rateRedHorizonTime;
        @BindView(R.id.rate_red_over_time)
        TextView rateRedOverTime;
        @BindView(R.id.rate_validity)
        TextView rateRedValidity;
        @BindView(R.id.rate_item_bg)
        LinearLayout rateItemBg;

        /**
         * The view passed to super becomes itemView; ButterKnife.bind then looks up the IDs inside
         * that same view.
         */
        public RateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for view type 10, built from ordinary_red_item; its fields are filled the same way as
     * RateViewHolder's.
     */
    public class OdinaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.odinary_red_name)
        TextView odinaryRedName;
        @BindView(R.id.odinary_red_money)
        TextView odinaryRedMoney;
        @BindView(R.id.odinary_red_over_time)
        TextView odinaryOverTime;
        @BindView(R.id.odinary_invest_money)
        TextView odinaryInvestMoney;
        @BindView(R.id.odinary_horizon_time)
        TextView odinaryHOrizonTime;
        @BindView(R.id.odinary_validity)
        TextView odinaryvalidity;
        @BindView(R.id.odinary_item_bg)
        LinearLayout odinaryItemBg;

        public OdinaryViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //生日劵
    public class BirthDayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields for view type 40, inflated from birthday_red_item. Name and money are bound
         * although onBindViewHolder only hides them.
         */
        @BindView(R.id.birth_red_name)
        TextView birthRedName;
        @BindView(R.id.birth_red_money)
        TextView birthRedMoney;
        @BindView(R.id.birth_red_over_time)
        TextView birthOverTime;
        @BindView(R.id.birth_invest_money)
        TextView birthInvestMoney;
        @BindView(R.id.birth_horizon_time)
        TextView birthHOrizonTime;
        @BindView(R.id.birth_validity)
        TextView birthvalidity;
        @BindView(R.id.birth_item_bg)
        LinearLayout birthItemBg;

        public BirthDayViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //现金劵
    public class MoneyViewHolde extends RecyclerView.ViewHolder {
        /**
         * Fields for view type 30, inflated from money_red_item and bound in the constructor
         * below.
         */
        @BindView(R.id.money_red_name)
        TextView moneyRedName;
        @BindView(R.id.money_red_money)
        TextView moneyRedMoney;
        @BindView(R.id.money_red_over_time)
        TextView moneyOverTime;
        @BindView(R.id.money_invest_money)
        TextView moneyInvestMoney;
        @BindView(R.id.money_horizon_time)
        TextView moneyHOrizonTime;
        @BindView(R.id.money_validity)
        TextView moneyvalidity;
        @BindView(R.id.money_item_bg)
        LinearLayout moneyItemBg;

        public MoneyViewHolde(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
