/*
 * Puts a CartInfo's company name into the header text view and watches the item. setItem registers
 * the item in local field slot 0, stores it, raises the item bit and requests a rebind. A property
 * change on the same item comes back through onFieldChange and raises that bit too.
 * executeBindings takes and clears the flags under a lock and rewrites the name when the item bit
 * or the all bit is set.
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
 * Binds trade_item_bind_cart_header. executeBindings writes the variables into the views named
 * there; the callers set the other views.
 */
public class TradeItemBindCartHeaderBindingImpl extends TradeItemBindCartHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checker_title, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_comp_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeItemBindCartHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeItemBindCartHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that setItem registers the item in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; assigning it replaces any partial flags because a full pass
                // covers them.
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
        if (com.midarel.order.BR.item == variableId) {
            setItem((com.midarel.model.trade.CartInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.midarel.model.trade.CartInfo item) {
        // Moves the change listener from the old item to this one; a null item removes it.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the item marks it dirty, and returning true makes the base class
        // request a rebind.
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
            // Reading and clearing under one lock keeps a flag raised during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one object.
        com.midarel.model.trade.CartInfo item = mItem;
        // flag mapping: 0x1L item, 0x2L all
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for the item bit or for invalidateAll; with no item the text is set to null.
            // Example: 0x1 & 0x3 is nonzero, so a new item rewrites the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompName, item != null ? item.getCompName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
