/*
 * Fills a ListView with investment records from list_items, reusing convertView when one is given
 * and looking up the three TextViews by id on every call. setList_items swaps in the caller's list
 * unless it is null. clear() empties whichever list is current, which may be the caller's. Neither
 * method notifies the ListView.
 */
package com.belvifen.kqjr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.bean.valueobject.InvestmentInfoVO;
import com.belvifen.kqjr.utils.BankCardReplace;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资记录：投资人手机（打码）、金额（元）、时间
 */
public class InvestmentRecordFragmentAdapter extends BaseAdapter {
    private Activity activity;
    private List<InvestmentInfoVO.InvestmentPageVOBean.ContentBean> list_items = new ArrayList<>();

    public InvestmentRecordFragmentAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList_items(List<InvestmentInfoVO.InvestmentPageVOBean.ContentBean> list_items) {
        if (list_items != null)
            this.list_items = list_items;
    }

    public void clear() {
        list_items.clear();
    }

    @Override
    public int getCount() {
        return list_items.size();
    }

    @Override
    public Object getItem(int position) {
        return list_items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the ListView has no row to recycle, since a recycled row already has
        // item_investment_record's views.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_investment_record, parent, false);
        }
        // The phone is masked by BankCardReplace.getStarString with 3 and 4, and the amount from
        // CalculationMoney gets a "元" suffix.
        InvestmentInfoVO.InvestmentPageVOBean.ContentBean bean = list_items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(BankCardReplace.getStarString(bean.getPhone(), 3, 4));
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText(BigDecimalUtil.CalculationMoney(bean.getOrderAmount()) + "元");
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        return convertView;
    }
}
