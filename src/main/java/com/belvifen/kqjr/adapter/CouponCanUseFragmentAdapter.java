/*
 * Shows a user's usable coupons in a RecyclerView, one row per ContentBean in list_items.
 * getItemViewType reads each item's red packet type code, and onCreateViewHolder turns that code
 * into one of four holders, each with its own layout. onBindViewHolder then checks the holder's
 * class and fills its text and background from the item at the same position. All callbacks index
 * into the one shared list, which setList_items replaces and clear empties in place. Only the cash
 * coupon holder forwards row clicks, to the listener passed to setOnItemClickListener.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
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

public class CouponCanUseFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setList_items supplies data.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> list_items = new ArrayList<>();

    /**
     * These codes must equal the values returned by getRedPacketVO().getType(), because that value
     * is used directly as the RecyclerView view type.
     */
    public final static int RATE_CONPONE_TYPE = 20;//加息劵
    public  final static int ORDINARY_RED_TYPE =  10;//普通红包
    public  final static int CARSH_RED_TYPE =  30;//代金劵
    public  final static int BIRTHDAY_RED_TYPE =  40;//生日红包

    int type;

    @Override
    public int getItemViewType(int position) {
        // The raw coupon type code becomes the view type. For example, an item of type 30 is later
        // given a MoneyViewHolde.
        return list_items.get(position).getRedPacketVO().getType();
    }



    /**
     * A null argument is ignored and the previous list is kept. Otherwise the caller's list object
     * itself is stored, so clear() empties that same list too.
     */
    public void setList_items(List<CouponList.UserRedPacketVOsBean.ContentBean> list_items) {
        if (list_items!=null)
        this.list_items = list_items;
    }

    public CouponCanUseFragmentAdapter(Context context,  int type) {
        this.context = context;
        this.type = type;
    }
    /**
     * 点击事件回调接口
     */
    public interface OnItemClickListener {
        /**
         * position is taken from getAdapterPosition() at the moment the row is clicked.
         */
        void onItemClick(View view, int position);
    }
    /**
     * Stays null until setOnItemClickListener is called, and MoneyViewHolde checks for null before
     * each use.
     */
    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 10, 20, 30 or 40 matches no branch below, so holder is still null
        // when it is returned.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Each branch pairs a type code with its layout and holder class. Each holder's
        // constructor binds its views, so the layout must contain every id that holder declares.
        if (RATE_CONPONE_TYPE == viewType) {
            //加息券
            holder = new RateViewHolder(layoutInflater.inflate(R.layout.rate_red_item, parent, false));

        } else if (ORDINARY_RED_TYPE== viewType) {
            //普通红包
            holder = new OdinaryViewHolder(layoutInflater.inflate(R.layout.ordinary_red_item, parent, false));

        } else  if (CARSH_RED_TYPE == viewType) {
            //代金券
            holder = new MoneyViewHolde(layoutInflater.inflate(R.layout.money_red_item, parent, false));

        } else if (BIRTHDAY_RED_TYPE ==  viewType) {
            //生日红包
            holder = new BirthDayViewHolder(layoutInflater.inflate(R.layout.birthday_red_item, parent, false));

        }

        return holder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The branch is chosen by holder class rather than by view type, but the two agree because
        // onCreateViewHolder builds exactly one holder class per type code.
        if(holder instanceof RateViewHolder)
        {
            RateViewHolder rateViewHolder=(RateViewHolder)holder;
            rateViewHolder.rateItemBg.setBackgroundResource(R.drawable.rate_red_unused);
            rateViewHolder.rateRedName.setText(list_items.get(position).getRedPacketVO().getName());
            // Rate coupons display a percentage made from the rate, while the other three kinds
            // display an amount instead.
            rateViewHolder.rateRedMoney.setText(BigDecimalUtil.CalculationRate(list_items.get(position).getRedPacketVO().getRate())+"%");
            rateViewHolder.rateInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            // Shows the allowed product term as a range. A rule with min 30 and max 90 reads
            // "投资期限:30~90".
            rateViewHolder.rateRedHorizonTime.setText("投资期限:"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+"~"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            // dayLimit is printed as a count of days, so 7 reads "有效期7天".
            rateViewHolder.rateRedValidity.setText("有效期"+list_items.get(position).getRedPacketVO().getDayLimit()+"天");
            // Splits the overdue date string after its tenth character: the first ten characters
            // go on one line, and the rest plus "过期" on the next. A string shorter than ten
            // characters makes substring throw.
            rateViewHolder.rateRedOverTime.setText(list_items.get(position).getOverdueDate().substring(0, 10) + "\n" + list_items.get(position).getOverdueDate().substring(10) + "过期");

        }
        else if(holder instanceof OdinaryViewHolder)
        {
            OdinaryViewHolder odinaryViewHolder=(OdinaryViewHolder)holder;
            odinaryViewHolder.odinaryRedName.setText(list_items.get(position).getRedPacketVO().getName());
            odinaryViewHolder.odinaryItemBg.setBackgroundResource(R.drawable.ordinary_red_unused);
            odinaryViewHolder.odinaryRedMoney.setText(BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getAmount())+"");
            odinaryViewHolder.odinaryInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            odinaryViewHolder.odinaryHOrizonTime.setText("投资期限:"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+"~"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            odinaryViewHolder.odinaryvalidity.setText("有效期"+list_items.get(position).getRedPacketVO().getDayLimit()+"天");
            odinaryViewHolder.odinaryOverTime.setText(list_items.get(position).getOverdueDate().substring(0, 10) + "\n" + list_items.get(position).getOverdueDate().substring(10) + "过期");

        }
        else if(holder instanceof BirthDayViewHolder)
        {
            BirthDayViewHolder birthDayViewHolder=(BirthDayViewHolder)holder;
            // The birthday row always shows the fixed name "生日红包" instead of the name in the red
            // packet data.
            birthDayViewHolder.birthRedName.setText("生日红包");
            birthDayViewHolder.birthItemBg.setBackgroundResource(R.drawable.birthday_red_unused);
            birthDayViewHolder.birthRedMoney.setText(BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getAmount())+"");
            birthDayViewHolder.birthInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            birthDayViewHolder.birthHOrizonTime.setText("投资期限:"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+"~"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());

            birthDayViewHolder.birthvalidity.setText("有效期"+list_items.get(position).getRedPacketVO().getDayLimit()+"天");
            birthDayViewHolder.birthOverTime.setText(list_items.get(position).getOverdueDate().substring(0, 10) + "\n" + list_items.get(position).getOverdueDate().substring(10) + "过期");

        }
        else if (holder instanceof MoneyViewHolde)
        {
            MoneyViewHolde moneyViewHolde=(MoneyViewHolde)holder;
            moneyViewHolde.moneyRedName.setText(list_items.get(position).getRedPacketVO().getName());
            moneyViewHolde.moneyItemBg.setBackgroundResource(R.drawable.money_red_unused);
            moneyViewHolde.moneyRedMoney.setText(BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getAmount())+"");
            moneyViewHolde.moneyInvestMoney.setText("投资金额≥"+BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin()));
            moneyViewHolde.moneyHOrizonTime.setText("投资期限:"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin()+"~"+list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            moneyViewHolde.moneyvalidity.setText("有效期"+list_items.get(position).getRedPacketVO().getDayLimit()+"天");
            moneyViewHolde.moneyOverTime.setText(list_items.get(position).getOverdueDate().substring(0, 10) + "\n" + list_items.get(position).getOverdueDate().substring(10) + "过期");

        }
    }

    /**
     * 设置点击事件回调接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Passing null turns off click forwarding for cash coupon rows.
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the current list_items, so it follows whatever list setList_items last stored.
        return list_items.size();
    }
    public void clear(){
        // Empties the stored list in place. When that list came from setList_items, the caller's
        // list is emptied as well.
        list_items.clear();
    }


    /*
    加息劵
     */
    public  class RateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible so the RateViewHolder_ViewBinding in this package can assign it.
         */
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
            // Fills the @BindView fields of this holder from itemView. A layout missing any of the
            // ids makes this throw.
            ButterKnife.bind(this, itemView);

        }


    }

    /*
    普通红包
     */
    public  class OdinaryViewHolder extends RecyclerView.ViewHolder {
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

        }

    }


    /*
   代金券
    */
    public  class MoneyViewHolde extends RecyclerView.ViewHolder implements View.OnClickListener{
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
            // Of the four holders, only this one registers a click listener, so only cash coupon
            // rows report clicks.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener!=null)
            {
                // getAdapterPosition() is read at click time, so the position reflects the row's
                // current place in the adapter rather than the one it was bound at.
                mOnItemClickListener.onItemClick(view,getAdapterPosition());
            }

        }
    }


    /*
    生日红包
     */
    public  class BirthDayViewHolder extends RecyclerView.ViewHolder {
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

        }

    }

}
