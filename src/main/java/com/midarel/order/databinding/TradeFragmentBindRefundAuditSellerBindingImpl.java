/*
 * Binds the seller's refund-audit layout and keeps the price and reason text views in step with a
 * RefundDetailInfo. mapBindings fills ten slots, the root at 0 and the nine id'd views at 1 to 9,
 * which the constructor passes up in that order. setRefundDetail registers the object in local
 * slot 0, sets dirty bit 0x1 and asks for a rebind. A change reported by the object reaches
 * onFieldChange and sets the same bit. executeBindings then clears the flags and writes both texts
 * if bit 0x1 or 0x2 was set.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

/**
 * Binds trade_fragment_bind_refund_audit_seller. executeBindings writes the variables into the
 * views named there; the callers set the other views.
 */
public class TradeFragmentBindRefundAuditSellerBindingImpl extends TradeFragmentBindRefundAuditSellerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot indexes here must match the casts in the constructor; for example,
        // tv_refund_price at 8 is read as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_agree, 1);
        sViewsWithIds.put(R.id.bt_disagress, 2);
        sViewsWithIds.put(R.id.img_1, 3);
        sViewsWithIds.put(R.id.img_2, 4);
        sViewsWithIds.put(R.id.img_3, 5);
        sViewsWithIds.put(R.id.img_4, 6);
        sViewsWithIds.put(R.id.my_toolbar, 7);
        sViewsWithIds.put(R.id.tv_refund_price, 8);
        sViewsWithIds.put(R.id.tv_refund_reason, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeFragmentBindRefundAuditSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindRefundAuditSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that setRefundDetail fills through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (bindings[7] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (com.midarel.order.BR.refundDetail == variableId) {
            setRefundDetail((com.midarel.model.trade.RefundDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundDetail(@Nullable com.midarel.model.trade.RefundDetailInfo refundDetail) {
        // Registering before storing moves the listener from the old object to the new one, so
        // later changes on a replaced object no longer mark this binding dirty.
        updateRegistration(0, refundDetail);
        this.mRefundDetail = refundDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.refundDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.RefundDetailInfo refundDetail = mRefundDetail;
        // flag mapping: 0x1L refundDetail, 0x2L all
        if ((dirtyFlags & 0x3L) != 0) {
            // A null refundDetail writes null to both views rather than leaving the old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPrice, refundDetail != null ? refundDetail.getRefundPrice() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundReason, refundDetail != null ? refundDetail.getRefundReason() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
