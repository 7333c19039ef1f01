/*
 * Drives the wallet screens reached from the mine tab: the balance header and transaction list,
 * withdrawing to a bound bank card, the withdrawal record list, and binding a card with an SMS
 * code. Setup and checks go through RetrofitService calls. Where a test needs an account with no
 * card and no money, it builds a fresh phone number.
 */
package com.study.daShop.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.study.daShop.R;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.RetrofitService;
import com.study.daShop.httpdata.model.WalletModel;
import com.study.daShop.httpdata.model.AddWithdrawRecord;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.mine.BankCardInfoActivity;
import com.study.daShop.ui.activity.mine.SetBankCardActivity;
import com.study.daShop.ui.activity.mine.SettingActivity;
import com.study.daShop.ui.activity.mine.WalletActivity;
import com.study.daShop.ui.activity.mine.WithdrawActivity;
import com.study.daShop.ui.activity.mine.WithdrawRecordActivity;
import com.study.daShop.ui.activity.mine.WithdrawResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends OrderJobTest {

    /**
     * Reaches the wallet the way a user would, through the fifth tab and its wallet entry, and
     * returns the screen that opens.
     */
    private static WalletActivity wallet(MainActivity main) {
        click(main, R.id.tab_5);
        click(main, R.id.flWallet);
        return next(WalletActivity.class);
    }

    // W1 (the whole way from the main screen)
    @Test
    public void theWalletShowsBalanceAndTransactions() {
        MainActivity main = home(STUDENT);
        // A card is bound first because a withdrawal needs one.
        bindCard(STUDENT);
        RetrofitService api = HttpService.getRetrofitService();
        // A 1.5 withdrawal made through the API puts a known row into the transaction list, shown
        // as "提现" with the amount -1.5.
        call(api.withdraw(new AddWithdrawRecord(new BigDecimal("1.5"))));
        WalletModel money = call(api.getWallet());
        WalletActivity wallet = wallet(main);
        View list = wallet.findViewById(R.id.rvContent);
        waitFor(() -> texts(list).contains("提现|"));
        // The header row must show the same balance and withdrawable balance that the API returns.
        assertTrue(texts(list), texts(list).contains("|￥" + money.getBalance() + "|可提现余额 " + money.getWithdrawableBalance()));
        assertTrue(texts(list), texts(list).contains("提现|") && texts(list).contains("|-1.5|"));
        ((com.study.daShop.view.TopTitleView) wallet.findViewById(R.id.titleView)).getTopTitleRightText().performClick();
        // The title's right-hand text opens a web page, and the page path is carried in the intent
        // extras.
        Intent web = await(com.study.daShop.ui.activity.WebActivity.class).getIntent();
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("/pages/4.html"));
    }

    // W2, W3
    @Test
    public void withdrawingMakesARecord() {
        MainActivity main = home(STUDENT);
        bindCard(STUDENT);
        WalletActivity wallet = wallet(main);
        click(wallet, R.id.tvWithdraw);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // Once the screen has loaded the bound card, it shows the card by its last four digits.
        waitFor(() -> text(withdraw, R.id.tvBankCard).endsWith("（尾号3445）"));
        click(withdraw, R.id.tvWithdraw);
        // An empty amount is refused before anything is sent.
        waitForToast("提现金额不能小于0");
        type(withdraw, R.id.etMoney, "2.25");
        click(withdraw, R.id.tvWithdraw);
        WithdrawResultActivity done = await(WithdrawResultActivity.class);
        // A successful withdrawal closes the form and opens the result screen; finishing there
        // returns to the wallet.
        assertTrue(withdraw.isFinishing());
        click(done, R.id.tvFinish);
        WalletActivity again = next(WalletActivity.class);
        click(again, R.id.tvWithdrawRecord);
        WithdrawRecordActivity records = next(WithdrawRecordActivity.class);
        View list = records.findViewById(R.id.rvContent);
        waitFor(() -> texts(list).contains("2.25元|"));
        // The record shows the 2.25 amount, a month label and the processing status.
        assertTrue(texts(list), texts(list).contains("月|") && texts(list).contains("处理中"));
    }

    // W4
    @Test
    public void aBankCardIsBoundWithTheSmsCode() {
        // "139" plus the first eight digits of System.nanoTime() gives an eleven-digit number that
        // differs on each run, so the account starts with no bound card.
        String phone = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
        MainActivity main = home(phone);
        click(main, R.id.tab_5);
        click(main, R.id.ivSetting);
        SettingActivity setting = next(SettingActivity.class);
        // The settings screen loads the account state asynchronously, and the pause lets it settle
        // before the tap.
        idle(500);
        click(setting, R.id.tvSetWithdraw);
        // The for-result start is kept so that its result can be delivered back to settings after
        // the card is bound.
        Intent started = shadowOf(setting).peekNextStartedActivityForResult().intent;
        SetBankCardActivity set = next(SetBankCardActivity.class);
        // The bank list loads asynchronously, so the bank-name tap is repeated until the picker
        // dialog with its "submit" view is showing.
        waitFor(() -> {
            click(set, R.id.tvBankName);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.getWindow().getDecorView().findViewWithTag("submit") != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
        String bank = text(set, R.id.tvBankName);
        type(set, R.id.etBankCode, "6222020200998877665");
        type(set, R.id.etAccountName, "李四");
        click(set, R.id.tvGetCaptcha);
        waitForToast("验证码发送成功");
        // A wrong code is refused first; then the code the server sent to this phone is used.
        type(set, R.id.etCaptcha, "00000");
        click(set, R.id.tvConfirm);
        waitForToast("验证码不正确");
        type(set, R.id.etCaptcha, server.lastCode(phone));
        click(set, R.id.tvConfirm);
        waitForToast("设置成功");
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        // Under Robolectric the started screen's result is not passed back on its own, so it is
        // delivered to settings by hand.
        shadowOf(setting).receiveResult(started, Activity.RESULT_OK, null);
        // Settings keeps opening the bind form until it has reloaded the card. Each such start is
        // taken off the queue and the tap repeated until a different screen starts, which is the
        // card info screen.
        waitFor(() -> {
            click(setting, R.id.tvSetWithdraw);
            ShadowActivity.IntentForResult nextOne = shadowOf(setting).peekNextStartedActivityForResult();
            if (nextOne != null && nextOne.intent.getComponent().getClassName().equals(SetBankCardActivity.class.getName())) {
                shadowOf(setting).getNextStartedActivityForResult();
                return false;
            }
            return nextOne != null;
        });
        BankCardInfoActivity info = next(BankCardInfoActivity.class);
        assertEquals(bank, text(info, R.id.tvBankName));
        assertEquals("6222020200998877665", text(info, R.id.tvBankCardNo));
        assertEquals("李四", text(info, R.id.tvAccountName));
    }

    // W2: a withdrawal needs a bound card, then no more than the withdrawable balance
    @Test
    public void aWithdrawalNeedsACardAndTheMoney() {
        // A fresh "137" number gives an account with neither a card nor money.
        String phone = "137" + String.valueOf(System.nanoTime()).substring(0, 8);
        loginAs(phone);
        WithdrawActivity.start(launch(WalletActivity.class, new Intent()));
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        waitFor(() -> text(withdraw, R.id.tvBankCard).equals("未绑定银行卡"));
        type(withdraw, R.id.etMoney, "5");
        click(withdraw, R.id.tvWithdraw);
        // Without a card the amount is not checked at all. After binding, 5 is above this
        // account's withdrawable balance, and the form stays open.
        waitForToast("请先设置提现账户");
        bindCard(phone);
        click(withdraw, R.id.tvWithdraw);
        waitForToast("可提现余额不足");
        assertTrue(!withdraw.isFinishing());
    }
}
