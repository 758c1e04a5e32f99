/*
 * Binds an OrderInfo to an order footer layout by writing a price TextView and a shipping
 * TextView, while exposing the layout's buttons and labels as fields. Changes come in through
 * setInfo or through observable callbacks (onFieldChange, then onChangeInfo). Each sets bits in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later snapshots and clears those
 * bits and rewrites only the views whose bits are set. The constructor calls invalidateAll so the
 * first pass fills both bound views.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeItemBindOrderFooterBindingImpl extends TradeItemBindOrderFooterBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 3 to 25 are found by id,
        // while slots 0 to 2 are not listed here and are located by mapBindings through the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.midarel.order.R.id.product_amount, 3);
        sViewsWithIds.put(com.midarel.order.R.id.tv_order_total, 4);
        sViewsWithIds.put(com.midarel.order.R.id.is_trade_tv, 5);
        sViewsWithIds.put(com.midarel.order.R.id.btn_linear, 6);
        sViewsWithIds.put(com.midarel.order.R.id.tv_walan_hint, 7);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_chat, 8);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_chat_buyer, 9);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_chat_seller, 10);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_edit, 11);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_del, 12);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_cancel, 13);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_edit_agreement, 14);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_view_account, 15);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_deliver, 16);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_view, 17);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_confirm, 18);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_confirm_rev, 19);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_refund, 20);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_refund_cancel, 21);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_logistics_info, 22);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_refunding, 23);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_pay, 24);
        sViewsWithIds.put(com.midarel.order.R.id.btn_order_continue_pay, 25);
    }

    public TradeItemBindOrderFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one more than the highest slot (25) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TradeItemBindOrderFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 holds the OrderInfo registered in
        // setInfo and dispatched in onFieldChange. Each cast takes a view by slot, so these
        // indices must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The views that carry expressions get their tags cleared once mapBindings has found them,
        // and setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderShip.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which falls inside both the 0x7 and 0x5 masks of executeBindings, so the
        // first pass writes both price and shipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. The field starts at all ones, so a new
            // instance reports pending until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.info, which tells generic callers whether the variable belongs
        // to this layout. A value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.midarel.order.BR.info == variableId) {
            setInfo((com.midarel.model.trade.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.midarel.model.trade.OrderInfo Info) {
        // Moves the observer in slot 0 to the new info so its later property changes reach
        // onFieldChange. Passing null only drops the old registration.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, then schedules executeBindings rather than running
        // it at once.
        notifyPropertyChanged(com.midarel.order.BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.midarel.model.trade.OrderInfo Info, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new info (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.shipping) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass stay
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoShipping = null;
        com.midarel.model.trade.OrderInfo info = mInfo;
        java.lang.String infoFinalPrice = null;
        boolean infoShippingEmptyJavaLangStringIsEmpty = false;

        // Shipping is read when any of the three bits is set. If info or shipping is null, the
        // empty test stays false.
        if ((dirtyFlags & 0x7L) != 0) {


                if (info != null) {
                    // read info.shipping
                    infoShipping = info.getShipping();
                }


                if (infoShipping != null) {
                    // read info.shipping.isEmpty()
                    infoShippingEmptyJavaLangStringIsEmpty = infoShipping.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(infoShippingEmptyJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The price depends only on info itself and on a full invalidate, hence the narrower 0x5
        // mask.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.finalPrice
                    infoFinalPrice = info.getFinalPrice();
                }
        }
        java.lang.String tvOrderShipAndroidStringTvOrderShipResourcesGetString1TvOrderShipResourcesGetString3TvOrderShipResourcesGetString4TvOrderShipResourcesGetString5 = null;
        java.lang.String infoShippingEmptyTvOrderShipResourcesGetStringShipFeePay2StringFormatFormat007DStringTvOrderShipResourcesGetStringShipFeePay2InfoShipping = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Only an empty shipping string selects String.format("%.2f", 0.0), which gives
                // 0.00 where the locale uses a point. Any other value, including null from a
                // missing info or shipping, is used as is, and concatenation writes null as the
                // text null.
                if(infoShippingEmptyJavaLangStringIsEmpty) {
                    // read String.format("%.2f", 0.0)
                    infoShippingEmptyTvOrderShipResourcesGetStringShipFeePay2StringFormatFormat007DStringTvOrderShipResourcesGetStringShipFeePay2InfoShipping = java.lang.String.format("%.2f", 0.0);
                }
                else {
                    // read info.shipping
                    infoShippingEmptyTvOrderShipResourcesGetStringShipFeePay2StringFormatFormat007DStringTvOrderShipResourcesGetStringShipFeePay2InfoShipping = infoShipping;
                }


                // The resources left_parentheses, ship_fee_pay and currency_type come before the
                // amount, and right_parentheses follows it. For example, shipping 12.50 yields
                // those three strings, then 12.50, then the closing string.
                tvOrderShipAndroidStringTvOrderShipResourcesGetString1TvOrderShipResourcesGetString3TvOrderShipResourcesGetString4TvOrderShipResourcesGetString5 = tvOrderShip.getResources().getString(R.string.left_parentheses)
                        + tvOrderShip.getResources().getString(R.string.ship_fee_pay)
                        + tvOrderShip.getResources().getString(R.string.currency_type)
                        + infoShippingEmptyTvOrderShipResourcesGetStringShipFeePay2StringFormatFormat007DStringTvOrderShipResourcesGetStringShipFeePay2InfoShipping
                        + tvOrderShip.getResources().getString(R.string.right_parentheses);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, infoFinalPrice);
            this.tvOrderPrice.setText(infoFinalPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderShip, tvOrderShipAndroidStringTvOrderShipResourcesGetString1TvOrderShipResourcesGetString3TvOrderShipResourcesGetString4TvOrderShipResourcesGetString5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.shipping
        flag 2 (0x4L): null
        flag 3 (0x8L): info.shipping is not empty
        flag 4 (0x10L): info.shipping is empty
    flag mapping end*/
}
