/*
 * Binds market shop entries into item_market_rank_shop rows through a view-binding holder. convert
 * fills the logo, title, product count, badge, main products, address and a strip of product
 * images, and hooks the arrow to a map dialog. initPicImages rebuilds that strip on every bind
 * because holders are reused across rows.
 */
package com.midarel.tnc.ui.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.MapUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ItemMarketRankShopBinding;

import java.util.ArrayList;
import java.util.List;

public class TabMarketShopAdapter extends BaseQuickAdapter<CompMarketInfo, TabMarketShopAdapter.VH> {

    /**
     * Kept for image loading, inflating the image views and the map dialog.
     */
    private Context mContext;

    public TabMarketShopAdapter(Context context, List<CompMarketInfo> data) {
        super(R.layout.item_market_rank_shop, data);
        mContext = context;
    }

    @Override
    protected void convert(VH helper, CompMarketInfo info) {
        // The rank icon is hidden for every row in this adapter.
        helper.binding.ivRank.setVisibility(View.GONE);
        ImageLoaderHelper.displayImage(mContext, info.getLogo(), helper.binding.iv);
        helper.binding.tvTitle.setText(info.getShopTitle());

        // An empty count shows a fixed zero label. A count of "12" yields "共12款产品".
        if (TextUtils.isEmpty(info.getCount())) {
            helper.binding.tvSum.setText("0款产品");
        } else {
            helper.binding.tvSum.setText("共" + info.getCount() + "款产品");
        }
        // The badge shows only when the flag is exactly "1"; null or any other value hides it.
        if ("1".equals(info.getQfcAuthFlag())) {
            helper.binding.tvOffice.setVisibility(View.VISIBLE);
        } else {
            helper.binding.tvOffice.setVisibility(View.GONE);
        }

        helper.binding.tvPro.setText("主营：" + info.getMainProduct());

        // The booth number is preferred over the detailed address, and the arrow click below makes
        // the same choice for the map query.
        if (TextUtils.isEmpty(info.getBoothNoWithMarket())) {
            helper.binding.tvAddress.setText(info.getAddressDetail());
        } else {
            helper.binding.tvAddress.setText(info.getBoothNoWithMarket());
        }

        if (info.getList() != null && info.getList().size() > 0) {
            helper.binding.llImage.setVisibility(View.VISIBLE);
            initPicImages(helper.binding.llImage, info.getList());
        } else {
            helper.binding.llImage.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, so a reused row never keeps the previous shop's
        // address.
        helper.binding.ivArrow.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String address = "";
                if (TextUtils.isEmpty(info.getBoothNoWithMarket())) {
                    address = info.getAddressDetail();
                } else {
                    address = info.getBoothNoWithMarket();
                }
                MapUtil.showMapDialog(mContext, address);
            }
        });

    }

    private void initPicImages(LinearLayout linearLayout, ArrayList<ProductInfo> picImages) {
        // Clears the images left from the row this holder showed before.
        linearLayout.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, CommonUtils.dip2px(mContext, 6.0F), 0);

        for (int i = 0; i < picImages.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_rank_shop_pro_image, linearLayout, false);
            // Every image except the last gets a 6dp right margin. With three images, the first
            // two are spaced and the last sits flush.
            if (i != picImages.size() - 1) {
                view.setLayoutParams(layoutParams);
            }
            ImageView img = (ImageView) view.findViewById(com.midarel.nim.R.id.image);
            ImageLoaderHelper.displayImage(mContext, picImages.get(i).getImg().getOrigin(), img);
            linearLayout.addView(view);
        }

    }

    public class VH extends BaseViewHolder {

        ItemMarketRankShopBinding binding;

        public VH(View itemView) {
            super(itemView);
            // Bound once per item view, so convert reaches the views without repeated lookups.
            binding = ItemMarketRankShopBinding.bind(itemView);
        }
    }


}
