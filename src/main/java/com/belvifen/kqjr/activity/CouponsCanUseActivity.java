/*
 * Lists the logged-in user's usable coupons for one product, page by page, and returns the tapped
 * one to the caller. onCreate reads "productId", sets up the adapter and listeners, then calls
 * requestData, which posts userId, productId and the current page through HttpUtil. Responses go
 * to invateDataAndView, which appends new items to the redbeans list that the click handler also
 * reads. Pull-to-refresh resets page to 1 and empties the list, load-more increments page, and
 * onError steps it back. A tap puts the coupon's id and details in a result Intent, writes the
 * static ProductInputAmountActivity.hongbaojine, and finishes.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.CouponCanUseAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.RedPacket;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.RedpacketListInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.view.WideDividerDecoration;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/***
 * 可使用的优惠券
 */
public class CouponsCanUseActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    private CouponCanUseAdapter mAdapter;
    /**
     * Backing list for the adapter and the list the click handler indexes into, so its positions
     * must match adapter positions.
     */
    private List<RedPacket.UserRedPacketVOsBean> redbeans;
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_discount_ticket);
        ButterKnife.bind(this);
        productId = getIntent().getStringExtra("productId");
        if (redbeans == null) {
            redbeans = new ArrayList<>();
        }
        initAdapter();
        initlistener();
        requestData();
    }

    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;

    private void initAdapter() {
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setHeader(new DefaultHeader(this));
        mAdapter = new CouponCanUseAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new WideDividerDecoration(this));
        mAdapter.setOnItemClickListener(new CouponCanUseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps while no coupons have loaded.
                if (redbeans.size() != 0){
                    String respacketId = redbeans.get(position).getId() + "";
                    // The amount is divided by 100 before "元" is appended. The rate line instead
                    // formats getRate() through BigDecimalUtil.CalculationRate and adds a "%"
                    // suffix.
                    String detail = redbeans.get(position).getRedPacketVO().getName() +":"+redbeans.get(position).getRedPacketVO().getAmount()/100 + "元";
                    String rateDetail = redbeans.get(position).getRedPacketVO().getName() + ":"+ BigDecimalUtil.CalculationRate(redbeans.get(position).getRedPacketVO().getRate())+"%";
                    Intent intent = new Intent();
                    intent.putExtra("respacketId", respacketId);

                    // Rate coupons send "jiaxi", respacketType 2 and the rate text, and set the
                    // shared hongbaojine to 0. All other types send the amount as "hongbaojine"
                    // and also copy it into the static field, so the caller can read it either
                    // way.
                    if (redbeans.get(position).getRedPacketVO().getType() == CouponCanUseAdapter.RATE_CONPONE_TYPE){
                        intent.putExtra("jiaxi",redbeans.get(position).getRedPacketVO().getRate());
                        intent.putExtra("respacketType",2);
                        intent.putExtra("couponname",rateDetail);
                        ProductInputAmountActivity.hongbaojine = 0;
                    }else{
                        intent.putExtra("couponname", detail);
                        intent.putExtra("hongbaojine",redbeans.get(position).getRedPacketVO().getAmount());
                        ProductInputAmountActivity.hongbaojine = redbeans.get(position).getRedPacketVO().getAmount();
                    }

                    // Result code 0 carries the Intent back to the activity that started this one
                    // for a result.
                    setResult(0,intent);
                    finish();
                }

            }
        });
    }

    private void initlistener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before the request, so the new page 1 replaces the old items
                // rather than joining them.
                redbeans.clear();
                page = 1;
                requestData();
                // Called right after requestData returns, not from the response callback.
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with page at 2, load-more asks for page 3; if that request fails,
                // onError sets page back to 2.
                page++;
                requestData();
                mSpringView.onFinishFreshAndLoad();

            }
        });

    }

    private int totalPages = 0;

    private void requestData() {
        HttpParam map = new HttpParam();
        RedpacketListInterface red = new RedpacketListInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed next page is asked for again on the next load-more.
                if (CouponsCanUseActivity.this.page > 1) {
                    CouponsCanUseActivity.this.page--;
                }
                Toast.makeText(CouponsCanUseActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, RedPacket result, int id) {

                invateDataAndView(result);
            }
        };
        // Request parameters; page is sent as a string.
        map.put("userId", UserUtil.getLoginedUserId());
        map.put("productId", productId);
        map.put("page", page + "");
        HttpUtil.post(this, map, red);
    }

    private void invateDataAndView(RedPacket result) {
        try {
            // An empty page shows a toast and a background image but leaves earlier items in
            // place, so a load-more past the end still shows the prior pages.
            if (result.getUserRedPacketVOs().size() == 0){
                Toast.makeText(CouponsCanUseActivity.this,"数据加载完毕",Toast.LENGTH_SHORT).show();
                mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
            }else{
                for(int i = 0; i < result.getUserRedPacketVOs().size(); i++){
                    // Skips items already in the list, as judged by the bean's equals, so a
                    // repeated page adds nothing.
                    if (!redbeans.contains(result.getUserRedPacketVOs().get(i))){
                        redbeans.add(result.getUserRedPacketVOs().get(i));
                    }
                }
                mAdapter.setRedbeans(redbeans);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while reading the result, such as from a null list, is only printed,
            // and nothing else is shown to the user.
            e.printStackTrace();
        }
    }
}
