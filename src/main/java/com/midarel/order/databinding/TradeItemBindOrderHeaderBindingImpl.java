/*
 * Concrete header binding that locates the root and two TextViews and keeps the OrderInfo it is
 * given, but writes nothing to the views. invalidateAll and onChangeInfo set bits, and
 * hasPendingBindings reports them. executeBindings only clears those bits, so the rebind cycle
 * runs without changing any view text.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.BR;

public class TradeItemBindOrderHeaderBindingImpl extends TradeItemBindOrderHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.midarel.order.R.id.tv_order_comp, 1);
        sViewsWithIds.put(com.midarel.order.R.id.tv_order_status, 2);
    }

    public TradeItemBindOrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, and 1 and 2 are the two TextViews listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TradeItemBindOrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared, since the two TextViews are found by id rather than by
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits and keeps hasPendingBindings true until the next
                // pass.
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
        // Only stores the reference. It sets no registration, no dirty bit and no rebind request,
        // so calling it alone schedules no binding pass.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OrderInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Reached only if an info is registered at slot 0. BR._all sets 0x1, and any other property id
     * returns false.
     */
    private boolean onChangeInfo(com.midarel.model.trade.OrderInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound, so a pass just clears the bits, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
