/*
 * Shows a list of products in a SuperRecyclerView, filled by an HTTP post with empty parameters
 * through ProductDoneListHttpInterface. Once the view exists, listener setup, adapter creation and
 * the first request run in that order, and pull-to-refresh repeats the same request. A reply
 * replaces the adapter's list, while a network error empties it and shows a toast.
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
import com.belvifen.kqjr.http.httpinterface.ProductDoneListHttpInterface;

import okhttp3.Call;

public class DoneFragment extends AbsFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView; onViewCreated and its helpers rely on it being
     * set.
     */
    @BindView(R.id.sp_recycler3)
    SuperRecyclerView spRecycler3;

    /**
     * Created in initAdapter before the first request is issued; both request callbacks write into
     * it.
     */
    ProductAdapter productAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.done_fragment, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initAdapter, but its listener only touches productAdapter when a
        // refresh fires, after onViewCreated has finished.
        initView(view);
        initAdapter();
        requestProductList();
    }

    private void initAdapter() {
        productAdapter = new ProductAdapter(getContext());
        spRecycler3.setAdapter(productAdapter);
        spRecycler3.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView(View view) {
        spRecycler3.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新会执行此方法
                requestProductList();
                // The spinner is turned off right after the request is issued, not in its
                // callbacks.
                spRecycler3.setRefreshing(false);
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    // 获取项目列表
    public void requestProductList(){
        ProductDoneListHttpInterface productInterface = new ProductDoneListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                productAdapter.clear();
                productAdapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, ProductListBean result, int id) {
                try {
                    // The new product list replaces the old one rather than being appended; any
                    // exception, such as from a null result, is only printed.
                    productAdapter.setList_items(result.getProductVOs());
                    productAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        HttpParam params = new HttpParam();
        // The host activity is cast to BaseActivity, so this fragment must be attached to one.
        HttpUtil.post((BaseActivity) getActivity(), params, productInterface);
    }

}
