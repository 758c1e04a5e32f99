/*
 * Binds an order onto the order edit screen. The binding follows the same pattern as the detail
 * screen: setInfo or an observed order change sets bits in mDirtyFlags, and executeBindings reads
 * and formats the order, then writes the results into the views. Bit 0x1 stands for the whole
 * order, 0x2 for orderDiscount, 0x4 for shipping and 0x8 for a full refresh. Views are grouped
 * under the masks 0x9, 0xb and 0xd, so a discount-only change or a shipping-only change rewrites
 * only its own text. The included address binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeActivityBindOrderEditBindingImpl extends TradeActivityBindOrderEditBinding {

    /**
     * One include, hosted by the view in slot 1, with its binding stored in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots in all: 0 to 8 are tagged views, 9 is the included binding, and 10 to 14 are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"trade_item_bind_address_order"},
            new int[] {9},
            new int[] {R.layout.trade_item_bind_address_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_pro, 10);
        sViewsWithIds.put(R.id.pro_coupon_title_tv, 11);
        sViewsWithIds.put(R.id.tv_coupon_num, 12);
        sViewsWithIds.put(R.id.ship_title_tv, 13);
        sViewsWithIds.put(R.id.ok_btn, 14);
    }
    /**
     * Null when slot 8 held no view.
     */
    @Nullable
    private final com.midarel.lib.databinding.ToolbarBinding toolbarBinding;
    private final android.widget.LinearLayout contentLl;
    /**
     * Included address binding taken from slot 9 and hosted by contentLl.
     */
    private final com.midarel.order.databinding.TradeItemBindAddressOrderBinding mboundView4;

    public TradeActivityBindOrderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindOrderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field (the order); slot 0, the root layout, becomes
        // mainLl.
        super(bindingComponent, root, 1
            , (com.midarel.lib.ui.widget.ListViewForScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mainLl.setTag(null);
        // Bound only when slot 8 exists.
        this.toolbarBinding = (bindings[8] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[8]) : null;
        this.contentLl = (android.widget.LinearLayout) bindings[1];
        this.contentLl.setTag(null);
        this.mboundView4 = (com.midarel.order.databinding.TradeItemBindAddressOrderBinding) bindings[9];
        // Registers the address binding as a child, so its rebinds are driven from here.
        setContainedBinding(this.mboundView4);
        this.tvDeliverPrice.setTag(null);
        this.tvOrderComp.setTag(null);
        this.tvOrderCouponPrice.setTag(null);
        this.tvProCouponPrice.setTag(null);
        this.tvRealPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until setInfo runs, every order value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask checked later (0xf, 0xd, 0x9, 0xb), so this
                // assignment makes all view groups refresh.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included address binding has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted; other ids return false and change nothing.
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.midarel.model.trade.OrderInfo Info) {
        // Moves the listener from the previous order to this one on local field 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order on local field 0 is the only registration, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.midarel.model.trade.OrderInfo Info, int fieldId) {
        // BR._all marks the whole order, the same as a new setInfo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderDiscount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shipping) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass leave new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.OrderInfo info = mInfo;
        java.lang.String infoTotalPrice = null;
        java.lang.String infoTotalPriceGetResourcesGetStringRIdCurrencyTypeInfoTotalPrice = null;
        java.lang.String infoFinalPrice = null;
        java.lang.String infoFinalPriceGetResourcesGetStringRIdCurrencyTypeInfoFinalPrice = null;
        com.midarel.model.trade.AddressInfo infoAddressData = null;
        boolean infoProductDiscountIsEmpty = false;
        java.lang.String infoShipping = null;
        boolean infoShippingIsEmpty = false;
        java.lang.String infoOrderDiscount = null;
        java.lang.String infoProductDiscount = null;
        boolean infoOrderDiscountIsEmpty = false;
        java.lang.String infoShippingIsEmptyInfoShippingString = null;
        java.lang.String infoProductDiscountIsEmptyInfoProductDiscountString = null;
        java.lang.String infoProductDiscountIsEmptyInfoProductDiscountInfoProductDiscount = null;
        java.lang.String infoCompName = null;
        java.lang.String infoOrderDiscountIsEmptyInfoOrderDiscountInfoOrderDiscount = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Shipping is read on a whole-order change, a shipping change or a full refresh.
                if((dirtyFlags & 0xdL) != 0) {


                    if (info != null) {
                        // read info.shipping
                        infoShipping = info.getShipping();
                    }


                    // read TextUtils.isEmpty(Shipping)
                    infoShippingIsEmpty = android.text.TextUtils.isEmpty(infoShipping);
                    // Bits 0x10 and higher are set only on the local copy and record which branch
                    // each conditional took.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(infoShippingIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Order totals, address, product discount and company name are read only on a
                // whole-order change or a full refresh.
                if((dirtyFlags & 0x9L) != 0) {


                    if (info != null) {
                        // read info.totalPrice
                        infoTotalPrice = info.getTotalPrice();
                        // read info.finalPrice
                        infoFinalPrice = info.getFinalPrice();
                        // read info.addressData
                        infoAddressData = info.getAddressData();
                        // read info.productDiscount
                        infoProductDiscount = info.getProductDiscount();
                        // read info.compName
                        infoCompName = info.getCompName();
                    }


                    // read @string/currency_type + info.totalPrice
                    infoTotalPriceGetResourcesGetStringRIdCurrencyTypeInfoTotalPrice = tvTotalPrice.getResources().getString(R.string.currency_type)
                        + infoTotalPrice;
                    // read @string/currency_type + info.finalPrice
                    infoFinalPriceGetResourcesGetStringRIdCurrencyTypeInfoFinalPrice = tvRealPrice.getResources().getString(R.string.currency_type)
                        + infoFinalPrice;
                    // read TextUtils.isEmpty(ProductDiscount)
                    infoProductDiscountIsEmpty = android.text.TextUtils.isEmpty(infoProductDiscount);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(infoProductDiscountIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // The order discount is reread on a whole-order change, a discount change or a
                // full refresh.
                if((dirtyFlags & 0xbL) != 0) {


                    if (info != null) {
                        // read info.orderDiscount
                        infoOrderDiscount = info.getOrderDiscount();
                    }


                    // read TextUtils.isEmpty(OrderDiscount)
                    infoOrderDiscountIsEmpty = android.text.TextUtils.isEmpty(infoOrderDiscount);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(infoOrderDiscountIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // An empty order discount is shown as "%.2f" of 0.0, for example "0.00", with no
                // currency prefix.
                if((dirtyFlags & 0xbL) != 0) {


                    // read infoOrderDiscountIsEmpty ? String.format("%.2f", 0.0) : info.orderDiscount
                    infoOrderDiscountIsEmptyInfoOrderDiscountInfoOrderDiscount = (infoOrderDiscountIsEmpty) ? java.lang.String.format("%.2f", 0.0) : infoOrderDiscount;
                }
                // The product discount gets the negative_currency_type prefix: "3" becomes
                // negative_currency_type + "3", and an empty value becomes that prefix + "0.00".
                if((dirtyFlags & 0x9L) != 0) {


                    // read infoProductDiscountIsEmpty ? String.format("%.2f", 0.0) : info.productDiscount
                    infoProductDiscountIsEmptyInfoProductDiscountInfoProductDiscount = (infoProductDiscountIsEmpty) ? java.lang.String.format("%.2f", 0.0) : infoProductDiscount;
                    // read @string/negative_currency_type + infoProductDiscountIsEmptyInfoProductDiscountInfoProductDiscount
                    infoProductDiscountIsEmptyInfoProductDiscountString = tvProCouponPrice.getResources().getString(R.string.negative_currency_type)
                        + infoProductDiscountIsEmptyInfoProductDiscountInfoProductDiscount;
                }
                // The shipping text has no currency prefix; an empty value shows as "%.2f" of 0.0.
                if((dirtyFlags & 0xdL) != 0) {


                    // read infoShippingIsEmpty ? String.format("%.2f", 0.0) : info.shipping
                    infoShippingIsEmptyInfoShippingString = (infoShippingIsEmpty) ? java.lang.String.format("%.2f", 0.0) : infoShipping;
                }
        }
        // The total and final price strings are the currency_type prefix joined to the raw value,
        // with no empty fallback, so a null value ends the text in "null".
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setAddressInfo(infoAddressData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderComp, infoCompName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProCouponPrice, infoProductDiscountIsEmptyInfoProductDiscountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealPrice, infoFinalPriceGetResourcesGetStringRIdCurrencyTypeInfoFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, infoTotalPriceGetResourcesGetStringRIdCurrencyTypeInfoTotalPrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverPrice, infoShippingIsEmptyInfoShippingString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCouponPrice, infoOrderDiscountIsEmptyInfoOrderDiscountInfoOrderDiscount);
        }
        // Runs the included binding last, so it sees the address data set in this pass.
        executeBindingsOn(mboundView4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.orderDiscount
        flag 2 (0x4L): info.shipping
        flag 3 (0x8L): null
    flag mapping end*/
}
