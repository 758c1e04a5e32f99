/*
 * Builds the binding for a layout holding three card views, six image views, a toolbar include and
 * a button: one mapBindings pass fills a 12-slot array, and the private constructor casts slots 1
 * to 11 into the superclass's parameters in order. With no variables or observed fields, all that
 * remains is mDirtyFlags. It is set to 0x1 on construction and by invalidateAll, reported by
 * hasPendingBindings while non-zero, and cleared by executeBindings.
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
 * Binds trade_fragment_bind_id_card_img_upload. The variables are only stored and reported; the
 * callers set the views themselves.
 */
public class TradeFragmentBindIdCardImgUploadBindingImpl extends TradeFragmentBindIdCardImgUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the superclass parameter order: slots 4 to 6 feed the CardView
        // parameters and slot 10 the toolbar, so a change on one side needs the same change on the
        // other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_back_img, 1);
        sViewsWithIds.put(R.id.card_face_img, 2);
        sViewsWithIds.put(R.id.card_hold_img, 3);
        sViewsWithIds.put(R.id.card_view_1, 4);
        sViewsWithIds.put(R.id.card_view_2, 5);
        sViewsWithIds.put(R.id.card_view_3, 6);
        sViewsWithIds.put(R.id.id_card_back_img, 7);
        sViewsWithIds.put(R.id.id_card_face_img, 8);
        sViewsWithIds.put(R.id.id_card_hold_img, 9);
        sViewsWithIds.put(R.id.my_toolbar, 10);
        sViewsWithIds.put(R.id.ok_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeFragmentBindIdCardImgUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus ids 1 to 11; a missing view leaves a null slot, and the cast
        // passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindIdCardImgUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (bindings[10] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view is kept only in this private field, which exists so its marker tag can be
        // cleared before setRootTag stores this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is refused with false and the value is ignored, as this layout declares no
        // variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
