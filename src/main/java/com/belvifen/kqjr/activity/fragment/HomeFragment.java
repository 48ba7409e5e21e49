/*
 * Shows the home screen: a looping banner pager with a point indicator, a product list, and
 * shortcut tiles that open other screens. Views are bound in onCreateView. onViewCreated then
 * attaches the listeners and calls requestHome, which posts a request; on a checked, non-null
 * response it fills the product list and rebuilds the banner. The same request runs again on
 * pull-to-refresh and each time the host calls fragmentSelected. The sign-in, invite and points
 * tiles check the logged-in state through UserUtil before opening their screens, and the sign-in
 * and points tiles pass the user id and token in the page URL.
 */
package com.belvifen.kqjr.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.android.baselibrary.util.FrescoHelper;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.cry.loopviews.LoopViewPager;
import com.cry.loopviews.listener.OnItemSelectedListener;
import com.donglang.donglanglc.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvifen.kqjr.activity.InviteActivity;
import com.belvifen.kqjr.activity.LoginActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.NewerZoneActivity;
import com.belvifen.kqjr.activity.StoreActivity;
import com.belvifen.kqjr.activity.WebActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.HomeFragmentAdapter;
import com.belvifen.kqjr.bean.Home;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.MoreInfoVO;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.HomeHttpInterface;
import com.belvifen.kqjr.utils.ImageUrlLinkUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.view.MyListview;
import com.belvifen.kqjr.widget.LinePointView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页
 */
public class HomeFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {

    private FragmentTransaction ft;
    private FragmentManager manager;//     管理viewgroup的fragment


    /**
     * The bound view fields are filled by HomeFragment_ViewBinding when ButterKnife.bind runs, and
     * unbind sets them back to null.
     */
    @BindView(R.id.xinshou)
    AutoLinearLayout xinshou;
    @BindView(R.id.jifen)
    AutoLinearLayout jifen;
    @BindView(R.id.about)
    ImageView mAbout;
    @BindView(R.id.yaoqing)
    AutoLinearLayout yaoqing;
    @BindView(R.id.mylistview)
    MyListview mylistview;
    /**
     * A new adapter replaces this one on every successful home response; the old one is not
     * updated in place.
     */
    HomeFragmentAdapter homeadapter;
    @BindView(R.id.qiandao)
    AutoLinearLayout qiandao;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewPager_banner)
    LoopViewPager viewPagerBanner;//        首页广告页
    @BindView(R.id.linePointView)
    LinePointView linePointView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    //控件绑定
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here would add it twice.
        View mainView = inflater.inflate(R.layout.fragment_root0_home, container, false);
        // Binding must happen here, before onViewCreated, because initListener dereferences the
        // bound fields straight away.
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListener relies on the views bound in onCreateView, while requestHome's callbacks
        // fill mylistview and viewPagerBanner later.
        initListener();
        requestHome();//      请求主页数据
        initView();
    }


    private void initView() {
    }

    private void initListener() {
        jifen.setOnClickListener(limitClickOnClickListener);
        qiandao.setOnClickListener(limitClickOnClickListener);
        xinshou.setOnClickListener(limitClickOnClickListener);
        yaoqing.setOnClickListener(limitClickOnClickListener);
        mAbout.setOnClickListener(limitClickOnClickListener);
        // Returning true for every action consumes all touch events on the list, so the list's own
        // touch handling never receives them.
        mylistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    default:
                        return true;
                }
            }

        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHome();
                // The spinner is cleared right after the request is issued, not in the response
                // callback, so it does not wait for the new data.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        viewPagerBanner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void selected(int i, View view) {
                // Keeps the indicator point in step with the page shown; the null check covers a
                // callback arriving after unbind has cleared the field.
                if (linePointView != null) {
                    linePointView.setSelected(i);
                }

            }
        });
    }

    /**
     * This listener is created with the fragment instance, so it already exists when initListener
     * attaches it. It dispatches on the clicked view's id, and only the about tile skips the login
     * check.
     */
    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            switch (v.getId()) {
                case R.id.xinshou://             新手专享
                    startActivity(new Intent(getContext(), NewerZoneActivity.class));
                    break;
                case R.id.qiandao://            签到
                    if (UserUtil.isLogined()) {//            已登录
                        Intent intent = new Intent(getContext(), StoreActivity.class);
                        // The user id and access token are read at click time and sent as query
                        // parameters, so a login made after the page opened is picked up.
                        intent.putExtra("url", "https://points-mall.example/#/mySign?userId=" + UserUtil.getLoginedUserId() + "&" + "access_token=" + UserUtil.getLoginedAssetsToken());
                        startActivity(intent);
                    } else {//                  未登录
                        Toast.makeText(getActivity(), "您未登录,请先登录", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.yaoqing://            邀请奖励
                    if (UserUtil.isLogined()) {//            已登录
                        startActivity(new Intent(getContext(), InviteActivity.class));
                    } else {//                  未登录
                        Toast.makeText(getActivity(), "您未登录,请先登录", Toast.LENGTH_SHORT).show();
                    }

                    break;
                // Unlike the sign-in and invite tiles, a logged-out tap here shows the toast and
                // then also opens LoginActivity.
                case R.id.jifen:
                    if (UserUtil.isLogined()) {//            已登录
                        Intent intent = new Intent(getContext(), StoreActivity.class);
                        intent.putExtra("url", "https://points-mall.example/#/index?userId=" + UserUtil.getLoginedUserId() + "&" + "access_token=" + UserUtil.getLoginedAssetsToken());
                        startActivity(intent);
                    } else {//                  未登录
                        Toast.makeText(getActivity(), "您未登录,请先登录", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }

                    break;
                case R.id.about:

                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url", "http://info.example/about/index.html");
                    startActivity(intent);
                    break;

            }
        }
    };


    /**
     * Opens a chat screen through KFAPIs. The callback answers true to useTopRightBtnDefaultAction
     * and false to userSelfFaqAction. Its other hooks only log, except the top-right button hook,
     * which also shows a toast.
     */
    private void startKefuChart() {
        KFAPIs.startChat(getActivity(), "YOUR_KEFU_WORKGROUP", "客服小秘书", null, false,
                0, null, null, true, false, new KFCallBack() {

                    @Override
                    public Boolean useTopRightBtnDefaultAction() {

                        return true;
                    }

                    @Override
                    public void OnChatActivityTopRightButtonClicked() {

                        Log.d("KFMainActivity", "右上角回调接口调用");
                        Toast.makeText(getActivity(), "右上角回调接口调用",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public Boolean userSelfFaqAction() {
                        return false;
                    }

                    @Override
                    public void OnFaqButtonClicked() {

                        Log.d("KFMainActivity", "OnFaqButtonClicked");
                    }

                    @Override
                    public void OnECGoodsImageViewClicked(String imageViewURL) {
                        Log.d("KFMainActivity", "OnECGoodsImageViewClicked");
                    }

                    @Override
                    public void OnECGoodsTitleDetailClicked(String titleDetailString) {

                        Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");
                    }

                    @Override
                    public void OnEcGoodsInfoClicked(String callbackId) {

                    }

                    @Override
                    public void OnECGoodsPriceClicked(String priceString) {

                        Log.d("KFMainActivity", "OnECGoodsPriceClicked");
                    }
                });
    }

    /**
     * Called through MainActivity.FragmentSelectedListener, so each selection of this page
     * requests the home data again.
     */
    @Override
    public void fragmentSelected() {
        requestHome();
    }

    /**
     * The results arrive only in the callbacks below; this method itself changes no views.
     */
    public void requestHome() {
        try {
            UserUtil.getLoginedUserId();

        } catch (Exception e) {

        }
        HttpParam map = new HttpParam();
        // A failed ResultCheckUtil check and a null body both end in the same "连接错误" toast as a
        // network error.
        HomeHttpInterface home = new HomeHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Home result, int id) {
                if (ResultCheckUtil.check(getContext(), baseResult)) {
                    if (result != null) {
                        // Both updates read the same Home: the products are filled first, then the
                        // banner.
                        invateProductView(result);
                        invateBanner(result);
                    } else {
                        Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
                }

            }
        };
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException before a request is made.
        HttpUtil.post((BaseActivity) getActivity(), map, home);
    }

    //    广告栏界面
    private void invateBanner(Home home) {
        // When the banner list is null, this block is skipped and the pager keeps the views it
        // already had.
        if (home.getBannerVOs() != null) {
            List<View> list = new ArrayList<>();
            for (int i = 0; i < home.getBannerVOs().size(); i++) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_image_banner, null);
                SimpleDraweeView sd_image = (SimpleDraweeView) v.findViewById(R.id.sd_image);
                // Each element is cast to MoreInfoVO, so the list must hold that type. Its path
                // goes through ImageUrlLinkUtil.addWithUrl before being parsed into a Uri for
                // Fresco.
                FrescoHelper.loadImage(sd_image, Uri.parse(ImageUrlLinkUtil.addWithUrl(((MoreInfoVO) home.getBannerVOs().get(i)).getPath())));
                // The URL is captured per iteration, so each page opens its own redirect target in
                // WebActivity.
                String url = ((MoreInfoVO) home.getBannerVOs().get(i)).getRedirectUrl();
                v.setOnClickListener(new LimitOnClickListener() {
                    @Override
                    public void onLimitClick(View v) {
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("url", url);
                        getContext().startActivity(intent);
                    }
                });
                list.add(v);
            }
            // The indicator gets one point per banner, so three banners give three points; the
            // listener attached in initListener selects among them.
            linePointView.setPadding(4);
            linePointView.build(list.size());
            viewPagerBanner.setViewList(list);
            viewPagerBanner.setAutoChange(true);
            // Setting a transparent colour replaces any placeholder set by an earlier empty
            // response.
            viewPagerBanner.setBackgroundColor(0);
        }
        // Example: an empty banner list gives setViewList an empty list of size 0, and the
        // placeholder is shown. A null list on the first load leaves getViewList null, which also
        // shows the placeholder.
        if (viewPagerBanner.getViewList() == null) {
            viewPagerBanner.setBackgroundResource(R.mipmap.image_banner_null);
        } else if (viewPagerBanner.getViewList().size() == 0) {
            viewPagerBanner.setBackgroundResource(R.mipmap.image_banner_null);
        }
    }

    private void invateProductView(Home home) {
        // When the product list is null, the current adapter stays in place and the user is asked
        // to refresh.
        if (home.getProductVOs() != null) {
            homeadapter = new HomeFragmentAdapter(home.getProductVOs(), getActivity());
            mylistview.setAdapter(homeadapter);
        } else {
            Toast.makeText(getActivity(), "请刷新页面", Toast.LENGTH_SHORT).show();
        }
    }


}
