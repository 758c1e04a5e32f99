/*
 * Implements the item_grid_product_qfc binding by turning a ProductInfo and an ad flag into text
 * and visibility on the row's views. The setters store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the dirty bits under the lock, and updates only
 * the views whose inputs changed. The three bits in use are 0x1 for info, 0x2 for the ad flag and
 * 0x4 for a full refresh. The synchronized sections guard only the dirty flags.
 */
package com.midarel.yft.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.yft.R;

public class ItemGridProductQfcBindingImpl extends ItemGridProductQfcBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: slots 7 to 11 are found by id. Slot 0 (the
     * root) and slots 1 to 6 are located by mapBindings through view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_frame, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.img_good_flag, 9);
        sViewsWithIds.put(R.id.xh_tv, 10);
        sViewsWithIds.put(R.id.name, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemGridProductQfcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGridProductQfcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that the tagged views carried for mapBindings, now that the views are
        // held in fields.
        this.advTv.setTag(null);
        this.imgPri.setTag(null);
        this.marketAddressTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.unit.setTag(null);
        this.unitYuan.setTag(null);
        setRootTag(root);
        // The flags start at -1, so hasPendingBindings is true from the start; this call narrows
        // them to the full-refresh bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a binding pass still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 15 are the variable ids this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (13 == variableId) {
            setInfo((com.midarel.model.product.ProductInfo) variable);
        }
        else if (15 == variableId) {
            // Unboxing throws NullPointerException if the value is null or not a Boolean.
            setIsHasAdv((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.midarel.model.product.ProductInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass recomputes the info-driven views and leaves
            // advTv alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsHasAdv(boolean IsHasAdv) {
        this.mIsHasAdv = IsHasAdv;
        synchronized(this) {
            // Sets only bit 0x2, affecting just advTv's visibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.product.ProductInfo info = mInfo;
        java.lang.String priceContent = null;
        int infoIsProPrivateViewVISIBLEViewGONE = 0;
        java.lang.String infoBoothNoWithMarket = null;
        boolean infoIsProPrivate = false;
        java.lang.String price = null;
        int priceNegotiableViewGONEViewVISIBLE = 0;
        boolean priceContentEqualsString = false;
        boolean isHasAdv = mIsHasAdv;
        int isHasAdvViewVISIBLEViewGONE = 0;

        // Mask 0x5 means info changed or a full refresh is due. Example: after only setIsHasAdv
        // the flags are 0x2, so this block is skipped and the price and address views keep their
        // values.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null info, the address and price stay null and isProPrivate stays false, so
                // imgPri is hidden and the unit views stay visible.
                if (info != null) {
                    // read info.boothNoWithMarket
                    infoBoothNoWithMarket = info.getBoothNoWithMarket();
                    // read info.price
                    price = info.getPrice();
                    // read info.isProPrivate
                    infoIsProPrivate = info.isProPrivate();
                }


                // read info.price
                priceContent = price;


                // read info.isProPrivate ? View.VISIBLE : View.GONE
                infoIsProPrivateViewVISIBLEViewGONE = ((infoIsProPrivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoIsProPrivate) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // A null price is never compared, so it counts as not matching and keeps the unit
            // views visible.
            if (priceContent != null) {
                // read info.price.equals("面议")
                priceContentEqualsString = priceContent.equals("面议");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(priceContentEqualsString) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read info.price.equals("面议") ? View.GONE : View.VISIBLE
                priceNegotiableViewGONEViewVISIBLE = ((priceContentEqualsString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x6 means the ad flag changed or a full refresh is due.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isHasAdv ? View.VISIBLE : View.GONE
                isHasAdvViewVISIBLEViewGONE = ((isHasAdv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(isHasAdv) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.advTv.setVisibility(isHasAdvViewVISIBLEViewGONE);
        }
        // Example: a price of "面议" sets priceNegotiableViewGONEViewVISIBLE to GONE and hides both
        // unit views, while "12.5" leaves them VISIBLE; the price text is set either way.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgPri.setVisibility(infoIsProPrivateViewVISIBLEViewGONE);
            // The library adapter is used rather than setText directly, so a null value is passed
            // through its handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketAddressTv, infoBoothNoWithMarket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceContent);
            this.unit.setVisibility(priceNegotiableViewGONEViewVISIBLE);
            this.unitYuan.setVisibility(priceNegotiableViewGONEViewVISIBLE);
        }
    }
}
