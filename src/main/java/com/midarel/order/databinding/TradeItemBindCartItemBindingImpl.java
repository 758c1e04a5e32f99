/*
 * Keeps the cart item views in step with a product entry and its cart by recording each change as
 * bits in one dirty mask. Only the affected views are updated when executeBindings runs. Setters
 * and change callbacks from the two watched values only raise bits and ask for a rebind.
 * executeBindings takes and clears the mask under the lock, then pushes the product name, number
 * and availability to the title, amount field and checker views. Construction maps the layout into
 * a view array, hands it to the parent and marks everything invalid.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeItemBindCartItemBindingImpl extends TradeItemBindCartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression, each mapped to its slot in the bindings array;
        // slots 0 to 5 stay free for the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 6);
        sViewsWithIds.put(R.id.img_frame, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.img_pri, 9);
        sViewsWithIds.put(R.id.ll_sku, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.color, 12);
        sViewsWithIds.put(R.id.ll_price, 13);
        sViewsWithIds.put(R.id.currency, 14);
        sViewsWithIds.put(R.id.price, 15);
        sViewsWithIds.put(R.id.unit, 16);
        sViewsWithIds.put(R.id.sku_sub, 17);
        sViewsWithIds.put(R.id.sku_plus, 18);
    }
    /**
     * Root layout and the inner layout whose visibility follows availability; the parent exposes
     * neither as a field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public TradeItemBindCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the root, five views with expressions and thirteen views known only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TradeItemBindCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the product entry and slot 1 watches the cart, matching
        // the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag each expression view carried for mapping, so the tags are free for other
        // use.
        this.checkerItem.setTag(null);
        this.checkerItemInvalide.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.skuAmount.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        // Marks every expression out of date, so the first executeBindings pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the 0x8 bit alone passes each of the masks 0xd, 0x9
                // and 0xa tested in executeBindings, so every view group is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or change callback, until executeBindings has run and cleared
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item and itemExtra, so callers that set variables
        // generically can tell this layout lacks that variable.
        if (BR.item == variableId) {
            setItem((com.midarel.model.trade.CartInfo.ProductListInfo) variable);
        }
        else if (BR.itemExtra == variableId) {
            setItemExtra((com.midarel.model.trade.CartInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.midarel.model.trade.CartInfo.ProductListInfo Item) {
        // Moves the change listener from the previous entry to this one before storing it, so
        // changes on a replaced entry no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItemExtra(@Nullable com.midarel.model.trade.CartInfo ItemExtra) {
        updateRegistration(1, ItemExtra);
        this.mItemExtra = ItemExtra;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemExtra);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot given to updateRegistration; a true result makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.midarel.model.trade.CartInfo.ProductListInfo) object, fieldId);
            case 1 :
                return onChangeItemExtra((com.midarel.model.trade.CartInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.midarel.model.trade.CartInfo.ProductListInfo Item, int fieldId) {
        // A whole-object change sets 0x1, which refreshes both the title and the amount; a
        // productNumber change sets only 0x4, which refreshes just the amount field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property of the entry are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeItemExtra(com.midarel.model.trade.CartInfo ItemExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.CartInfo.ProductListInfo Item = mItem;
        java.lang.String itemProductName = null;
        java.lang.String itemProductNumber = null;
        com.midarel.model.trade.CartInfo itemExtra = mItemExtra;
        int itemExtraAvailableViewGONEViewVISIBLE = 0;
        int itemExtraAvailableViewVISIBLEViewGONE = 0;

        // Example: after only a productNumber change the mask is 0x4. Then 0x4 & 0xd is nonzero,
        // so the number is read, but 0x4 & 0x9 is zero, so the name is not read and the title
        // keeps its text.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    if (Item != null) {
                        // read item.getProductName()
                        itemProductName = Item.getProductName();
                    }
                }
                if (Item != null) {
                    // read item.getProductNumber()
                    itemProductNumber = Item.getProductNumber();
                }
        }
        // A null cart counts as unavailable: the checker image and the inner layout are hidden and
        // the invalid label is shown.
        if ((dirtyFlags & 0xaL) != 0) {

                // read itemExtra != null ? itemExtra.isAvailable() : false
                boolean itemExtraIsAvailable = false;
                if (itemExtra != null) {
                    itemExtraIsAvailable = itemExtra.isAvailable();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(itemExtraIsAvailable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read itemExtra.available ? View.GONE : View.VISIBLE
                itemExtraAvailableViewGONEViewVISIBLE = ((itemExtraIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemExtra.available ? View.VISIBLE : View.GONE
                itemExtraAvailableViewVISIBLEViewGONE = ((itemExtraIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two visibility values are always opposite, so exactly one of the checker image and
        // the invalid label is visible after this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkerItem.setVisibility(itemExtraAvailableViewVISIBLEViewGONE);
            this.checkerItemInvalide.setVisibility(itemExtraAvailableViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(itemExtraAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null entry the number stays null and is still passed to the amount field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuAmount, itemProductNumber);
        }
        // Runs only for a whole-entry change or a full invalidation, the same case in which the
        // name was read above.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemProductName);
        }
    }
    // dirty flags: 0x1 item, 0x2 itemExtra, 0x4 item.productNumber, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
