/*
 * Holds the views of the certify layout: the parent class exposes a button and a RecyclerView, and
 * this class keeps the root LinearLayout and an included toolbar binding. The public constructor
 * has mapBindings fill a four-slot array, and the private constructor casts each slot to its view.
 * A single dirty-flag word, guarded by this object's lock, tracks pending work. No variables are
 * bound, so a rebind only clears that word.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

public class TradeFragmentBindOpenTransactionCertifyBindingImpl extends TradeFragmentBindOpenTransactionCertifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pins each view id to an array slot for mapBindings. Slots 2 and 3 must match the casts
        // in the private constructor, so changing one side means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pictures, 2);
        sViewsWithIds.put(R.id.ok_btn, 3);
    }
    // views
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public TradeFragmentBindOpenTransactionCertifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindOpenTransactionCertifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // A null slot leaves the toolbar binding null instead of calling bind on a missing view.
        this.mboundView0 = bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with a pending rebind, so the first pass goes through executeBindings.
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
