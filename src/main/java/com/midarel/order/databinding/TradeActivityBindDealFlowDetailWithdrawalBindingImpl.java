/*
 * Concrete binding for the withdrawal deal flow detail layout: it locates every view once, passes
 * them to the abstract class's fields and keeps a dirty flag for the binding framework.
 * mapBindings walks the root into a 32-slot array, with slot 0 the root, slot 1 the toolbar view
 * and slots 2 to 31 placed by sViewsWithIds. No variables or expressions are bound, so
 * invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags and never touch
 * a view.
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

public class TradeActivityBindDealFlowDetailWithdrawalBindingImpl extends TradeActivityBindDealFlowDetailWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered; the toolbar in slot 1 is wrapped by hand in the
        // constructor.
        sIncludes = null;
        // Maps each view id to its slot, starting at 2 because slots 0 and 1 hold the root and the
        // toolbar. For example, R.id.img_step_1 goes to slot 24, which the constructor passes as
        // imgStep1, the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.img_type, 3);
        sViewsWithIds.put(R.id.tv_comp_name, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_fail_hint, 7);
        sViewsWithIds.put(R.id.tv_title_flow_no, 8);
        sViewsWithIds.put(R.id.tv_flow_no, 9);
        sViewsWithIds.put(R.id.tv_title_deal_name, 10);
        sViewsWithIds.put(R.id.tv_deal_name, 11);
        sViewsWithIds.put(R.id.tv_title_bank_info, 12);
        sViewsWithIds.put(R.id.tv_bank_info, 13);
        sViewsWithIds.put(R.id.tv_title_progress, 14);
        sViewsWithIds.put(R.id.rl_step_time, 15);
        sViewsWithIds.put(R.id.tv_step_1_time, 16);
        sViewsWithIds.put(R.id.tv_step_2_time, 17);
        sViewsWithIds.put(R.id.tv_step_3_time, 18);
        sViewsWithIds.put(R.id.rl_step_status, 19);
        sViewsWithIds.put(R.id.tv_step_1, 20);
        sViewsWithIds.put(R.id.tv_step_2, 21);
        sViewsWithIds.put(R.id.tv_step_3, 22);
        sViewsWithIds.put(R.id.rl_step_status_img, 23);
        sViewsWithIds.put(R.id.img_step_1, 24);
        sViewsWithIds.put(R.id.img_step_2, 25);
        sViewsWithIds.put(R.id.img_step_3, 26);
        sViewsWithIds.put(R.id.rl_fail_reason, 27);
        sViewsWithIds.put(R.id.tv_title_fail_reason, 28);
        sViewsWithIds.put(R.id.tv_fail_reason, 29);
        sViewsWithIds.put(R.id.tv_title_deal_time, 30);
        sViewsWithIds.put(R.id.tv_deal_time, 31);
    }
    // included toolbar, null when the layout has no view at index 1
    @Nullable
    private final ToolbarBinding mboundView0;

    public TradeActivityBindDealFlowDetailWithdrawalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 is the highest mapped slot, 31, plus one; a view mapped to a new slot
        // needs it raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindDealFlowDetailWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; rlItem takes slot 0,
        // the root, and tvDealTime takes slot 31.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (bindings[1]!=null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        // Clears the root view's tag; setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding on that view returns this instance.
        this.rlItem.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-bits-set starting value of mDirtyFlags
        // becomes 0x1 before construction returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read or written only under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Leaves it to the framework to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change that marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which turns hasPendingBindings false; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
