package com.brilaria.base.ui.fund;

import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.type;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilaria.base.ui.AccountFundActivity;
import com.brilaria.base.ui.financial.FinancialDetailsActivity;
import com.brilaria.base.ui.fund.v2.AccountFundV2Activity;
import com.brilaria.base.ui.fund.v2.DealFlowListActivity;
import com.brilaria.base.ui.fund.v2.FinancialFlowListActivity;
import com.brilaria.base.ui.fund.v2.withdrawal.WithdrawalActivity;
import com.brilaria.base.ui.fund.v2.withdrawal.WithdrawalSuccessActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Fund jobs of the seller qfcdemo from Mine → 账户余额: balance and history, the trading account, withdrawals, flows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FundJobsTest {

    private static AccountFundActivity fund() {
        MainActivity main = Screens.home();
        Screens.tab(main, 3);
        assertTrue(shows(main, "第3年商铺"));
        tap(main, "ll_fund");
        AccountFundActivity fund = next(AccountFundActivity.class);
        assertTrue(texts(fund), shows(fund, "1280.50"));
        return fund;
    }

    /** G12: the balance, then both tabs of the fund history (orders, settlements). */
    @Test
    public void balanceAndBothHistoryTabs() {
        AccountFundActivity fund = fund();
        tap(fund.getWindow().getDecorView(), "资金明细");
        FinancialDetailsActivity details = next(FinancialDetailsActivity.class);
        assertTrue(texts(details), shows(details, "订单 QFC90002 货款"));
        assertTrue(texts(details), texts(details).contains("-460.00"));
        tap(details.getWindow().getDecorView(), "结算");
        assertTrue(texts(details), shows(details, "11月货款结算"));
        assertTrue(texts(details), texts(details).contains("+3,200.00"));
    }

    /** G14 and G17: the opened trading account; a withdrawal without a code, with a wrong one, then with the code sent. */
    @Test
    public void tradingAccountWithdrawal() {
        AccountFundActivity fund = fund();
        tap(fund.getWindow().getDecorView(), "切换新版账户资金");
        AccountFundV2Activity account = next(AccountFundV2Activity.class);
        assertTrue(texts(account), shows(account, "5,000.00"));
        assertTrue(texts(account), texts(account).contains("演示纺织有限公司,您好") && texts(account).contains("300.00"));

        tap(account.getWindow().getDecorView(), "提现");
        WithdrawalActivity withdraw = next(WithdrawalActivity.class);
        assertTrue(texts(withdraw), shows(withdraw, "尾号：1234"));
        type(withdraw, "et_withdrawal_amount_want", "800");
        tap(withdraw, "btn_withdrawal");
        assertEquals("请输入手机验证码~", toast());
        tap(withdraw.getWindow().getDecorView(), "获取验证码");
        assertTrue(waitFor(() -> Screens.SERVER.lastSmsCode("13800000001") != null));
        type(withdraw, "et_valid_code", "000000".equals(Screens.SERVER.lastSmsCode("13800000001")) ? "111111" : "000000");
        tap(withdraw, "btn_withdrawal");
        assertTrue(waitFor(() -> "请输入正确的验证码".equals(toast())));
        type(withdraw, "et_valid_code", Screens.SERVER.lastSmsCode("13800000001"));
        tap(withdraw, "btn_withdrawal");
        WithdrawalSuccessActivity done = next(WithdrawalSuccessActivity.class);
        assertTrue(texts(done), texts(done).contains("800.00") && texts(done).contains("剩余账户可提现额度：4,200.00元"));
        assertTrue(texts(account), shows(account, "4,200.00"));
    }

    /** G18: the trading account's deal flows (the withdrawal just made on top) and its fund flows. */
    @Test
    public void dealAndFundFlows() {
        AccountFundActivity fund = fund();
        tap(fund.getWindow().getDecorView(), "切换新版账户资金");
        AccountFundV2Activity account = next(AccountFundV2Activity.class);
        assertTrue(shows(account, "5,000.00"));
        tap(account.getWindow().getDecorView(), "交易明细");
        DealFlowListActivity deals = next(DealFlowListActivity.class);
        assertTrue(texts(deals), shows(deals, "订单收款 QFC90002"));
        assertTrue(texts(deals), texts(deals).contains("+1,640.00") && texts(deals).contains("已完成"));

        tap(account.getWindow().getDecorView(), "资金明细");
        FinancialFlowListActivity flows = next(FinancialFlowListActivity.class);
        assertTrue(texts(flows), shows(flows, "提现手续费"));
        assertTrue(texts(flows), texts(flows).contains("订单收款") && texts(flows).contains("-2.00"));
    }
}
