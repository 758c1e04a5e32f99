/*
 * Second step of changing the trade mobile number: the user enters a new number, requests a code
 * sent to it, and submits both to update the trade mobile. The isEdit flag from the arguments only
 * changes the hint text. On success the fragment pops itself and posts a ChangeMobileSuccessEvent
 * carrying the new number on the default EventBus, so subscribers elsewhere learn the result
 * without holding a reference to this fragment.
 */
package com.brilaria.base.ui.fund.v2.open.trademobile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindChangeTradeMobileStepTwoBinding;

import org.greenrobot.eventbus.EventBus;

public class ChangeTradeMobileStepTwoFragment extends SimpleTitleBindFragment {

    private CountDownTimeUtil timeUtil;

    /**
     * Defaults to true; initData overwrites it from the arguments and bindUI reads it, so the hint
     * swap depends on initData running first.
     */
    private boolean isEdit = true;

    private TradeActivityBindChangeTradeMobileStepTwoBinding binding;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "交易手机号");
        setTitleBg(Color.parseColor("#00000000"));
    }


    @Override
    public void bindUI(ViewDataBinding dataBinding) {
        this.binding = (TradeActivityBindChangeTradeMobileStepTwoBinding) dataBinding;
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode);

        binding.tvGetValidCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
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

        // With isEdit true the layout's own hint text stays.
        if (!isEdit) {
            binding.tvHint.setText("手机号作为您交易过程中唯一及时获取交易信息的通道，请准确填写");
        }
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.trade_activity_bind_change_trade_mobile_step_two;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // getArguments must be non-null here, which newInstance provides; a missing "isEdit" key
        // keeps true.
        isEdit = bundle.getBoolean("isEdit", true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timeUtil.cancel();
    }

    public static ChangeTradeMobileStepTwoFragment newInstance(Bundle bundle) {
        ChangeTradeMobileStepTwoFragment fragment = new ChangeTradeMobileStepTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void sendValidCode() {
        // The number is read from the current text at click time, and checkValidCode reads it
        // again on submit.
        String mobile = binding.tvNewMobile.getText().toString();
        OpenTransactionManager.getInstance().sendNewTradeMobileValidCode(context, mobile, new ServerResponseListener<Boolean>() {
            @Override
            public void onFailed(String status, String msg) {
                // Failure and error cancel the timer started on click; success leaves it counting.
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
        String mobile = binding.tvNewMobile.getText().toString();
        String validCode = binding.etValidCode.getText().toString();
        // Both fields are checked for blank before any request, mobile first, so an empty form
        // shows only the mobile prompt.
        if (CommonUtils.isBlank(mobile)) {
            ToastUtil.showToast("请输入手机号~");
            return;
        }
        if (CommonUtils.isBlank(validCode)) {
            ToastUtil.showToast("请输入验证码~");
            return;
        }

        OpenTransactionManager.getInstance().updateTradeMobileCode(context, mobile, validCode, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The toast and event follow the pop; mobile is the value captured when the button
                // was pressed.
                fm.popBackStack();
                ToastUtil.showToast("修改成功");
                ChangeMobileSuccessEvent event = new ChangeMobileSuccessEvent();
                event.mobile = mobile;
                // Posted on the default bus; subscribers receive the new number in event.mobile.
                EventBus.getDefault().post(event);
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

    /**
     * Payload posted on the default EventBus with the updated number; the public field is set just
     * before posting.
     */
    public static class ChangeMobileSuccessEvent {
        public String mobile;
    }

}
