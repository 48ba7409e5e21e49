/*
 * Shows the logged-in user's order records in a RecyclerView wrapped by a SpringView that supports
 * pull-to-refresh and load-more, and opens a service agreement page when a row's service button is
 * clicked. The fields page, totalPages and content are shared by every path: requestProductList
 * posts the current page, its response stores totalPages and appends unseen records to content,
 * and content is handed to the adapter. The refresh, load-more and tab-selection paths change page
 * before calling requestProductList again. requestService reads the clicked record back out of
 * content by position, so that list has to match the adapter's rows.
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
import com.belvifen.kqjr.adapter.InvestmentDoneFragmentAdapter;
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

public class InvestmentDoneFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {


    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;

    /**
     * Created in initAdapter and used by the refresh, load-more, error and tab-selection paths, so
     * it must exist before any of them runs.
     */
    InvestmentDoneFragmentAdapter adapter;
    /**
     * One-based index of the last page requested, sent as the "page" parameter.
     */
    private int page = 1;
    /**
     * Taken from the most recent response and compared with page to decide whether load-more may
     * request another page.
     */
    private int totalPages = 0;
    /**
     * Record list shown by the adapter and read by position in requestService.
     */
    List<OrderRecord.OrderFormVOsBean.ContentBean> content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.investmentdone_fragment, container, false);
        ButterKnife.bind(this, view);

        // The list is only created when null, so records loaded earlier survive when the view is
        // recreated for the same fragment instance.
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
        // The adapter is built before the first request and before the listener is attached,
        // because both the response callback and the listener call into it.
        initAdapter();
        requestProductList();
        initListener();
    }

    private void initListener() {

        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Starts over from page 1 with the adapter's rows dropped, so the reply rebuilds
                // the list from the first page.
                adapter.clear();

                page = 1;
                requestProductList();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // With totalPages 3, load-more requests pages 2 and 3; at page 3 the condition
                // fails, the list is reset to content and the all-loaded toast appears.
                if (page < totalPages) {
                    page++;
                    requestProductList();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();

                    Toast.makeText(InvestmentDoneFragment.this.getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    private void initAdapter() {

        adapter = new InvestmentDoneFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnServiceClick(new InvestmentDoneFragmentAdapter.OnServiceClick() {
            @Override
            public void onClick(int position) {
                // The clicked position indexes into content, the list given to the adapter.
                requestService(position);
            }
        });
    }

    /**
     * Builds the agreement request from the record at position, its user and its product, plus
     * company details from the "companyMsg" online JSON. The reply is handled in onGetString.
     */
    public void requestService(int position) {
        final OrderRecord.OrderFormVOsBean.ContentBean contentBean = content.get(position);
        final OrderRecord.OrderFormVOsBean.ContentBean.UserVOBean userVO = contentBean.getUserVO();
        // A non-empty string is opened in WebActivity as the agreement URL, and an empty one
        // shows a retry toast. A failed request shows the network toast.
        OrderServiceHttpInterface orderServiceHttpInterface = new OrderServiceHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, ServiceBean result, int id) {

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onGetString(String string, int id) {
                super.onGetString(string, id);
                if (!TextUtils.isEmpty(string)) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url", string);
                    intent.putExtra("title", "服务协议");
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "请求失败，请重试", Toast.LENGTH_SHORT).show();
                }

            }
        };
        HttpParam params = new HttpParam();
        // Prefixing "" turns numbers into strings; a null value would be sent as the text "null".
        params.put("orderFormId", "" + contentBean.getId());
        params.put("userName", "" + userVO.getRealname());
        params.put("borrowId", "" + contentBean.getProductVO().getProductBorrowVO().getBorrowId());
        // The phone value is passed as it is, without the "" prefix used for the other fields.
        params.put("userPhone", userVO.getPhone());
        JSONObject jsonObject = OnLineStringUtil.getJSONObject(getActivity(), "companyMsg");
        params.put("companyName", jsonObject.getString("companyFullName"));
        params.put("companyAddress", jsonObject.getString("companyAddress"));
        // Amount and rates go through BigDecimalUtil before being turned into strings.
        params.put("amount", "" + BigDecimalUtil.CalculationMoney(contentBean.getOrderAmount()));
        params.put("rate", "" + BigDecimalUtil.CalculationRate(contentBean.getProductVO().getRate()));
        params.put("platformAddRate", "" + BigDecimalUtil.CalculationRate(contentBean.getProductVO().getPlatformAddRate()));
        params.put("deadline", "" + contentBean.getProductVO().getDeadline());
        params.put("startDateStr", "" + contentBean.getProductVO().getShelveDate());
        params.put("endDateStr", "" + contentBean.getProductVO().getEndDate());
        params.put("signDateStr", "" + contentBean.getCreateTime());
        params.put("platformName", "sampleplatform");
        HttpUtil.post((BaseActivity) getActivity(), params, orderServiceHttpInterface);
    }

    /**
     * 请求投资记录列表数据
     */
    public void requestProductList() {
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
                    // Zero total pages means no records, so the empty-data image replaces the
                    // plain gray background.
                    if (result.getOrderFormVOs().getTotalPages() == 0) {
                        spRecycler1.setBackgroundResource(R.mipmap.zanwushuju);
                    } else {
                        spRecycler1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                    //把content中还没有的数据添加进去
                    totalPages = result.getOrderFormVOs().getTotalPages();
                    // List.contains relies on the record bean's equals, so a page fetched twice
                    // does not add duplicate rows when equals matches.
                    for (int i = 0; i < result.getOrderFormVOs().getContent().size(); i++) {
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
        // The statuses are sent as one comma-separated string, so the server filters on all three.
        params.put("status", "7,8,9");
        params.put("page", "" + page);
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
