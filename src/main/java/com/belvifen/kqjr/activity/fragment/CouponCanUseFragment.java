package com.belvifen.kqjr.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.baselibrary.AbsFragment;
import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.adapter.CouponCanUseFragmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.CouponList;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 可使用的优惠券（status 1），券种取自宿主的 "type"
 */
public class CouponCanUseFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    /**
     * The live instance, told by CouponListActivity's tab listener when its tab is selected.
     */
    public static CouponCanUseFragment intent;
    private static final String STATUS = "1";
    RecyclerView mRecyclerView;
    SpringView mSpringView;
    CouponCanUseFragmentAdapter adapter;
    List<CouponList.UserRedPacketVOsBean.ContentBean> list_items = new ArrayList<>();
    private int page = 1;
    private int totalPages = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_list, container, false);
        intent = this;
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mSpringView = (SpringView) view.findViewById(R.id.springView);
        adapter = new CouponCanUseFragmentAdapter(getContext(), getActivity().getIntent().getIntExtra("type", 0));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                fragmentSelected();
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                if (page < totalPages) {
                    page++;
                    requestList();
                } else {
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
                mSpringView.onFinishFreshAndLoad();
            }
        });
        requestList();
        return view;
    }

    private void requestList() {
        // A reply for page 1 replaces the rows, a later page adds to them.
        final int requested = page;
        HttpInterface<CouponList> couponInterface = new HttpInterface<CouponList>() {
            @Override
            public String getService_URI() {
                return HttpAddress.couponlist;
            }

            @Override
            public void onResponse(BaseResultBody baseResult, CouponList result, int id) {
                try {
                    if (requested == 1) {
                        list_items.clear();
                    }
                    totalPages = result.getUserRedPacketVOs().getTotalPages();
                    list_items.addAll(result.getUserRedPacketVOs().getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (list_items.isEmpty()) {
                    mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
                } else {
                    mRecyclerView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
                adapter.setList_items(list_items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }
        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("access_token", UserUtil.getLoginedAssetsToken());
        params.put("type", "" + getActivity().getIntent().getIntExtra("type", 0));
        params.put("status", STATUS);
        params.put("page", "" + page);
        HttpUtil.post(getActivity(), params, couponInterface);
    }

    @Override
    public void fragmentSelected() {
        // Reloads from page 1.
        page = 1;
        requestList();
    }
}
