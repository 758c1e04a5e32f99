/*
 * Exercises the fund screens reached from Mine under Robolectric, mostly as the default seeded
 * account, through the shared Screens helpers. Most tests begin with fund(), which logs in, opens
 * the balance page and checks the seeded balance; the trading-account page is reached from there
 * through "切换新版账户资金", and the flow lists, withdrawal and bank-card pages from that page. Codes
 * sent by SMS are read back with Screens.SERVER.lastSmsCode, and the private input helper drives
 * the one-line input panel that bank and profile rows open. The figures checked are tied to the
 * seeded data, so a change to that data moves the expected amounts.
 */
package com.brilaria.base.ui.fund;

import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.toasted;
import static com.midarel.lib.ui.base.Screens.type;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.brilaria.base.ui.AccountFundActivity;
import com.brilaria.base.ui.financial.FinancialDetailsActivity;
import com.brilaria.base.ui.fund.v2.AccountFundV2Activity;
import com.brilaria.base.ui.fund.v2.DealFlowListActivity;
import com.brilaria.base.ui.fund.v2.FinancialFlowListActivity;
import com.brilaria.base.ui.fund.v2.open.OpenTransactionStatusActivity;
import com.brilaria.base.ui.fund.v2.open.OpenTransactionV2Activity;
import com.brilaria.base.ui.idcard.UploadIdCardActivity;
import com.brilaria.base.ui.textileloan.TextileLoanWebViewActivity;
import com.brilaria.base.ui.fund.v2.open.bank.ChangeBankInfoActivity;
import com.brilaria.base.ui.fund.v2.withdrawal.WithdrawalActivity;
import com.brilaria.base.ui.fund.v2.withdrawal.WithdrawalSuccessActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.wheel.WheelView;
import com.midarel.order.R;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Fund jobs of the seller qfcdemo from Mine → 账户余额: balance and history, the trading account, withdrawals, flows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FundJobsTest {

    /**
     * Shared start: logs in as the default account, opens the balance page through the Mine row
     * ll_fund and checks the seeded balance 1280.50 before handing the page back.
     */
    private static AccountFundActivity fund() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_fund");   // 账户余额
        AccountFundActivity fund = next(AccountFundActivity.class);
        assertTrue(texts(fund), shows(fund, "1280.50"));
        return fund;
    }

    /** The balance and the open trading account's action, both tabs of the fund history (orders, settlements); then the account's data. */
    @Test
    public void balanceAndBothHistoryTabs() {
        AccountFundActivity fund = fund();
        // An opened trading account offers "查看资料" and never "开通交易"; openPersonalTradingAccount
        // sees the opposite state.
        assertTrue(texts(fund), shows(fund, "查看资料") && !texts(fund).contains("开通交易"));
        tap(fund.getWindow().getDecorView(), "资金明细");
        FinancialDetailsActivity details = next(FinancialDetailsActivity.class);
        assertTrue(texts(details), shows(details, "订单 QFC90002 货款"));
        // Each history row shows the balance after it: a -460.00 order payment takes 1740.50 down
        // to 1280.50.
        assertTrue(texts(details), shows(details, "-460.00") && shows(details, "资金余额：1280.50") && shows(details, "资金余额：1740.50"));   // each row's balance after it
        tap(details.getWindow().getDecorView(), "结算");
        assertTrue(texts(details), shows(details, "11月货款结算"));
        // The settlement tab follows the same rule: 3,300.50 − 3,200.00 = 100.50.
        assertTrue(texts(details), shows(details, "-3,200.00") && shows(details, "资金余额：100.50"));   // paid out: 3,300.50 before it

        // The account data opens on the same page, so its texts are read from fund and no next()
        // is needed.
        tap(fund.getWindow().getDecorView(), "查看资料");   // what the account was opened with
        assertTrue(texts(fund), shows(fund, "王演示") && shows(fund, "330621198805061234") && shows(fund, "中国工商银行绍兴市分行") && shows(fund, "已上传"));
    }

    /** The opened trading account; a withdrawal without a code, with a wrong one, then with the code sent; its line in 资金明细. */
    @Test
    public void tradingAccountWithdrawal() {
        AccountFundActivity fund = fund();
        tap(fund.getWindow().getDecorView(), "切换新版账户资金");
        AccountFundV2Activity account = next(AccountFundV2Activity.class);
        // 5,000.00 is the withdrawable amount that the 800 withdrawal lowers to 4,200.00.
        assertTrue(texts(account), shows(account, "5,000.00"));
        assertTrue(texts(account), shows(account, "演示纺织有限公司,您好") && shows(account, "300.00"));

        tap(account.getWindow().getDecorView(), "提现");
        WithdrawalActivity withdraw = next(WithdrawalActivity.class);
        assertTrue(texts(withdraw), shows(withdraw, "尾号：1234"));
        type(withdraw, "et_withdrawal_amount_want", "800");
        tap(withdraw, "btn_withdrawal");
        // An amount without a code is refused with a toast before any code is requested.
        assertEquals("请输入手机验证码~", toast());
        tap(withdraw.getWindow().getDecorView(), "获取验证码");
        assertTrue(waitFor(() -> Screens.SERVER.lastSmsCode("13800000001") != null));
        // The wrong code always differs from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(withdraw, "et_valid_code", "000000".equals(Screens.SERVER.lastSmsCode("13800000001")) ? "111111" : "000000");
        tap(withdraw, "btn_withdrawal");
        assertTrue(waitFor(() -> toasted("请输入正确的验证码")));
        type(withdraw, "et_valid_code", Screens.SERVER.lastSmsCode("13800000001"));
        tap(withdraw, "btn_withdrawal");
        WithdrawalSuccessActivity done = next(WithdrawalSuccessActivity.class);
        // 5,000.00 − 800 = 4,200.00; the account page left open behind shows the new figure too,
        // without being reopened.
        assertTrue(texts(done), shows(done, "800.00") && shows(done, "剩余账户可提现额度：4,200.00元"));
        assertTrue(texts(account), shows(account, "4,200.00"));
        tap(account.getWindow().getDecorView(), "资金明细");   // the withdrawal's flow
        FinancialFlowListActivity flows = next(FinancialFlowListActivity.class);
        // The withdrawal's flow shows -800.00 with a balance after it of 4500.00, so the balance
        // before it was 5300.00.
        assertTrue(texts(flows), shows(flows, "-800.00") && shows(flows, "资金余额：4500.00"));
    }

    /** The trading account's deal flows (the withdrawal just made on top) and its fund flows. */
    @Test
    public void dealAndFundFlows() {
        AccountFundActivity fund = fund();
        tap(fund.getWindow().getDecorView(), "切换新版账户资金");
        AccountFundV2Activity account = next(AccountFundV2Activity.class);
        assertTrue(shows(account, "5,000.00"));
        tap(account.getWindow().getDecorView(), "交易明细");
        DealFlowListActivity deals = next(DealFlowListActivity.class);
        assertTrue(texts(deals), shows(deals, "订单收款 QFC90002"));
        // The deal flows hold an order receipt credited +1,640.00 in the completed state.
        assertTrue(texts(deals), shows(deals, "+1,640.00") && shows(deals, "已完成"));

        tap(account.getWindow().getDecorView(), "资金明细");
        FinancialFlowListActivity flows = next(FinancialFlowListActivity.class);
        assertTrue(texts(flows), shows(flows, "提现手续费"));
        // The fund flows list a withdrawal-fee row among the order receipts, with a -2.00 amount.
        assertTrue(texts(flows), shows(flows, "订单收款") && shows(flows, "-2.00"));
    }

    /** The deal flows' day range: picking the start in another month and on another day leaves the end's day as it was. */
    @Test
    public void dayRangeKeepsTheEndDay() {
        AccountFundActivity fund = fund();
        tap(fund.getWindow().getDecorView(), "切换新版账户资金");
        AccountFundV2Activity account = next(AccountFundV2Activity.class);
        tap(account.getWindow().getDecorView(), "交易明细");
        DealFlowListActivity deals = next(DealFlowListActivity.class);
        // The time field opens a PopupWindow rather than a Dialog, so its content comes from the
        // application shadow's latest popup.
        tap(deals, "tv_financial_time");
        View time = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The same month and day wheels serve both ends of the range; tapping rl_start_time or
        // rl_end_time chooses which end they set.
        WheelView month = time.findViewById(R.id.wl_month), day = time.findViewById(R.id.wl_day);
        tap(time.findViewById(R.id.rl_end_time));
        // Wheel indexes start at 0, so index 19 is the 20th and the end text ends with "-20".
        day.setCurrentItem(19);   // the end: the 20th of this month
        String end = ((TextView) time.findViewById(R.id.tv_end_time)).getText().toString();
        assertTrue(end, end.endsWith("-20"));
        tap(time.findViewById(R.id.rl_start_time));
        // The start moves one month on, and modulo 12 wraps index 11 to 0; day index 4 is the 5th.
        month.setCurrentItem((month.getCurrentItem() + 1) % 12);   // the start: another month, its 5th
        day.setCurrentItem(4);
        tap(time.findViewById(R.id.rl_end_time));
        // Reselecting the end re-shows its text, which must equal the value captured before the
        // start was moved.
        assertEquals(end, ((TextView) time.findViewById(R.id.tv_end_time)).getText().toString());
    }

    /** A new settlement card; a confirmation that differs is refused; the withdrawal page then pays to the new card. */
    @Test
    public void changeSettlementCard() {
        AccountFundActivity fund = fund();
        tap(fund.getWindow().getDecorView(), "切换新版账户资金");
        AccountFundV2Activity account = next(AccountFundV2Activity.class);
        assertTrue(shows(account, "5,000.00"));
        tap(account.getWindow().getDecorView(), "更换银行卡");
        ChangeBankInfoActivity change = next(ChangeBankInfoActivity.class);
        // The seeded settlement card shows before any change.
        assertTrue(texts(change), shows(change, "6222020000001234"));

        tap(change, "rl_bank_type");
        assertTrue(shows(change, "招商银行"));
        tap(change.getWindow().getDecorView(), "招商银行");
        tap(change, "rl_bank_no");
        input(change, "6225880000005678");
        tap(change, "rl_confirm_bank_no");
        // The confirmation differs from the number typed first, so tv_ok is refused with a toast;
        // the matching number follows.
        input(change, "6225880000001111");
        tap(change, "tv_ok");
        assertEquals("银行账号与确认银行账号不一致~", toast());
        tap(change, "rl_confirm_bank_no");
        input(change, "6225880000005678");
        tap(change, "tv_ok");
        assertTrue(waitFor(change::isFinishing));

        // The old trading-account page is closed and reopened from fund, so the withdrawal page
        // reached from the fresh one shows the new card's last four digits and bank.
        account.finish();
        tap(fund.getWindow().getDecorView(), "切换新版账户资金");
        AccountFundV2Activity again = next(AccountFundV2Activity.class);
        assertTrue(shows(again, "5,000.00"));
        tap(again.getWindow().getDecorView(), "提现");
        WithdrawalActivity withdraw = next(WithdrawalActivity.class);
        assertTrue(texts(withdraw), shows(withdraw, "尾号：5678"));
        assertTrue(texts(withdraw), shows(withdraw, "招商银行"));
    }

    /** The one-line input the bank rows open (SimpleInfoFragment): text typed, then its complete action. */
    private static void input(android.app.Activity change, String text) {
        // Waits until the edt field shows, types, taps complete_tv, then waits until the field is
        // gone or hidden, so the next row tap lands on the form, not the panel; any Activity
        // works, and both the bank-card and ID pages use it.
        assertTrue(waitFor(() -> Screens.view(change, "edt") != null && Screens.view(change, "edt").isShown()));
        type(change, "edt", text);
        tap(change, "complete_tv");
        assertTrue(waitFor(() -> Screens.view(change, "edt") == null || !Screens.view(change, "edt").isShown()));
    }

    /**
     * As jinhua, whose trading account is not open yet: the opening form sets the trading mobile with a code
     * sent to it, refuses a form without an email, then opens a personal account that the account page shows under review.
     */
    @Test
    public void openPersonalTradingAccount() {
        // Logs in as a second account whose trading account is not open, so the account page shows
        // the not-opened text and offers 开通交易.
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        Screens.mine(main, "ll_fund");   // 账户余额
        AccountFundActivity fund = next(AccountFundActivity.class);
        tap(fund.getWindow().getDecorView(), "切换新版账户资金");
        AccountFundV2Activity account = next(AccountFundV2Activity.class);
        assertTrue(texts(account), shows(account, "您尚未开通交易"));
        tap(account.getWindow().getDecorView(), "开通交易");
        OpenTransactionV2Activity open = next(OpenTransactionV2Activity.class);
        tap(open.getWindow().getDecorView(), "交易手机号");
        assertTrue(shows(open, "获取验证码"));
        type(open, "tv_new_mobile", "13900000099");
        tap(open.getWindow().getDecorView(), "获取验证码");
        assertTrue(waitFor(() -> Screens.SERVER.lastSmsCode("13900000099") != null));
        type(open, "et_valid_code", Screens.SERVER.lastSmsCode("13900000099"));
        // The trading mobile is set first: a code is requested for the new number, read back from
        // the server and sent with btn_next.
        tap(open, "btn_next");
        assertTrue(waitFor(() -> toasted("修改成功")));
        assertTrue(texts(open), shows(open, "13900000099"));

        tap(open.getWindow().getDecorView(), "账户类型");
        assertTrue(Screens.dialogShows("个人账户"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "个人账户");
        // With the personal type picked but no email, commit is refused with the email toast; the
        // rest of the form is filled after that.
        tap(open, "btn_commit");
        assertEquals("请填写邮箱~", toast());

        tap(open.getWindow().getDecorView(), "邮箱");
        input(open, "li@jinhua.example");
        tap(open.getWindow().getDecorView(), "银行账户");
        tap(open, "rl_bank_type");
        assertTrue(shows(open, "招商银行"));
        tap(open.getWindow().getDecorView(), "招商银行");
        tap(open, "rl_bank_no");
        input(open, "6225880000007777");
        tap(open, "rl_confirm_bank_no");
        input(open, "6225880000007777");
        tap(open, "rl_reserved_mobile");
        input(open, "13900000099");
        // The bank rows (type, number, confirmation, reserved mobile) form a sub-form confirmed
        // with tv_ok, after which the opening form shows the bank name.
        tap(open, "tv_ok");
        assertTrue(texts(open), shows(open, "招商银行"));
        tap(open.getWindow().getDecorView(), "姓名");
        input(open, "李经理");
        tap(open.getWindow().getDecorView(), "身份证号");
        input(open, "330621198001010011");
        // img_tick is tapped before the final commit; the status screen follows, and the account
        // page still open behind shows the under-review text.
        tap(open, "img_tick");
        tap(open, "btn_commit");
        next(OpenTransactionStatusActivity.class);
        assertTrue(texts(account), shows(account, "开通交易正在审核中"));
    }

    /**
     * 立即申请 opens the loan page of the H5 host (served by the stand-in); its link to the ID upload opens that
     * screen, which sends the ID number, the name and the three photos picked in its photo page.
     */
    @Test
    public void textileLoanPageAndItsLink() throws Exception {
        AccountFundActivity fund = fund();
        assertTrue(texts(fund), shows(fund, "信用贷款   线上申请   快速到账"));
        tap(fund.getWindow().getDecorView(), "立即申请");
        TextileLoanWebViewActivity loan = next(TextileLoanWebViewActivity.class);
        WebView web = (WebView) Screens.view(loan, "webview");
        // The URL loaded into the WebView must start with the server's base URL plus the loan path
        // and a t= parameter.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Screens.SERVER.baseUrl() + "m.fabric-mall.example/app/textile-loan/apply?t="));
        String page;
        // The same URL is fetched directly to read the page body, decoded as UTF-8, and check it
        // holds the loan title and the ID link.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        String link = "https://m.loanportal.example/goto_certificate_id";
        assertTrue(page, page.contains("纺城电商贷") && page.contains(link));

        // Passing the link to the WebViewClient's shouldOverrideUrlLoading stands for a tap on it;
        // true means the app took it and opened the ID upload screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        UploadIdCardActivity upload = next(UploadIdCardActivity.class);

        tap(upload.getWindow().getDecorView(), "身份证号");
        input(upload, "330621198001010011");
        tap(upload.getWindow().getDecorView(), "姓名");
        input(upload, "李经理");
        tap(upload.getWindow().getDecorView(), "身份证件照");
        // Each of the three photo slots is tapped, fed a generated 86×54 bitmap through
        // Screens.pick and cropped, in face, back and hand-held order.
        for (String slot : new String[]{"id_card_face_img", "id_card_back_img", "id_card_hold_img"}) {
            tap(upload, slot);
            Screens.pick(upload, Screens.photo(slot + ".png", Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888)));
            Screens.crop(upload);
        }
        tap(upload.getWindow().getDecorView(), "确定");
        assertTrue(texts(upload), shows(upload, "已上传"));
        tap(upload.getWindow().getDecorView(), "保存");
        // The last toast is the assertion message, so a failed save prints what the screen
        // reported.
        assertTrue(toast(), waitFor(upload::isFinishing));   // member.certified.id took the number, name and three photos
    }
}
