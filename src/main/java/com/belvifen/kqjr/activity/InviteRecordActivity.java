/*
 * Shows the logged-in user's invite summary and a paged list of the users they invited. Each load
 * first posts an account info request to get the user's phone. It then posts the invite record
 * request with that phone, the current page and a size of 20. onCreate, refresh and load-more all
 * start at requestPhone. The record response writes the current date, the number invited and the
 * formatted reward amount into the header, and appends the page's entries to mBeans for the
 * adapter. page and totalPage are shared between the SpringView listener and the callbacks, and
 * load-more uses them to decide whether to fetch another page.
 */
package com.belvifen.kqjr.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.InviteRecordAdapter;
import com.belvifen.kqjr.bean.InviteBean;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.InviteRecordHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class InviteRecordActivity extends BaseActivity {
    @BindView(R.id.conentprompt)
    TextView conentprompt;
    @BindView(R.id.conentNumber)
    TextView conentNumber;
    @BindView(R.id.conentMoney)
    TextView conentMoney;
    @BindView(R.id.ll)
    AutoLinearLayout ll;
    @BindView(R.id.iv_back)
    AutoLinearLayout ivBack;
    @BindView(R.id.sp_recycler)
    RecyclerView spRecycler;
    @BindView(R.id.springView)
    SpringView mSpringView;
    /**
     * Phone of the logged-in user from the latest account response; it is sent as mobile in the
     * record request.
     */
    private String phone;
    private int page = 1;
    /**
     * Stays 0 until a response arrives, and is also 0 when the response has no page object;
     * load-more then sends nothing and shows the end toast.
     */
    private int totalPage = 0;
    /**
     * Entries of every loaded page, appended by the record response and emptied on refresh.
     */
    ArrayList<InviteBean.BeInvitedUserPageBean.ContentBean> mBeans;
    InviteRecordAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inviterecord_activity);
        ButterKnife.bind(this);
        // initListener must run before any request, because it creates mBeans, which the record
        // response appends to.
        initListener();
        initAdapter();
        requestPhone();
    }

    private void initAdapter() {
        adapter = new InviteRecordAdapter(this);
        spRecycler.setAdapter(adapter);
        spRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The phone is fetched again on every load rather than reused from the field. userId and
     * access_token are sent only when a user is logged in.
     */
    private void requestPhone() {
        HttpParam map = new HttpParam();
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // No list request is sent; a load-more asks for the same page again next time.
                if (page > 1) {
                    page--;
                }
                Toast.makeText(InviteRecordActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // A null result stops here, and no list request is sent.
                if (result != null) {
                    phone = result.getUserVO().getPhone();
                    requestInviteRecord();
                }
            }


        };
        HttpUtil.post(InviteRecordActivity.this, map, accountinfo);
    }

    /**
     * Needs phone and page to be set by the caller; the callback fills both the header views and
     * the list.
     */
    private void requestInviteRecord() {
        InviteRecordHttpInterface inviteRecordHttpInterface = new InviteRecordHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure clears the adapter and shows the empty-data background. mBeans and
                // page are kept as they were.
                adapter.clear();
                adapter.notifyDataSetChanged();
                spRecycler.setBackgroundResource(R.mipmap.zanwushuju);
                Toast.makeText(InviteRecordActivity.this, "无数据", Toast.LENGTH_SHORT).show();
            }

            // The annotation covers setBackground, which is used when the page object is missing.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResponse(BaseResultBody baseResult, InviteBean result, int id) {
                // Any exception during the update is printed, and the remaining view updates for
                // that response are skipped.
                try {
                    // A missing page object counts as 0 pages and 0 invitees.
                    totalPage = result.getBeInvitedUserPage() == null ? 0 : result.getBeInvitedUserPage().getTotalPages();
                    // The date shown is the device's date at the time of the response, not a date
                    // from the server.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                    Date curDate = new Date(System.currentTimeMillis());
                    double totalRewardAmount = result.getTotalRewardAmount();
                    conentprompt.setText("\t\t截止" + formatter.format(curDate) + ",共邀请");
                    conentNumber.setText("" + (result.getBeInvitedUserPage() == null ? 0 : result.getBeInvitedUserPage().getTotal()));
                    conentMoney.setText("" + BigDecimalUtil.CalculationMoney(totalRewardAmount));
                    if (result.getBeInvitedUserPage() != null) {
                        List<InviteBean.BeInvitedUserPageBean.ContentBean> content = result.getBeInvitedUserPage().getContent();
                        // Entries are appended without a duplicate check, so each loaded page adds
                        // all of its content.
                        for (int i = 0; i < content.size(); i++) {
                            mBeans.add(content.get(i));
                        }
                        adapter.setList_items(mBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        spRecycler.setBackground(getResources().getDrawable(R.mipmap.zanwushuju));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("mobile", phone);
        params.put("page", "" + page);
        params.put("size", "20");
        HttpUtil.post(InviteRecordActivity.this, params, inviteRecordHttpInterface);
    }

    private void initListener() {
        // Creates the list before any request can append to it, or empties an existing one.
        if (mBeans == null) {
            mBeans = new ArrayList<>();
        } else {
            mBeans.clear();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mBeans.clear();
                // Empties the list, restarts at page 1 and runs the whole account-then-record
                // chain again.
                page = 1;
                requestPhone();
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPage 2, page 1 becomes 2 and the chain runs; at page 2 the
                // list is only set again and a toast is shown.
                if (page < totalPage) {
                    page = page + 1;
                    requestPhone();
                    mSpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(mBeans);
                    mSpringView.onFinishFreshAndLoad();
                    Toast.makeText(InviteRecordActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
