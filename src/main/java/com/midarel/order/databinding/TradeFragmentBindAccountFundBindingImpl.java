/*
 * Fills the account-fund binding from an inflated view tree and copies the info variable into the
 * modify view. The constructor maps the root and fifteen id'd views into a 16-slot array, hands
 * slots 1 to 15 to the parent, tags the root and requests a full bind. Two dirty bits share one
 * long: setInfo sets 0x1, invalidateAll sets 0x2, and executeBindings refreshes modify when either
 * is set. The flags are only read or written under the object's lock, and the views are set after
 * the flags are cleared.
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
 * Binds trade_fragment_bind_account_fund. The info variable gives the trade action (modify) its
 * word; the callers set the other views themselves.
 */
public class TradeFragmentBindAccountFundBindingImpl extends TradeFragmentBindAccountFundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids take 1 to 15; their order must match the argument order
        // passed to the parent constructor below.
        sViewsWithIds.put(R.id.balance_point_tv, 1);
        sViewsWithIds.put(R.id.btn_apply, 2);
        sViewsWithIds.put(R.id.btn_change, 3);
        sViewsWithIds.put(R.id.financial_details, 4);
        sViewsWithIds.put(R.id.free_point_tv, 5);
        sViewsWithIds.put(R.id.img_dsd_bg, 6);
        sViewsWithIds.put(R.id.img_eye, 7);
        sViewsWithIds.put(R.id.ll_fund, 8);
        sViewsWithIds.put(R.id.modify, 9);
        sViewsWithIds.put(R.id.my_toolbar, 10);
        sViewsWithIds.put(R.id.tv_balance, 11);
        sViewsWithIds.put(R.id.tv_fund, 12);
        sViewsWithIds.put(R.id.tv_fund_title, 13);
        sViewsWithIds.put(R.id.tv_hot_line, 14);
        sViewsWithIds.put(R.id.tv_status_hint, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeFragmentBindAccountFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindAccountFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is the toolbar, wrapped in its own ToolbarBinding or null if that view was not
        // found; the other slots are cast straight to their widget types. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (bindings[10] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind fills modify even before any setInfo; with info still null, its text is
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything and sits just above the bit setInfo uses. The field
                // starts with every bit set, and this call lowers it to 0x2 before the first
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, that is after construction, invalidateAll or setInfo
            // and until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted, and the value is cast to AccountBalanceInfo, so an object of
        // another type throws ClassCastException here. Any other id returns false and changes
        // nothing.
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
        // Storing the value before setting the flag means the rebind it triggers reads the new
        // value.
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that info changed, then schedules executeBindings;
        // further calls before it runs only set the same bit again.
        notifyPropertyChanged(com.midarel.order.BR.info);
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
            // Taking and clearing the flags together under the lock means a setInfo during the
            // rebind sets its bit again and is picked up next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the getter call see the same object.
        com.midarel.model.trade.AccountBalanceInfo info = mInfo;
        // the trade action's word follows the account's state (开通交易, 查看资料, 修改资料), as its tap does
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info clears the text by passing null instead of skipping the call.
            this.modify.setText(info != null ? info.getBtnText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
