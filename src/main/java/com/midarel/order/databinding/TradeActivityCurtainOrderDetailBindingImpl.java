/*
 * Fills the curtain order detail binding from a 26-slot view array and tracks one variable, info.
 * setInfo, and setVariable with BR.info, set dirty bit 0x1; invalidateAll sets bit 0x2. Each of
 * them requests a rebind, and executeBindings takes and clears the bits. No observable field is
 * registered, so changes inside an OrderInfo cause no rebind.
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
 * Binds trade_activity_curtain_order_detail. The variables are only stored and reported; the
 * callers set the views themselves.
 */
public class TradeActivityCurtainOrderDetailBindingImpl extends TradeActivityCurtainOrderDetailBinding {

    /**
     * Null: the toolbar include is found by id through sViewsWithIds and wrapped in the
     * constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings; slot 0 is the root, so the 25 ids fill slots 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_order_chat, 1);
        sViewsWithIds.put(R.id.btn_order_deliver, 2);
        sViewsWithIds.put(R.id.btn_order_logistics_info, 3);
        sViewsWithIds.put(R.id.btn_order_view, 4);
        sViewsWithIds.put(R.id.chat_tv, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.iv_curtain_company, 7);
        sViewsWithIds.put(R.id.list_pro, 8);
        sViewsWithIds.put(R.id.ll_btm, 9);
        sViewsWithIds.put(R.id.ll_remain_time, 10);
        sViewsWithIds.put(R.id.load_ll, 11);
        sViewsWithIds.put(R.id.my_toolbar, 12);
        sViewsWithIds.put(R.id.order_status_tv, 13);
        sViewsWithIds.put(R.id.rl_kz, 14);
        sViewsWithIds.put(R.id.scroll_v, 15);
        sViewsWithIds.put(R.id.tv_coupon_num, 16);
        sViewsWithIds.put(R.id.tv_curtain_comp, 17);
        sViewsWithIds.put(R.id.tv_hour, 18);
        sViewsWithIds.put(R.id.tv_min, 19);
        sViewsWithIds.put(R.id.tv_pay_time, 20);
        sViewsWithIds.put(R.id.tv_pay_time_value, 21);
        sViewsWithIds.put(R.id.tv_receive_time, 22);
        sViewsWithIds.put(R.id.tv_sec, 23);
        sViewsWithIds.put(R.id.tv_ship_time, 24);
        sViewsWithIds.put(R.id.tv_ship_time_value, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeActivityCurtainOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are the root at 0 plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TradeActivityCurtainOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing observable is registered. Each cast relies on the slot number
        // from sViewsWithIds; if slot 12 is null the toolbar binding passed up is null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.midarel.lib.ui.widget.ListViewForScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (bindings[12] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on the root, then setRootTag links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one above info's 0x1; assigning it drops any pending
                // 0x1.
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
        // Any other id falls to the else branch and returns false; a variable that is not an
        // OrderInfo throws ClassCastException here.
        if (com.midarel.order.BR.info == variableId) {
            setInfo((com.midarel.model.trade.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.midarel.model.trade.OrderInfo info) {
        // Stored before the flag and the notification, so listeners and the next pass see the new
        // value.
        this.mInfo = info;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.info);
        // Schedules a pass that ends in executeBindings; several setInfo calls made before it runs
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing arrives here to request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setInfo made during this pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.OrderInfo info = mInfo;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
