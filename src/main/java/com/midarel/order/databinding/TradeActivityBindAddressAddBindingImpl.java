/*
 * Binds a ContactInfo to the address-add form. setItem registers the object for change
 * notifications, stores it and marks it dirty, and executeBindings later copies its realName,
 * mobile and address into the three EditTexts. Five dirty bits drive this: 0x1 for a new item;
 * 0x2, 0x4 and 0x8 for the realName, mobile and address properties; and 0x10 for invalidateAll. As
 * a result, a single property change refreshes only its own field. The constructor collects the
 * views once through mapBindings into a 10-slot array.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeActivityBindAddressAddBindingImpl extends TradeActivityBindAddressAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 9 are found by id. Slots 0 to 5 (the root, the inner LinearLayout, the three
     * EditTexts and the toolbar include) are located by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_add_change, 6);
        sViewsWithIds.put(R.id.address_add_regions, 7);
        sViewsWithIds.put(R.id.address_add_default, 8);
        sViewsWithIds.put(R.id.address_add_default_image, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    private final com.midarel.lib.databinding.ToolbarBinding mboundView11;

    public TradeActivityBindAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.addressAddActivity.setTag(null);
        this.addressAddAddress.setTag(null);
        this.addressAddConcater.setTag(null);
        this.addressAddMobile.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar include sits at slot 5 and is bound only when a view was found there.
        this.mboundView11 = (bindings[5] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it is part of every mask in executeBindings, so
                // all three fields are rewritten.
                mDirtyFlags = 0x10L;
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.item == variableId) {
            setItem((com.midarel.model.trade.ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.midarel.model.trade.ContactInfo Item) {
        // Registers the new object as observable field 0 so its property notifications reach
        // onFieldChange; updateRegistration also drops the listener on the previously set item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Marks the whole item dirty, so every mask in executeBindings (0x13, 0x15 and 0x19)
            // matches.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its item variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.midarel.model.trade.ContactInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.midarel.model.trade.ContactInfo Item, int fieldId) {
        // A whole-object change on the item (id 0) is treated like a new item and raises bit 0x1.
        // Property ids not listed below return false and raise nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.realName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes that arrive during the rebind
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.ContactInfo item = mItem;
        java.lang.String itemAddress = null;
        java.lang.String itemRealName = null;
        java.lang.String itemMobile = null;

        // 0x1f covers every bit. Each mask below combines one property bit with 0x1 and 0x10; for
        // example, 0x13 = 0x10 | 0x2 | 0x1 selects realName.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {
                    // With a null item the strings stay null, and the fields are still set with
                    // null.
                    if (item != null) {
                        // read item.realName
                        itemRealName = item.getRealName();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (item != null) {
                        // read item.address
                        itemAddress = item.getAddress();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (item != null) {
                        // read item.mobile
                        itemMobile = item.getMobile();
                    }
            }
        }
        // Worked case: a BR.mobile notification sets only 0x4, so of 0x19, 0x13 and 0x15 only 0x15
        // matches, and only addressAddMobile is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddAddress, itemAddress);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddConcater, itemRealName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddMobile, itemMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.realName
        flag 2 (0x4L): item.mobile
        flag 3 (0x8L): item.address
        flag 4 (0x10L): null
    flag mapping end*/
}
