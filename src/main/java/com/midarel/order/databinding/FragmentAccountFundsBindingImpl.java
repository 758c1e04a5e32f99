/*
 * Connects the fragment_account_funds view tree to its binding and tracks pending work in a bit
 * mask guarded by this object's lock. The constructor resolves views by id, hands them to the
 * parent, tags the root and calls invalidateAll. setInfo and setVariable store the info variable
 * and set a bit. executeBindings runs after requestRebind and clears the mask. Bit 0x1 means info
 * changed and bit 0x2 means everything must be rebound.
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
 * Binds fragment_account_funds. The variables are only stored and reported; the callers set the
 * views themselves.
 */
public class FragmentAccountFundsBindingImpl extends FragmentAccountFundsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // mapBindings is asked for 7 slots: the root plus 6 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_point_tv, 1);
        sViewsWithIds.put(R.id.financial_details, 2);
        sViewsWithIds.put(R.id.free_point_tv, 3);
        sViewsWithIds.put(R.id.img_eye, 4);
        sViewsWithIds.put(R.id.my_toolbar, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountFundsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot holds the root of the included layout, so it is wrapped with
        // ToolbarBinding.bind; when that slot is empty, null is passed instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (bindings[5] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[6]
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
                // Replaces the mask rather than ORing into it. For example, the constructor takes
                // it from all ones to 0x2, and a later setInfo makes it 0x3.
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
        // Only the info id is accepted; any other id returns false, and a value that is not an
        // AccountBalanceInfo fails the cast.
        if (com.midarel.order.BR.info == variableId) {
            setInfo((com.midarel.model.trade.AccountBalanceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.midarel.model.trade.AccountBalanceInfo info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A setInfo on another thread after this
            // point sets a fresh bit and requests another pass; until then, hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.AccountBalanceInfo info = mInfo;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
