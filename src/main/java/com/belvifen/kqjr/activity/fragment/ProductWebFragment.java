package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.bean.EventBean;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.view.CustomWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 产品的一个 h5 页，产品 id 由 ProDetailActivity 以粘性 EventBean 发来
 */
public abstract class ProductWebFragment extends HeaderViewPagerFragment {

    @BindView(R.id.webView)
    CustomWebView webView;
    private String productId;

    /**
     * The page's path on the server, followed by the product id.
     */
    abstract String pagePath();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sticky event was posted before this fragment existed; register delivers it at once.
        EventBus.getDefault().register(this);
        // No event (a product without productShowVO): the host's product_id, as InvestmentRecord reads.
        if (productId == null) {
            productId = getActivity().getIntent().getStringExtra("product_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        ButterKnife.bind(this, view);
        loadPage();
        return view;
    }

    @Subscribe(sticky = true)
    public void onEvent(EventBean event) {
        productId = event.getProductId();
        loadPage();
    }

    /**
     * Loads once both the view and the product id are there.
     */
    private void loadPage() {
        if (webView != null && productId != null) {
            webView.loadUrl(HttpAddress.BaseServer + pagePath() + "?productId=" + productId);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View getScrollableView() {
        return webView;
    }
}
