/*
 * Lists the investment records of one product in a ListView, using the product id from the host
 * activity's intent. The list is requested once, when the view is created. The adapter is built in
 * onCreateView but attached to the ListView only after a successful response; on error its items
 * are cleared instead.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.InvestmentRecordFragmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.InvestmentInfoVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.RecordListHttpInterface;

import okhttp3.Call;

/**
 * 投资记录
 */
public class InvestmentRecordFragment extends Fragment {

    @BindView(R.id.mylistview1)
    ListView mylistview;
    View view;
    InvestmentRecordFragmentAdapter adapter ;
    /**
     * Read from the host activity's "product_id" extra and sent as the productId parameter.
     */
    private String product_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.investmentrecord_fragment, container, false);
        ButterKnife.bind(this, view);
        // The id comes from the activity's intent, not from the fragment arguments, which
        // newInstance leaves empty.
        product_id = getActivity().getIntent().getStringExtra("product_id");
        initAdapter();
        return view;
    }


    /**
     * Creates the fragment with an empty arguments bundle; no product id is passed this way.
     */
    public static InvestmentRecordFragment newInstance() {

        Bundle args = new Bundle();

        InvestmentRecordFragment fragment = new InvestmentRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestList();

    }

    private void initAdapter() {
        adapter=new InvestmentRecordFragmentAdapter(getActivity());
    }


    public void requestList() {

        RecordListHttpInterface productInterface=new RecordListHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, InvestmentInfoVO result, int id) {
              // A reply without an investment page throws here, and the exception is only printed,
              // so the list stays empty.
              try {
                  adapter.setList_items(result.getInvestmentPageVO().content);
                  // The adapter is attached only here, so before the first successful reply the
                  // ListView has no adapter.
                  mylistview.setAdapter(adapter);
                  adapter.notifyDataSetChanged();
              }catch (Exception e){
                  e.printStackTrace();
              }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
        };
        HttpParam params = new HttpParam();
        params.put("productId", product_id);
        HttpUtil.post((BaseActivity) getActivity(), params, productInterface);

    }

}
