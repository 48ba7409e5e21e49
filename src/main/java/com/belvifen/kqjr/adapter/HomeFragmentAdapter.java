/*
 * Builds ListView rows from the ProductVO list given at construction and reuses convertView when
 * the ListView offers one. Each row shows the rate with two decimals and the progress as a
 * percentage with one decimal. The same percentage feeds a progress bar whose maximum is 100. Each
 * row's click listener maps the product status to a detail type before starting ProDetailActivity.
 */
package com.belvifen.kqjr.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.ProDetailActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.ProductUtil;
import com.belvifen.kqjr.view.SpringProgressHomeView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Home page products: name, rate (+ platform rate), term and progress. Each row has its own click
 * listener, because HomeFragment swallows the list's touches; a tap opens ProDetailActivity with
 * "type" 1, 2 or 3 by status, as ProductListAdapter does.
 */
public class HomeFragmentAdapter extends BaseAdapter {

    /**
     * The list is stored as passed, not copied, so the caller's later changes appear once the
     * ListView is refreshed.
     */
    private final List<ProductVO> list_items;
    private final Activity activity;

    public HomeFragmentAdapter(List<ProductVO> list_items, Activity activity) {
        this.list_items = list_items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list_items.size();
    }

    @Override
    public ProductVO getItem(int position) {
        return list_items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds item_home_product's views, so only new rows are inflated.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_home_product, parent, false);
        final ProductVO bean = getItem(position);
        DecimalFormat df = new DecimalFormat("0.00");
        // The "0.00" pattern prints a CalculationRate result of 8.5 as "8.50". A non-zero add-rate
        // is appended the same way, for example " +1.00%".
        String rate = df.format(BigDecimalUtil.CalculationRate(bean.getRate())) + "%";
        if (bean.getPlatformAddRate() != 0) {
            rate += " +" + df.format(BigDecimalUtil.CalculationRate(bean.getPlatformAddRate())) + "%";
        }
        // The formatPercent result is scaled by 100. A result of 0.375 becomes 37.5, which the
        // label shows as "37.5%" and the bar shows as 37.5 of a maximum of 100.
        double percent = ProductUtil.formatPercent(bean) * 100;
        ((TextView) view.findViewById(R.id.home_product_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.home_product_rate)).setText(rate);
        ((TextView) view.findViewById(R.id.home_product_term)).setText(bean.getDeadline() + "天");
        ((TextView) view.findViewById(R.id.home_product_percent)).setText(new DecimalFormat("0.0").format(percent) + "%");
        SpringProgressHomeView progress = (SpringProgressHomeView) view.findViewById(R.id.home_product_progress);
        progress.setMaxCount(100f);
        progress.setCurrentCount((float) percent);
        // The listener is replaced on every getView call, so a recycled row opens the product it
        // now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 2 or -5 gives type 1, 4 to 8 or -2 gives type 2, and 3 or 9 gives type 3.
                // For example, status 6 opens type 2.
                int status = bean.getStatus();
                int type = 0;
                if (status == 2 || status == -5) {
                    type = 1;
                } else if ((status >= 4 && status <= 8) || status == -2) {
                    type = 2;
                } else if (status == 9 || status == 3) {
                    type = 3;
                }
                // Any other status, such as 0, 1 or 10, leaves type 0, and the tap does nothing.
                if (type == 0) return;
                Intent intent = new Intent(activity, ProDetailActivity.class);
                intent.putExtra("type", type);
                // The id is sent as a String. The intent then passes through
                // BaseActivity.putJsonDataToIntent with the bean, and the intent it returns is the
                // one started.
                intent.putExtra("product_id", "" + bean.getId());
                activity.startActivity(BaseActivity.putJsonDataToIntent(bean, intent));
            }
        });
        return view;
    }
}
