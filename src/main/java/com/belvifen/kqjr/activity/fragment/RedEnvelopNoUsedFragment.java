/*
 * Lists the logged-in user's red packets in a SuperRecyclerView and loads them from the server on
 * every resume and on each pull-to-refresh. requestData sends the user's token and id with status
 * "1". The response replaces the adapter's data only when ResultCheckUtil.check accepts the base
 * result. Success and error both stop the refresh indicator.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.donglang.donglanglc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.RedEnvelopNoUsedAdapter;
import com.belvifen.kqjr.bean.RedPacket;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.RedpacketHttpInterface;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;

import okhttp3.Call;

public class RedEnvelopNoUsedFragment extends AbsFragment {

    @BindView(R.id.sp_recycler)
    SuperRecyclerView spRecycler;
    RedEnvelopNoUsedAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redenvelop_no_used,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycler();
    }

    private void initRecycler() {
        adapter = new RedEnvelopNoUsedAdapter(getContext());
        spRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        spRecycler.setAdapter(adapter);
        spRecycler.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down reruns the same request, and its callbacks end the refresh
                // animation.
                requestData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows changes made on other screens when the user comes back.
        requestData();
    }

    private void requestData() {
        HttpParam params = new HttpParam();
        params.put("access_token",UserUtil.getLoginedAssetsToken());
        params.put("userId",UserUtil.getLoginedUserId());
        params.put("status","1");

        RedpacketHttpInterface redpacket = new RedpacketHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                spRecycler.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseResultBody baseResult, RedPacket result, int id) {
                // Data is applied only when the check accepts the base result. Either way, the
                // refresh indicator is stopped afterwards.
                if (ResultCheckUtil.check(getActivity(),baseResult)) {
                    invateData(result);
                }
                spRecycler.setRefreshing(false);
            }
        };
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        HttpUtil.post((BaseActivity) getActivity(),params,redpacket);
    }

    private void invateData(RedPacket result) {
        // A null result leaves the current list unchanged. Otherwise the adapter's data is
        // replaced and the whole list redraws.
        if (result != null) {
            adapter.setData(result.getRedPacketUseVOs());
            adapter.notifyDataSetChanged();
        }
    }
}
