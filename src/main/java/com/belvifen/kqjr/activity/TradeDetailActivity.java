/*
 * Lists the logged-in user's trade records in a ListView fed by a SimpleAdapter over rows, a list
 * of string maps keyed remark, createTime and amount. page and totalPages drive paging: refresh
 * resets page to 1, load more advances it while pages remain, and each request asks for that page
 * with size 20. A reply while page is 1 replaces rows, later replies append, and the list
 * background switches to an empty-state image whenever no rows remain.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The user's trade records (remark, time, amount in yuan), 20 a page, pull to refresh and load
 * more.
 */
public class TradeDetailActivity extends BaseActivity {

    SpringView springView;
    ListView listView;
    SimpleAdapter adapter;
    /**
     * The same list object the adapter was built on, so it is cleared and filled in place and then
     * announced with notifyDataSetChanged.
     */
    List<Map<String, String>> rows = new ArrayList<>();
    private int page = 1;
    /**
     * Set from each reply and 0 until the first one, so load more before then only shows the
     * all-loaded toast.
     */
    private int totalPages = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tradedetail);
        springView = (SpringView) findViewById(R.id.springView);
        listView = (ListView) findViewById(R.id.trade_list);
        adapter = new SimpleAdapter(this, rows, R.layout.item_trade,
                new String[]{"remark", "createTime", "amount"},
                new int[]{R.id.trade_remark, R.id.trade_time, R.id.trade_amount});
        listView.setAdapter(adapter);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the coming reply clear the old rows.
                page = 1;
                requestTrades();
            }

            @Override
            public void onLoadmore() {
                // With totalPages 3, page 2 moves to 3 and requests. At page 3 nothing is sent and
                // the footer is closed at once.
                if (page < totalPages) {
                    page++;
                    requestTrades();
                } else {
                    springView.onFinishFreshAndLoad();
                    Toast.makeText(TradeDetailActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
        requestTrades();
    }

    private void requestTrades() {
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("page", "" + page);
        params.put("size", "20");
        HttpUtil.post(this, params, new HttpInterface<JSONObject>() {
            @Override
            public String getService_URI() {
                return HttpAddress.tradedetail;
            }

            @Override
            public void onResponse(BaseResultBody baseResult, JSONObject result, int id) {
                // The spinner stops first, on every reply, so even a reply without records ends
                // the pull.
                springView.onFinishFreshAndLoad();
                JSONObject records = result == null ? null : result.getJSONObject("assetsRecordVOs");
                // Without a records object the server message is shown, and rows and totalPages
                // stay as they were.
                if (records == null) {
                    Toast.makeText(TradeDetailActivity.this, baseResult.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                totalPages = records.getIntValue("totalPages");
                // This tests page when the reply arrives, so a refresh reply wipes the rows
                // gathered so far.
                if (page == 1) rows.clear();
                JSONArray content = records.getJSONArray("content");
                // A missing content array adds nothing, but the empty check and the notify below
                // still run.
                for (int i = 0; content != null && i < content.size(); i++) {
                    JSONObject record = content.getJSONObject(i);
                    Map<String, String> row = new HashMap<>();
                    row.put("remark", record.getString("remark"));
                    row.put("createTime", record.getString("createTime"));
                    // The amount passes through BigDecimalUtil.CalculationMoney before it becomes
                    // text; remark and time are copied as given.
                    row.put("amount", "" + BigDecimalUtil.CalculationMoney(record.getDoubleValue("amount")));
                    rows.add(row);
                }
                if (rows.isEmpty()) {
                    listView.setBackgroundResource(R.mipmap.zanwushuju);
                } else {
                    // Color 0 is fully transparent, which removes the empty-state image.
                    listView.setBackgroundColor(0);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The spinner must also stop on failure, or the pull would stay open.
                springView.onFinishFreshAndLoad();
                Toast.makeText(TradeDetailActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
