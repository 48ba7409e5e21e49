/*
 * Lists newcomer-zone products in a RecyclerView inside a SpringView that supports pull-to-refresh
 * and load-more, with a filter popup opened from the title bar's right button. requestProductList
 * posts the current filter fields and page number. Its response records totalPages and appends
 * items not already in list_items, then hands that list to the adapter. Refresh and the popup's
 * confirm button clear the adapter and reset page to 1 before requesting. Load-more advances the
 * page only while it is below totalPages. The popup's radio groups write the filter strings and
 * remember each choice in a flag, which is used to re-check the buttons when the popup is rebuilt.
 */
package com.belvifen.kqjr.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.NewerZoneProductListAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.ProductPageVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.ProductListHttpInterface;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新手专区界面
 */
public class NewerZoneActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    NewerZoneProductListAdapter adapter;

    /**
     * Selection flags: 0 means nothing chosen yet, and 1 to 4 match the a to d buttons of the
     * state, limit and rate groups. showPopupWindow uses them to restore the checked buttons.
     */
    private int mStatusFlage = 0;
    private int mLimitFlag = 0;
    private int mErenFlag = 0;
    private int zhuangtai = 0;
    /**
     * date and lilv hold the chosen day-range and rate-range index, from 0 to 3.
     */
    private int date = 0;
    private int lilv = 0;
    /**
     * Sent unchanged with every request.
     */
    private String type = "1";
    /**
     * For the status and the day and rate bounds, an empty string means no filter on that side;
     * the radio listeners fill them in.
     */
    private String status = "";
    private String maxDays = "";
    private String minDays = "";
    private String maxRates = "";
    private String minRates = "";
    /**
     * One-based page number, sent as a string.
     */
    private int page = 1;
    private String size = "";
    /**
     * Stays 0 until the first response arrives. Until then page 1 is not below it, so load-more
     * takes the "all loaded" branch.
     */
    private int totalPages = 0;
    /**
     * Collects items across pages. Responses append to it, and the adapter is given this same
     * list.
     */
    List<ProductPageVO.InvestmentPageVOBean.ContentBean> list_items;
    protected RadioButton mRbStateA;
    protected RadioButton mRbStateB;
    protected RadioButton mRbStateC;
    protected RadioButton mRbStateD;
    protected RadioGroup mRgState;
    protected RadioButton mRbLimitA;
    protected RadioButton mRbLimitB;
    protected RadioButton mRbLimitC;
    protected RadioButton mRbLimitD;
    protected RadioGroup mRgLimit;
    protected RadioButton mRbEnernA;
    protected RadioButton mRbEnernB;
    protected RadioButton mRbEnernC;
    protected RadioButton mRbEnernD;
    protected RadioGroup mRgEnern;
    private Button mSureButton;
    private AutoLinearLayout mAllBack;
    private PopupWindow mPopWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newerzone);
        ButterKnife.bind(this);
        // The list must exist before the first response appends to it.
        if (list_items == null) {
            list_items = new ArrayList<>();
        }
        // The header and footer are what enable the pull-down refresh and pull-up load gestures.
        SpringView.setHeader(new DefaultHeader(this));
        SpringView.setFooter(new DefaultFooter(this));
        initListener();
        initAdapter();
        requestProductList();
    }

    private void initAdapter() {
        adapter = new NewerZoneProductListAdapter(this);
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared and paging restarts at 1 so the reply fills the list from
                // the first page.
                adapter.clear();
                page = 1;
                requestProductList();
                // Called right after the request is sent, not when the reply arrives, so the
                // spinner closes at once.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // 上拉加载
                if (page < totalPages) {
                    page++;
                    requestProductList();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(list_items);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(NewerZoneActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void requestProductList() {
        ProductListHttpInterface productInterface = new ProductListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed next page keeps the shown items and is asked for again on the next
                // load-more; a failed first page empties the list. A network toast is shown.
                if (page > 1) {
                    page--;
                } else {
                    adapter.clear();
                }
                adapter.notifyDataSetChanged();
                Toast.makeText(NewerZoneActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, ProductPageVO result, int id) {
                // A zero page count shows an empty-data image behind the list; otherwise the
                // background is light grey.
                if (result.getInvestmentPageVO().getTotalPages()==0){
                    spRecycler1.setBackgroundResource(R.mipmap.zanwushuju);
                }else {
                    spRecycler1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
                // Any exception while reading the content is printed, and the list stays as it
                // was.
                try {
                    totalPages = result.getInvestmentPageVO().getTotalPages();
                    for (int i = 0; i < result.getInvestmentPageVO().getContent().size(); i++) {
                        // contains uses ContentBean's equals to skip duplicates, for example an
                        // item that appears again after a refresh.
                        if (!list_items.contains(result.getInvestmentPageVO().getContent().get(i))) {
                            list_items.add(result.getInvestmentPageVO().getContent().get(i));
                        }
                    }
                    adapter.setList_items(list_items);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        HttpParam params = new HttpParam();
        params.put("type", type);
        params.put("status", status);
        params.put("maxDays", maxDays);
        params.put("minDays", minDays);
        params.put("maxRates", maxRates);
        params.put("minRates", minRates);
        // page goes out as a string, for example "2" after one load-more.
        params.put("page", page + "");
        params.put("size", size);
        HttpUtil.post(NewerZoneActivity.this, params, productInterface);
    }

    private void showPopupWindow() {
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_productfragment, null);
        // The popup is focusable; with the background and outside-touch settings below, a tap
        // outside it dismisses it.
        mPopWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // The groups are looked up here, and the restore switches and listeners below need them.
        initView(contentView);
        // The popup is inflated fresh each time, so the saved flags re-check the earlier choices.
        // This runs before the listeners are attached, so restoring does not fire them.
        switch (mStatusFlage) {
            case 1:
                mRgState.check(R.id.rb_state_a);
                break;
            case 2:
                mRgState.check(R.id.rb_state_b);
                break;
            case 3:
                mRgState.check(R.id.rb_state_c);
                break;
            case 4:
                mRgState.check(R.id.rb_state_d);
                break;
            default:
                break;
        }
        switch (mLimitFlag) {
            case 1:
                mRgLimit.check(R.id.rb_limit_a);
                break;
            case 2:
                mRgLimit.check(R.id.rb_limit_b);
                break;
            case 3:
                mRgLimit.check(R.id.rb_limit_c);
                break;
            case 4:
                mRgLimit.check(R.id.rb_limit_d);
                break;
            default:
                break;
        }
        switch (mErenFlag) {
            case 1:
                mRgEnern.check(R.id.rb_enern_a);
                break;
            case 2:
                mRgEnern.check(R.id.rb_enern_b);
                break;
            case 3:
                mRgEnern.check(R.id.rb_enern_c);
                break;
            case 4:
                mRgEnern.check(R.id.rb_enern_d);
                break;
            default:
                break;
        }

        // Choosing a button only updates the fields; nothing is requested until the confirm
        // button. For example, rb_limit_b sets the range 15 to 45, and rb_limit_d sets only a
        // lower bound of 90.
        mRgLimit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_limit_a:
                        minDays = "";
                        maxDays = "";
                        date = 0;
                        mLimitFlag = 1;
                        break;
                    case R.id.rb_limit_b:
                        minDays = "15";
                        maxDays = "45";
                        date = 1;
                        mLimitFlag = 2;
                        break;
                    case R.id.rb_limit_c:
                        minDays = "45";
                        maxDays = "90";
                        mLimitFlag = 3;
                        date = 2;
                        break;
                    case R.id.rb_limit_d:
                        minDays = "90";
                        maxDays = "";
                        date = 3;
                        mLimitFlag = 4;
                        break;
                    default:
                        break;
                }
            }

        });

        // Rates are sent as fractions: rb_enern_c covers 0.10 to 0.15, and rb_enern_d sets only a
        // lower bound of 0.15.
        mRgEnern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_enern_a:
                        minRates = "";
                        maxRates = "";
                        lilv = 0;
                        mErenFlag = 1;
                        break;
                    case R.id.rb_enern_b:
                        minRates = "0.00";
                        maxRates = "0.10";
                        lilv = 1;
                        mErenFlag = 2;
                        break;
                    case R.id.rb_enern_c:
                        minRates = "0.10";
                        maxRates = "0.15";
                        mErenFlag = 3;
                        lilv = 2;
                        break;
                    case R.id.rb_enern_d:
                        minRates = "0.15";
                        maxRates = "";
                        lilv = 3;
                        mErenFlag = 4;
                        break;
                    default:
                        break;
                }
            }

        });
        // rb_state_a clears the status filter; b, c and d send "1", "0" and "-1".
        mRgState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_state_a:
                        status = "";
                        mStatusFlage = 1;
                        break;
                    case R.id.rb_state_b:
                        status = "1";
                        mStatusFlage = 2;
                        break;
                    case R.id.rb_state_c:
                        status = "0";
                        mStatusFlage = 3;
                        break;
                    case R.id.rb_state_d:
                        status = "-1";
                        mStatusFlage = 4;
                        break;
                    default:
                        break;
                }
            }

        });
        mPopWindow.setContentView(contentView);
        // 将这个back透明
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        // The popup opens just below the title bar.
        mPopWindow.showAsDropDown(titlebar);
    }

    /**
     * initView registers this activity as the click listener for the popup's confirm button and
     * its all_beijing area.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_btn:
                // Confirming restarts paging from page 1 so the list reloads under the new
                // filters.
                adapter.clear();
                page = 1;
                requestProductList();
                mPopWindow.dismiss();
                break;
            case R.id.all_beijing:
                // This closes the popup without a request, but filter fields already changed by
                // the radio groups stay changed and apply to the next refresh or load-more.
                mPopWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every showPopupWindow, so these fields always point at the views of the latest
     * popup.
     */
    private void initView(View rootView) {
        mRbStateA = (RadioButton) rootView.findViewById(R.id.rb_state_a);
        mRbStateB = (RadioButton) rootView.findViewById(R.id.rb_state_b);
        mRbStateC = (RadioButton) rootView.findViewById(R.id.rb_state_c);
        mRbStateD = (RadioButton) rootView.findViewById(R.id.rb_state_d);
        mRgState = (RadioGroup) rootView.findViewById(R.id.rg_state);
        mRbLimitA = (RadioButton) rootView.findViewById(R.id.rb_limit_a);
        mRbLimitB = (RadioButton) rootView.findViewById(R.id.rb_limit_b);
        mRbLimitC = (RadioButton) rootView.findViewById(R.id.rb_limit_c);
        mRbLimitD = (RadioButton) rootView.findViewById(R.id.rb_limit_d);
        mRgLimit = (RadioGroup) rootView.findViewById(R.id.rg_limit);
        mRbEnernA = (RadioButton) rootView.findViewById(R.id.rb_enern_a);
        mRbEnernB = (RadioButton) rootView.findViewById(R.id.rb_enern_b);
        mRbEnernC = (RadioButton) rootView.findViewById(R.id.rb_enern_c);
        mRbEnernD = (RadioButton) rootView.findViewById(R.id.rb_enern_d);
        mRgEnern = (RadioGroup) rootView.findViewById(R.id.rg_enern);
        mSureButton = (Button) rootView.findViewById(R.id.sure_btn);
        mSureButton.setOnClickListener(this);
        mAllBack = (AutoLinearLayout) rootView.findViewById(R.id.all_beijing);
        mAllBack.setOnClickListener(this);
    }
}
