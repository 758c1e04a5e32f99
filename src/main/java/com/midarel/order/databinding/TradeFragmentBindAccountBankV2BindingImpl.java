/*
 * Fills the account-bank binding from an inflated view tree and keeps its rebind bookkeeping. The
 * constructor asks mapBindings to collect the root and sixteen id'd views into a 17-slot array,
 * passes slots 1 to 16 to the parent constructor, wraps the toolbar slot in its own binding, tags
 * the root with this binding and marks everything dirty. Rebinds take and clear the dirty flags
 * under the object's lock but set no view, because this binding has no variable to copy into
 * views.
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
 * Binds trade_fragment_bind_account_bank_v2. The variables are only stored and reported; the
 * callers set the views themselves.
 */
public class TradeFragmentBindAccountBankV2BindingImpl extends TradeFragmentBindAccountBankV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped; the toolbar is found by its id and bound separately in
        // the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 16 and the array needs 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.rl_bank_account_name, 2);
        sViewsWithIds.put(R.id.rl_bank_no, 3);
        sViewsWithIds.put(R.id.rl_bank_type, 4);
        sViewsWithIds.put(R.id.rl_confirm_bank_no, 5);
        sViewsWithIds.put(R.id.rl_reserved_mobile, 6);
        sViewsWithIds.put(R.id.tv_bank_account_name, 7);
        sViewsWithIds.put(R.id.tv_bank_no, 8);
        sViewsWithIds.put(R.id.tv_bank_type, 9);
        sViewsWithIds.put(R.id.tv_confirm_bank_no, 10);
        sViewsWithIds.put(R.id.tv_ok, 11);
        sViewsWithIds.put(R.id.tv_refuse_reason, 12);
        sViewsWithIds.put(R.id.tv_reserved_mobile, 13);
        sViewsWithIds.put(R.id.tv_title_bank_no, 14);
        sViewsWithIds.put(R.id.tv_title_confirm_bank_no, 15);
        sViewsWithIds.put(R.id.v_reserved_mobile_line, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeFragmentBindAccountBankV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 17-element array: the root in slot 0
        // and each view in the slot its id maps to; a slot stays null if its view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindAccountBankV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to handle. Arguments follow the parent constructor's order, so each slot number must
        // match the id map above; slot 1 becomes a ToolbarBinding, or null if that view was not
        // found.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the library
        // can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses and means rebind everything. The field
                // starts with every bit set, and this call lowers it to 0x1 before the first
                // rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so every call returns false and the value is ignored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means an invalidation
            // arriving during the rebind sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
