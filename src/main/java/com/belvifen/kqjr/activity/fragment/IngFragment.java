/*
 * Shows a refreshable product list in a SuperRecyclerView. onViewCreated sets the refresh
 * listener, creates the single ProductAdapter and then calls requestProductList. Its callbacks
 * replace the adapter's items on success or clear them on error, and the same adapter is reused
 * for every request.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.donglang.donglanglc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.ProductAdapter;
import com.belvifen.kqjr.bean.ProductListBean;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.ProductIngListHttpInterface;

import okhttp3.Call;

/**
 * 进行中
 */

public class IngFragment extends AbsFragment {

    @BindView(R.id.sp_recycler2)
    SuperRecyclerView spRecycler2;
    ProductAdapter productAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.ing_fragment, container, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter must run before requestProductList because both callbacks dereference
        // productAdapter.
        initView(view);
        initAdapter();
        requestProductList();//      请求产品列表
    }

    private void initAdapter() {
        productAdapter = new ProductAdapter(getContext());
        spRecycler2.setAdapter(productAdapter);
        spRecycler2.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView(View view) {
        spRecycler2.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestProductList();
                // The spinner is cleared right after the request is issued, and
                // notifyDataSetChanged here redraws the current items; new items get their own
                // notify in onResponse.
                spRecycler2.setRefreshing(false);
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    public void requestProductList() {
        ProductIngListHttpInterface productInterface = new ProductIngListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request empties the list instead of leaving the old items on screen.
                productAdapter.clear();
                productAdapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, ProductListBean result, int id) {
                // Any exception here, such as a NullPointerException from a null result, is
                // printed and the list keeps its previous items.
                try {
                    productAdapter.setList_items(result.getProductVOs());
                    productAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        HttpParam params = new HttpParam();
        // The host activity must be a BaseActivity, or the cast throws ClassCastException.
        HttpUtil.post((BaseActivity) getActivity(), params, productInterface);
    }
}
