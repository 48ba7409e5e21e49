/*
 * Shows pages of image items, 20 per request, in a RecyclerView with pull-to-refresh and load-more
 * through a SpringView. The fields page, totalPages and mContentBeans are shared. requestBanner
 * posts the current index, its response appends unseen items to mContentBeans and hands the list
 * to the adapter, and the refresh and load-more listeners adjust page before requesting again.
 * Here the spring animation is finished inside the response and error callbacks, after the request
 * has been answered.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.MoreFragmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.Banner;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.BannerHttpInterface;
import com.belvifen.kqjr.view.WideDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreFragment extends AbsFragment {


    @BindView(R.id.SpringView)
    SpringView mSpringView;
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;


    MoreFragmentAdapter adapter;
    private int page = 1;
    private int totalPages = 0;
    /**
     * Accumulates the items of every page loaded so far and is the list the adapter displays.
     */
    private List<Banner.BasicImageVOPageBean.ContentBean> mContentBeans = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_root3_more, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before the adapter exists. This works because the listener only
        // touches the adapter when a refresh or load-more fires.
        initListener();
        initAdapter();
        requestBanner();

    }

    private void initAdapter() {
        adapter = new MoreFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        // The adapter is given the same list object that the response callback fills.
        adapter.setList_items(mContentBeans);

        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
        spRecycler1.addItemDecoration(new WideDividerDecoration(getContext()));
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void requestBanner() {
        final HttpParam map = new HttpParam();
        BannerHttpInterface bannerInterface = new BannerHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, Banner result, int id) {
                // Ends the refresh or load-more animation whether or not the result holds data.
                mSpringView.onFinishFreshAndLoad();
                if (result != null) {
                    // Stored so that onLoadmore can tell whether another page exists.
                    totalPages = result.getBasicImageVOPage().getTotalPages();

                    for (int i = 0; i < result.getBasicImageVOPage().getContent().size(); i++) {
                        // Deduplication uses List.contains and therefore the bean's equals.
                        if (!mContentBeans.contains(result.getBasicImageVOPage().getContent().get(i))) {
                            mContentBeans.add(result.getBasicImageVOPage().
                                    getContent().get(i));
                        }
                    }

                    adapter.setList_items(mContentBeans);
                    adapter.notifyDataSetChanged();

                } else {
                    // A null result counts as a connection error and leaves the list as it was.
                    Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load more steps back to the last page shown and keeps the banners.
                if (page > 1) {
                    page--;
                } else {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                mSpringView.onFinishFreshAndLoad();
                Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
            }
        };
        // Each request asks for 20 items at the one-based index held in page.
        map.put("size", "20");
        map.put("index", page + "");
        HttpUtil.post((BaseActivity) getActivity(), map, bannerInterface);
    }

    private void initListener() {


        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                // Refresh always restarts from index 1.
                page = 1;
                requestBanner();
            }

            @Override
            public void onLoadmore() {
                // With totalPages 2, the first load-more requests index 2; the next one fails the
                // test and shows the all-loaded toast without a request.
                if (page < totalPages) {
                    page++;

                    requestBanner();
                } else {
                    adapter.setList_items(mContentBeans);

                    Toast.makeText(MoreFragment.this.getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
