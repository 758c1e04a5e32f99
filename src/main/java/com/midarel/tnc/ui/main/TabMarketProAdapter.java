/*
 * Grid adapter for product items. BaseQuickAdapter inflates the item layout for each row, and
 * convert hands each ProductInfo with its holder to ProItem.initData. ProItem.initData reaches the
 * row's views through the IGetProItemView getters that VH implements over a view binding.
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
import com.midarel.yft.databinding.ItemTabMainMarketGridProBinding;

import java.util.List;

public class TabMarketProAdapter extends BaseQuickAdapter<ProductInfo, TabMarketProAdapter.VH> {

    /**
     * Context passed to ProItem.initData for each row.
     */
    private Context mContext;

    public TabMarketProAdapter(Context context, List<ProductInfo> data) {
        super(R.layout.item_tab_main_market_grid_pro, data);
        mContext = context;
    }

    @Override
    protected void convert(VH helper, ProductInfo item) {
        ProItem.initData(mContext, helper, item);
    }

    /**
     * BaseQuickAdapter creates holders of this type from each inflated row, so the public View
     * constructor is needed. The binding is attached once per holder and reused when rows recycle.
     */
    public static class VH extends BaseViewHolder implements ProItem.IGetProItemView {
        private ItemTabMainMarketGridProBinding gridProBinding;

        public VH(View view) {
            super(view);
            gridProBinding = ItemTabMainMarketGridProBinding.bind(view);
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
            // This layout supplies no favourite view, so this getter returns null.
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
