/*
 * Holds the view references for a screen with no bound variables, so binding work is only flag
 * bookkeeping. The public constructor maps the inflated tree into a nine-slot array. The private
 * constructor hands slots 2 to 8 to the base class and keeps slots 0 and 1 itself. Its closing
 * invalidateAll then schedules a pass in which executeBindings only clears the pending flag.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

public class TradeActivityBindWithdrawalSuccessBindingImpl extends TradeActivityBindWithdrawalSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 8 of the nine-slot array; slots 0 and 1 are not listed here and
        // are filled with the two layout containers.
        sViewsWithIds.put(R.id.my_toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_withdrawal_amount, 3);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_remain, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.RelativeLayout bottomLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    public TradeActivityBindWithdrawalSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindWithdrawalSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is an included layout, so it is wrapped by ToolbarBinding.bind, and the toolbar
        // binding is null when the array holds no view there.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (bindings[2] != null) ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag, because there is no variable whose value would need to
            // reach a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
