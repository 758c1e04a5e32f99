/*
 * Connects the trade_activity_bind_change_trade_mobile_step_one view tree to its binding. The
 * constructor resolves five id-tagged views plus the root, wraps the toolbar include, tags the
 * root and marks the binding dirty. The dirty mask is guarded by this object's lock and has one
 * bit, 0x1, meaning rebind everything. The layout has no variables, so executeBindings only takes
 * and clears that mask.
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
 * Binds trade_activity_bind_change_trade_mobile_step_one. The variables are only stored and
 * reported; the callers set the views themselves.
 */
public class TradeActivityBindChangeTradeMobileStepOneBindingImpl extends TradeActivityBindChangeTradeMobileStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 5 in the order listed. mapBindings is asked for 6 slots because slot
        // 0 is the root.
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.et_valid_code, 2);
        sViewsWithIds.put(R.id.my_toolbar, 3);
        sViewsWithIds.put(R.id.tv_get_valid_code, 4);
        sViewsWithIds.put(R.id.tv_old_mobile, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeActivityBindChangeTradeMobileStepOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindChangeTradeMobileStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type, so a view of another type under one of these ids
        // throws ClassCastException. An empty toolbar slot passes null instead of a
        // ToolbarBinding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (bindings[3] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with 0x1, so hasPendingBindings is true
                // until the next executeBindings.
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
        // No variable ids exist for this layout, so every call returns false and the value is
        // ignored.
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
            // Clearing the mask under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
