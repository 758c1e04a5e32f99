/*
 * Concrete binding for pur_item_video_player. It maps the inflated tree into a twelve-slot array,
 * casts each slot into the typed fields of PurItemVideoPlayerBinding, and keeps a dirty-flag word
 * that records whether a rebind is pending. The constructor marks everything dirty through
 * invalidateAll, which requests a rebind. executeBindings later only clears the flag, because no
 * variables or observable fields are bound.
 */
package com.midarel.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midarel.trade.R;

public class PurItemVideoPlayerBindingImpl extends PurItemVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view ID with its slot in the bindings array. Slot 0 is reserved for the root,
        // so the IDs use slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_render, 1);
        sViewsWithIds.put(R.id.live_texture, 2);
        sViewsWithIds.put(R.id.img_video_cover, 3);
        sViewsWithIds.put(R.id.ll_buffering, 4);
        sViewsWithIds.put(R.id.img_play_pause, 5);
        sViewsWithIds.put(R.id.rl_control, 6);
        sViewsWithIds.put(R.id.tv_time_current, 7);
        sViewsWithIds.put(R.id.img_scale, 8);
        sViewsWithIds.put(R.id.img_mute, 9);
        sViewsWithIds.put(R.id.tv_time_total, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PurItemVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots is the root at index 0 plus the 11 IDs registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PurItemVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot numbers.
        // For example, imgMute is the second view argument but comes from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. It
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only marks the state clean,
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
