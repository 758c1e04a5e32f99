/*
 * Binding for activity_bind_fragment_toolbar: a root LinearLayout holding an included toolbar and
 * the FrameLayout flMain. It has no variables or observable fields, so rebinding only clears the
 * dirty flags.
 */
package com.midarel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.R;

public class ActivityBindFragmentToolbarBindingImpl extends ActivityBindFragmentToolbarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are root 0, my_toolbar 1 and fl_main 2. That is why mapBindings is given 3
    // slots and the constructor reads bindings[1] and bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 1);
    sViewsWithIds.put(R.id.fl_main, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBindFragmentToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBindFragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[2]
      , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root LinearLayout is slot 0, and its layout tag is cleared before setRootTag stores this
    // binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Same single dirty bit as the common layout binding. After construction it holds 0x1
        // until executeBindings sets it to 0.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
