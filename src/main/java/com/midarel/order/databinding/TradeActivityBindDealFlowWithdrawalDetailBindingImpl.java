/*
 * Builds the binding for trade_activity_bind_deal_flow_withdrawal_detail from seventeen views
 * found by id: one ImageView, two LinearLayouts and fourteen TextViews. They are passed to the
 * parent constructor in slot order. The layout has no variables, so setVariable refuses every id
 * and executeBindings just clears the dirty flags. All displayed values are written into these
 * views from outside the binding. The flags shared by invalidateAll, hasPendingBindings and
 * executeBindings are read and written under the instance lock.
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
 * Binds trade_activity_bind_deal_flow_withdrawal_detail. The variables are only stored and
 * reported; the callers set the views themselves.
 */
public class TradeActivityBindDealFlowWithdrawalDetailBindingImpl extends TradeActivityBindDealFlowWithdrawalDetailBinding {

    /**
     * Null since no nested layout binding is created for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot it fills in the bindings array. The slots must line up with the
        // casts below; for example, tv_amount at slot 4 becomes the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_type, 1);
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.rl_item, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_can_withdrawal, 5);
        sViewsWithIds.put(R.id.tv_deal_status, 6);
        sViewsWithIds.put(R.id.tv_flow_no, 7);
        sViewsWithIds.put(R.id.tv_freeze_amount, 8);
        sViewsWithIds.put(R.id.tv_pay_no, 9);
        sViewsWithIds.put(R.id.tv_pay_suc_time, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_title_can_withdrawal, 12);
        sViewsWithIds.put(R.id.tv_title_deal_status, 13);
        sViewsWithIds.put(R.id.tv_title_flow_no, 14);
        sViewsWithIds.put(R.id.tv_title_freeze_amount, 15);
        sViewsWithIds.put(R.id.tv_title_pay_no, 16);
        sViewsWithIds.put(R.id.tv_title_pay_suc_time, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeActivityBindDealFlowWithdrawalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 covers slot 0 for the root plus the 17 ids above; a slot whose view is missing
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindDealFlowWithdrawalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. A view of another type at one of these
        // ids fails here with ClassCastException, and a null slot is passed through as null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the layout root, expected to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag, which is no longer needed once the views are mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Sets the single dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, this one bit stands for "everything".
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run once after the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids belong to this layout, so the caller always learns the id was not
        // handled.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps a flag raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
