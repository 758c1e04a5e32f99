/*
 * Binds the order-list layout. mapBindings gathers two views, the root LinearLayout at 0 and the
 * recycler at 1, and the parent class keeps the recycler. setList stores the list, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2, and executeBindings takes and clears both
 * under the object's lock. The list is not registered for change tracking, so editing the
 * ArrayList in place marks nothing dirty.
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
 * Binds trade_fragment_bind_order_list. The variables are only stored and reported; the callers
 * set the views themselves.
 */
public class TradeFragmentBindOrderListBindingImpl extends TradeFragmentBindOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeFragmentBindOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the list is kept as a plain field, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (com.midarel.lib.ui.widget.PullToRefreshRecycleView) bindings[1]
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
        // Example: setVariable(BR.list, orders) calls setList and returns true, while any other id
        // returns false and stores nothing. A variable that is not an ArrayList fails the cast.
        if (com.midarel.order.BR.list == variableId) {
            setList((java.util.ArrayList<com.midarel.model.trade.OrderInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable java.util.ArrayList<com.midarel.model.trade.OrderInfo> list) {
        this.mList = list;
        synchronized(this) {
            // OR-ing keeps the bit from a pending invalidateAll; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.list);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setList that lands after this
        // point marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.midarel.model.trade.OrderInfo> list = mList;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
