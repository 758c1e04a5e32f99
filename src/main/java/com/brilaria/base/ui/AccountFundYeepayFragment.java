/*
 * Shows the account balance and two point counts, and lets the user mask the balance behind an eye
 * toggle. The hide choice persists in shared preferences under "is_fund_hide_yee". initData gets
 * the TradeManager and registers with EventBus, and onDestroy unregisters. getData runs on every
 * onResume and on each RefreshAccountEvent: it fetches the balance, binds it, and wires the eye
 * toggle. When imgEye is selected the real balance is showing; when it is unselected the balance
 * shows as "****".
 */
package com.brilaria.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.midarel.eventbus.events.order.RefreshAccountEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.FragmentAccountFundsBinding;
import com.brilaria.base.ui.financial.FinancialDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账户资金
 */
public class AccountFundYeepayFragment extends SimpleTitleBindFragment implements View.OnClickListener{

    private FragmentAccountFundsBinding binding;
    private TradeManager manager;
    /**
     * This holds the most recent successful fetch. The eye toggle reads its balance when
     * unmasking, so the toggle always restores the last fetched value.
     */
    private AccountBalanceInfo info;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "账户资金");
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding = (FragmentAccountFundsBinding) viewDataBinding;
        binding.financialDetails.setOnClickListener(this);

        // If the user hid the balance earlier, the balance is masked before any data arrives, and
        // the unselected eye marks the hidden state.
        boolean isHide = SharedPrefsUtil.getValue(context, "is_fund_hide_yee", false);
        if(isHide){
            binding.tvBalance.setText("****");
            binding.imgEye.setSelected(false);
        }
    }



    @Override
    public void onClick(View view) {
        if(view.equals(binding.financialDetails)){//流水明细
            CommonUtils.jumpTo(context, FinancialDetailsActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
         // The balance is fetched again every time the fragment resumes, not only on first
         // display.
         getData();
    }

    private void getData(){
        manager.getBalance(context, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo info) {
                AccountFundYeepayFragment.this.info = info;
                binding.setInfo(AccountFundYeepayFragment.this.info);
                boolean isHide = SharedPrefsUtil.getValue(context, "is_fund_hide_yee", false);
                // When the balance is visible, it is shown and the eye is selected. When it is
                // hidden, the "****" set in bindUI stays, although the point counts below are
                // still filled in.
                if(!isHide) {
                    binding.tvBalance.setText(AccountFundYeepayFragment.this.info.getBalance());
                    binding.imgEye.setSelected(true);
                }

                //添加深资源点数和平台点数
                binding.freePointTv.setText(AccountFundYeepayFragment.this.info.getFreePoint());
                binding.balancePointTv.setText(AccountFundYeepayFragment.this.info.getiBalance());
                //隐藏显示转换
                binding.imgEye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selected means the balance is showing, so a tap masks it and stores
                        // true. Otherwise the tap restores the cached balance and stores false.
                        // Either way the selected state is then flipped to match the new display.
                        if(binding.imgEye.isSelected()){
                            binding.tvBalance.setText("****");
                            SharedPrefsUtil.putValue(context, "is_fund_hide_yee", true);
                        }else{
                            binding.tvBalance.setText(AccountFundYeepayFragment.this.info.getBalance());
                            SharedPrefsUtil.putValue(context, "is_fund_hide_yee", false);
                        }
                        binding.imgEye.setSelected(!binding.imgEye.isSelected());
                    }
                });
            }

            // Errors and failures are ignored, so the screen keeps whatever it showed before.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        }, true);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_account_funds;
    }

    @Override
    public void initData() {
        manager = TradeManager.getInstance();
        // Registration here pairs with unregister in onDestroy and enables the @Subscribe handler
        // below.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns a fragment with an empty argument bundle. The activity casts it back to
     * AccountFundYeepayFragment.
     */
    public static Fragment newInstance(){
        AccountFundYeepayFragment fragment = new AccountFundYeepayFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshAccountEvent event) {
        // A non-null refresh event triggers a fresh balance fetch.
        if(event != null) {
            getData();
        }
    }

    @Override
    public String getTrackerName() {
        return "账户资金页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
