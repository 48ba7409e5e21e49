/*
 * Drives the recharge, withdrawal and bank card screens under Robolectric against the test server
 * that AppTestBase provides, usually after logging in a verified or an unverified user. Each test
 * builds an activity, then uses waitFor until the card request has filled the views. It types an
 * amount or card details through enter or bindCard and checks the toast, the next started intent
 * or the latest dialog. AdActivity.bankgo is static, so it carries its value from test to test.
 * The card tests set it to false first, and the last card test checks that the account-screen
 * route leaves it false.
 */
package com.belvifen.kqjr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.widget.dialog.CommonDialog;
import com.donglang.donglanglc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharge, withdrawal and the bank card screens. */
public class RechargeWithdrawTest extends AppTestBase {

    @Test
    public void rechargeShowsBanksAndCardChecksTheAmountAndOpensThePayPageInFen() throws Exception {
        login(VERIFIED);
        // Static flag, so a value left by an earlier test would otherwise reach this screen.
        AdActivity.bankgo = false;
        InvestmentTest.keepSystemSettings(base());
        Activity recharge = Robolectric.buildActivity(PreRechargeActivity.class,
                new Intent().putExtra("attestation", 1)).setup().get();
        // banks stays null if no shown dialog carries this title, and the next assertion then
        // fails with a NullPointerException instead of an assertion message.
        AlertDialog banks = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) { // the request progress dialogs come after it
            // Matching by title keeps the last dialog with that title, so a request progress
            // dialog shown later cannot be picked up by mistake.
            if (d instanceof AlertDialog && "支持银行卡".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                banks = (AlertDialog) d;
            }
        }
        assertEquals("中国工商银行、中国农业银行、中国银行、中国建设银行、交通银行、招商银行", shadowOf(banks).getMessage().toString());
        banks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button only dismisses the list; no screen is started.
        assertFalse(banks.isShowing());

        // Both values come from the card reply: mobile is later put into the pay URL, and the tail
        // view keeps its placeholder text until the card arrives.
        waitFor(() -> field(recharge, "mobile") != null && !text(recharge, R.id.bankcardweihao).equals("尾号"));
        assertEquals("中国工商银行", text(recharge, R.id.tv));
        assertEquals("尾号3445", text(recharge, R.id.bankcardweihao));
        // getCreatedFromResId shows which drawable backs the logo, so this proves that the
        // returned bank name was mapped to the gongshang image.
        assertEquals(R.mipmap.gongshang, shadowOf(recharge.findViewById(R.id.banklogo).getBackground()).getCreatedFromResId());

        // Each pair is an input and the toast it must produce: empty, zero, more than two
        // decimals, a lone dot, and 4.99, which is below the 5 yuan minimum.
        String[][] refused = {{"", "请输入充值金额"}, {"0", "充值金额不能为0"}, {"5.123", "请按正确规范输入充值金额"}, {".", "请按正确规范输入充值金额"},
                {"4.99", "充值金额大于等于5元"}};
        for (String[] c : refused) {
            enter(recharge, R.id.precharge_et, c[0], R.id.precharge_bt);
            // c[0] is used as the assertion message so that a failure names the input.
            // getNextStartedActivity then confirms that no pay page was opened for the refused
            // amount.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(recharge).getNextStartedActivity());
        }
        // 12.5 yuan goes into the URL as amount=1250, which is 12.5 × 100 in fen, followed by the
        // mobile number taken from the card reply.
        enter(recharge, R.id.precharge_et, "12.5", R.id.precharge_bt);
        Intent web = shadowOf(recharge).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("充值", web.getStringExtra("title"));
        assertEquals("https://api.recharge.example//api/recharge?interfaceType=3&amount=1250&mobile=13800000001",
                web.getStringExtra("url"));
        // The recharge screen closes itself once the pay page has been started.
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void withdrawalChecksTheAmountShowsTheFeeAndLowersTheBalance() throws Exception {
        Table_user user = login(VERIFIED);
        AdActivity.bankgo = false;
        // The screen shows canUseAmount divided by 100, so 1000000.0 fen is displayed as 10000.0
        // yuan. A remaining count of 3 is shown as is.
        Activity withdraw = withdrawal(1000000.0, 3);
        assertEquals("10000.0", text(withdraw, R.id.prewithdrawl_tv));
        assertEquals("3", text(withdraw, R.id.remainingWithdrawals));
        assertEquals("中国工商银行", text(withdraw, R.id.tv));
        // Unlike the recharge screen's tail number, this screen shows the first six and last four
        // digits with eight stars between them.
        assertEquals("622202********3445", text(withdraw, R.id.bankcardweihao));
        assertEquals(R.mipmap.gongshang, shadowOf(withdraw.findViewById(R.id.banklogo).getBackground()).getCreatedFromResId());

        // 10000.01 is one fen above the shown balance of 10000.0. This proves the balance check
        // compares in yuan with the decimals kept.
        String[][] refused = {{"", "请输入提现金额"}, {"10000.01", "提现金额不能超过现有余额"}, {"0", "提现金额不能为0元"},
                {"1.234", "请按正确规范输入提现金额"}, {".", "请按正确规范输入提现金额"}};
        for (String[] c : refused) {
            enter(withdraw, R.id.precharge_et, c[0], R.id.prewithdrawl_bt);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        enter(withdraw, R.id.precharge_et, "100.5", R.id.prewithdrawl_bt);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // With 3 withdrawals left the fee is 0. The amount is echoed before the request is sent.
        assertEquals("本次提现金额:100.5元,提现手续费:0元.", shadowOf(confirm).getMessage().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Tapping confirm sends the withdrawal, and on success the screen finishes itself.
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        JSONObject account = post(base(), user, "/openapi/user/attestation", "userId", user.getUserId());
        // 100.5 yuan is 10050 fen, so the server pool falls from 1000000 to 989950, and the
        // remaining count falls from 3 to 2.
        assertEquals(1000000 - 10050, account.getJSONObject("propertyVO").getIntValue("poolAmount"));
        assertEquals(2, account.getJSONObject("userVO").getIntValue("remainingWithdrawals"));

        // Fewer than 3 left: the fee is 3 元; none left: the screen refuses before any amount check.
        Activity again = withdrawal(989950.0, 2);
        // "10" is echoed as 10.0 because the amount is parsed as a double. With 2 withdrawals
        // left, the fee becomes 3 yuan.
        enter(again, R.id.precharge_et, "10", R.id.prewithdrawl_bt);
        assertEquals("本次提现金额:10.0元,提现手续费:3元.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With 0 withdrawals left, a valid amount is still refused by the used-up dialog.
        Activity none = withdrawal(989950.0, 0);
        enter(none, R.id.precharge_et, "10", R.id.prewithdrawl_bt);
        assertEquals("您今日的提现次数已用尽,无法进行提现操作!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * The refusal arrives as a CommonDialog fragment, not as a toast, and the screen keeps its
     * placeholder text and stays open.
     */
    @Test
    public void refusedCardListLeavesTheRechargeScreenOpenWithItsMessage() {
        // No user is logged in, so the server refuses the card list with its message.
        PreRechargeActivity recharge = Robolectric.buildActivity(PreRechargeActivity.class).setup().get();
        // The fragment is added only after the reply arrives, so reading it earlier would give
        // null.
        waitFor(() -> recharge.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG) != null);
        Dialog refused = ((DialogFragment) recharge.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG)).getDialog();
        assertEquals("用户不存在", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        assertEquals("尾号", text(recharge, R.id.bankcardweihao));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void unverifiedUserHasNoCardAndIsOfferedTheAuthorizationPage() throws Exception {
        login(UNVERIFIED);
        Activity recharge = Robolectric.buildActivity(PreRechargeActivity.class).setup().get();
        // For a user with no card the tail view shows the not-bound text and the logo is hidden,
        // but kept in the layout.
        waitFor(() -> text(recharge, R.id.bankcardweihao).equals("还未绑定过"));
        assertEquals(View.INVISIBLE, recharge.findViewById(R.id.banklogo).getVisibility());

        Activity withdraw = withdrawal(100000.0, 3);
        assertEquals("还未绑定过", text(withdraw, R.id.bankcardweihao));
        // 10 passes the amount checks and raises the confirm dialog. Tapping its positive button
        // sends the request, and the server answers with the authorization prompt.
        enter(withdraw, R.id.precharge_et, "10", R.id.prewithdrawl_bt);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("您尚未进行相应的授权"));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting the prompt opens the authorization web page with busiTp=2. The withdrawal
        // screen stays open underneath.
        Intent web = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://service.example//api/user/config?interfaceType=9&mobile=13800000002&busiTp=2", web.getStringExtra("url"));
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void bankCardScreenShowsTheMaskedCardAndItsServicePopup() throws Exception {
        login(VERIFIED);
        AdActivity.bankgo = false;
        Activity card = Robolectric.buildActivity(ShowMyBankCardActivity.class).setup().get();
        waitFor(() -> text(card, R.id.bankname).equals("中国工商银行"));
        // The card screen keeps the first four and last four digits of the 19-digit number and
        // stars the other 11.
        assertEquals("6222***********3445", text(card, R.id.bankcardnumber));
        assertEquals(R.mipmap.gongshang, shadowOf(card.findViewById(R.id.bankimag).getBackground()).getCreatedFromResId());

        // The customer-service popup has a hotline entry that starts ACTION_CALL and a cancel
        // entry that dismisses the popup.
        tap(card.findViewById(R.id.lianxikefu));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.kefurexian));
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        tap(popup.getContentView().findViewById(R.id.cancel));
        assertFalse(popup.isShowing());

        // Opened from the account screen, the card shows the "01" image.
        Activity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The account reply must have filled userVO before the row is tapped.
        waitFor(() -> field(more, "userVO") != null);
        Intent intent = MyTabTest.next(more, R.id.rly_renzhen, ShowMyBankCardActivity.class);
        Activity fromMore = MyTabTest.open(intent);
        waitFor(() -> fromMore.findViewById(R.id.bankimag).getBackground() != null);
        // Reached from the account screen, the card screen uses the gongshang01 variant of the
        // same bank image.
        assertEquals(R.mipmap.gongshang01, shadowOf(fromMore.findViewById(R.id.bankimag).getBackground()).getCreatedFromResId());
        assertFalse(AdActivity.bankgo);
    }

    @Test
    public void unverifiedUserBindsACardAndBecomesVerified() throws Exception {
        Table_user user = login(UNVERIFIED);
        AdActivity.bankgo = false;
        ShowMyBankCardOfUnbindedActivity bind = Robolectric.buildActivity(ShowMyBankCardOfUnbindedActivity.class).setup().get();
        bindCard(bind, "赵六", "110101199001011234", "6222021234567890123", "");
        // An empty bank phone is caught on the device, before any request is made.
        assertEquals("请填写完整的认证信息", ShadowToast.getTextOfLatestToast());

        // A card of a bank the server does not know is refused with its message.
        bindCard(bind, "赵六", "110101199001011234", "6000001234567890", "13900000000");
        waitFor(() -> bind.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG) != null);
        Dialog dialog = ((DialogFragment) bind.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG)).getDialog();
        // A well-formed number from an unknown bank passes the local check, and only the server
        // rejects it.
        assertEquals("暂不支持该银行的卡", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(bind.isFinishing());

        bindCard(bind, "赵六", "110101199001011234", "6222021234567890123", "13900000000");
        waitFor(bind::isFinishing);
        assertEquals("绑卡认证成功", ShadowToast.getTextOfLatestToast());
        JSONObject userVO = post(base(), user, "/openapi/user/property/v2", "userId", user.getUserId()).getJSONObject("userVO");
        // Joining attestation and realname into one string checks both fields in a single
        // assertion: attestation is now 1 and the entered name is stored.
        assertEquals("1 赵六", userVO.getIntValue("attestation") + " " + userVO.getString("realname"));
        Activity card = Robolectric.buildActivity(ShowMyBankCardActivity.class).setup().get();
        waitFor(() -> text(card, R.id.bankname).equals("中国工商银行"));
        // The new card replaces the missing one, so its last four digits, 0123, appear in the
        // mask.
        assertEquals("6222***********0123", text(card, R.id.bankcardnumber));
    }

    /**
     * Sets all four fields on every call, so values from an earlier attempt never carry over, and
     * then taps the bind button.
     */
    private static void bindCard(Activity bind, String realname, String idCard, String bankNumber, String bankPhone) {
        ((EditText) bind.findViewById(R.id.bind_realname)).setText(realname);
        ((EditText) bind.findViewById(R.id.bind_idcard)).setText(idCard);
        ((EditText) bind.findViewById(R.id.bind_banknumber)).setText(bankNumber);
        ((EditText) bind.findViewById(R.id.bind_bankphone)).setText(bankPhone);
        tap(bind.findViewById(R.id.bind_ok));
    }

    /**
     * canUseAmount is in fen. Both extras are read by PreWithdrawlActivity when it starts.
     */
    private static Activity withdrawal(double canUseAmount, int remaining) {
        Activity activity = Robolectric.buildActivity(PreWithdrawlActivity.class, new Intent()
                .putExtra("canUseAmount", canUseAmount).putExtra("remainingWithdrawals", remaining)).setup().get();
        // The withdrawal screen's placeholder is "卡号", not the recharge screen's "尾号". The
        // not-bound text of an unverified user also ends the wait.
        waitFor(() -> field(activity, "mobile") != null && !text(activity, R.id.bankcardweihao).equals("卡号"));
        return activity;
    }

    /**
     * Replaces the whole field text, then taps the given button, so each case starts from an exact
     * input.
     */
    private static void enter(Activity activity, int field, String amount, int button) {
        ((EditText) activity.findViewById(field)).setText(amount);
        tap(activity.findViewById(button));
    }
}
