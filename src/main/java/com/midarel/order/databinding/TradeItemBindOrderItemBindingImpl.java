/*
 * Fills a product row from a ProductInfo: the name, an amount line built from the multiple
 * resource plus number and unit, and a goods-type label from TradeManager.getOrderGoodsType.
 * setProInfo stores the product, sets bit 0x1 and requests a rebind. executeBindings then
 * snapshots the bits and writes the three TextViews whenever 0x1 or the invalidate bit 0x2 is set.
 * No observable slot is used, so edits inside an existing ProductInfo show only after setProInfo
 * is called again or the binding is invalidated.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.R;

public class TradeItemBindOrderItemBindingImpl extends TradeItemBindOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.midarel.order.R.id.img_frame, 4);
        sViewsWithIds.put(com.midarel.order.R.id.iv_order_pic, 5);
        sViewsWithIds.put(com.midarel.order.R.id.img_pri, 6);
        sViewsWithIds.put(com.midarel.order.R.id.tv_order_color, 7);
        sViewsWithIds.put(com.midarel.order.R.id.tv_order_symbol, 8);
    }

    public TradeItemBindOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 is the root RelativeLayout, and 1 to 3 hold the name, amount and unit-price
        // TextViews found by tag. Slots 4 to 8 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeItemBindOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false and setProInfo
        // registers nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the four views that carry expressions once mapBindings has found
        // them.
        this.rlItem.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvOrderUnitprice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask used for every update, so the first pass
                // writes all three TextViews.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True only for BR.proInfo; any other id is ignored and reported as false.
        boolean variableSet = true;
        if (com.midarel.order.BR.proInfo == variableId) {
            setProInfo((com.midarel.model.trade.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProInfo(@Nullable com.midarel.model.trade.ProductInfo ProInfo) {
        this.mProInfo = ProInfo;
        synchronized(this) {
            // Bit 0x1 is ORed in, so an invalidate that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.proInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setProInfo from another thread during this pass
        // is kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productInfoProductName = null;
        com.midarel.model.trade.ProductInfo proInfo = mProInfo;
        java.lang.String tradeManagerGetOrderGoodsTypeStringProInfoGoodsType = null;
        java.lang.String productInfoUnit = null;
        java.lang.String productInfoProductNumber = null;
        java.lang.String productInfoGoodsType = null;

        // A null proInfo leaves all four strings null, and getOrderGoodsType is still called, with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (proInfo != null) {
                    // read proInfo.productName
                    productInfoProductName = proInfo.getProductName();
                    // read proInfo.goodsType
                    productInfoGoodsType = proInfo.getGoodsType();
                    // read proInfo.unit
                    productInfoUnit = proInfo.getUnit();
                    // read proInfo.productNumber
                    productInfoProductNumber = proInfo.getProductNumber();
                }


                // read TradeManager.getOrderGoodsType(proInfo.goodsType)
                tradeManagerGetOrderGoodsTypeStringProInfoGoodsType = com.midarel.manager.trade.TradeManager.getOrderGoodsType(productInfoGoodsType);
        }
        java.lang.String productInfoProductNumberTvOrderAmountResourcesGetString1productInfoUnit = null;

        // A null number or unit is concatenated as the text null. For example, number 3 and unit
        // kg give the multiple resource followed by 3kg.
        if ((dirtyFlags & 0x3L) != 0) {



                // multiple sign, then the product number and its unit
                productInfoProductNumberTvOrderAmountResourcesGetString1productInfoUnit = tvOrderAmount.getResources().getString(R.string.multiple)
                        + productInfoProductNumber + productInfoUnit;
        }
        // All three views share the 0x3 mask, so they are always refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, productInfoProductNumberTvOrderAmountResourcesGetString1productInfoUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, productInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnitprice, tradeManagerGetOrderGoodsTypeStringProInfoGoodsType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
