/*
 * Shows a paged list of invite detail entries for one invited user, whose id and phone come from
 * the starting Intent. onCreate finds the views, reads the extras, attaches the adapter, loads
 * page 1 and then wires refresh and load-more. Each request posts mobile, page, beInvitedUserId
 * and a page size of 20. Responses append entries not already in mBeans and hand the whole list to
 * the adapter. page and totalPage are shared by the SpringView listener and the response callback,
 * and together they decide whether load-more asks for another page.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.InviteDetailAdapter;
import com.belvifen.kqjr.bean.InviteDetailListBean;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.InviteDetailListHttpInterface;
import com.belvifen.kqjr.view.SimpleDividerDecoration;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;

import okhttp3.Call;

public class InviteRecoderListActivity extends BaseActivity {
    private static final String TAG = "InviteRecoderList";
    protected CommonTitleBar mTitleBar;
    protected RecyclerView mRecyclerView;
    protected SpringView mSpringView;
    private InviteDetailAdapter mAdapter;
    /**
     * Page to request, counting from 1; refresh resets it to 1 and load-more raises it by one.
     */
    private int page = 1;
    /**
     * Page count from the last response. It stays 0 until one arrives, so an early load-more sends
     * nothing and only shows the end toast.
     */
    private int totalPage = 0;
    private int mBeInvitedUserId;
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_invite_recoder_list);
        // Order matters: initInterNetData needs mPhone from initIntentData and mAdapter from
        // initAdapter.
        initView();
        initIntentData();
        initAdapter();
        initInterNetData();
        initListenter();
    }

    private void initListenter() {
        mTitleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Empties the collected entries and restarts at page 1. The spinner is closed
                // right after the request is sent, not when the response arrives.
                mBeans.clear();
                page = 1;
                initInterNetData();
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPage 3, page 2 becomes 3 and is loaded; at page 3 no request
                // is sent, the current list is set again and a toast is shown.
                if (page < totalPage) {
                    page = page + 1;
                    initInterNetData();
                    mSpringView.onFinishFreshAndLoad();
                } else {
                    mAdapter.setContentBeans(mBeans);
                    mSpringView.onFinishFreshAndLoad();
                    Toast.makeText(InviteRecoderListActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mAdapter = new InviteDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initInterNetData() {
        InviteDetailListHttpInterface inviteDetailListHttpInterface = new InviteDetailListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The adapter is cleared but mBeans keeps its entries, so the next successful
                // response fills the adapter again with them plus the new page.
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
                Toast.makeText(InviteRecoderListActivity.this, "无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, InviteDetailListBean result, int id) {
                Log.e(TAG, "onResponse: " + result);
                // totalPage is updated even when the total count is 0.
                totalPage = result.getInvestList().getTotalPages();
                // A zero total shows the empty-data background and leaves the adapter as it was.
                if (result.getTotalNum() > 0) {
                    for (int i = 0; i < result.getInvestList().getContent().size(); i++) {
                        // Uses ContentBean.equals to skip entries already collected, so a page
                        // fetched twice does not add rows twice.
                        if (!mBeans.contains(result.getInvestList().getContent().get(i))) {
                            mBeans.add(result.getInvestList().getContent().get(i));
                        }
                    }
                    mAdapter.setContentBeans(mBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("mobile", mPhone);
        params.put("size", "20");
        // Numbers go out as strings; page 2 is sent as "2".
        params.put("page", "" + page);
        params.put("beInvitedUserId", "" + mBeInvitedUserId);
        HttpUtil.post(InviteRecoderListActivity.this, params, inviteDetailListHttpInterface);
    }

    private void initIntentData() {
        // Falls back to 0 when the Intent has no beInvitedUserId extra.
        mBeInvitedUserId = getIntent().getIntExtra("beInvitedUserId", 0);
        mPhone = getIntent().getStringExtra("phone");
    }

    /**
     * Finds the views and prepares mBeans before any request or listener can use it.
     */
    private void initView() {
        mTitleBar = (CommonTitleBar) findViewById(R.id.titleBar);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        mSpringView = (SpringView) findViewById(R.id.SpringView);
        if (mBeans == null) {
            mBeans = new ArrayList<>();
        } else {
            mBeans.clear();
        }
    }

    /**
     * Entries collected across all loaded pages; shared by the refresh listener and the response
     * callback.
     */
    ArrayList<InviteDetailListBean.InvestListBean.ContentBean> mBeans;
}
