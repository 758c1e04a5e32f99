/*
 * Second grid adapter for products, with its own item layout. Rows are filled by ProItem.initData
 * through the IGetProItemView getters of VH, and the SKU text view is then hidden whenever it was
 * left empty.
 */
package com.midarel.tnc.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.ProItem;
import com.midarel.model.product.ProductInfo;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ItemTabMainMarketGridPro2Binding;

import java.util.List;

public class TabMarketProAdapter2 extends BaseQuickAdapter<ProductInfo, TabMarketProAdapter2.VH> {

    private Context mContext;

    public TabMarketProAdapter2(Context context, List<ProductInfo> data) {
        super(R.layout.item_tab_main_market_grid_pro2, data);
        mContext = context;
    }

    @Override
    protected void convert(VH helper, ProductInfo item) {
        ProItem.initData(mContext, helper, item);
        // Checked after ProItem.initData has set the text. Both branches are needed because
        // holders are recycled: a row hidden for an empty SKU must be shown again when it is
        // reused for a product that has one.
        if (helper.getTvSku().getText().length() == 0) {
            helper.getTvSku().setVisibility(View.GONE);
        } else {
            helper.getTvSku().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the row once when the holder is created. Every getter returns a view from that
     * binding, except the favourite getter.
     */
    public static class VH extends BaseViewHolder implements ProItem.IGetProItemView {
        private ItemTabMainMarketGridPro2Binding gridProBinding;

        public VH(View view) {
            super(view);
            gridProBinding = ItemTabMainMarketGridPro2Binding.bind(view);
        }

        @Override
        public View getVAdv() {
            return gridProBinding.ivAdv;
        }

        @Override
        public View getIvImgPri() {
            return gridProBinding.imgPri;
        }

        @Override
        public ImageView getIvImg() {
            return gridProBinding.img;
        }

        @Override
        public TextView getTvName() {
            return gridProBinding.name;
        }

        @Override
        public TextView getTvPrice() {
            return gridProBinding.price;
        }

        @Override
        public View getIvImgFav() {
            // This layout has no favourite view, so this getter returns null.
            return null;
        }

        @Override
        public TextView getTvCompanyName() {
            return gridProBinding.tvCompanyName;
        }

        @Override
        public View getVLive() {
            return gridProBinding.llLive;
        }

        @Override
        public TextView getTvSku() {
            return gridProBinding.tvSku;
        }

        @Override
        public TextView getTvNum() {
            return gridProBinding.tvNum;
        }

        @Override
        public View getIvSupportSample() {
            return gridProBinding.ivSupportSample;
        }

        @Override
        public View getVImgGoodFlag() {
            return gridProBinding.imgGoodFlag;
        }
    }
}
