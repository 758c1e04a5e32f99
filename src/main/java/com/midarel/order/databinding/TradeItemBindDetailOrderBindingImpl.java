/*
 * Writes a ProductInfo's name into the order detail row. setProInfo, reached directly or through
 * setVariable, stores the object, raises its dirty bit and requests a rebind. executeBindings
 * takes and clears the flags under a lock and sets the name text when the product bit or the all
 * bit is set. The product is not observed, so changes inside the same object show only after it is
 * set again or invalidateAll runs. The other six views get nothing from this pass.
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
 * Binds trade_item_bind_detail_order. executeBindings writes the variables into the views named
 * there; the callers set the other views.
 */
public class TradeItemBindDetailOrderBindingImpl extends TradeItemBindDetailOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_curtain, 1);
        sViewsWithIds.put(R.id.ll_service, 2);
        sViewsWithIds.put(R.id.tv_after, 3);
        sViewsWithIds.put(R.id.tv_before, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_pro_name, 6);
        sViewsWithIds.put(R.id.tv_prop, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeItemBindDetailOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TradeItemBindDetailOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the product is stored but not registered for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; assigning it replaces any partial flags.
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
        // Any other id returns false, so the caller can see the variable was not taken.
        if (com.midarel.order.BR.proInfo == variableId) {
            setProInfo((com.midarel.model.trade.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProInfo(@Nullable com.midarel.model.trade.ProductInfo proInfo) {
        this.mProInfo = proInfo;
        synchronized(this) {
            // OR keeps a pending all bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.proInfo);
        // Schedules executeBindings rather than running it, so several sets fold into one pass.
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
            // Reading and clearing under one lock keeps a flag raised during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.ProductInfo proInfo = mProInfo;
        // flag mapping: 0x1L proInfo, 0x2L all
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both bits: setProInfo gives 0x1 and invalidateAll gives 0x2, and
            // each is nonzero after the AND; a null product sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProName, proInfo != null ? proInfo.getProductName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
