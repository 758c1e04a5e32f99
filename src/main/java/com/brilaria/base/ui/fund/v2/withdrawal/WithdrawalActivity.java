/*
 * Withdrawal screen: it shows the available balance, bank and mobile passed as intent extras,
 * sends a verification code, and validates the amount and code before submitting the withdrawal.
 * On success it opens WithdrawalSuccessActivity with the amount and the remaining balance, posts a
 * WithdrawalSucEvent on the default EventBus and finishes. The extras read in initData feed both
 * the display in bindUI and the checks on the withdraw button.
 */
package com.brilaria.base.ui.fund.v2.withdrawal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindWithdrawalBinding;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalActivity extends SimpleTitleBindActivity {

    private String mobile;

    /**
     * Decimal string; the withdraw checks compare it with the typed amount and with
     * minSettleAmount.
     */
    private String availableBalance;

    private String bankName;

    private String bankNo;

    private String minSettleAmount;

    private TradeActivityBindWithdrawalBinding binding;

    private CountDownTimeUtil timeUtil;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_withdrawal;
    }

    @Override
    public void initData() {
        // getExtras() is used without a null check, so the activity must be started with a Bundle;
        // each missing key falls back to an empty string.
        mobile = getIntent().getExtras().getString("mobile", "");
        availableBalance = getIntent().getExtras().getString("availableBalance", "");
        bankName = getIntent().getExtras().getString("bankName", "");
        bankNo = getIntent().getExtras().getString("bankNo", "");
        minSettleAmount = getIntent().getExtras().getString("minSettleAmount", "");
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "提现页面");
        setLeftBackView(true);
        setTitleBg(Color.parseColor("#00000000"));
    }

    @Override
    public void bindUI(ViewDataBinding dataBinding) {
        binding = (TradeActivityBindWithdrawalBinding) dataBinding;
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode);

        binding.etWithdrawalAmountWant.setHint("可提现 " + CommonUtils.formatMoney(availableBalance));
        // The watcher keeps its default of two decimal places.
        binding.etWithdrawalAmountWant.addTextChangedListener(new MoneyTextWatcher(binding.etWithdrawalAmountWant));
        binding.tvWithdrawalAmount.setText(CommonUtils.formatMoney(availableBalance));
        binding.tvMobile.setText(mobile);
        // Only the last four characters are shown, e.g. "6222001234567890" gives the suffix 7890;
        // a number of four characters or fewer leaves the view unchanged.
        if (CommonUtils.isNotBlank(bankNo) && bankNo.length() > 4) {
            binding.tvBankNo.setText("尾号：" + bankNo.substring(bankNo.length() - 4));
        }
        binding.tvBankName.setText(bankName);

        binding.tvGetValidCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                timeUtil.runTimer();
                sendValidCode();
            }
        });

        binding.btnWithdrawal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in order and stop at the first failure: amount present, amount within
                // balance, code present, balance at least the minimum.
                if (CommonUtils.isBlank(binding.etWithdrawalAmountWant.getText().toString())) {
                    Toast.makeText(context, "请输入取现金额~", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A result of -1 is the case the message reports as the amount exceeding the
                // available balance.
                if (BigDecimalUtil.compare(availableBalance, binding.etWithdrawalAmountWant.getText().toString()) == -1) {
                    Toast.makeText(context, "提现金额大于可取现金额~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (CommonUtils.isBlank(binding.etValidCode.getText().toString())) {
                    Toast.makeText(context, "请输入手机验证码~", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Parsing happens only after both blank checks pass, since || short-circuits;
                // non-numeric strings make parseFloat throw. With a minimum of 100 and a balance
                // of 50 the withdrawal is refused.
                if (CommonUtils.isBlank(minSettleAmount) || CommonUtils.isBlank(availableBalance) || Float.parseFloat(minSettleAmount) > Float.parseFloat(availableBalance)) {
                    Toast.makeText(context, "对不起，您的可提现余额大于" + minSettleAmount + "元时方可进行提现~", Toast.LENGTH_SHORT).show();
                    return;
                }

                goWithdrawal();
            }
        });

        // 3 * 1000 * 60 * 60 is 10,800,000 ms, three hours, computed in int without overflow and
        // boxed to Long; the estimate shown is three hours from now.
        Long time = System.currentTimeMillis() + 3 * 1000 * 60 * 60;
        String hint = "到账时间：预计<font color='#00E33B'>" + CommonUtils.formatDate(time, "MM月dd日HH点前") + "</font>";
        // Html.fromHtml renders the font tag, so only the date part is coloured.
        binding.tvExpectTime.setText(Html.fromHtml(hint));
    }

    /**
     * Requests a withdrawal code without passing a number; failure and error cancel the timer,
     * success leaves it running.
     */
    private void sendValidCode() {
        OpenTransactionManager.getInstance().sendWithdrawalValidCode(context, new ServerResponseListener<Boolean>() {
            @Override
            public void onFailed(String status, String msg) {
                timeUtil.cancel();
            }

            @Override
            public void onError() {
                timeUtil.cancel();
            }

            @Override
            public void onSuccess(Boolean data) {

            }
        });
    }

    private void goWithdrawal() {
        // Amount and code are read at submit time; the success callback reuses the captured
        // amount.
        String amount = binding.etWithdrawalAmountWant.getText().toString();
        String validCode = binding.etValidCode.getText().toString();
        OpenTransactionManager.getInstance().saveWithdrawal(context, amount, validCode, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                Bundle bundle = new Bundle();
                bundle.putString("amount", amount);
                // The remainder is derived locally from the balance this screen holds and the
                // submitted amount, not fetched again.
                bundle.putString("remainAmount", BigDecimalUtil.sub(availableBalance, amount));
                CommonUtils.jumpTo(context, WithdrawalSuccessActivity.class, bundle);

                // Posted before finish so subscribers can react; the event carries no data.
                EventBus.getDefault().post(new WithdrawalSucEvent());
                finish();
            }

            @Override
            public void onFailed(String status, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeUtil exists only after bindUI has run.
        timeUtil.cancel();
    }

    /**
     * Marker event for the default EventBus; subscribers learn only that a withdrawal succeeded.
     */
    public static class WithdrawalSucEvent {

    }
}
