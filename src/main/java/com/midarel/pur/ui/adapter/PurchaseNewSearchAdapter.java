/*
 * Binds purchase search results to rows of item_list_purchase_search through BaseQuickAdapter,
 * which inflates each row and calls convert with its item. A row shows the publish time and title,
 * and the region only when it is non-empty. It shows the supply amount, or "不限" when that is the
 * empty string, plus a textile tag and the first image. It also shows a found marker with an
 * overlay view. PurchaseSearchAdapter fills the same layout with the same rules, so a change to
 * the row rules touches both.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class PurchaseNewSearchAdapter extends BaseQuickAdapter<OldPurchaseInfo, BaseViewHolder> {

    private Context mContext;

    public PurchaseNewSearchAdapter(ArrayList<OldPurchaseInfo> purchaseList, Context context) {

            // The list goes to the base class, which holds it as the adapter's data.
            super(R.layout.item_list_purchase_search, purchaseList);
            this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, OldPurchaseInfo item) {
        ImageView image = helper.getView(R.id.img_item_purchase_logo);
        TextView purchaseTitle = helper.getView(R.id.tv_item_purchase_name);
        TextView state = helper.getView(R.id.tv_item_purchase_state);
        TextView num = helper.getView(R.id.tv_item_purchase_num);
        TextView pubTime = helper.getView(R.id.tv_item_purchase_pub_day);
        TextView address = helper.getView(R.id.tv_item_purchase_address);
        View transImg = helper.getView(R.id.trans_img);
        TextView isFindTv = helper.getView(R.id.found_tv);
        TextView isTextileTv = helper.getView(R.id.is_textile_tv);

        pubTime.setText(item.getPublicTimeString());
        // getRegion is called with no null check, so it must return a string.
        if (!item.getRegion().isEmpty()) {
            address.setVisibility(View.VISIBLE);
            address.setText(item.getRegion());
        } else {
            address.setVisibility(View.GONE);
        }
        // Both branches show num and state. Only the text differs, and only the empty string
        // selects "不限".
        if (!"".equals(item.getSupplyAmount())) {
            num.setVisibility(View.VISIBLE);
            state.setVisibility(View.VISIBLE);
            num.setText(item.getSupplyAmount());
        } else {
            num.setVisibility(View.VISIBLE);
            state.setVisibility(View.VISIBLE);
            num.setText("不限");
        }
        // 判断是否是面料
        if (item.getTextileFlag().equals("true") || item.getTextileFlag().equals("1")) {
            // The flag counts as set for the strings "true" and "1" only. Any other value hides
            // the tag.
            isTextileTv.setVisibility(View.VISIBLE);
        } else {
            isTextileTv.setVisibility(View.GONE);
        }
        purchaseTitle.setText(item.getTradeInfoName());

        // The middle-size URL of the first image is shown unless there are no images or the first
        // origin ends with "tnc_nopic.png". In those cases the loader gets an empty URL with the
        // same fallback drawable.
        if (item.getImages() != null && !item.getImages().isEmpty()
                && !item.getImages().get(0).getOrigin().endsWith("tnc_nopic.png")) {
            ImageLoaderHelper.displayImage(mContext, item.getImages().get(0).getMiddle(),
                    image, R.drawable.pur_ic_pur_load_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", image, R.drawable.pur_ic_pur_load_img);
        }

        // A findStatus of 1 shows both the overlay and the found label. Any other value hides
        // both, which resets rows that held a found item before.
        if (item.getFindStatus() == 1) {
            transImg.setVisibility(View.VISIBLE);
            isFindTv.setVisibility(View.VISIBLE);
        } else {
            transImg.setVisibility(View.GONE);
            isFindTv.setVisibility(View.GONE);
        }
    }
}
