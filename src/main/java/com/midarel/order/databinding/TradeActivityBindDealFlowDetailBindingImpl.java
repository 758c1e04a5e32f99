/*
 * Concrete binding for the deal flow detail layout: it finds every view once, hands them to the
 * abstract class's fields and keeps a dirty flag that the binding framework checks. mapBindings
 * walks the root and fills a 21-slot array, using sViewsWithIds to place views that have ids; slot
 * 0 is the root, and slot 1 feeds the toolbar binding. The layout binds no variables or
 * expressions, so the rebind cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears mDirtyFlags and never changes a view.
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

public class TradeActivityBindDealFlowDetailBindingImpl extends TradeActivityBindDealFlowDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so the toolbar in slot 1 is wrapped with
        // ToolbarBinding.bind in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 2 because slots 0 and 1
        // hold the root and the toolbar. For example, R.id.tv_deal_time goes to slot 20, which the
        // constructor passes as tvDealTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.img_type, 3);
        sViewsWithIds.put(R.id.tv_comp_name, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.rl_flow_no, 7);
        sViewsWithIds.put(R.id.tv_title_flow_no, 8);
        sViewsWithIds.put(R.id.tv_flow_no, 9);
        sViewsWithIds.put(R.id.rl_pay_no, 10);
        sViewsWithIds.put(R.id.tv_title_pay_no, 11);
        sViewsWithIds.put(R.id.tv_pay_no, 12);
        sViewsWithIds.put(R.id.tv_title_goods_info, 13);
        sViewsWithIds.put(R.id.tv_goods_info, 14);
        sViewsWithIds.put(R.id.tv_title_order_amount, 15);
        sViewsWithIds.put(R.id.tv_order_amount, 16);
        sViewsWithIds.put(R.id.tv_title_achieve_amount, 17);
        sViewsWithIds.put(R.id.tv_achieve_amount, 18);
        sViewsWithIds.put(R.id.tv_title_deal_time, 19);
        sViewsWithIds.put(R.id.tv_deal_time, 20);
    }
    // included toolbar, null when the layout has no view at index 1
    @Nullable
    private final ToolbarBinding mboundView0;

    public TradeActivityBindDealFlowDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 21 is the highest mapped slot, 20, plus one; a view added at a new
        // slot needs this number raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindDealFlowDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: imgType comes first
        // from slot 3, and rlItem takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (bindings[1]!=null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null;
        // Clears the root view's tag, and setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding on that view returns this instance.
        this.rlItem.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so mDirtyFlags goes from all bits set to 0x1
        // before construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notice from an observed field can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no expressions to apply, hasPendingBindings turns false,
            // and the views keep whatever values other code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
