/*
 * Ties the coupon list of CouponStateFragment to status "1" and to CouponCanUseFragmentAdapter;
 * the base class does the fetching, paging and refreshing, and this class only builds the adapter
 * and passes it the rows.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvifen.kqjr.adapter.CouponCanUseFragmentAdapter;
import com.belvifen.kqjr.bean.valueobject.CouponList;

import java.util.List;

/**
 * 可使用的优惠券（status 1）
 */
public class CouponCanUseFragment extends CouponStateFragment {
    /**
     * The live instance, told by CouponListActivity's tab listener when its tab is selected.
     */
    public static CouponCanUseFragment instance;

    public CouponCanUseFragment() {
        // "1" is sent as the "status" parameter of every page request.
        super("1");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the base builds the view, so the static refers to the most recently created
        // view of this tab.
        instance = this;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    RecyclerView.Adapter createAdapter(int type) {
        // type is the host intent's "type" extra, or 0 when it is absent, as read by the base
        // class.
        return new CouponCanUseFragmentAdapter(getContext(), type);
    }

    /**
     * Called after every reply with the base class's whole accumulated list, not just the latest
     * page.
     */
    @Override
    void setList_items(List<CouponList.UserRedPacketVOsBean.ContentBean> list_items) {
        ((CouponCanUseFragmentAdapter) adapter).setList_items(list_items);
    }
}
