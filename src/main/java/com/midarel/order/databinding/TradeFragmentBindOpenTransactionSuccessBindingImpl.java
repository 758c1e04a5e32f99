/*
 * Holds the views of the success layout. The parent class exposes a button and a hint TextView,
 * and this class keeps the root LinearLayout and an included toolbar binding. mapBindings fills a
 * four-slot array from the root, and the private constructor casts each slot. Pending work is one
 * lock-guarded dirty-flag word, and since no variables are bound, a rebind only clears it.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

public class TradeFragmentBindOpenTransactionSuccessBindingImpl extends TradeFragmentBindOpenTransactionSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.ok_btn, 3);
    }
    // views
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public TradeFragmentBindOpenTransactionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindOpenTransactionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 holds the included toolbar's top view, and wrapping it in ToolbarBinding gives
        // typed access to its views. A null slot yields a null field.
        this.mboundView0 = bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping. setRootTag then stores
        // this binding on the root so it can be found from the view later.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
