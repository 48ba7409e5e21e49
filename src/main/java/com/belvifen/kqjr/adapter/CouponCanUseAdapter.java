/*
 * Shows a list of red packets in a RecyclerView, one row layout per packet type. getItemViewType
 * returns the packet's type code, onCreateViewHolder turns that code into one of four holder
 * classes, and onBindViewHolder picks its branch by holder class and fills the row from the list
 * item at that position. Each holder fills its views through Butter Knife and forwards row clicks
 * to the one listener kept by the adapter. setRedbeans supplies the list, which the adapter reads
 * directly on every call.
 */
package com.belvifen.kqjr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.bean.valueobject.RedPacket;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.List;

public class CouponCanUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes compared with RedPacketVO.getType(); each selects a layout and holder class in
     * onCreateViewHolder.
     */
    public static final int RATE_CONPONE_TYPE = 20;
    public static final int ORDINARY_RED_TYPE = 10;
    public static final int CARSH_RED_TYPE = 30;
    public static final int BIRTHDAY_RED_TYPE = 40;
    /**
     * List supplied by setRedbeans and read on every call; while it is null the adapter reports
     * zero rows.
     */
    private List<RedPacket.UserRedPacketVOsBean> redbeans;
    /**
     * Holders read this field when clicked, so a listener set after rows already exist still
     * receives their clicks.
     */
    private OnItemClickListener mOnItemClickListener = null;


    /**
     * Only stores the list; nothing here notifies RecyclerView, so rows change only once the
     * caller triggers a refresh.
     */
    public void setRedbeans(List<RedPacket.UserRedPacketVOsBean> redbeans) {
        this.redbeans = redbeans;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the clicked row view and its adapter position, which can be
     * RecyclerView.NO_POSITION if the item was removed before layout caught up.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Maps type 20 to rate_red_item with RateViewHolder, 10 to ordinary_red_item with
     * OdinaryViewHolder, 30 to money_red_item with MoneyViewHolde, and 40 to birthday_red_item
     * with BirthDayViewHolder; any other value returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row use the parent's layout
        // params while RecyclerView attaches it itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder =null;
        if (RATE_CONPONE_TYPE==viewType) {
             holder = new RateViewHolder(layoutInflater.inflate(R.layout.rate_red_item, parent, false));
        } else if (ORDINARY_RED_TYPE == viewType) {
          holder=new OdinaryViewHolder(layoutInflater.inflate(R.layout.ordinary_red_item,parent,false));
        } else if (CARSH_RED_TYPE ==viewType ){
            holder=new MoneyViewHolde(layoutInflater.inflate(R.layout.money_red_item,parent,false));
        } else  if ( BIRTHDAY_RED_TYPE==viewType){
            holder=new BirthDayViewHolder(layoutInflater.inflate(R.layout.birthday_red_item,parent,false));
        }
        return holder;
    }

    /**
     * Dispatches on holder class, so the link between a packet's type and its branch runs entirely
     * through onCreateViewHolder; each branch re-reads redbeans.get(position) for name, amount,
     * minimum investment, term range, validity and expiry.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RateViewHolder) {
            RateViewHolder rateViewHolder = (RateViewHolder) holder;
            // The background is reset on every bind because holders are recycled between rows.
            rateViewHolder.rateItemBg.setBackgroundResource(R.drawable.rate_red_unused);
             rateViewHolder.rateRedName.setText(redbeans.get(position).getRedPacketVO().getName());
            // Rate packets show getRate through CalculationRate followed by a percent sign, while
            // the other three branches show getAmount through CalculationMoney.
            rateViewHolder.rateRedMoney.setText(BigDecimalUtil.CalculationRate(redbeans.get(position).getRedPacketVO().getRate())+"%");
            // Label means minimum investment amount; the rule's minimum order amount is formatted
            // through CalculationMoney.
            rateViewHolder.rateInvestMoney.setText("投资金额≥" +BigDecimalUtil.CalculationMoney(redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            // Term range is written as min~max after the label, for example min 30 and max 90 give
            // 投资期限≥30~90.
            rateViewHolder.rateRedHorizonTime.setText("投资期限≥" +redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+ "~" + redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            rateViewHolder.rateRedValidity.setText("有效期" + redbeans.get(position).getRedPacketVO().getDayLimit());
            // Splits the overdue string after its tenth character onto two lines and appends 过期
            // (expired): a 16-character value shows 10 characters, a newline, then the last 6
            // followed by 过期. A value shorter than 10 characters throws
            // StringIndexOutOfBoundsException.
            rateViewHolder.rateRedOverTime.setText(redbeans.get(position).getOverdueDate().substring(0,10)+"\n"+redbeans.get(position).getOverdueDate().substring(10)+ "过期");
        } else if (holder instanceof OdinaryViewHolder) {
            OdinaryViewHolder odinaryViewHolder = (OdinaryViewHolder) holder;
            odinaryViewHolder.odinaryRedName.setText(redbeans.get(position).getRedPacketVO().getName());
            odinaryViewHolder.odinaryItemBg.setBackgroundResource(R.drawable.ordinary_red_unused);
            odinaryViewHolder.odinaryRedMoney.setText(BigDecimalUtil.CalculationMoney(redbeans.get(position).getRedPacketVO().getAmount()) + "");
            odinaryViewHolder.odinaryInvestMoney.setText("投资金额≥" + BigDecimalUtil.CalculationMoney(redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            odinaryViewHolder.odinaryHOrizonTime.setText("投资期限≥" +redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+ "~" + redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            odinaryViewHolder.odinaryvalidity.setText("有效期" + redbeans.get(position).getRedPacketVO().getDayLimit());
            odinaryViewHolder.odinaryOverTime.setText(redbeans.get(position).getOverdueDate().substring(0,10) + "\n"+redbeans.get(position).getOverdueDate().substring(10)+"过期");
        }else if (holder instanceof BirthDayViewHolder){
            BirthDayViewHolder birthDayViewHolder=(BirthDayViewHolder)holder;
            // Birthday rows always show the fixed title 生日红包 (birthday red packet) instead of the
            // packet's own name.
            birthDayViewHolder.birthRedName.setText("生日红包");
            birthDayViewHolder.birthItemBg.setBackgroundResource(R.drawable.birthday_red_unused);
            birthDayViewHolder.birthRedMoney.setText(BigDecimalUtil.CalculationMoney(redbeans.get(position).getRedPacketVO().getAmount())+"");
            birthDayViewHolder.birthInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            birthDayViewHolder.birthHOrizonTime.setText("投资期限≥" +redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+ "~" + redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            birthDayViewHolder.birthvalidity.setText("有效期" + redbeans.get(position).getRedPacketVO().getDayLimit());
            birthDayViewHolder.birthOverTime.setText(redbeans.get(position).getOverdueDate().substring(0,10)+"\n"+redbeans.get(position).getOverdueDate().substring(10)+ "过期");
        }else if (holder instanceof MoneyViewHolde){
            MoneyViewHolde moneyViewHolde=(MoneyViewHolde)holder;
            moneyViewHolde.moneyRedName.setText(redbeans.get(position).getRedPacketVO().getName());
            moneyViewHolde.moneyItemBg.setBackgroundResource(R.drawable.money_red_unused);
            moneyViewHolde.moneyRedMoney.setText(BigDecimalUtil.CalculationMoney(redbeans.get(position).getRedPacketVO().getAmount())+"");
            moneyViewHolde.moneyInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            moneyViewHolde.moneyHOrizonTime.setText("投资期限≥" +redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+ "~" + redbeans.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            moneyViewHolde.moneyvalidity.setText("有效期" + redbeans.get(position).getRedPacketVO().getDayLimit());
            moneyViewHolde.moneyOverTime.setText(redbeans.get(position).getOverdueDate().substring(0,10)+"\n"+redbeans.get(position).getOverdueDate().substring(10)+"过期");
        }
     }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return null == redbeans ? 0 : redbeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the packet type unchanged; RecyclerView asks only for positions below
        // getItemCount, so with a null list this is not reached.
        return redbeans.get(position).getRedPacketVO().getType();
    }

    /**
     * Inner rather than static so onClick can read the adapter's current listener; the fields are
     * package-private because RateViewHolder_ViewBinding assigns them directly.
     */
    public class RateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
            // Fills the @BindView fields through the matching _ViewBinding; because this happens
            // in the constructor, onBindViewHolder always finds them set.
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, and this holder handles the click itself.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are dropped.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Same structure as RateViewHolder, but for ordinary packets; its fields are filled by
     * OdinaryViewHolder_ViewBinding.
     */
    public class OdinaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holder for birthday packets, type 40; its title view gets a fixed text rather than data from
     * the list.
     */
    public class BirthDayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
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
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Reports getAdapterPosition, which reflects pending adapter changes, so the listener can
         * index the adapter's current list.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holder for type 30 rows; its fields are filled by MoneyViewHolde_ViewBinding.
     */
    public class MoneyViewHolde extends RecyclerView.ViewHolder implements View.OnClickListener {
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
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Same click forwarding as the other three holders: the listener is read at click time
            // and skipped when null.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
