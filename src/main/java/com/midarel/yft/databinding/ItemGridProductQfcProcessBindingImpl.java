/*
 * Connects a product grid item layout to a ProductInfo and an ad flag, turning them into text and
 * visibility on its child views. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits under the object lock
 * and updates only the views whose inputs changed. Bit 0x1 tracks info, 0x2 tracks isHasAdv, and
 * 0x4 forces a full refresh; invalidateAll sets 0x4 while the binding is built.
 */
package com.midarel.yft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.yft.R;

public class ItemGridProductQfcProcessBindingImpl extends ItemGridProductQfcProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed in slots 6 to 9 of the bindings
        // array; slots 0 to 5 hold the root and the tagged views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_frame, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.xh_tv, 8);
        sViewsWithIds.put(R.id.name, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemGridProductQfcProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array, one slot per view,
        // which the private constructor then casts and passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGridProductQfcProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.advTv.setTag(null);
        this.imgPri.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.unit.setTag(null);
        this.unitYuan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; 0x4 falls inside both masks
                // 0x5 and 0x7 checked in executeBindings, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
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
        // Id 13 routes to setInfo and id 15 to setIsHasAdv; any other id is ignored and reported
        // as false. The value for 15 is unboxed, so it must be a non-null Boolean.
        if (13 == variableId) {
            setInfo((com.midarel.model.product.ProductInfo) variable);
        }
        else if (15 == variableId) {
            setIsHasAdv((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.midarel.model.product.ProductInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 falls inside both update masks, so a new info refreshes advTv as well as the
            // price, unit and imgPri views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsHasAdv(boolean IsHasAdv) {
        this.mIsHasAdv = IsHasAdv;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x7, so changing this flag updates advTv alone and leaves
            // price, unit and imgPri untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.product.ProductInfo info = mInfo;
        java.lang.String infoPrice = null;
        boolean infoIsProPrivate = false;
        boolean isHasAdv = mIsHasAdv;
        int jAdvTvAndroidVisibilityGone = 0;
        int jImgPriAndroidVisibilityGone = 0;
        boolean infoIsShowAdv = false;
        boolean unsCurJAdvTvAndroidVisibil = false;
        int unitAndroidVisibilityGone = 0;

        // Everything that depends on info alone is computed here; it runs when bit 0x1 or the
        // full-refresh bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null info, price stays null and isProPrivate stays false, so the price
                // text is cleared, imgPri is gone and both unit views are visible.
                if (info != null) {
                    // read info.price
                    infoPrice = info.getPrice();
                    // read info.isProPrivate()
                    infoIsProPrivate = info.isProPrivate();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(infoIsProPrivate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (info.price).equals("面议")
                    unsCurJAdvTvAndroidVisibil = false;
                if (infoPrice != null) {
                    // A null price counts as no match, so only a price exactly equal to the
                    // literal hides the unit views.
                    unsCurJAdvTvAndroidVisibil = (infoPrice.equals("面议"));
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(unsCurJAdvTvAndroidVisibil) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if(infoIsProPrivate) {
                    jImgPriAndroidVisibilityGone = View.VISIBLE;
                }
                else {
                    jImgPriAndroidVisibilityGone = View.GONE;
                }
                // unit and unitYuan share one value: a price equal to the literal gives GONE for
                // both, and any other price gives VISIBLE for both.
                if(unsCurJAdvTvAndroidVisibil) {
                    unitAndroidVisibilityGone = View.GONE;
                }
                else {
                    unitAndroidVisibilityGone = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The ad badge needs both inputs, so it is recomputed whenever info, isHasAdv or
                // the full-refresh bit changed; a null info keeps it hidden.
                if (info != null) {
                    // read info.isShowAdv(isHasAdv)
                    infoIsShowAdv = info.isShowAdv(isHasAdv);
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    if(infoIsShowAdv) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if(infoIsShowAdv) {
                    jAdvTvAndroidVisibilityGone = View.VISIBLE;
                }
                else {
                    jAdvTvAndroidVisibilityGone = View.GONE;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.advTv.setVisibility(jAdvTvAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgPri.setVisibility(jImgPriAndroidVisibilityGone);
            // The price string is written into the view as is; it is null here when info is null
            // or getPrice returns null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, infoPrice);
            this.unit.setVisibility(unitAndroidVisibilityGone);
            this.unitYuan.setVisibility(unitAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isHasAdv
        flag 2 (0x4L): null
    flag mapping end*/
}
