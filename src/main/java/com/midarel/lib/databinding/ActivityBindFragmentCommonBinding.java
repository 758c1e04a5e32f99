package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.R;

/**
 * Base binding for activity_bind_fragment_common; it exposes the FrameLayout flMain that fragments
 * are placed into.
 */
public abstract class ActivityBindFragmentCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  protected ActivityBindFragmentCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
  }

  @NonNull
  public static ActivityBindFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * databinding when setContentView is called. This is the auto created method which will inflate
   * the view and bind all the views. The user should never override this method. {@link
   * DataBindingUtil#setContentView(Activity, DataBindingComponent, int)} will call this method to
   * inflate the view.
   */
  @Deprecated
  @NonNull
  public static ActivityBindFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityBindFragmentCommonBindingImpl for this
    // layout id and its tag.
    return (ActivityBindFragmentCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_fragment_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return (ActivityBindFragmentCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_fragment_common, null, false, component);
  }

  @NonNull
  public static ActivityBindFragmentCommonBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindFragmentCommonBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // The view must be the tagged root of this layout. A different tag makes the mapper throw
    // IllegalArgumentException.
    return (ActivityBindFragmentCommonBinding)bind(component, view, R.layout.activity_bind_fragment_common);
  }
}
