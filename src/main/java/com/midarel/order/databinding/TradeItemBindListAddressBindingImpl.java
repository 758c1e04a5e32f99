/*
 * Concrete binding for the address list item: the constructor maps ten view slots, hands nine
 * id-mapped views to the abstract base and starts a full rebind. setItem, or setVariable with
 * BR.item, stores a ContactInfo, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * copies the contact's real name and mobile into two text views, and clears both when the item is
 * null. The other views are only passed to the base class and get no values here.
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
 * Binds trade_item_bind_list_address: the contact's name and mobile; the caller sets the address
 * line and the default marker.
 */
public class TradeItemBindListAddressBindingImpl extends TradeItemBindListAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor reads the slots
        // back by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_address_list_view_address, 1);
        sViewsWithIds.put(R.id.item_address_list_view_concater, 2);
        sViewsWithIds.put(R.id.item_address_list_view_default, 3);
        sViewsWithIds.put(R.id.item_address_list_view_mobile, 4);
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.tv_default_address, 7);
        sViewsWithIds.put(R.id.tv_delete_address, 8);
        sViewsWithIds.put(R.id.tv_edit_address, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeItemBindListAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout, 1 to 9 follow the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeItemBindListAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters; several are TextViews,
        // so a swap still compiles but gives a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brilaria.base.ui.view.SwipeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bit; executeBindings tests 0x3, so either this bit or an item
                // change (0x1) rewrites both texts.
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
        // Only BR.item is accepted; a non-ContactInfo object makes the cast throw
        // ClassCastException, null is stored as is, and any other id returns false.
        if (com.midarel.order.BR.item == variableId) {
            setItem((com.midarel.model.trade.ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.midarel.model.trade.ContactInfo item) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // contact.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the item property, then schedules the rebind.
        notifyPropertyChanged(com.midarel.order.BR.item);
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
        // Read once into a local so both texts in this pass come from the same contact.
        com.midarel.model.trade.ContactInfo item = mItem;
        // item.realName and item.mobile; the address line is set by the adapter (default label)
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a contact with real name A and mobile 1 shows A and 1; with a null item
            // both views get null text and appear empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressListViewConcater, item == null ? null : item.getRealName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressListViewMobile, item == null ? null : item.getMobile());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
