/*
 * Holds the views of the certify v2 layout. The parent class exposes a RelativeLayout, two
 * ImageViews and a button, and this class keeps the root LinearLayout and an included no-elevation
 * toolbar binding. The public constructor has mapBindings fill a six-slot array, and the private
 * constructor casts each slot to its view. One lock-guarded dirty-flag word records pending work,
 * and with no variables bound, executeBindings just clears it.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarNoElevationBinding;
import com.midarel.order.R;

public class TradeFragmentBindOpenTransactionCertifyV2BindingImpl extends TradeFragmentBindOpenTransactionCertifyV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 must match the casts in the private constructor. Slots 0 and 1 are left for
        // the root and the included toolbar.
        sViewsWithIds.put(R.id.rl_upload, 2);
        sViewsWithIds.put(R.id.img_add, 3);
        sViewsWithIds.put(R.id.img_select, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    // views
    @NonNull
    private final ToolbarNoElevationBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public TradeFragmentBindOpenTransactionCertifyV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the highest slot index plus one, so adding a view with an id needs a new slot and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindOpenTransactionCertifyV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = bindings[1] != null ? ToolbarNoElevationBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough, because executeBindings clears the word whichever
                // bits are set.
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
