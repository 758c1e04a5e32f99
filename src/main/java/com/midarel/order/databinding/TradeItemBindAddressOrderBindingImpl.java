/*
 * Writes an AddressInfo into the address item's three text views. setAddressInfo, reached directly
 * or through setVariable, stores the object, raises its dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under a lock and, if the address bit or the all
 * bit is set, writes the name, the mobile number and the joined address. The address is not
 * registered for field changes, so edits to the same object appear only after it is set again or
 * invalidateAll runs.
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
 * Binds trade_item_bind_address_order. executeBindings writes the variables into the views named
 * there; the callers set the other views.
 */
public class TradeItemBindAddressOrderBindingImpl extends TradeItemBindAddressOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.tv_mobile, 2);
        sViewsWithIds.put(R.id.tv_real_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeItemBindAddressOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeItemBindAddressOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the address is stored but not observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; assigning it replaces any partial flags because a full pass
                // covers them.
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
        // Any other id returns false, so the caller knows the variable was not taken.
        if (com.midarel.order.BR.addressInfo == variableId) {
            setAddressInfo((com.midarel.model.trade.AddressInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressInfo(@Nullable com.midarel.model.trade.AddressInfo addressInfo) {
        this.mAddressInfo = addressInfo;
        synchronized(this) {
            // OR keeps a pending all bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.addressInfo);
        // requestRebind schedules executeBindings instead of running it here, so several sets fold
        // into one pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one object throughout.
        com.midarel.model.trade.AddressInfo addressInfo = mAddressInfo;
        // flag mapping: 0x1L addressInfo, 0x2L all
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both bits, so a new address and invalidateAll each rewrite all three
            // views; a null address sets null text on each.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, addressInfo != null ? addressInfo.getRealName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, addressInfo != null ? addressInfo.getMobile() : null);
            // Objects.toString with "" turns a missing part into empty text: region "North " and
            // street "12 Main St" give "North 12 Main St", and a null street gives "North ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressInfo != null ? java.util.Objects.toString(addressInfo.getRegionAddress(), "") + java.util.Objects.toString(addressInfo.getAddrAddress(), "") : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
