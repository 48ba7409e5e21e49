/*
 * Lets the logged-in user enter a recharge amount in yuan, turns it into a whole-number string of
 * hundredths, and opens the recharge web page with that amount. On creation it reads the launch
 * extras and shows the supported-bank dialog. It then sends two asynchronous posts: one fills in
 * the first bound card's bank name, last four digits and logo, and the other stores the phone
 * number that goes into the page address. When the "from" extra is not 1, the order amount becomes
 * the input hint, and the product, order amount and red packet ids are added to the address.
 * onResume reloads the attestation value from the account service.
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
import com.belvifen.kqjr.bean.valueobject.BankList;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.BankCardListHttpInterface;
import com.belvifen.kqjr.utils.OnLineStringUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.SettingBankLog;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PreRechargeActivity extends BaseActivity {
    @BindView(R.id.titleBar_recharge)
    CommonTitleBar titleBarRecharge;
    @BindView(R.id.precharge_et)
    EditText prechargeEt;
    @BindView(R.id.precharge_bt)
    Button prechargeBt;
    @BindView(R.id.banklogo)
    ImageView banklogo;
    @BindView(R.id.bankcardweihao)
    TextView bankcardweihao;

    /**
     * Starts as the launch extra, defaulting to 1, and is overwritten by the server value each
     * time checkWhetherBind gets a user object.
     */
    private int attestation;
    private String recharge;
    private String rechargehint;
    private String productid;
    private String orderAmount;
    private String userRedPacketIds;
    private String amount;
    /**
     * 1 means a plain recharge. Any other value means an order recharge, which changes the hint,
     * the fallback to the hint and the query parameters.
     */
    private int from = 1;
    /**
     * Set only when the requestPhone response arrives and passes the result check; until then it
     * stays null.
     */
    private String mobile;
    @BindView(R.id.tv)
    TextView Tv;
    /**
     * Starts empty and is replaced with the whole list from a successful bank card response.
     */
    List<BankList.UserBankVOsBean> userBankVOs = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prerecharge);
        ButterKnife.bind(this);
        attestation = getIntent().getIntExtra("attestation", 1);
        from = getIntent().getIntExtra("from", 1);
        productid = getIntent().getStringExtra("productid");
        orderAmount = getIntent().getStringExtra("orderAmount");
        userRedPacketIds = getIntent().getStringExtra("respacketId");
        amount = getIntent().getStringExtra("amount");
        // orderAmount is read as hundredths, so "1000" gives the hint 10.0; parseDouble throws if
        // this extra is missing or not numeric, so callers with a non-1 from must supply it.
        if (from != 1) {
            double hintAmount = Double.parseDouble(orderAmount) / 100;
            prechargeEt.setHint(hintAmount + "");
        }
        // Replaced with an empty string so the red packet query parameter is built from a string
        // rather than null.
        if (userRedPacketIds == null) {
            userRedPacketIds = "";
        }
        initListener();
        alertBank();
        requestBankCardList();
        requestPhone();
    }

    private void requestPhone() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PreRechargeActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // A failed check returns early and leaves mobile as it was.
                if (!ResultCheckUtil.check(PreRechargeActivity.this, baseResult)) {
                    return;
                }
                if (result != null) {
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
                Toast.makeText(PreRechargeActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, BankList result, int id) {
                // The views keep their layout defaults unless the check passes and a non-null list
                // arrives; an empty list then shows the not-yet-bound text.
                if (ResultCheckUtil.check(PreRechargeActivity.this, baseResult) && result != null && result.getUserBankVOs() != null) {
                    userBankVOs = result.getUserBankVOs();
                    initView();
                }
            }
        };
        HttpUtil.post(this, map, bankCardListHttpInterface);
    }

    private void initView() {
        // Only the first card is shown; a bank number ending in 6789 displays 尾号6789, its last
        // four digits.
        if (userBankVOs.size() != 0) {
            String bankNumber = userBankVOs.get(0).getBankNumber();
            String lastFour = bankNumber.substring(bankNumber.length() - 4, bankNumber.length());
            String openBankName= userBankVOs.get(0).getOpenBankName();
            Tv.setText(openBankName);
            bankcardweihao.setText("尾号" + lastFour);
            banklogo.setBackgroundResource(SettingBankLog.bankLog(userBankVOs.get(0).getBankName()));
        } else {
            banklogo.setVisibility(View.INVISIBLE);
            bankcardweihao.setText("还未绑定过");
        }

    }

    private void initListener() {
        titleBarRecharge.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's left button closes the screen without starting a recharge.
                finish();
            }
        });
    }

    /**
     * Reads the typed amount and, for order recharges, falls back to the hint. It rejects empty,
     * non-numeric, zero and over-precise input, then converts yuan to a hundredths string for
     * intenttowebactivity.
     */
    public void rechargesure(View view) {
        /**
         *充值金额
         */
        recharge = prechargeEt.getText().toString().trim();
        rechargehint = prechargeEt.getHint().toString().trim();

        if (from != 1) {
            // For an order recharge, leaving the field empty accepts the suggested order amount
            // shown as the hint.
            if (TextUtils.isEmpty(recharge) && !TextUtils.isEmpty(rechargehint)) {
                recharge = rechargehint;
            }
        }
        if (!TextUtils.isEmpty(recharge)) {
            // This parse only screens out non-numeric text before the zero check below.
            try {
                Double.parseDouble(recharge);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请按正确规范输入充值金额", Toast.LENGTH_LONG).show();
                return;
            }
            if (Double.parseDouble(recharge) == 0.0) {
                Toast.makeText(this, "充值金额不能为0", Toast.LENGTH_LONG).show();
            } else {
                // Counts the digits after the first dot: "12.5" has one and becomes "1250",
                // "12.34" has two and becomes "1234", and "12." has none and becomes "1200".
                if (recharge.contains(".") && (recharge.length() - recharge.indexOf(".") - 1) <= 2) {
                    if (recharge.length() - recharge.indexOf(".") - 1 == 1) {
                        String moneyWithOneDecimal = recharge.substring(0, recharge.indexOf(".")) + recharge.substring(recharge.indexOf(".") + 1, recharge.length()) + "0";
                        intenttowebactivity(moneyWithOneDecimal);
                    } else if (recharge.length() - recharge.indexOf(".") - 1 == 2) {
                        String moneyWithTwoDecimals = recharge.substring(0, recharge.indexOf(".")) + recharge.substring(recharge.indexOf(".") + 1, recharge.length());
                        intenttowebactivity(moneyWithTwoDecimals);
                    } else {
                        intenttowebactivity(recharge.substring(0, recharge.indexOf(".")) + "00");
                    }
                } else if ((recharge.contains(".") && (recharge.length() - recharge.indexOf(".") - 1) > 2)) {
                    Toast.makeText(this, "请按正确规范输入充值金额", Toast.LENGTH_LONG).show();
                } else {
                    // With no dot, two zeros are appended, so "20" becomes "2000".
                    String moneyWhole = recharge + "00";
                    intenttowebactivity(moneyWhole);
                }
            }
        } else {
            Toast.makeText(this, "请输入充值金额", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 弹出未认证提示框
     */
    private void showAlertDialog() {
        // Confirming opens ShowMyBankCardOfUnbindedActivity; the negative button has no listener
        // and only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示:");
        builder.setMessage("您还未进行过实名认证,是否前去认证!?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(PreRechargeActivity.this, ShowMyBankCardOfUnbindedActivity.class));
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * money is the hundredths string, while the 5-yuan minimum is checked on recharge, the yuan
     * text. On devices whose Build.BRAND is exactly "vivo" the page opens through an ACTION_VIEW
     * intent; everywhere else it opens in WebActivity with the title 充值.
     */
    private void intenttowebactivity(String money) {
        String brand = Build.BRAND;
        if (from == 1) {
            if (Double.parseDouble(recharge) < 5) {
                Toast.makeText(this, "充值金额大于等于5元", Toast.LENGTH_LONG).show();
                return;
            } else {
                if (brand.equals("vivo")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://api.recharge.example//api/recharge?interfaceType=3&amount=" + Uri.encode(money) + "&mobile=" + Uri.encode(mobile));
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "充值");
                    intent.putExtra("url", "https://api.recharge.example//api/recharge?interfaceType=3&amount=" + Uri.encode(money) + "&mobile=" + Uri.encode(mobile));
                    startActivity(intent);
                }
            }
        } else {
            // Both checks show the same minimum message; for example, an entered amount of 3 is
            // rejected whatever the hint holds.
            if (Double.parseDouble(recharge) < 5 && Double.parseDouble(rechargehint) < 5) {
                Toast.makeText(this, "充值金额大于等于5元", Toast.LENGTH_LONG).show();
                return;
            }
            if (Double.parseDouble(recharge) < 5) {
                Toast.makeText(this, "充值金额大于等于5元", Toast.LENGTH_LONG).show();
                return;
            } else {
                if (brand.equals("vivo")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // Order recharges also send the product id, the "amount" extra as orderAmount,
                    // and the red packet ids, each URI-encoded.
                    Uri content_url = Uri.parse("https://api.recharge.example//api/recharge?interfaceType=3&amount=" + Uri.encode(money) + "&mobile=" + Uri.encode(mobile) + "&productId=" + Uri.encode(productid) + "" + "&orderAmount=" + Uri.encode(amount) + "" + "&userRedPacketIds=" + Uri.encode(userRedPacketIds));
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "充值");
                    intent.putExtra("url", "https://api.recharge.example//api/recharge?interfaceType=3&amount=" + Uri.encode(money) + "&mobile=" + Uri.encode(mobile) + "&productId=" + Uri.encode(productid) + "" + "&orderAmount=" + Uri.encode(amount) + "" + "&userRedPacketIds=" + Uri.encode(userRedPacketIds));
                    startActivity(intent);
                }
            }
        }
        // Reached only after a page has been launched; the minimum-amount returns keep this screen
        // open so the user can correct the input.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so attestation follows the server rather than
        // the launch extra.
        checkWhetherBind();
    }

    /**
     * 查询实名认证
     */
    private void checkWhetherBind() {
        HttpParam map = new HttpParam();
        // With no logged-in user the post is sent with no parameters at all.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                if (result != null && result.getUserVO() != null) {
                    attestation = result.getUserVO().getAttestation();
                }
            }
        };
        HttpUtil.post(this, map, accountinfo);
    }

    /**
     * 弹出支持的银行列表提示
     */
    private void alertBank() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支持银行卡");
        // The message text is looked up under the key support_bank_list through OnLineStringUtil.
        String supportBankList = OnLineStringUtil.getString(this, "support_bank_list");
        builder.setMessage(supportBankList);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
