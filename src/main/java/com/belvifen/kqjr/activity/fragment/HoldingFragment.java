/*
 * Shows the user's held orders in a paged list with pull-to-refresh and load-more, and opens a
 * service agreement page for a chosen order. Each page comes from a post with the logged-in user
 * id, a status filter and the page number; replies are merged into the content list, which the
 * adapter shows and which requestService indexes by the clicked position. The page and totalPages
 * fields carry paging state between the SpringView listener, the reply callbacks and
 * fragmentSelected. A service click posts the order's details and opens the returned string as a
 * URL in WebActivity.
 */
package com.belvifen.kqjr.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.baselibrary.AbsFragment;
import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.WebActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.HoldingFragmentAdapter;
import com.belvifen.kqjr.bean.ServiceBean;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.OrderRecord;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.OrderRecordListHttpInterface;
import com.belvifen.kqjr.http.httpinterface.OrderServiceHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.OnLineStringUtil;
import com.belvifen.kqjr.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HoldingFragment extends AbsFragment implements MainActivity.FragmentSelectedListener{

    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    /**
     * Created in initAdapter; each successful reply hands it the content list.
     */
    HoldingFragmentAdapter adapter;

    @BindView(R.id.SpringView)
    SpringView SpringView;

    /**
     * One-based page number sent with each list request; load-more raises it, refresh and
     * fragmentSelected reset it to 1, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Total page count from the latest reply; it stays 0 until one arrives, so a load-more before
     * then takes the all-loaded branch.
     */
    private int totalPages = 0;
    /**
     * Orders gathered across loaded pages, kept free of repeats by contains, which relies on the
     * bean's equals.
     */
    List<OrderRecord.OrderFormVOsBean.ContentBean> content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holding_fragment, container, false);
        ButterKnife.bind(this, view);
        // Only created when null, so the list outlives a recreated view as long as this fragment
        // instance stays.
        if (content == null) {
            content = new ArrayList<>();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        initAdapter();
        // The adapter and the SpringView header and footer are set before the first request, since
        // the callbacks use the adapter.
        requestProductList();
        initListener();
    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                page = 1;
                requestProductList();
                // The spring animation ends as soon as the request is issued, not when its reply
                // comes back.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPages 3, load-more at pages 1 and 2 advances and fetches; at
                // page 3 the else branch shows the all-loaded toast and fetches nothing.
                if (page<totalPages) {
                    page++;
                    requestProductList();
                    SpringView.onFinishFreshAndLoad();
                }else {
                    // Re-hands the already loaded list to the adapter without a new request.
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new HoldingFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnServiceClick(new HoldingFragmentAdapter.OnServiceClick() {
            @Override
            public void onClick(int position) {
                requestService(position);
            }
        });
    }

    public void requestService(int position) {
        // position must be a valid index in content; an out-of-range value throws
        // IndexOutOfBoundsException.
        OrderRecord.OrderFormVOsBean.ContentBean contentBean = content.get(position);
        OrderRecord.OrderFormVOsBean.ContentBean.UserVOBean userVO = contentBean.getUserVO();
        // 请求服务
        OrderServiceHttpInterface orderServiceHttpInterface = new OrderServiceHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, ServiceBean result, int id) {}

            // Only the raw string reply is used; onResponse is empty. An empty or null reply
            // counts as a failure.
            @Override
            public void onGetString(String string, int id) {
                super.onGetString(string, id);
                // A non-empty reply is taken as the URL of the agreement page and opened with the
                // title 服务协议.
                if (!TextUtils.isEmpty(string)){
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url",string);
                    intent.putExtra("title","服务协议");
                    startActivity(intent);
                }else {
                    Toast.makeText(getContext(), "请求失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        };

        HttpParam params = new HttpParam();
        // Values are turned into strings by concatenating with an empty string, so a null object
        // field is sent as the text null.
        params.put("orderFormId",""+contentBean.getId());
        params.put("userName",""+userVO.getRealname());
        params.put("borrowId",""+contentBean.getProductVO().getProductBorrowVO().getBorrowId());
        params.put("userPhone",userVO.getPhone());
        // Company name and address are read from the JSON stored under the companyMsg key by
        // OnLineStringUtil.
        JSONObject jsonObject = OnLineStringUtil.getJSONObject(getActivity(), "companyMsg");
        params.put("companyName",jsonObject.getString("companyFullName"));
        params.put("companyAddress",jsonObject.getString("companyAddress"));
        // The amount and both rates are converted by BigDecimalUtil before being sent.
        params.put("amount",""+ BigDecimalUtil.CalculationMoney(contentBean.getOrderAmount()));
        params.put("rate",""+BigDecimalUtil.CalculationRate(contentBean.getProductVO().getRate()));
        params.put("platformAddRate",""+(BigDecimalUtil.CalculationRate(contentBean.getProductVO().getPlatformAddRate())));
        params.put("deadline",""+contentBean.getProductVO().getDeadline());
        params.put("startDateStr",""+contentBean.getProductVO().getShelveDate());
        params.put("endDateStr",""+contentBean.getProductVO().getEndDate());
        params.put("signDateStr",""+contentBean.getCreateTime());
        params.put("platformName","dongllc");

        HttpUtil.post((BaseActivity) getActivity(), params, orderServiceHttpInterface);
    }

    // 获取持有中的订单列表
    public void requestProductList(){
        OrderRecordListHttpInterface orderrecordInterface = new OrderRecordListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load more steps back to the last page shown and keeps the list.
                if (page > 1) {
                    page--;
                } else {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, OrderRecord result, int id) {
                try {
                    // A total of 0 pages means no orders, so an empty-data image replaces the
                    // plain grey background.
                    if (result.getOrderFormVOs().getTotalPages()==0) {
                        spRecycler1.setBackgroundResource(R.mipmap.zanwushuju);
                    }else {
                        spRecycler1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                    totalPages = result.getOrderFormVOs().getTotalPages();
                    // Example: if page 2 returns items A and B and A is already in content, only B
                    // is appended, so overlapping pages do not duplicate rows.
                    for (int i=0;i<result.getOrderFormVOs().getContent().size();i++){
                        if (!content.contains(result.getOrderFormVOs().getContent().get(i))) {
                            content.add(result.getOrderFormVOs().getContent().get(i));
                        }
                    }
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

            HttpParam params = new HttpParam();
            params.put("userId", UserUtil.getLoginedUserId());
            // Status filter sent as one comma-separated string.
            params.put("status","4,6");
            params.put("page", ""+page);
            // The host activity is cast to BaseActivity, so this fragment must live inside one.
            HttpUtil.post((BaseActivity) getActivity(), params, orderrecordInterface);

    }

    @Override
    public void fragmentSelected() {
        adapter.clear();
        page = 1;
        requestProductList();
        content.clear();
    }
}
