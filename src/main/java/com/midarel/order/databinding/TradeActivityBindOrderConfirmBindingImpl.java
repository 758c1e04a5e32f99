/*
 * Builds the order confirmation binding and writes the receiver name, mobile and address into
 * their TextViews. Each setter stores its variable, sets one dirty bit under the instance lock,
 * notifies listeners and schedules a rebind. executeBindings then takes and clears the bits and
 * updates the views. The receiver texts come from ConfirmOrderInfo's address data, so only a new
 * ConfirmOrderInfo or a full invalidation refreshes them. The other views are only found and
 * exposed.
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
 * Binds trade_activity_bind_order_confirm. executeBindings writes the variables into the views
 * named there; the callers set the other views.
 */
public class TradeActivityBindOrderConfirmBindingImpl extends TradeActivityBindOrderConfirmBinding {

    /**
     * Null; my_toolbar is found as a plain view and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot fixes its position in the argument list below; for example,
        // tv_receiver_name at slot 16 becomes the last view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_list, 1);
        sViewsWithIds.put(R.id.ll_choose_receiver, 2);
        sViewsWithIds.put(R.id.ll_message, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.my_toolbar, 5);
        sViewsWithIds.put(R.id.place_order, 6);
        sViewsWithIds.put(R.id.rl_coupon, 7);
        sViewsWithIds.put(R.id.rl_receiver, 8);
        sViewsWithIds.put(R.id.ship_fee, 9);
        sViewsWithIds.put(R.id.total_price, 10);
        sViewsWithIds.put(R.id.tv_coupn_hint, 11);
        sViewsWithIds.put(R.id.tv_coupn_num, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.tv_receiver_address, 14);
        sViewsWithIds.put(R.id.tv_receiver_mobile, 15);
        sViewsWithIds.put(R.id.tv_receiver_name, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeActivityBindOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the root plus sixteen ids; a view missing from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is wrapped with ToolbarBinding.bind only when present; otherwise myToolbar is
        // null. A view of the wrong type at any id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (bindings[5] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes the receiver views even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit. It is not ORed in, so any pending 0x1 or 0x2 is
                // replaced, but 0x4 already passes every check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, whether from a setter or invalidateAll, counts as pending until
                // executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. The cast throws ClassCastException for a value of the wrong type,
        // but lets null through.
        if (com.midarel.order.BR.AddressDataInfo == variableId) {
            setAddressDataInfo((com.midarel.model.trade.ContactInfo) variable);
        }
        else if (com.midarel.order.BR.ConfirmOrderInfo == variableId) {
            setConfirmOrderInfo((com.midarel.model.trade.ConfirmOrderInfo) variable);
        }
        else {
            // An id that belongs to neither variable is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressDataInfo(@Nullable com.midarel.model.trade.ContactInfo AddressDataInfo) {
        // The field is written before the flag, so the pass that the flag triggers sees the new
        // value.
        this.mAddressDataInfo = AddressDataInfo;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x6 mask in executeBindings, so this setter by
            // itself leaves the receiver views unchanged.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for this property.
        notifyPropertyChanged(com.midarel.order.BR.AddressDataInfo);
        // Queues a rebind; several setter calls before the next pass are served by one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setConfirmOrderInfo(@Nullable com.midarel.model.trade.ConfirmOrderInfo ConfirmOrderInfo) {
        this.mConfirmOrderInfo = ConfirmOrderInfo;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask, so the next pass rewrites the three receiver views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding for the ConfirmOrderInfo property.
        notifyPropertyChanged(com.midarel.order.BR.ConfirmOrderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable field ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so all three texts below come from the same object.
        com.midarel.model.trade.ConfirmOrderInfo ConfirmOrderInfo = mConfirmOrderInfo;
        // A null ConfirmOrderInfo or null address data makes all three texts null, which clears
        // the views.
        com.midarel.model.trade.ContactInfo AddressData = ConfirmOrderInfo != null ? ConfirmOrderInfo.getAddressData() : null;
        // flag mapping: 0x1L AddressDataInfo, 0x2L ConfirmOrderInfo, 0x4L all; the address views show confirmOrderInfo's
        // address data, which the address picker copies the chosen address into
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked case: after only setAddressDataInfo the flags are 0x1, 0x1 & 0x6 is 0, and
            // these views keep their old text. After setConfirmOrderInfo they are 0x2, 0x2 & 0x6
            // is 0x2, and the views are rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverName, AddressData != null ? AddressData.getRealName() : null);
            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverMobile, AddressData != null ? AddressData.getMobile() : null);
            // Shows the address from the same ConfirmOrderInfo snapshot as the name and mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverAddress, AddressData != null ? AddressData.getAddress() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
