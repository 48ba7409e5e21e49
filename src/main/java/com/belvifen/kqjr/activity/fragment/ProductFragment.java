/*
 * Shows a paged list of investment products in a pull-to-refresh RecyclerView and lets the user
 * narrow it by status, term and annual rate through a popup of three radio groups. Each filter
 * choice is written straight into the string fields that requestProductList sends along with the
 * current page, and the response callback merges new items into list_items before handing that
 * list to the adapter. Page 1 is requested when the view is created, on resume, on tab selection,
 * on pull-down and when the popup is confirmed. Pull-up asks for the next page only while page is
 * below totalPages, the count stored from the last response.
 */
package com.belvifen.kqjr.activity.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.donglang.donglanglc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.ProductListAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.ProductPageVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.ProductListHttpInterface;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductFragment extends AbsFragment implements MainActivity.FragmentSelectedListener, View.OnClickListener {

    protected View rootView;
    private PopupWindow mPopWindow;

    private static final String TAG = ProductFragment.class.getSimpleName();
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
    /**
     * Values 1 to 4 match buttons a to d of each group. showPopupWindow reads them to re-check the
     * last choice, because the popup and its radio buttons are rebuilt on every open.
     */
    private int mStatusFlage = 0;//用来存储选中的项目状态。默认是0表示全部
    private int mLimitFlag = 0;//用来存储选中的项目期限。默认是0表示全部
    private int mErenFlag = 0;//用来存储选中的项目年化利率。默认是0表示全部

    private int date = 0;//1,2,3,表示选中的标
    private int lilv = 0;//1,2,3,表示选中的标
    private String type = "";//标的类型

    /**
     * These filter strings go into the request as they are, and an empty string is sent where no
     * value was chosen. For example, maxDays stays empty for the rb_limit_d choice.
     */
    private String status = "";//标的状态
    private String maxDays = "";//最大天数
    private String minDays = "";//最小天数
    private String maxRates = "";//最大利率
    private String minRates = "";//最小利率
    private int page = 1;//页数
    private String size = "";//条数

    /**
     * Set from each response and compared with page in onLoadmore. While it is 0, whether before
     * any response or when the server reports no pages, load-more never sends a request.
     */
    private int totalPages = 0;//总共的页面数

    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.shaixuan)
    Button shaixuan;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.rl)
    AutoRelativeLayout rl;

    ProductListAdapter adapter;

    /**
     * Gathers every item received across pages. It is created once per fragment instance, so it
     * survives view recreation, and fragmentSelected clears it directly.
     */
    List<ProductPageVO.InvestmentPageVOBean.ContentBean> list_items;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_productfragment, container, false);
        ButterKnife.bind(this, view);
        // The null check keeps the gathered list when the view is recreated for the same fragment
        // instance.
        if (list_items == null) list_items = new ArrayList<>();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header and footer enable the pull-down refresh and pull-up load-more gestures
        // handled in initListener.
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        // Listeners may be set before the adapter exists, because they touch adapter only when a
        // gesture fires. The first request must come after initAdapter, since its callbacks call
        // into adapter.
        initListener();
        initAdapter();
        requestProductList();
    }


    private void initAdapter() {
        adapter = new ProductListAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initListener() {
        shaixuan.setOnClickListener(this);
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                page = 1;
                requestProductList();
                // The spring animation is ended as soon as the request is sent, not when its
                // callback arrives.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPages 3, pulls at page 1 and page 2 request pages 2 and 3. At
                // page 3 the else branch only rebinds the list and shows the all-loaded toast.
                if (page < totalPages) {
                    page = page + 1;
                    requestProductList();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(list_items);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 标的列表
    public void requestProductList() {
        ProductListHttpInterface productInterface = new ProductListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load more steps back to the last page shown and keeps the list. Otherwise
                // the adapter is emptied, and with it list_items once the adapter holds that list.
                if (page > 1) {
                    page--;
                } else {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(BaseResultBody baseResult, ProductPageVO result, int id) {

                // A total of zero pages shows the empty-data image as the list background, and any
                // other count restores the plain light-grey background.
                if (result.getInvestmentPageVO().getTotalPages() == 0) {
                    spRecycler1.setBackgroundResource(R.mipmap.zanwushuju);
                } else {
                    spRecycler1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
                // Any exception while reading the page, such as a missing content list, is printed
                // and leaves totalPages and list_items as far as they got.
                try {
                    totalPages = result.getInvestmentPageVO().getTotalPages();
                    for (int i = 0; i < result.getInvestmentPageVO().getContent().size(); i++) {
                        // contains uses the item's equals, so an item already present is not added
                        // twice, for instance from a repeated page-1 request on resume. New items
                        // are appended in arrival order.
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

        // When MainActivity.unm is 3, the type sent is fixed to "2" and the type field is ignored.
        if (MainActivity.unm == 3) {
            params.put("type", "2");
        } else {
            params.put("type", type);
        }
        params.put("status", status);
        params.put("maxDays", maxDays);
        params.put("minDays", minDays);
        params.put("maxRates", maxRates);
        params.put("minRates", minRates);
        // page is sent as text, for example "2" after one load-more step.
        params.put("page", page + "");
        params.put("size", size);

        // The host activity must be a BaseActivity, otherwise this cast throws ClassCastException.
        HttpUtil.post((BaseActivity) getActivity(), params, productInterface);
    }


    //页面被选中时，重新请求第一页数据
    @Override
    public void fragmentSelected() {
        // list_items is cleared after the request is issued. The merge in onResponse therefore
        // starts from an empty list, provided the response is delivered after this method returns.
        adapter.clear();
        page = 1;
        requestProductList();
        list_items.clear();
    }

    /**
     * 页面的点击事件监听
     */
    @Override
    public void onClick(View v) {
        // shaixuan belongs to the fragment layout, while sure_btn and all_beijing belong to the
        // popup and are registered in initView.
        switch (v.getId()) {
            case R.id.shaixuan:
                showPopupWindow();
                break;
            case R.id.sure_btn:
                // Confirming restarts from page 1 with the filter fields as they stand now.
                adapter.clear();
                page = 1;
                requestProductList();
                mPopWindow.dismiss();
                break;
            case R.id.all_beijing:
                // Dismissing through the backdrop sends no request. Any radio choice made is
                // already stored in the filter fields and takes effect on the next request.
                mPopWindow.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * 把弹框点击事件添加进来
     */
    private void showPopupWindow() {
        //设置一个布局文件
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_productfragment, null);
        //创建一个窗口，第一个参数是布局文件，第二个参数是宽，第三个是高
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //初始化控件
        initView(contentView);
        //根据点击状态，选中对应的项
        switch (mStatusFlage) {
            // The checks are applied before the listeners below are attached, so restoring the
            // last choice does not rerun those assignments. A flag of 0 checks no button.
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
        }
        //根据点击事件，选中对应的项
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
        }
        //根据点击事件，选中对应的项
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
        }
        //按产品期限筛选。点击事件。标的期限。
        mRgLimit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice sets the day bounds for the next request and the flag used to
                // restore it. Example: rb_limit_c gives minDays "45", maxDays "90" and mLimitFlag
                // 3, while rb_limit_a clears both bounds.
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
                }
            }
        });
        //按产品年化利率筛选。点击事件。年化利率
        mRgEnern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: rb_enern_c sends minRates "0.10" and maxRates "0.15" with mErenFlag 3.
                // rb_enern_a clears both rates, and rb_enern_d leaves maxRates empty.
                switch (checkedId) {
                    case R.id.rb_enern_a:
                        //最小利率，最大利率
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

                }
            }
        });
        //按项目状态筛选。点击事件。项目状态
        mRgState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_state_a sends an empty status, and the other buttons send the fixed codes
                // below. The flag records which button to re-check.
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
                }
            }
        });
        mPopWindow.setContentView(contentView);
        // The background drawable is set together with outside-touchable so that a touch outside
        // can close the popup. The window was created focusable, which also lets the back key
        // close it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        // The popup is anchored just below rl.
        mPopWindow.showAsDropDown(rl);
    }

    /**
     * 在获取到焦点的时候，就去请求网络数据，显示在界面上
     */
    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks for page 1 again, including the first one right after onViewCreated.
        adapter.clear();
        page = 1;
        requestProductList();
    }


    /**
     * 初始化弹框中的控件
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
        // The confirm button and the backdrop send their clicks to this fragment's onClick, which
        // handles them by id.
        mSureButton.setOnClickListener(this);
        mAllBack = (AutoLinearLayout) rootView.findViewById(R.id.all_beijing);
        mAllBack.setOnClickListener(this);
    }
}
