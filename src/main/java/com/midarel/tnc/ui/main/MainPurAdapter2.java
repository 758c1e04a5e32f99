/*
 * Binds NewPurchaseInfo items into the item_index_pur layout. This row shows amount and address in
 * one combined label and passes the textile and express flags to the title view. A row tap records
 * an analytics event: its position label depends on type (0 to 3) and its object label depends on
 * isPurchase. The tap then navigates to one of three detail screens, chosen by isPurchase and
 * type.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.findcloth.FlPurchaseOrderDetailForSupportQuoteActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ItemIndexPurBinding;

import java.util.HashMap;
import java.util.Map;

public class MainPurAdapter2 extends BaseQuickAdapter<NewPurchaseInfo, MainPurAdapter2.VH> {

    public class VH extends BaseViewHolder {

        ItemIndexPurBinding binding;

        public VH(View view) {
            super(view);
            binding = ItemIndexPurBinding.bind(view);
        }
    }

    private int type = 0;

    public MainPurAdapter2() {
        super(R.layout.item_index_pur);
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void convert(VH helper, NewPurchaseInfo item) {
        ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), helper.binding.siv);
        // Taps on the title view are forwarded to the row root, so they run the same click
        // handler.
        helper.binding.tvTitle.initScale(item.getInfo(), 2,false, item.isStarBuyer(),item.isTextile(),item.isExpress(),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.binding.getRoot().performClick();
            }
        });

        // The amount falls back to a placeholder when it is empty. A non-empty address is appended
        // after " | ", so amount "500" and address "A" give the prefix followed by "500 | A".
        String label = "";
        if (TextUtils.isEmpty(item.getAmount())) {
            label += "采购数量:不限";
        } else {
            label += "采购数量:" + item.getAmount();
        }

        if (!TextUtils.isEmpty(item.getAddress())) {
            label += " | " + item.getAddress();
        }
        helper.binding.tvNum.setText(label);

        helper.binding.tvTime.setText(item.getPublicTimeString());

        helper.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is filled before navigation and sent after it, so both branches are
                // tracked. A type outside 0 to 3 leaves recommend_position out of the map.
                Map<String, String> map = new HashMap<>();
                map.put("userId", LoginManager.getInstance().getUser().getAccountId());
                if (type == 0) {
                    map.put("recommend_position", "首页-最新采购");
                }else if (type == 1) {
                    map.put("recommend_position", "首页-热门采购");
                }else if (type == 2) {
                    map.put("recommend_position", "首页-抢单报价");
                }else if (type == 3) {
                    map.put("recommend_position", "首页-我的订阅");
                }
                map.put("offer_id", item.getId());
                if (item.isPurchase()) {
                    map.put("object", "采购");
                    gotoPurchaseDetail(item.getId());
                } else {
                    map.put("object", "小哥找布订单");

                    Bundle bnd = new Bundle();
                    bnd.putString("findOrderId",  (item.getId()));
                    bnd.putBoolean("isPurchase", true);
                    // Only type 2 opens the support-quote activity directly. Every other type uses
                    // the router path for the support order detail, with the same bundle.
                    if (type == 2) {
                        CommonUtils.jumpTo(mContext, FlPurchaseOrderDetailForSupportQuoteActivity.class, bnd);
                    } else {
                        ARouterHelper.build("/activity_purchase/purchase_order_detail_for_support").with(bnd).navigation();
                    }
                }

                UMTracker.sendEvent(mContext, "hp_recommend_offer_click", "hp_recommend_offer_info", JSONObject.toJSONString(map));
            }
        });

    }

    /**
     * Does navigation only; tracking for this path is done in the row click handler.
     */
    private void gotoPurchaseDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("tradeInfoId", id);
        ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
    }
}
