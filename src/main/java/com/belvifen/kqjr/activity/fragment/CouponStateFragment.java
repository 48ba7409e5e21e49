/*
 * Shows the user's coupons of one status in a RecyclerView with pull to refresh and load more. The
 * status comes from the subclass constructor and the coupon type from the host activity's "type"
 * extra, and both go into every request with the current page. Subclasses supply the adapter
 * through createAdapter and receive the accumulated rows through setList_items after each reply.
 * fragmentSelected, called from the host's tab listener and from pull to refresh, restarts paging
 * at page 1.
 */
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
 * 一种状态的优惠券列表，券种取自宿主的 "type"；三个状态页只在状态和适配器上不同
 */
public abstract class CouponStateFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
    /**
     * Fixed by each subclass as "1", "2" or "3" and sent as the "status" parameter.
     */
    private final String status;
    RecyclerView mRecyclerView;
    SpringView mSpringView;
    RecyclerView.Adapter adapter;
    /**
     * Rows gathered across pages; this same list goes to setList_items on every reply.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> list_items = new ArrayList<>();
    private int page = 1;
    /**
     * 0 until a reply sets it, so load more before then only shows the all-loaded toast.
     */
    private int totalPages = 0;

    /**
     * Package-private, so only classes in this package can subclass and choose a status.
     */
    CouponStateFragment(String status) {
        this.status = status;
    }

    /**
     * Called once per onCreateView with the type extra, and the result is kept in adapter for
     * later notifies.
     */
    abstract RecyclerView.Adapter createAdapter(int type);

    abstract void setList_items(List<CouponList.UserRedPacketVOsBean.ContentBean> list_items);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_list, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mSpringView = (SpringView) view.findViewById(R.id.springView);
        // Defaults to 0 when the host intent has no "type"; requestList reads the same extra again
        // for each request.
        adapter = createAdapter(getActivity().getIntent().getIntExtra("type", 0));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                fragmentSelected();
                // The spinner is stopped right away, before the reload's reply arrives.
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // With totalPages 2, page 1 moves to 2 and requests; at page 2 only the toast
                // appears.
                if (page < totalPages) {
                    page++;
                    requestList();
                } else {
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so the footer closes even when nothing more is fetched.
                mSpringView.onFinishFreshAndLoad();
            }
        });
        // The first load uses page 1, the starting value.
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
                    // The captured requested value is tested rather than page, so a page change
                    // before the reply does not change whether rows are cleared.
                    if (requested == 1) {
                        list_items.clear();
                    }
                    // A null result or nested field throws inside the try and is only printed; the
                    // rows then stay cleared or as before, and the background and adapter updates
                    // below still run.
                    totalPages = result.getUserRedPacketVOs().getTotalPages();
                    list_items.addAll(result.getUserRedPacketVOs().getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (list_items.isEmpty()) {
                    mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
                } else {
                    // A non-empty list gets a light grey background in place of the empty-state
                    // image.
                    mRecyclerView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
                setList_items(list_items);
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
        params.put("status", status);
        params.put("page", "" + page);
        // The host activity is passed as the context of the request.
        HttpUtil.post(getActivity(), params, couponInterface);
    }

    @Override
    public void fragmentSelected() {
        // Reloads from page 1.
        page = 1;
        requestList();
    }
}
