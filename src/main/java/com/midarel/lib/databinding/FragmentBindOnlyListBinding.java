/*
 * Declares the data-binding base for a layout holding a pull-to-refresh list and leaves the
 * binding logic to a subclass. The public inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those take the
 * component as Object and call ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.R;

public abstract class FragmentBindOnlyListBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshListView list;

  /**
   * Protected, so only a subclass builds it. _localFieldCount goes to ViewDataBinding, and list is
   * the view the subclass has already resolved.
   */
  protected FragmentBindOnlyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentBindOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBindOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bind_only_list and returns the binding the data-binding
    // framework creates for it, typed as this class.
    return ViewDataBinding.<FragmentBindOnlyListBinding>inflateInternal(inflater, R.layout.fragment_bind_only_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindOnlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBindOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindOnlyListBinding>inflateInternal(inflater, R.layout.fragment_bind_only_list, null, false, component);
  }

  @NonNull
  public static FragmentBindOnlyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBindOnlyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding, hence the cast to this type.
    return (FragmentBindOnlyListBinding)bind(component, view, R.layout.fragment_bind_only_list);
  }
}
