/*
 * Menu screen of four coupon kinds, each opening CouponListActivity. initListener wires the title
 * bar's back button to finish and its right button to a WebActivity given a fixed "url" extra. It
 * also makes this activity the click listener for the four rows, which BaseActivity must allow as
 * a View.OnClickListener for setOnClickListener(this) to compile. onClick builds one Intent, adds
 * the row's "type" code and "name" label, then starts it.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class CouponListTypeActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.jiaxiquan)
    AutoRelativeLayout jiaxiquan;
    @BindView(R.id.putonghongbao)
    AutoRelativeLayout putonghongbao;
    @BindView(R.id.xianjinhongbao)
    AutoRelativeLayout xianjinhongbao;
    @BindView(R.id.shengrihongbao)
    AutoRelativeLayout shengrihongbao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponlisttype);
        ButterKnife.bind(this);
        initListener();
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
                Intent intent = new Intent(CouponListTypeActivity.this,WebActivity.class);
                intent.putExtra("url","http://api-static.lender.example/coupon/index.html");
                startActivity(intent);
            }
        });
        jiaxiquan.setOnClickListener(this);
        putonghongbao.setOnClickListener(this);
        xianjinhongbao.setOnClickListener(this);
        shengrihongbao.setOnClickListener(this);
    }

    /**
     * Shared handler for the four rows. The row id picks the int "type" (20, 10, 30 or 40) and the
     * label sent as "name", which CouponListActivity shows as its title. A view with any other id
     * builds the Intent but starts nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, CouponListActivity.class);
        switch (view.getId()){
            case R.id.jiaxiquan:
                intent.putExtra("type",20);
                intent.putExtra("name","加息券");
                startActivity(intent);
                break;
            case R.id.putonghongbao:
                intent.putExtra("type",10);
                intent.putExtra("name","普通红包");
                startActivity(intent);
                break;
            case R.id.xianjinhongbao:
                intent.putExtra("type",30);
                intent.putExtra("name","现金红包");
                startActivity(intent);
                break;
            case R.id.shengrihongbao:
                intent.putExtra("type",40);
                intent.putExtra("name","生日红包");
                startActivity(intent);
                break;
        }
    }
}
