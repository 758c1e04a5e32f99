/*
 * Concrete binding for the order confirm header, kept in step with its CartListInfo through two
 * dirty bits. setItem or setVariable(BR.item, ...) stores the item, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2 for a full rebind. executeBindings acts when either bit is
 * set: it reads getCompName from the item, or uses null when there is none. Besides the root, the
 * binding keeps one text view that has no id and is found by its binding tag.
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
 * Binds trade_item_bind_order_confirm_header. executeBindings writes the shop's name into the
 * header's one text view.
 */
public class TradeItemBindOrderConfirmHeaderBindingImpl extends TradeItemBindOrderConfirmHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the text view has no id and lands in slot 1 through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TradeItemBindOrderConfirmHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root, 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradeItemBindOrderConfirmHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // After mapping, the tag is cleared; from here on the binding reaches the view only
        // through mboundView1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bit; with the item bit 0x1 it makes up the 0x3 mask in
                // executeBindings.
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
            // A non-CartListInfo object for BR.item makes the cast throw; null is accepted and
            // clears the text on the next pass.
            setItem((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.midarel.model.trade.ConfirmOrderInfo.CartListInfo item) {
        // The field is written before the flag, so the next executeBindings sees the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.item);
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
        // Read once into a local so the whole pass uses one item even if setItem runs meanwhile.
        com.midarel.model.trade.ConfirmOrderInfo.CartListInfo item = mItem;
        // flag mapping: 0x1L item, 0x2L all
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an item whose getCompName returns X shows X; after setItem(null), the text
            // view gets null and appears empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getCompName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
