/*
 * Concrete binding for a product row of the order confirmation. Nine view slots are mapped: seven
 * id-mapped views go to the base fields, while the root and one view without an id stay private
 * here. setItem, or setVariable(BR.item, ...), stores a ProductListInfo, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings writes
 * the product name into title and a quantity string into the view without an id, clearing both
 * when the item is null.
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
 * Binds trade_item_bind_order_confirm_item. executeBindings writes the variables into the views
 * named there; the callers set the other views.
 */
public class TradeItemBindOrderConfirmItemBindingImpl extends TradeItemBindOrderConfirmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 7, in the order the constructor passes them to the base class; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.unit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public TradeItemBindOrderConfirmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root, 1 to 7 the id-mapped views, 8 a text view with no id that is
        // found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeItemBindOrderConfirmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter at the same place; same-typed
        // TextViews can be swapped without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // Clears the binding tag that let mapBindings find this view; from here on it is reached
        // only through mboundView8.
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bit; with the item bit 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
        if (com.midarel.order.BR.item == variableId) {
            // A non-ProductListInfo object for BR.item makes the cast throw; null is stored and
            // clears both texts on the next pass.
            setItem((com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo item) {
        // The field is written before the flag, so the next executeBindings reads the new item.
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
        // Read once into a local so both texts in this pass come from the same item.
        com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo item = mItem;
        // flag mapping: 0x1L item, 0x2L all
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: product name Tea shows Tea in title; the next view gets the multiple string
            // resource followed by getProductNumber and getUnit, so 3 and kg give that string then
            // 3kg. The resource is looked up through the view's resources on each pass, and a null
            // item sets both views to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item != null ? item.getProductName() : null);
            // multiple sign, then the amount and its unit, as the order list's rows show it
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, item != null ? mboundView8.getResources().getString(R.string.multiple) + item.getProductNumber() + item.getUnit() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
