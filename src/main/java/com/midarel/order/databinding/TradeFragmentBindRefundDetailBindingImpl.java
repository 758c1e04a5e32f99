/*
 * Binds the refund-detail layout and keeps the progress image and three text views in step with a
 * RefundDetailInfo. mapBindings fills six slots, the root at 0 and the five id'd views at 1 to 5.
 * The constructor passes them up in that order, wrapping slot 2 with ToolbarBinding.bind.
 * setRefundDetail and a change reported by the registered object both set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags and writes all four views when either
 * bit was set.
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
 * Binds trade_fragment_bind_refund_detail. executeBindings writes the variables into the views
 * named there; the callers set the other views.
 */
public class TradeFragmentBindRefundDetailBindingImpl extends TradeFragmentBindRefundDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_refund_progress, 1);
        sViewsWithIds.put(R.id.my_toolbar, 2);
        sViewsWithIds.put(R.id.tv_order_no, 3);
        sViewsWithIds.put(R.id.tv_refund_price, 4);
        sViewsWithIds.put(R.id.tv_refund_reason, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeFragmentBindRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setRefundDetail fills through updateRegistration; an
        // empty slot 2 gives a null toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (bindings[2] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
        // Registering first moves the listener from any previous detail to this one, so only the
        // current object can mark the binding dirty.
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
        // Slot 0 is the only registration, so other ids return false.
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
        // Reading and zeroing under the lock means a change that arrives during the writes below
        // sets the flags again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.RefundDetailInfo refundDetail = mRefundDetail;
        // flag mapping: 0x1L refundDetail, 0x2L all
        if ((dirtyFlags & 0x3L) != 0) {
            // dispatchImg gets null for the progress when no detail is set.
            com.midarel.model.trade.RefundDetailInfo.dispatchImg(this.ivRefundProgress, refundDetail != null ? refundDetail.getRefundProgress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, refundDetail != null ? refundDetail.getOrderNo() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPrice, refundDetail != null ? refundDetail.getRefundPrice() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundReason, refundDetail != null ? refundDetail.getRefundReason() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
