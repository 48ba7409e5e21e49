/*
 * Collects a withdrawal amount, checks it against the available balance and the number of
 * withdrawals left today, and submits it. onCreate reads the balance and the count from the
 * launching Intent. It then sends two independent requests: one fills the bank card display, the
 * other stores the user's phone number in mobile. Pressing the button runs sure(), which validates
 * the input, turns it into a digit string scaled by 100 and shows a fee confirmation. Confirming
 * runs post(), which checks authorization with the phone number; an authorized user goes on to
 * withdrawl(), and an unauthorized one is offered an authorization page.
 */
package com.belvifen.kqjr.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.AuthorizedBean;
import com.belvifen.kqjr.bean.valueobject.BankList;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.AuthorizedHttpInterface;
import com.belvifen.kqjr.http.httpinterface.BankCardListHttpInterface;
import com.belvifen.kqjr.http.httpinterface.WithdrawlHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.SettingBankLog;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PreWithdrawlActivity extends BaseActivity {
    @BindView(R.id.titleBar_withdrawl)
    CommonTitleBar titleBarWithdrawl;
    @BindView(R.id.prewithdrawl_tv)
    TextView prewithdrawlTv;
    @BindView(R.id.tv)
    TextView Tv;
    @BindView(R.id.precharge_et)
    EditText prechargeEt;
    @BindView(R.id.prewithdrawl_bt)
    Button prewithdrawlBt;
    @BindView(R.id.banklogo)
    ImageView banklogo;
    @BindView(R.id.bankcardweihao)
    TextView bankcardweihao;
    @BindView(R.id.remainingWithdrawals)
    TextView remainingWithdrawals;

    /**
     * Replaced by the server's list when it arrives; initView reads only the first element.
     */
    List<BankList.UserBankVOsBean> userBankVOs = new ArrayList<>();
    /**
     * Available balance as received, in hundredths of the entered unit: sure() compares input
     * against yue / 100, so 12345 allows up to 123.45.
     */
    private double yue;
    private String mobile;
    /**
     * Last parsed input in whole units; the confirmation dialog text shows this value, not the
     * scaled string that is submitted.
     */
    private double importtext;
    /**
     * Withdrawals left today: 0 blocks sure() outright, and exactly 3 makes the quoted fee 0
     * instead of 3.
     */
    private int remainingWithdrawalCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prewithdrawl);
        // Must run after setContentView so the views exist, and before getIntentData writes text
        // into them.
        ButterKnife.bind(this);
        getIntentData();
        initListener();
        // These two requests run independently and may answer in either order; nothing waits for
        // them before the button can be pressed.
        requestBankCardList();
        requestPhone();

    }


    private void getIntentData() {
        // Missing extras default to 0, so a launch without them has no balance and no withdrawals
        // left.
        yue = getIntent().getDoubleExtra("canUseAmount", 0);
        remainingWithdrawalCount = getIntent().getIntExtra("remainingWithdrawals", 0);
        String amountText = String.valueOf(BigDecimalUtil.CalculationMoney(yue));
        prewithdrawlTv.setText(amountText);
        remainingWithdrawals.setText("" + remainingWithdrawalCount);
    }

    private void requestPhone() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PreWithdrawlActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult) && result != null) {
                    // Used by post() and by the authorization link; until this reply arrives the
                    // field holds null.
                    mobile = result.getUserVO().getPhone();
                }

            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    private void requestBankCardList() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        BankCardListHttpInterface bankCardListHttpInterface = new BankCardListHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PreWithdrawlActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, BankList result, int id) {
                // The card views are filled only after the list arrives; until then, or when it is
                // refused, they keep their layout defaults.
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult) && result != null && result.getUserBankVOs() != null) {
                    userBankVOs = result.getUserBankVOs();
                    initView();
                }
            }

        };
        HttpUtil.post(this, map, bankCardListHttpInterface);
    }

    /**
     * Shows the first card as its first six and last four digits around a fixed mask, e.g.
     * 1234561111114321 becomes 123456********4321. An empty list instead hides the logo and shows
     * the not-bound text.
     */
    private void initView() {
        if (userBankVOs.size() != 0) {
            String bankNumber = userBankVOs.get(0).getBankNumber();
            // Requires a bank number of at least six characters; substring throws on a shorter
            // one.
            String start = bankNumber.substring(0, 6);
            String lastFour = bankNumber.substring(bankNumber.length() - 4, bankNumber.length());
            String openBankName = userBankVOs.get(0).getOpenBankName();
            Tv.setText(openBankName);
            bankcardweihao.setText(start + "********" + lastFour);
            // The logo resource is picked by SettingBankLog from the bank name, not from the
            // number.
            banklogo.setBackgroundResource(SettingBankLog.bankLog(userBankVOs.get(0).getBankName()));
        } else {
            banklogo.setVisibility(View.INVISIBLE);
            bankcardweihao.setText("还未绑定过");
        }

    }

    private void initListener() {
        titleBarWithdrawl.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreWithdrawlActivity.this.finish();
            }
        });

    }

    /**
     * Checks run in this order: daily count, non-empty, parseable, not above balance, non-zero,
     * then at most two decimals. Only input that passes all of them is rewritten as a hundredths
     * digit string and passed to the confirmation dialog.
     */
    public void sure(View v) {
        if (remainingWithdrawalCount == 0) {
            showAlertDialog(0, "您今日的提现次数已用尽,无法进行提现操作!", "");
        } else {
            String withdrawl = prechargeEt.getText().toString().trim();
            if (!TextUtils.isEmpty(withdrawl)) {
                try {
                    importtext = Double.parseDouble(withdrawl);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请按正确规范输入提现金额", Toast.LENGTH_LONG).show();
                    return;
                }
                // yue is in hundredths, so it is divided by 100 before being compared with the
                // whole-unit input.
                if (importtext <= yue / 100) {
                    if (importtext == 0) {
                        Toast.makeText(this, "提现金额不能为0元", Toast.LENGTH_LONG).show();
                    } else if (withdrawl.contains(".") && withdrawl.length() - withdrawl.indexOf(".") - 1 <= 2) {
                        if (withdrawl.length() - withdrawl.indexOf(".") - 1 == 1) {
                            // Drops the point and appends one zero, so "12.5" becomes "1250".
                            String moneyWithOneDecimal = withdrawl.substring(0, withdrawl.indexOf(".")) + withdrawl.substring(withdrawl.indexOf(".") + 1, withdrawl.length())+"0";//拼装新的提交字符串带一位小数
                            intenttowebactivity(moneyWithOneDecimal);
                        }else if( withdrawl.length() - withdrawl.indexOf(".") - 1 == 2){
                            // Drops the point only, so "12.34" becomes "1234".
                            String moneyWithTwoDecimals = withdrawl.substring(0, withdrawl.indexOf(".")) + withdrawl.substring(withdrawl.indexOf(".") + 1, withdrawl.length());//拼装新的提交字符串带两位小数
                            intenttowebactivity(moneyWithTwoDecimals);
                        } else {
                            // E.g. "12." becomes "1200".
                            intenttowebactivity(withdrawl.substring(0, withdrawl.indexOf(".")) + "00");
                        }

                    } else if (withdrawl.contains(".") && withdrawl.length() - withdrawl.indexOf(".") - 1 > 2) {
                        // Three or more decimals are rejected rather than rounded.
                        Toast.makeText(this, "请按正确规范输入提现金额", Toast.LENGTH_LONG).show();
                    } else {
                        // No point in the input, so "12" becomes "1200".
                        String moneyWhole =withdrawl+"00";

                        intenttowebactivity(moneyWhole);
                    }


                } else {
                    Toast.makeText(this, "提现金额不能超过现有余额", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "请输入提现金额", Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * Mode 0 shows only a dismiss button. Any other mode adds a confirm button that runs
     * post(money) and a cancel button that does nothing.
     */
    private void showAlertDialog(int mode, String message, final String money) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示:");
        builder.setMessage(message);
        if (mode == 0) {
            builder.setNegativeButton("确定", null);
        } else {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    post(money);
                }
            });
            builder.setNegativeButton("取消", null);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Asks the server whether the phone number is authorized, using interfaceType 9. A result of
     * "1" continues to withdrawl(money), and "2" offers authorization. Any other value, a rejected
     * result or a network error ends the flow silently.
     */
    private void post(final String money) {
        HttpParam map = new HttpParam();
        map.put("interfaceType", "9");
        map.put("mobile", mobile);
        AuthorizedHttpInterface authorizedHttpInterface = new AuthorizedHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, AuthorizedBean result, int id) {
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult) && result != null) {
                    if (result.getIsAuthorized().equals("1")) {
                        withdrawl(money);
                    } else if (result.getIsAuthorized().equals("2")) {
                        showAuthorizeAlertDialog();
                    }
                }

            }
        };
        HttpUtil.post(this, map, authorizedHttpInterface);
    }


    /**
     * Only shows the confirmation dialog; nothing is sent until the user confirms. The fee text is
     * 0 when exactly three withdrawals remain and 3 otherwise.
     */
    private void intenttowebactivity(final String money) {
        if (remainingWithdrawalCount == 3) {
            showAlertDialog(1, "本次提现金额:" + importtext + "元,提现手续费:" + 0 + "元.", money);
        } else {
            showAlertDialog(1, "本次提现金额:" + importtext + "元,提现手续费:" + 3 + "元.", money);
        }

    }

    /**
     * Sends the scaled amount string for the logged-in user. Only a result code of 1 shows success
     * and closes the screen; any other code leaves it open without a message from this method.
     */
    private void withdrawl(String money) {
        HttpParam map = new HttpParam();

        map.put("userId", UserUtil.getLoginedUserId());
        map.put("amount", money);

        WithdrawlHttpInterface withdrawlHttpInterface = new WithdrawlHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PreWithdrawlActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                if (ResultCheckUtil.check(PreWithdrawlActivity.this, baseResult) && result != null) {
                    if (result.getCode() == 1) {
                        Toast.makeText(PreWithdrawlActivity.this, "提现申请成功", Toast.LENGTH_SHORT).show();
                        PreWithdrawlActivity.this.finish();
                    }
                }
            }
        };
        HttpUtil.post(this, map, withdrawlHttpInterface);
    }

    /**
     * Opens the authorization page with the phone number and busiTp=2 appended. On one device
     * brand the page opens in an external viewer via ACTION_VIEW; elsewhere it opens in the in-app
     * WebActivity through its url extra.
     */
    private void showAuthorizeAlertDialog() {
        // Read once when the dialog is built and captured for the click handler.
        final String brand = Build.BRAND;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示:");
        builder.setMessage("您尚未进行相应的授权,是否现在前去授权!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (brand.equals("vivo")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://service.example//api/user/config?interfaceType=9&mobile=" + mobile + "&busiTp=2");
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PreWithdrawlActivity.this, WebActivity.class);
                    intent.putExtra("url", "http://service.example//api/user/config?interfaceType=9&mobile=" + mobile + "&busiTp=2");
                    startActivity(intent);
                }
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
