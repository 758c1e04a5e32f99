/*
 * First step of changing the trade mobile number: it shows the current number from the arguments,
 * requests a verification code for that old number, and checks the code the user types. The
 * arguments Bundle is stored in initData, read in bindUI, and forwarded unchanged when the
 * fragment hands off, so ChangeTradeMobileStepTwoFragment receives the same Bundle. When the check
 * succeeds, this fragment's back-stack entry is popped and step two is added into R.id.main.
 */
package com.brilaria.base.ui.fund.v2.open.trademobile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindChangeTradeMobileStepOneBinding;

public class ChangeTradeMobileStepOneFragment extends SimpleTitleBindFragment {

    private CountDownTimeUtil timeUtil;

    /**
     * Arguments from newInstance, kept whole so they can be forwarded to step two; initData must
     * set this before bindUI reads it.
     */
    private Bundle bundle;

    private TradeActivityBindChangeTradeMobileStepOneBinding binding;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "修改交易手机号");
        // An alpha of 00 in the #AARRGGBB form makes the title background fully transparent.
        setTitleBg(Color.parseColor("#00000000"));
    }


    @Override
    public void bindUI(ViewDataBinding dataBinding) {
        this.binding = (TradeActivityBindChangeTradeMobileStepOneBinding) dataBinding;
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode);

        // Falls back to an empty string when no "mobile" key was passed.
        binding.tvOldMobile.setText(bundle.getString("mobile", ""));

        binding.tvGetValidCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The timer starts before the request is sent, so the callbacks in sendValidCode
                // can cancel it if sending fails.
                timeUtil.runTimer();
                sendValidCode();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               checkValidCode();
            }
        });
    }


    /**
     * Requests a code for the current number; no number is passed from here. Failure and error
     * both cancel the running timer, while success leaves it counting.
     */
    private void sendValidCode() {
        OpenTransactionManager.getInstance().sendOldTradeMobileValidCode(context, new ServerResponseListener<Boolean>() {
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

    private void checkValidCode() {
        String validCode = binding.etValidCode.getText().toString();
        OpenTransactionManager.getInstance().checkOldTradeMobileCode(context, validCode, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Pops the top back-stack entry first, then adds step two with the same arguments
                // Bundle, tagged and named by its simple class name.
                fm.popBackStack();
                ChangeTradeMobileStepTwoFragment changeTradeMobileFragment = ChangeTradeMobileStepTwoFragment.newInstance(bundle);
                FragmentMangerHelper.addFragment(fm, R.id.main, changeTradeMobileFragment, ChangeTradeMobileStepTwoFragment.class.getSimpleName(), ChangeTradeMobileStepTwoFragment.class.getSimpleName());
            }

            @Override
            public void onFailed(String status, String msg) {
                // Only failures show the server message; onError gives no feedback.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.trade_activity_bind_change_trade_mobile_step_one;
    }

    @Override
    public void initData() {
        bundle = getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timeUtil is created in bindUI, so this relies on bindUI having run before the fragment
        // is destroyed.
        timeUtil.cancel();
    }

    public static ChangeTradeMobileStepOneFragment newInstance(Bundle bundle) {
        ChangeTradeMobileStepOneFragment fragment = new ChangeTradeMobileStepOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
