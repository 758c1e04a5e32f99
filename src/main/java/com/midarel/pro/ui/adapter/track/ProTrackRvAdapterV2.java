/*
 * Shows tracked products in a grid of date headers and product cells using a multi-type quick
 * adapter. Item type 1 uses the date layout and type 2 uses the product layout; convert checks the
 * item's info object by type before binding, so a mismatched or null object leaves the view
 * unbound. Product cells load an image, show a price or a placeholder text, and open
 * ProductDetailActivity when tapped. The span lookup makes headers take three spans and products
 * one.
 */
package com.midarel.pro.ui.adapter.track;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.util.common.StringUtil;

import java.util.List;

public class ProTrackRvAdapterV2 extends BaseMultiItemQuickAdapter<ProTrackItem, BaseViewHolder> {
    public ProTrackRvAdapterV2(List<ProTrackItem> data) {
        super(data);
        addItemType(1, R.layout.pro_item_rv_track_date);
        addItemType(2, R.layout.pro_item_rv_track_pro);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProTrackItem item) {
        switch (helper.getItemViewType()) {
            case 1: //日期
                // Returning early leaves a recycled view showing its previous text.
                if(item.getInfo() == null) return;
                Object o = item.getInfo();
                if(o instanceof String){
                    helper.setText(R.id.tv_date,(String) o);
                }
                break;
            case 2:
                if(item.getInfo() == null) return;
                Object object = item.getInfo();
                if(object instanceof  ProductListInfo){
                    final ProductListInfo info = (ProductListInfo) object;
                    // Falls back to an empty URL when the product has no image object.
                    String remoteURL = "";
                    if(info.getProductImage() != null){
                        remoteURL = info.getProductImage().getOriginalImageUrl();
                    }

                    ImageLoaderHelper.displayImage(mContext, remoteURL, (ImageView)helper.getView(R.id.img));

                    // A blank price and the placeholder string take the same path: the currency
                    // symbol and unit are hidden and the placeholder is shown.
                    if(StringUtil.isBlank(info.getPrice()) || "面议".equals(info.getPrice())){
                        helper.getView(R.id.tv_symbol).setVisibility(View.GONE);
                        helper.setGone(R.id.tv_unit,true);
                        helper.setText(R.id.tv_price,"面议");
                    }else{
                        helper.getView(R.id.tv_symbol).setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.tv_unit,true);
                        helper.setText(R.id.tv_price,info.getPrice());
                        // The unit text is built from a currency prefix plus the product unit,
                        // e.g. unit "kg" gives the prefix followed by "/kg".
                        helper.setText(R.id.tv_unit,"元/"+info.getProductUnit());
                    }

                    helper.setOnClickListener(R.id.rl_pro, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap does nothing without a product id; otherwise the id is passed
                            // under the key "id".
                            if(StringUtil.isBlank(info.getProductId())) return;
                            Bundle bundle = new Bundle();
                            bundle.putString("id",info.getProductId());
                            CommonUtils.jumpTo(mContext, ProductDetailActivity.class,bundle);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getData() == null) {
                    return 1;
                }
                // Product cells take one span and every other type takes three, so each date
                // header sits on its own row when the grid is three spans wide.
                if (getData().get(position).getItemType() == 2) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
    }
}
