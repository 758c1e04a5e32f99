/*
 * Concrete binding for the account-fund layout. The constructor walks the inflated tree once
 * through mapBindings, collects the views into a 21-slot array, then passes the slots to the
 * parent constructor in its parameter order. Because the layout binds no variables, the dirty
 * state has a single bit set by invalidateAll, executeBindings only clears it, and onFieldChange
 * never reports a change. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

public class TradeActivityBindAccountFundV2BindingImpl extends TradeActivityBindAccountFundV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the mapBindings array. Slots 0 and 1 are left for the
     * root LinearLayout and the RelativeLayout kept in mboundView1, which are located by binding
     * tag rather than by id, so there are 21 slots (0 through 20).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 2);
        sViewsWithIds.put(R.id.tv_bank_change, 3);
        sViewsWithIds.put(R.id.img_bank_change, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.rl_opened, 6);
        sViewsWithIds.put(R.id.tv_title_withdrawal, 7);
        sViewsWithIds.put(R.id.tv_withdrawal, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_title_freeze, 10);
        sViewsWithIds.put(R.id.tv_freeze, 11);
        sViewsWithIds.put(R.id.tv_go_withdrawal, 12);
        sViewsWithIds.put(R.id.rl_open, 13);
        sViewsWithIds.put(R.id.tv_title_open_status, 14);
        sViewsWithIds.put(R.id.tv_open_status, 15);
        sViewsWithIds.put(R.id.tv_go_open, 16);
        sViewsWithIds.put(R.id.rl_financial, 17);
        sViewsWithIds.put(R.id.rl_deal_flow, 18);
        sViewsWithIds.put(R.id.rl_transaction_detail, 19);
        sViewsWithIds.put(R.id.btn_change, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public TradeActivityBindAccountFundV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindAccountFundV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable objects are tracked. Each cast index must
        // match the slot given in sViewsWithIds; for example, slot 20 holds R.id.btn_change for
        // btnChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, now that a direct reference is
        // kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has; setting it and calling requestRebind
                // schedules executeBindings.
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
            // Returns true whatever variableId is given; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags starts with every bit set, so the binding counts as pending until a pass
        // like this one runs; after that, only invalidateAll sets a bit again.
        synchronized(this) {
            // There is nothing to push to views, so a rebind only marks the binding clean, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
