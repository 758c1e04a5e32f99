/*
 * Concrete binding for the address list layout. The constructor collects views through mapBindings
 * into a 5-slot array, hands the widgets to the parent and binds the included toolbar. The
 * ConfirmOrderInfo setter only stores the value, and executeBindings writes nothing to views, so a
 * rebind just clears the two dirty bits: 0x1 for the variable and 0x2 for invalidateAll.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeActivityBindAddressListBindingImpl extends TradeActivityBindAddressListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 are found by id. Slot 0 is the root LinearLayout and slot 1 the toolbar
     * include, both located by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view_address, 2);
        sViewsWithIds.put(R.id.address_list_view, 3);
        sViewsWithIds.put(R.id.address_add_button, 4);
    }
    // views
    private final com.midarel.lib.databinding.ToolbarBinding mboundView0;

    public TradeActivityBindAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.addressActivity.setTag(null);
        // Bound only when a view was found at slot 1.
        this.mboundView0 = (bindings[1] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; requestRebind then schedules executeBindings.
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
        if (BR.ConfirmOrderInfo == variableId) {
            setConfirmOrderInfo((com.midarel.model.trade.ConfirmOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmOrderInfo(@Nullable com.midarel.model.trade.ConfirmOrderInfo ConfirmOrderInfo) {
        // Stores the value without raising a dirty bit or requesting a rebind.
        this.mConfirmOrderInfo = ConfirmOrderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmOrderInfo((com.midarel.model.trade.ConfirmOrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmOrderInfo(com.midarel.model.trade.ConfirmOrderInfo ConfirmOrderInfo, int fieldId) {
        // Only a whole-object change (id 0) on the object observed at field 0 marks bit 0x1; every
        // other property id returns false.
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
            // Clearing the flags makes hasPendingBindings return false until invalidateAll or a
            // field change sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ConfirmOrderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
