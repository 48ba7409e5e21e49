/*
 * Reads two password entries, runs them through LoginCheckUtil's length and sameness checks, and
 * only then posts the new password with the user id and the phone extra to
 * HttpAddress.updatepassword. The reply code decides between a success toast that closes the
 * screen and a toast of the server's message that leaves the form open.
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
import com.belvifen.kqjr.utils.LoginCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import okhttp3.Call;

/**
 * Sets a new password for the logged-in user (extra "phone"): the two entries must have a valid
 * length and be the same.
 */
public class SetNewPassWordActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.setpwdactivity_password)
    EditText setpwdactivityPassword;
    @BindView(R.id.setpwdactivity_password_again)
    EditText setpwdactivityPasswordAgain;
    @BindView(R.id.setpwdactivity_ok)
    Button setpwdactivityOk;

    /**
     * Read once in onCreate and sent unchanged with the request; null when the intent has no
     * "phone" extra.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setnewpassword);
        // Must follow setContentView so the @BindView fields hold views before the listener is set
        // on setpwdactivityOk.
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        setpwdactivityOk.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Final so the Complete callback below can hand it to requestChange.
        final String password = setpwdactivityPassword.getText().toString();
        String again = setpwdactivityPasswordAgain.getText().toString();
        try {
            // The length check runs before the sameness check, and the callback in complete is
            // reached only when neither check failed.
            LoginCheckUtil.with(this).checkPassWordLength(password).checkPassWordSame(password, again).complete(new LoginCheckUtil.Complete() {
                @Override
                public void complete() {
                    requestChange(password);
                }
            });
        } catch (Exception e) {
            // A failed check returned null after its toast, and the chain stopped there.
        }
    }

    private void requestChange(String password) {
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("phone", phone);
        params.put("password", password);
        HttpUtil.post(this, params, new HttpInterface<BaseResultBody>() {
            @Override
            public String getService_URI() {
                return HttpAddress.updatepassword;
            }

            @Override
            public void onResponse(BaseResultBody baseResult, BaseResultBody result, int id) {
                // Appending "" turns the code into text, so the test works the same whether
                // getCode gives a number or a string; any code other than "1" shows the server
                // message.
                if ("1".equals(baseResult.getCode() + "")) {
                    Toast.makeText(SetNewPassWordActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(SetNewPassWordActivity.this, baseResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures get a fixed message and the screen stays open for another try.
                Toast.makeText(SetNewPassWordActivity.this, "连接错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
