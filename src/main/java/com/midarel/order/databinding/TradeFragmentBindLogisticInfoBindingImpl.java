/*
 * Copies three getter values of a LogisticInfo into three text views. setLogisticInfo and
 * invalidateAll each set one bit of mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the bits under the lock and, when either bit was set, reads the current mLogisticInfo
 * and writes all three texts. Only the toolbar is found through the id table.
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
 * Binds trade_fragment_bind_logistic_info: the shipment's company, waybill number and time go into
 * the views tagged binding_2 to binding_4.
 */
public class TradeFragmentBindLogisticInfoBindingImpl extends TradeFragmentBindLogisticInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TradeFragmentBindLogisticInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the toolbar at 1, and the three text views at 2 to 4, placed
        // there from their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindLogisticInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full invalidation and 0x1 the variable; assigning 0x2 replaces
                // the all-ones start value, so the flags are exactly 0x2 after construction.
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
        // True only for the logisticInfo id; a value of another type fails the cast with
        // ClassCastException, while null is passed through.
        if (com.midarel.order.BR.logisticInfo == variableId) {
            setLogisticInfo((com.midarel.model.trade.LogisticInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogisticInfo(@Nullable com.midarel.model.trade.LogisticInfo logisticInfo) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // value.
        this.mLogisticInfo = logisticInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change observers hear of the new value now, before the views refresh on the
        // later rebind.
        notifyPropertyChanged(com.midarel.order.BR.logisticInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.LogisticInfo logisticInfo = mLogisticInfo;
        // Mask 0x3 covers both bits: after construction, 0x2 plus a setter's 0x1 gives 0x3, and a
        // later setter call alone gives 0x1; both pass and rewrite all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null variable sets each text from null without calling a getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logisticInfo != null ? logisticInfo.getShipCompName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, logisticInfo != null ? logisticInfo.getShipNo() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, logisticInfo != null ? logisticInfo.getShipTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
