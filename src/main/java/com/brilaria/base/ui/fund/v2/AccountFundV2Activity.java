/*
 * Shows the user's trading-account funds screen. It fetches the account's open-transaction record
 * through OpenTransactionManager, stores it in info, and lays out one of several panels according
 * to the record's audit status string. bindUI wires the static buttons and starts the first fetch.
 * Each successful fetch re-renders the views and re-attaches the click listeners, so the handlers
 * follow the most recent record. The activity registers on the default EventBus in initData and
 * unregisters in onDestroy, and three subscribed events each trigger a fresh fetch, so the screen
 * reflects changes made on screens it launched.
 */
package com.brilaria.base.ui.fund.v2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.HxOpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindAccountFundV2Binding;
import com.brilaria.base.ui.AccountFundActivity;
import com.brilaria.base.ui.fund.v2.open.OpenTransactionV2Activity;
import com.brilaria.base.ui.fund.v2.open.OpenTransactionV2Fragment;
import com.brilaria.base.ui.fund.v2.open.bank.ChangeBankInfoActivity;
import com.brilaria.base.ui.fund.v2.open.bank.ChangeBankInfoFragment;
import com.brilaria.base.ui.fund.v2.withdrawal.WithdrawalActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountFundV2Activity extends SimpleTitleBindActivity {

    private TradeActivityBindAccountFundV2Binding binding;
    /**
     * Holds the latest record from a successful fetch. It is null until the first onSuccess and is
     * replaced on each refresh; several click handlers read it when clicked rather than capturing
     * it when attached.
     */
    private HxOpenTransactionInfo info;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_account_fund_v2;
    }

    @Override
    public void initData() {
        // This registration pairs with the unregister in onDestroy. Without it the three
        // @Subscribe handlers at the bottom never receive events, and the screen would not refresh
        // after the open, withdrawal or bank-change flows complete.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "账户资金");
        setLeftBackView(true);
        // An ARGB value with zero alpha, so the title bar background is fully transparent.
        setTitleBg(Color.parseColor("#00000000"));
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        // The binding must be stored before getTransactionInfo runs at the end of this method,
        // because the success callback writes into it.
        this.binding = (TradeActivityBindAccountFundV2Binding) binding;

        this.binding.rlDealFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, DealFlowListActivity.class);
            }
        });

        this.binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to AccountFundActivity and finishes this screen so Back does not return
                // here; the button is visible only when the fetched record's isBeforeTradeFlag is
                // true.
                CommonUtils.jumpTo(context, AccountFundActivity.class);
                finish();
            }
        });
        getTransactionInfo();
    }

    /**
     * Requests the record asynchronously. On success it saves it to info, renders it by audit
     * status, toggles btnChange, and rebinds the bank-change and financial-flow handlers. The
     * error and failure callbacks do nothing, so the views keep whatever the last successful fetch
     * drew, or the layout defaults if no fetch has succeeded.
     */
    private void getTransactionInfo() {
        OpenTransactionManager.getInstance().getHxTransactionInfo(context, new ServerResponseListener<HxOpenTransactionInfo>() {
            @Override
            public void onSuccess(HxOpenTransactionInfo data) {
                info = data;
                initViewData(data);

                if (data.isBeforeTradeFlag()) {
                    binding.btnChange.setVisibility(View.VISIBLE);
                } else {
                    binding.btnChange.setVisibility(View.GONE);
                }

                // Attached again on every success; setOnClickListener replaces the previous
                // listener, so repeated refreshes do not stack handlers. The whole record is
                // passed as a Parcelable under the key "info".
                binding.tvBankChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (info != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("info", info);
                            CommonUtils.jumpTo(context, ChangeBankInfoActivity.class, bundle);
                        }
                    }
                });

                binding.rlFinancial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Both balances travel as the raw strings from the record, not as
                        // formatted money.
                        bundle.putString("availableBalance", info.getAvailableBalance());
                        bundle.putString("lockedBalance", info.getLockedBalance());
                        CommonUtils.jumpTo(context, FinancialFlowListActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Picks exactly one branch from getAuditStatus. The status is compared by calling equals on
     * string literals, so a null status falls through to the final else. Every branch sets the
     * visibility of rlOpened, rlOpen, the two bank-change views and rlTransactionDetail, because a
     * refresh can move from any status to any other, and a view left untouched would keep the
     * previous render's state.
     */
    private void initViewData(HxOpenTransactionInfo data) {
        // Status "1" is the only branch that shows the balances panel and the bank-change
        // controls, and the only one that wires tvGoWithdrawal.
        if ("1".equals(data.getAuditStatus())) {
            binding.tvUserName.setText(data.getTradeMemberName() + ",您好");
            binding.rlOpened.setVisibility(View.VISIBLE);
            binding.rlOpen.setVisibility(View.GONE);
            binding.tvWithdrawal.setText(CommonUtils.formatMoney(data.getAvailableBalance()));
            binding.tvFreeze.setText(CommonUtils.formatMoney(data.getLockedBalance()));
            binding.imgBankChange.setVisibility(View.VISIBLE);
            binding.tvBankChange.setVisibility(View.VISIBLE);
            // Worked example for the check below: available "150.00" with minimum "100" gives 150
            // not below 100, so WithdrawalActivity opens with mobile, bank name, account number,
            // balance and minimum. Available "80", or either value null, shows the toast instead.
            binding.tvGoWithdrawal.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Withdrawal is only possible once the available balance reaches the minimum settle amount
                    if (info.getAvailableBalance() != null && info.getMinSettleAmount() != null
                            && !(Float.parseFloat(info.getAvailableBalance()) < Float.parseFloat(info.getMinSettleAmount()))) {
                        // The check reads info at click time, while these extras come from the
                        // data captured when this listener was attached. Each refresh re-attaches
                        // the listener, so both come from the same fetch while the status stays
                        // "1".
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", data.getTransactionMobile());
                        bundle.putString("bankName", data.getBankName());
                        bundle.putString("bankNo", data.getSettleAccountNo());
                        bundle.putString("availableBalance", data.getAvailableBalance());
                        bundle.putString("minSettleAmount", data.getMinSettleAmount());
                        CommonUtils.jumpTo(context, WithdrawalActivity.class, bundle);
                        return;
                    }
                    Toast.makeText(context, "对不起，您的可提现余额大于" + info.getMinSettleAmount() + "元时方可进行提现~", Toast.LENGTH_SHORT).show();
                }
            });
            binding.rlTransactionDetail.setVisibility(View.VISIBLE);
        } else if ("2".equals(data.getAuditStatus())) {
            binding.tvUserName.setText("尊敬的用户,您好");
            binding.tvTitleOpenStatus.setVisibility(View.VISIBLE);
            // Clears any listener that an earlier status "3" render attached, so the
            // rejection-reason text is not clickable.
            binding.tvTitleOpenStatus.setOnClickListener(null);
            binding.tvTitleOpenStatus.setText("原因：" + data.getRejectedReason());
            binding.rlOpened.setVisibility(View.GONE);
            binding.rlOpen.setVisibility(View.VISIBLE);
            binding.tvGoOpen.setText("修改资料");
            binding.tvGoOpen.setVisibility(View.VISIBLE);
            binding.tvOpenStatus.setText("开通交易审核未通过");
            binding.imgBankChange.setVisibility(View.GONE);
            binding.tvBankChange.setVisibility(View.GONE);
            // When isBindCard is true the record goes to ChangeBankInfoActivity, otherwise to
            // OpenTransactionV2Activity; both receive it under the key "info".
            binding.tvGoOpen.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle = new Bundle();
                    if (info.isBindCard()) {
                        bundle.putParcelable("info", info);
                        CommonUtils.jumpTo(context, ChangeBankInfoActivity.class, bundle);
                    } else {
                        bundle.putParcelable("info", info);
                        CommonUtils.jumpTo(context, OpenTransactionV2Activity.class, bundle);
                    }
                }
            });
            binding.rlTransactionDetail.setVisibility(View.GONE);
        } else if ("0".equals(data.getAuditStatus())) {
            binding.tvUserName.setText("尊敬的用户,您好");
            // No listeners are attached to tvTitleOpenStatus or tvGoOpen in this branch. Both are
            // set to GONE, so a listener left from an earlier render cannot receive clicks.
            binding.tvTitleOpenStatus.setVisibility(View.GONE);
            binding.rlOpened.setVisibility(View.GONE);
            binding.rlOpen.setVisibility(View.VISIBLE);
            binding.tvGoOpen.setVisibility(View.GONE);
            binding.imgBankChange.setVisibility(View.GONE);
            binding.tvBankChange.setVisibility(View.GONE);
            binding.tvOpenStatus.setText("开通交易正在审核中");
            binding.rlTransactionDetail.setVisibility(View.VISIBLE);
        } else if ("3".equals(data.getAuditStatus())) {
            binding.tvUserName.setText("尊敬的用户,您好");
            binding.tvTitleOpenStatus.setVisibility(View.VISIBLE);
            binding.tvTitleOpenStatus.setText(Html.fromHtml("<u>授权操作流程</u>"));
            // Opens a web page with a fixed title. tradeAccountType "1" selects one agreement
            // page, and any other value, null included, selects the other.
            binding.tvTitleOpenStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    if ("1".equals(data.getTradeAccountType())) {
                        bundle.putString("url", "https://static.example/agreement/agree-trade-auth-personal.html");
                    } else {
                        bundle.putString("url", "https://static.example/agreement/agree-trade-auth-company.html");
                    }
                    bundle.putString("title", "授权操作流程");
                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                }
            });
            binding.rlOpened.setVisibility(View.GONE);
            binding.rlOpen.setVisibility(View.VISIBLE);
            binding.tvGoOpen.setVisibility(View.GONE);
            binding.imgBankChange.setVisibility(View.GONE);
            binding.tvBankChange.setVisibility(View.GONE);
            binding.tvOpenStatus.setText("等待华夏授权");
            binding.rlTransactionDetail.setVisibility(View.VISIBLE);
        } else {
            binding.tvUserName.setText("尊敬的用户,您好");
            binding.tvTitleOpenStatus.setVisibility(View.GONE);
            binding.rlOpened.setVisibility(View.GONE);
            binding.rlOpen.setVisibility(View.VISIBLE);
            binding.tvGoOpen.setText("开通交易");
            binding.tvGoOpen.setVisibility(View.VISIBLE);
            binding.imgBankChange.setVisibility(View.GONE);
            binding.tvBankChange.setVisibility(View.GONE);
            binding.tvOpenStatus.setText("您尚未开通交易");
            binding.tvGoOpen.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // An empty bundle, so unlike the status "2" branch, no record is passed to the
                    // open flow.
                    Bundle bundle = new Bundle();
                    CommonUtils.jumpTo(context, OpenTransactionV2Activity.class, bundle);
                }
            });
            binding.rlTransactionDetail.setVisibility(View.GONE);
        }

        // Attached after the branch, so the detail row gets this listener on every render, even in
        // branches that hide it. It opens OpenTransactionV2Activity with canEdit false and no
        // record.
        binding.rlTransactionDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("canEdit", false);
                CommonUtils.jumpTo(context, OpenTransactionV2Activity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the EventBus would keep a reference to the destroyed activity and keep
        // calling its handlers.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each of the three handlers ignores its event's contents and simply refetches the record,
     * which re-renders the whole screen.
     */
    @Subscribe
    public void onEventMainThread(OpenTransactionV2Fragment.OpenTransactSucEvent event) {
        getTransactionInfo();
    }

    @Subscribe
    public void onEventMainThread(WithdrawalActivity.WithdrawalSucEvent event) {
        getTransactionInfo();
    }

    @Subscribe
    public void onEventMainThread(ChangeBankInfoFragment.ChangeBankInfoSuccessEvent event) {
        getTransactionInfo();
    }
}
