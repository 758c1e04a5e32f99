/*
 * Shows the account fund screen: the balance with a show/hide toggle, plus a card tracking a
 * textile-loan application. bindUI wires the click handlers and applies the saved "is_fund_hide"
 * preference, and initData fetches the TradeManager and registers on EventBus. Each onResume then
 * reloads the balance through getData and the loan status through getApplyInfo. The callbacks
 * store their results in info and textileLoanInfo, which the click handlers read later. A
 * ReflushAccountEvent reloads only the balance, and onDestroy undoes the EventBus registration.
 */
package com.brilaria.ui.account;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.midarel.eventbus.events.order.ReflushAccountEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.TextileLoanInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindAccountFundBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.brilaria.base.ui.financial.FinancialDetailsActivity;
import com.brilaria.base.ui.fund.v2.AccountFundV2Activity;
import com.brilaria.base.ui.open.OpenTransactionFragment;
import com.brilaria.base.ui.textileloan.TextileLoanWebViewActivity;
import com.brilaria.base.ui.textileloan.TextileStatusEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountFundFragment extends SimpleTitleBindFragment implements View.OnClickListener {

    /**
     * Set in bindUI and used by every click handler and server callback, so none of them may run
     * before bindUI.
     */
    private TradeFragmentBindAccountFundBinding binding;
    /**
     * Stays null until the first non-null balance arrives; onClick checks for that, and getData
     * never clears it.
     */
    private AccountBalanceInfo info;
    /**
     * Assigned in initData; getData and getApplyInfo dereference it, so they rely on initData
     * having run before onResume.
     */
    private TradeManager manager;

    /**
     * The latest loan application from getApplyInfo; the apply button reads it to decide whether
     * to pass an existing application id.
     */
    private TextileLoanInfo textileLoanInfo;

    // 纺织电商贷介绍
    public static final String INTRODUCE_URL = "https://m.fabric-mall.example/act/loan.html";

    // 纺织电商贷申请
    public static final String APPLY_URL = "https://m.fabric-mall.example/app/textile-loan/apply";

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,"账户资金");
    }

    @Override
    public void bindUI(ViewDataBinding rootView) {
        binding = (TradeFragmentBindAccountFundBinding) rootView;

        binding.modify.setOnClickListener(this);

        binding.financialDetails.setOnClickListener(this);

        // Banner height follows the screen width at a 1 : 3.25 ratio, truncated to int; for
        // example, a 1080 px wide screen gives 1080 / 3.25 = 332.3, so 332 px, with a 10 dp top
        // margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) (CommonUtils.getScreenWidth()/3.25));
        params.setMargins(0, CommonUtils.dip2px(context,10),0,0);

        binding.imgDsdBg.setLayoutParams(params);
        // Opens the loan introduction page in the generic web view.
        binding.imgDsdBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle data = new Bundle();
                data.putString("title", "纺城电商贷");
                data.putString("url", INTRODUCE_URL);
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, data);
            }
        });

        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("title", "纺城电商贷");
                data.putString("url", APPLY_URL);
                // The application id is passed only when a status exists and is not cancelled,
                // pre-credit rejected, pre-credit expired or finished; in those cases, or before
                // any data loads, the page opens without an id. A rejected-review status is not
                // excluded, so it still passes the id (its button reads 修改).
                if (textileLoanInfo!=null && CommonUtils.isNotBlank(textileLoanInfo.getLoanStatus())
                        && (!textileLoanInfo.getLoanStatus().equals(TextileStatusEnum.loan_status_qfc_cancel.getStatus())
                        && !textileLoanInfo.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_pre_reject.getStatus())
                        && !textileLoanInfo.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_pre_expire.getStatus())
                        && !textileLoanInfo.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_loan_finish.getStatus()))) {
                    data.putString("id", textileLoanInfo.getId());
                }
                CommonUtils.jumpTo(context, TextileLoanWebViewActivity.class, data);
            }
        });

        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the V2 fund screen and finishes the host, so pressing back does not return
                // to this screen.
                CommonUtils.jumpTo(context, AccountFundV2Activity.class);
                context.finish();
            }
        });

        // Applies the stored hide flag (default false) before any balance loads. When the flag is
        // false, the eye's selected state is set later, in getData.
        Boolean isHide = SharedPrefsUtil.getValue(context, "is_fund_hide", false);
        if (isHide) {
            binding.tvBalance.setText("****");
            binding.imgEye.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent; both views share this listener, and each check matches
        // only its own view.
        if (v.equals(binding.modify)) {
            //点击交易的按钮
            UMTracker.sendEvent(context, "fund_account_apply");
            // 余额信息尚未加载时不处理
            if (info != null) {
                // Matches on the exact server-provided button text: only "开通交易" routes to trade
                // authorization, while any other text opens OpenTransactionFragment titled with
                // that text, added into R.id.main.
                if ("开通交易".equals(info.getBtnText())) {
                    Bundle data = new Bundle();
                    data.putString("authName", "trade");
                    data.putString("url", "https://m.fabric-mall.example/html/service/app/authority-trade.html");
                    ARouterHelper.build("/activity_company/auth_state").with(data).navigation();//未开通交易
                } else {
                    Bundle data = new Bundle();
                    data.putString("title", info.getBtnText());
                    Fragment fragment = OpenTransactionFragment.newInstance(data);
                    FragmentMangerHelper.addFragment(fm, R.id.main, fragment, OpenTransactionFragment.class, AccountFundFragment.class);
                }
            }
        }

        if (v.equals(binding.financialDetails)) {
            CommonUtils.jumpTo(context, FinancialDetailsActivity.class);
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_account_fund;
    }

    @Override
    public void initData() {
        // Registering here is paired with the unregister in onDestroy.
        manager = TradeManager.getInstance();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run again on every resume, so returning from the loan or detail screens
        // shows current data.
        getData();

        getApplyInfo();
    }

    /**
     * Maps the server's loan status onto the card. Each branch sets five things: whether llFund is
     * visible, the hint, the hotline line, the button label and the amount title. A blank status
     * is treated as "not applied yet". A status that matches no branch leaves those views as they
     * were, while tvFund below is always rewritten.
     */
    private void getApplyInfo() {
        manager.getTextileLoanApplyInfo(context, new ServerResponseListener<TextileLoanInfo>() {
            @Override
            public void onSuccess(TextileLoanInfo data) {
                textileLoanInfo = data;
                // Checked first, so the equals calls in the later branches only see a non-blank
                // status.
                if (CommonUtils.isBlank(data.getLoanStatus())) {
                    // 准备申请
                    binding.llFund.setVisibility(View.GONE);
                    binding.tvStatusHint.setText("信用贷款   线上申请   快速到账");
                    binding.tvHotLine.setVisibility(View.VISIBLE);
                    binding.tvHotLine.setText(getString(R.string.textile_loan_hot_line));
                    binding.btnApply.setText("立即申请");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (TextileStatusEnum.loan_status_qfc_cancel.getStatus().equals(data.getLoanStatus())) {
                    // 申请人取消
                    binding.llFund.setVisibility(View.GONE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_qfc_cancel.getTitle());
                    binding.tvHotLine.setVisibility(View.VISIBLE);
                    binding.tvHotLine.setText(getString(R.string.textile_loan_hot_line));
                    binding.btnApply.setText("立即申请");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_qfc_reject.getStatus())) {
                    // 申请信息审核不通过
                    binding.llFund.setVisibility(View.GONE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_qfc_reject.getTitle());
                    binding.tvHotLine.setVisibility(View.GONE);
                    binding.btnApply.setText("修改");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_qfc_pending.getStatus())) {
                    // 纺城审核中
                    binding.llFund.setVisibility(View.VISIBLE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_qfc_pending.getTitle());
                    binding.tvHotLine.setVisibility(View.VISIBLE);
                    binding.tvHotLine.setText(getString(R.string.textile_loan_hot_line));
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_qfc_pass.getStatus())) {
                    // 纺城审核通过
                    binding.llFund.setVisibility(View.VISIBLE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_qfc_pass.getTitle());
                    binding.tvHotLine.setVisibility(View.VISIBLE);
                    binding.tvHotLine.setText(getString(R.string.textile_loan_hot_line));
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_qfc_submit.getStatus())) {
                    // 纺城已提交瑞丰银行
                    binding.llFund.setVisibility(View.VISIBLE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_qfc_submit.getTitle());
                    binding.tvHotLine.setVisibility(View.VISIBLE);
                    binding.tvHotLine.setText(getString(R.string.textile_loan_hot_line));
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_pre_reject.getStatus())) {
                    // 瑞丰拒绝
                    binding.llFund.setVisibility(View.GONE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_rf_pre_reject.getTitle());
                    binding.tvHotLine.setVisibility(View.GONE);
                    binding.btnApply.setText("立即申请");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_pre_pending.getStatus())) {
                    // 预授信待上传
                    binding.llFund.setVisibility(View.VISIBLE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_rf_pre_pending.getTitle());
                    binding.tvHotLine.setVisibility(View.GONE);
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_pre_pass.getStatus())) {
                    // 预授信获取额度
                    binding.llFund.setVisibility(View.VISIBLE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_rf_pre_pass.getTitle());
                    binding.tvHotLine.setVisibility(View.GONE);
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_pre_expire.getStatus())) {
                    // 申请人预授信过期
                    binding.llFund.setVisibility(View.GONE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_rf_pre_expire.getTitle());
                    binding.tvHotLine.setVisibility(View.GONE);
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_loan_unwrite.getStatus())) {
                    // 瑞丰待提交
                    binding.llFund.setVisibility(View.VISIBLE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_rf_loan_unwrite.getTitle());
                    binding.tvHotLine.setVisibility(View.GONE);
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("预计额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_loan_unloan.getStatus())) {
                    // Shares the settlement hotline text and the "放款额度" amount title with the
                    // already-lent branch that follows.
                    binding.llFund.setVisibility(View.VISIBLE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_rf_loan_unloan.getTitle());
                    binding.tvHotLine.setVisibility(View.VISIBLE);
                    binding.tvHotLine.setText(getString(R.string.textile_loan_settlement));
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("放款额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_loan_loan.getStatus())) {
                    // 已放款
                    binding.llFund.setVisibility(View.VISIBLE);
                    // The amount is shown in units of ten thousand yuan; for example, a lending
                    // amount of 20 produces "…现已将20万元成功放款…".
                    binding.tvStatusHint.setText("恭喜您，您的贷款已审批通过，现已将" + data.getLendingAmount() + "万元成功放款至您的瑞丰银行卡");
                    binding.tvHotLine.setVisibility(View.VISIBLE);
                    binding.tvHotLine.setText(getString(R.string.textile_loan_settlement));
                    binding.btnApply.setText("查看资料");
                    binding.tvFundTitle.setText("放款额度：");
                } else if (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_loan_finish.getStatus())) {
                    // 交易已完成申请无效
                    binding.llFund.setVisibility(View.GONE);
                    binding.tvStatusHint.setText(TextileStatusEnum.loan_status_rf_loan_finish.getTitle());
                    binding.tvHotLine.setVisibility(View.GONE);
                    binding.btnApply.setText("立即申请");
                    binding.tvFundTitle.setText("预计额度：");
                }

                // Only the two lending statuses show the lent amount; every other status, blank
                // included, shows the amount applied for. For example, with status unloan and
                // lending amount 30, the card reads "30万元".
                if (CommonUtils.isNotBlank(data.getLoanStatus()) && (data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_loan_unloan.getStatus())
                        || data.getLoanStatus().equals(TextileStatusEnum.loan_status_rf_loan_loan.getStatus()))) {
                    binding.tvFund.setText(data.getLendingAmount() + "万元");
                } else {
                    binding.tvFund.setText(data.getApplyAmount() + "万元");
                }
            }

            // Failures and errors leave the card showing whatever it showed before.
            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    private void getData(){
        manager.getBalance(context, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo data) {
                // A null response is ignored, so info and the views keep the previous balance.
                if (data!=null){
                    info = data;
                    // Passes the model to the layout's data-binding expressions. The texts set
                    // right after are applied directly.
                    binding.setInfo(info);
                    Boolean isHide = SharedPrefsUtil.getValue(context, "is_fund_hide", false);
                    // Sets the real balance only when the balance is not hidden; the hidden case
                    // was already masked in bindUI, and the eye stays unselected there.
                    if (!isHide) {
                        binding.tvBalance.setText(info.getBalance());
                        binding.imgEye.setSelected(true);
                    }
                    binding.freePointTv.setText(info.getFreePoint());
                    binding.balancePointTv.setText(info.getiBalance());

                    // Attached only after a balance arrives, so tapping the eye before that does
                    // nothing here. Each successful load replaces the listener, which reads the
                    // latest info.
                    binding.imgEye.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A selected eye means the balance is visible. Tapping masks it and
                            // stores true; otherwise it restores info's balance and stores false.
                            // The selection is then flipped, so the preference and the icon stay
                            // in step.
                            if (binding.imgEye.isSelected()) {
                                binding.tvBalance.setText("****");
                                SharedPrefsUtil.putValue(context, "is_fund_hide", true);
                            } else {
                                binding.tvBalance.setText(info.getBalance());
                                SharedPrefsUtil.putValue(context, "is_fund_hide", false);
                            }
                            binding.imgEye.setSelected(!binding.imgEye.isSelected());
                        }
                    });
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

            @Override
            public void onError() {

            }
        },true);
    }

    /**
     * Attaches an empty arguments bundle.
     */
    public static Fragment newInstance() {
        AccountFundFragment fragment = new AccountFundFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String getTrackerName() {
        return "账户资金页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so a destroyed fragment no longer receives refresh
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads only the balance, not the loan card; a null event is ignored.
     */
    @Subscribe
    public void onEvent(ReflushAccountEvent event) {
        if (event!=null) {
            getData();
        }
    }
}
