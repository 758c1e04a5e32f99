/*
 * Binds each NewPurchaseInfo into an item_main_pur row: image, title with an optional textile
 * icon, amount, address, a find tag and publish time. Tapping a row branches on isPurchase.
 * Purchase items go through gotoPurchaseDetail, which records an analytics event and then routes
 * to the purchase detail page. Other items open the support-quote order detail activity without
 * tracking. The type field set through setType only changes the tracked position label.
 */
package com.midarel.tnc.ui.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.ui.widget.MyImageSpan;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.findcloth.FlPurchaseOrderDetailForSupportQuoteActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ItemMainPurBinding;

import java.util.HashMap;
import java.util.Map;

public class MainPurAdapter extends BaseQuickAdapter<NewPurchaseInfo, MainPurAdapter.VH> {

    /**
     * Binds the row view once, when the holder is created, so convert reaches child views through
     * the binding instead of repeated lookups.
     */
    public class VH extends BaseViewHolder {

        ItemMainPurBinding binding;

        public VH(View view) {
            super(view);
            binding = ItemMainPurBinding.bind(view);
        }
    }

    /**
     * Read at click time in gotoPurchaseDetail, not at bind time. 0 picks one recommend_position
     * label and every other value picks the second, so calling setType after binding still changes
     * later clicks.
     */
    private int type = 0;

    public MainPurAdapter() {
        super(R.layout.item_main_pur);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(VH VH, NewPurchaseInfo item) {
        ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), VH.binding.iv);

        // Both "true" and "1" count as textile. The title gets two leading spaces and the first
        // space is covered by the icon span, leaving one space between icon and text. For title
        // "Cotton" the span covers index 0 to 1 of "  Cotton".
        if (item.getTextileFlag().equals("true") || item.getTextileFlag().equals("1")) {
            String title = "  " + item.getTitle();
            SpannableString spannableString = new SpannableString(title);

            Drawable drawable = mContext.getDrawable(com.midarel.nim.R.drawable.ic_textile);

            // Bounds have to be set before the drawable is drawn in a span; the width comes from
            // qb_px_45 and the height from qb_px_14.
            drawable.setBounds(0, 0, UIUtil.getPxSize(mContext,com.midarel.lib.R.dimen.qb_px_45), UIUtil.getPxSize(mContext,com.midarel.nim.R.dimen.qb_px_14));

           spannableString.setSpan(new MyImageSpan(drawable), 0, 1, 0);

            VH.binding.tvTitle.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString(item.getTitle());
            VH.binding.tvTitle.setText(spannableString);
        }

        // The listener forwards taps on the title view to the row root, so they reach the click
        // handler set further down.
        VH.binding.tvTitle.init(item.getInfo(), false,  item.isStarBuyer(), false,v -> VH.binding.getRoot().performClick());

        // An empty or null amount shows a fixed placeholder instead of a blank.
        if (TextUtils.isEmpty(item.getAmount())) {
            VH.binding.tvSum.setText("不限");
        } else {
            VH.binding.tvSum.setText(item.getAmount());
        }

        // Both branches set visibility because holders are recycled. A row without an address must
        // hide an address row that was shown for an earlier item.
        if (TextUtils.isEmpty(item.getAddress())) {
            VH.binding.llAddress.setVisibility(View.GONE);
        } else {
            VH.binding.llAddress.setVisibility(View.VISIBLE);
            VH.binding.tvAddress.setText(item.getAddress());
        }

        if (item.isFind()) {
            VH.binding.ivTagFind.setVisibility(View.VISIBLE);
        } else {
            VH.binding.ivTagFind.setVisibility(View.GONE);
        }

        VH.binding.tvTime.setText(item.getPublicTimeString());

        // A new listener is set on each bind, so the item it captures matches the row currently
        // shown.
        VH.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isPurchase()) {
                    gotoPurchaseDetail(item.getId());
                } else {
                    // Non-purchase items pass their id as findOrderId with isPurchase true, and
                    // they skip the analytics event sent on the purchase path.
                    Bundle bnd = new Bundle();
                    bnd.putString("findOrderId",  item.getId());
                    bnd.putBoolean("isPurchase", true);
                    CommonUtils.jumpTo(mContext, FlPurchaseOrderDetailForSupportQuoteActivity.class, bnd);
                }
            }
        });
    }

    /**
     * Builds the tracking map and sends it as a JSON string under hp_recommend_offer_click, then
     * routes to the purchase detail page with the id as tradeInfoId. The account id is read from
     * LoginManager at click time.
     */
    private void gotoPurchaseDetail(String id) {
        Map<String, String> map = new HashMap<>();
        if (type == 0) {
            map.put("recommend_position", "首页-采购订单");
        } else {
            map.put("recommend_position", "首页-我的订阅");
        }
        map.put("object", "采购");
        map.put("offer_id", id);
        map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        UMTracker.sendEvent(mContext, "hp_recommend_offer_click", "hp_recommend_offer_info", JSONObject.toJSONString(map));
        Bundle bundle = new Bundle();
        bundle.putString("tradeInfoId", id);
        ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
    }
}
