/*
 * Collects a real name, ID card number, bank card number and bank phone from a user with no bound
 * card, and posts them to the bankcard endpoint. The confirm button goes through
 * LimitOnClickListener to bindCard. bindCard rejects the form if any field is blank; otherwise it
 * sends the four values with the user id and access token. A response that passes ResultCheckUtil
 * shows a success toast and closes the screen; anything else leaves the form as it was.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import okhttp3.Call;

/*
	我的银行卡界面
 */

public class ShowMyBankCardOfUnbindedActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.bind_realname)
    EditText bindRealname;
    @BindView(R.id.bind_idcard)
    EditText bindIdcard;
    @BindView(R.id.bind_banknumber)
    EditText bindBanknumber;
    @BindView(R.id.bind_bankphone)
    EditText bindBankphone;
    @BindView(R.id.bind_ok)
    Button bindOk;

    /**
     * Screen for a user with no bound card: the form that binds a card and verifies the user
     * (绑卡认证).
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showmybankcardofunbinded);
        //绑定控件
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        //返回
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //绑卡认证
        bindOk.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // onLimitClick is the method LimitOnClickListener forwards taps to, so bindCard
                // runs only through it.
                bindCard();
            }
        });
    }

    private void bindCard() {
        String realname = bindRealname.getText().toString().trim();
        String idCard = bindIdcard.getText().toString().trim();
        String bankNumber = bindBanknumber.getText().toString().trim();
        String bankPhone = bindBankphone.getText().toString().trim();
        // Values are trimmed before the check, so a field holding only spaces counts as empty and
        // stops the request with a toast.
        if (realname.isEmpty() || idCard.isEmpty() || bankNumber.isEmpty() || bankPhone.isEmpty()) {
            Toast.makeText(this, "请填写完整的认证信息", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        // Both userId and the token are read from UserUtil at tap time, not when the screen opens.
        map.put("access_token", UserUtil.getLoginedAssetsToken());
        map.put("realname", realname);
        map.put("idCard", idCard);
        map.put("bankNumber", bankNumber);
        map.put("bankPhone", bankPhone);
        HttpUtil.post(this, map, new HttpInterface<BaseResultBody>() {
            @Override
            public String getService_URI() {
                return HttpAddress.bankcard;
            }

            @Override
            public void onResponse(BaseResultBody baseResult, BaseResultBody result, int id) {
                // finish runs only when the check passes, so a rejected binding keeps the entered
                // values on screen for another try.
                if (ResultCheckUtil.check(ShowMyBankCardOfUnbindedActivity.this, baseResult)) {
                    Toast.makeText(ShowMyBankCardOfUnbindedActivity.this, "绑卡认证成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
