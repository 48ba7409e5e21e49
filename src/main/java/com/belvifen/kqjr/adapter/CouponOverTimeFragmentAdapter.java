/*
 * Shows coupon entries in a RecyclerView, picking one of four item layouts per entry from the
 * coupon's numeric type code. getItemViewType reads that code, onCreateViewHolder inflates the
 * matching layout into one of four holder classes, and onBindViewHolder fills the holder in a
 * branch chosen by its class. The code-to-holder pairings in those two methods must therefore stay
 * in step. The entry list is the state they all share: setList_items replaces it and clear empties
 * it, and neither of them signals the RecyclerView to redraw.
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

public class CouponOverTimeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    Context context;
    int type;

    /**
     * Starts empty, so no rows show until setList_items supplies entries. Every read indexes it by
     * the RecyclerView position.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> list_items = new ArrayList<>();

    /**
     * getItemViewType returns each entry's type code unchanged, so these four values double as
     * view-type ids.
     */
    public final static int RATE_CONPONE_TYPE = 20;//费率红包
    public final static int ORDINARY_RED_TYPE = 10;//普通红包
    public final static int CARSH_RED_TYPE = 30;//现金红包
    public final static int BIRTHDAY_RED_TYPE = 40;//生日红包


    public CouponOverTimeFragmentAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // The coupon's own type code serves as the view type, so RecyclerView reuses a holder only
        // for rows with the same code. A code that is not one of the four constants finds no
        // matching branch in onCreateViewHolder.
        return list_items.get(position).getRedPacketVO().getType();
    }

    /**
     * A null argument is ignored and the old list is kept. Otherwise the caller's list object
     * itself is stored, not a copy, so later outside changes and clear act on that same list.
     */
    public void setList_items(List<CouponList.UserRedPacketVOsBean.ContentBean> list_items){
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each inflate call passes the parent with attachToRoot set to false. The item then gets
        // the parent's layout params, while RecyclerView does the attaching itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (RATE_CONPONE_TYPE == viewType){
            holder = new RateViewHolder(inflater.inflate(R.layout.rate_red_item,parent,false));
        } else if (ORDINARY_RED_TYPE == viewType){
            holder = new OdinaryViewHolder(inflater.inflate(R.layout.ordinary_red_item,parent,false));
        } else if (CARSH_RED_TYPE == viewType){
            holder = new MoneyViewHolde(inflater.inflate(R.layout.money_red_item,parent,false));
        } else if (BIRTHDAY_RED_TYPE == viewType){
            holder = new BirthDayViewHolder(inflater.inflate(R.layout.birthday_red_item,parent,false));
        }
        // This stays null when viewType matched none of the four codes.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, which matches the type code because
        // onCreateViewHolder pairs each code with exactly one class. Every branch sets the
        // background drawable and fills the minimum investment, term range, validity and expiry
        // texts from the entry at position.
        if (holder instanceof RateViewHolder){
            RateViewHolder rateViewHolder = (RateViewHolder) holder;
            rateViewHolder.rateItemBg.setBackgroundResource(R.drawable.rate_red_outtime);
            rateViewHolder.rateRedName.setText(list_items.get(position).getRedPacketVO().getName());
            // A rate coupon shows its rate from BigDecimalUtil.CalculationRate with a percent sign
            // added, where the other kinds show an amount.
            rateViewHolder.rateRedMoney.setText(BigDecimalUtil.CalculationRate(list_items.get(position).getRedPacketVO().getRate())+"%");
            rateViewHolder.rateInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            // The term range is written as min~max directly from the rule object.
            rateViewHolder.rateRedHorizonTime.setText("投资期限:"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+
                    "~"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            rateViewHolder.rateRedValidity.setText("有效期"+list_items.get(position).getRedPacketVO().getDayLimit()+"天");
            // The overdue string is split after its tenth character. A 19-character value becomes
            // its first 10 characters, a line break, the remaining 9 characters, and then 过期. A
            // value shorter than 10 characters makes substring throw
            // StringIndexOutOfBoundsException.
            rateViewHolder.rateRedOverTime.setText(list_items.get(position).getOverdueDate().substring(0,10)+'\n'+list_items.get(position).getOverdueDate().substring(10)+"过期");
        } else if (holder instanceof OdinaryViewHolder){
            OdinaryViewHolder odinaryViewHolder = (OdinaryViewHolder) holder;
            odinaryViewHolder.odinaryRedName.setText(list_items.get(position).getRedPacketVO().getName());
            odinaryViewHolder.odinaryItemBg.setBackgroundResource(R.drawable.ordinary_red_outtime);
            // Prepending the empty string turns the CalculationMoney result into text for setText.
            odinaryViewHolder.odinaryRedMoney.setText(""+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getAmount()));
            odinaryViewHolder.odinaryInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            odinaryViewHolder.odinaryHOrizonTime.setText("投资期限:"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+
                    "~"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            odinaryViewHolder.odinaryvalidity.setText("有效期"+list_items.get(position).getRedPacketVO().getDayLimit()+"天");
            odinaryViewHolder.odinaryOverTime.setText(list_items.get(position).getOverdueDate().substring(0,10)+'\n'+list_items.get(position).getOverdueDate().substring(10)+"过期");
        } else if (holder instanceof BirthDayViewHolder){
            BirthDayViewHolder birthDayViewHolder = (BirthDayViewHolder) holder;
            // The name and amount views are hidden and never given text. Only birthday rows reuse
            // this holder, so the GONE state set here applies to every birthday row.
            birthDayViewHolder.birthRedName.setVisibility(View.GONE);
            birthDayViewHolder.birthItemBg.setBackgroundResource(R.drawable.birthday_red_outtime);
            birthDayViewHolder.birthRedMoney.setVisibility(View.GONE);
            birthDayViewHolder.birthInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            birthDayViewHolder.birthHOrizonTime.setText("投资期限:"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+
                    "~"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            birthDayViewHolder.birthvalidity.setText("有效期"+list_items.get(position).getRedPacketVO().getDayLimit()+"天");
            birthDayViewHolder.birthOverTime.setText(list_items.get(position).getOverdueDate().substring(0,10)+'\n'+list_items.get(position).getOverdueDate().substring(10)+"过期");
        } else if (holder instanceof MoneyViewHolde){
            MoneyViewHolde moneyViewHolde = (MoneyViewHolde) holder;
            moneyViewHolde.moneyItemBg.setBackgroundResource(R.drawable.money_red_outtime);
            moneyViewHolde.moneyRedName.setText(list_items.get(position).getRedPacketVO().getName());
            // Every text in a cash row is set to white. The colour stays on this holder, which
            // only cash rows reuse, so other kinds keep their layout colours.
            moneyViewHolde.moneyRedName.setTextColor(Color.WHITE);
            moneyViewHolde.moneyRedMoney.setText(""+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getAmount()));
            moneyViewHolde.moneyRedMoney.setTextColor(Color.WHITE);
            moneyViewHolde.moneyInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            moneyViewHolde.moneyInvestMoney.setTextColor(Color.WHITE);
            moneyViewHolde.moneyHOrizonTime.setText("投资期限:"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+
                    "~"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            moneyViewHolde.moneyHOrizonTime.setTextColor(Color.WHITE);
            moneyViewHolde.moneyvalidity.setText("有效期"+list_items.get(position).getRedPacketVO().getDayLimit()+"天");
            moneyViewHolde.moneyvalidity.setTextColor(Color.WHITE);
            moneyViewHolde.moneyOverTime.setText(list_items.get(position).getOverdueDate().substring(0,10)+'\n'+list_items.get(position).getOverdueDate().substring(10)+"过期");
            moneyViewHolde.moneyOverTime.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        // This follows the stored list directly, so it is 0 before any list is set or after clear.
        return list_items.size();
    }

    /**
     * Empties the stored list in place. When a list was passed to setList_items, this is the
     * caller's own list.
     */
    public void clear(){
        list_items.clear();
    }

    /**
     * Holds the views of rate_red_item. ButterKnife.bind in the constructor fills the annotated
     * fields, and it fails if any id is missing from the inflated layout or has another view
     * class.
     */
    public class RateViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rate_red_money)
        TextView rateRedMoney;
        @BindView(R.id.rate_red_name)
        TextView rateRedName;
        @BindView(R.id.rate_red_over_time)
        TextView rateRedOverTime;
        @BindView(R.id.rate_invest_money)
        TextView rateInvestMoney;
        @BindView(R.id.rate_horizon_time)
        TextView rateRedHorizonTime;
        @BindView(R.id.rate_validity)
        TextView rateRedValidity;
        @BindView(R.id.rate_item_bg)
        LinearLayout rateItemBg;


        public RateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Holds the views of ordinary_red_item. The constructor binds them with ButterKnife, as
     * RateViewHolder does.
     */
    public class OdinaryViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.odinary_red_money)
        TextView odinaryRedMoney;
        @BindView(R.id.odinary_red_name)
        TextView odinaryRedName;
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

        public OdinaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holds the views of birthday_red_item. Its name and amount views are bound even though
     * onBindViewHolder only hides them.
     */
    public class BirthDayViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.birth_red_money)
        TextView birthRedMoney;
        @BindView(R.id.birth_red_name)
        TextView birthRedName;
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

        public BirthDayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holds the views of money_red_item, which are bound the same way as the other holders.
     */
    public class MoneyViewHolde extends RecyclerView.ViewHolder{
        @BindView(R.id.money_red_money)
        TextView moneyRedMoney;
        @BindView(R.id.money_red_name)
        TextView moneyRedName;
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

        public MoneyViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
