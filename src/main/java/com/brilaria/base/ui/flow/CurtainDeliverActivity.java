/*
 * Records the shipment of one order: the user picks a courier from a drop-down and enters a
 * tracking number, then submits. initData reads the order id from the "orderId" extra. initUI
 * loads the courier list, keeping only entries whose common flag is "1", fills in the order's
 * delivery address, and wires up the courier field and submit button. companyCode holds the chosen
 * courier's code. The popup adapter sets and highlights it, and the submit handler requires it. A
 * successful submission posts a DeliverEvent with the order id and closes the screen.
 */
package com.brilaria.base.ui.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingWhiteActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.AddressInfo;
import com.midarel.model.trade.ExpressInfo;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityCurtainDeliverBinding;
import com.midarel.uilib.view.OnMultiClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 物流信息录入界面
 */

public class CurtainDeliverActivity extends SimpleTitleViewBindingWhiteActivity<TradeActivityCurtainDeliverBinding> {

    /**
     * This is set in initData and passed to both the detail fetch and the submit call in initUI.
     * It must therefore be read from the intent before initUI runs.
     */
    private String mOrderId;
    private PopupWindow popupWindow;
    /**
     * This list is filled asynchronously by getDeliveryList with common couriers only. The popup's
     * adapter is given this same list object.
     */
    ArrayList<ExpressInfo> expressInfos = new ArrayList<>();
    /**
     * An empty value means no courier has been chosen, and submit rejects it. The value is
     * compared with each row's code to decide which row is highlighted.
     */
    private String companyCode="";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The soft keyboard stays hidden when the screen opens, even though the page has a text
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initUI() {
        binding.edLogisticCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindow();
            }
        });


        TradeManager.getInstance().getDeliveryList(context, new ServerResponseListener<ArrayList<ExpressInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExpressInfo> result) {
                // Only couriers whose common flag is exactly "1" are kept. Failures and errors are
                // ignored, which leaves the list empty.
                for (ExpressInfo expressInfo : result) {
                    if ("1".equals(expressInfo.getCommonFlag())){
                        expressInfos.add(expressInfo);
                    }
                }
            }

            @Override
            public void onFailed(String statusCode, String msg) {

            }

            @Override
            public void onError() {

            }
        });

        TradeManager.getInstance().getMyTradeDetail(context, mOrderId, 2, new ServerResponseListener<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                // Copies the region, street address, receiver name and mobile from the order's
                // address data into the four text views.
                AddressInfo addressData = orderInfo.getAddressData();
                binding.tvAddress.setText(addressData.getRegionAddress());
                binding.tvAddressDetail.setText(addressData.getAddrAddress());
                binding.receiver.setText(addressData.getRealName());
                binding.recMobile.setText(addressData.getMobile());
            }

            @Override
            public void onFailed(String statusCode, String msg) {

            }

            @Override
            public void onError() {

            }
        });

        //点击提交物流单号
        binding.btCommitLogisticInput.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                String logisticNum = binding.edLogisticNumInput.getText().toString().trim();
                // The courier is checked before the tracking number, so when both are missing only
                // the courier message appears.
                if (TextUtils.isEmpty(companyCode)){
                    Toast.makeText(context, "物流公司不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(logisticNum)){
                    Toast.makeText(context, "快递单号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                TradeManager.getInstance().deliverCurtainTrade(context, mOrderId, companyCode,logisticNum, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean t) {
                        // A DeliverEvent carrying the order id is posted before the screen closes.
                        // A failure shows the server's message, and an error does nothing.
                        EventBus.getDefault().post(new DeliverEvent(mOrderId));
                        ToastUtil.showToast(context,"发货成功！");
                        finish();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String statusCode, String msg) {
                        ToastUtil.showToast(context,msg);
                    }
                });
            }
        });
    }

    private void showPopWindow(){
        // The popup and its adapter are built only on the first call. Later calls reuse them and
        // just show the popup again.
        if (null == popupWindow){

            View popView = getLayoutInflater().inflate(R.layout.pop_deliver_express, null, false);
            RecyclerView rv = popView.findViewById(R.id.rv);

            RelativeLayout item = popView.findViewById(R.id.item);
            // Tapping the popup's item container closes the popup without changing the selection.
            item.setOnClickListener(v -> popupWindow.dismiss());

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Passing true makes the
            // popup focusable so it takes touches.
            popupWindow = new PopupWindow(popView, -1, -2, true);

            popupWindow.setContentView(popView);
            popupWindow.setOnDismissListener(() -> popupWindow.dismiss());

            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(new BaseQuickAdapter<ExpressInfo, BaseViewHolder>(R.layout.trade_item_express, expressInfos) {

                @Override
                protected void convert(BaseViewHolder helper, ExpressInfo item) {
                    TextView viewById = helper.getView(R.id.item);
                    ImageView iv = helper.getView(R.id.iv);
                    viewById.setText(item.getCompanyName());
                    // notifyDataSetChanged rebinds every row, so only rows whose code equals
                    // companyCode are selected and show iv.
                    if (companyCode.equals(item.getCompanyCode())){
                        viewById.setSelected(true);
                        iv.setVisibility(View.VISIBLE);
                    }else {
                        viewById.setSelected(false);
                        iv.setVisibility(View.GONE);
                    }
                    viewById.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Selecting a row stores its code, shows its name in the courier
                            // field, refreshes the highlight, and closes the popup.
                            companyCode = item.getCompanyCode();
                            binding.edLogisticCom.setText(item.getCompanyName());
                            notifyDataSetChanged();
                            popupWindow.dismiss();
                        }
                    });
                }
            });
        }

        // The popup appears directly below the courier field with no offset.
        popupWindow.showAsDropDown(binding.edLogisticCom, 0, 0);

    }


    @Override
    public void initData() {
        // This is null if the intent carries no "orderId" extra.
        mOrderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initTitle() {
        setMiddleView("发货");
    }

    @Override
    public String getTrackerName() {
        return "帘想家发货页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
