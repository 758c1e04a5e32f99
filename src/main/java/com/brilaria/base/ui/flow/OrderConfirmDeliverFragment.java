/*
 * Lets the user enter a logistics company and a tracking number for an order and submit them
 * through TradeManager.deliverTrade. The order id comes from the fragment arguments, which
 * newInstance sets from the host activity's extras. On success the fragment posts a DeliverEvent
 * carrying that id, shows a success toast and finishes the host activity.
 */
package com.brilaria.base.ui.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.order.R;

import org.greenrobot.eventbus.EventBus;

public class OrderConfirmDeliverFragment extends SimpleTitleFragment {

    private String mOrderId;
    private EditText mEd_com,mEd_num;
    private Button mBt_logistic_input;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the host window to keep the soft keyboard hidden when it opens, instead of showing
        // it over the form straight away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "确认发货");
    }

    @Override
    public void initFragmentUI() {
        mEd_com = (EditText) rootView.findViewById(R.id.ed_logistic_com);
        mEd_num = (EditText) rootView.findViewById(R.id.ed_logistic_num_input);
        mBt_logistic_input = (Button) rootView.findViewById(R.id.bt_commit_logistic_input);
        mBt_logistic_input.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Both inputs are trimmed, so entries of only whitespace count as empty and the
                // checks below reject them with a toast before any request is sent.
                String deliverCom = mEd_com.getText().toString().trim();
                String deliverNumber = mEd_num.getText().toString().trim();
                if(TextUtils.isEmpty(deliverCom)){
                    Toast.makeText(context, "物流公司不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(TextUtils.isEmpty(deliverNumber)){
                    Toast.makeText(context, "物流单号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                TradeManager.getInstance().deliverTrade(context, mOrderId, deliverCom, deliverNumber, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        // Posts the order id so that any registered DeliverEvent subscriber learns
                        // the order was shipped; finishing the activity then closes this screen,
                        // since this fragment is the only one the host adds.
                        EventBus.getDefault().post(new DeliverEvent(mOrderId));
                        ToastUtil.showToast(context,"签发成功！");
                        getActivity().finish();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Any failure code or message from the server is replaced by a fixed
                        // failure toast, and the form stays filled for another try.
                        ToastUtil.showToast(context,"签发失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
    }

    public static OrderConfirmDeliverFragment newInstance(Bundle extras) {
        OrderConfirmDeliverFragment fragment = new OrderConfirmDeliverFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void initData() {
        // Read from the arguments that newInstance set, so the launch extras must carry the id
        // under the "orderId" key.
        mOrderId = getArguments().getString("orderId");
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_order_deliver;
    }
}
