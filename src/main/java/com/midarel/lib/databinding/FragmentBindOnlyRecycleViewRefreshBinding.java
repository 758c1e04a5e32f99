/*
 * Data-binding class of the fragment_bind_only_recycle_view_refresh layout, exposing its
 * RecyclerView as rv. Each inflate and bind overload lands in ViewDataBinding, which inflates or
 * wraps the layout and returns the generated Impl subclass for that layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.R;

/**
 * Views and variables of the fragment_bind_only_recycle_view_refresh layout. The generated Impl
 * subclass does the binding.
 */
public abstract class FragmentBindOnlyRecycleViewRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Called by the Impl with the views already found; _localFieldCount is the number of observed
   * fields, which the Impl passes as 0.
   */
  protected FragmentBindOnlyRecycleViewRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentBindOnlyRecycleViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindOnlyRecycleViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindOnlyRecycleViewRefreshBinding>inflateInternal(inflater, R.layout.fragment_bind_only_recycle_view_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindOnlyRecycleViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindOnlyRecycleViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindOnlyRecycleViewRefreshBinding>inflateInternal(inflater, R.layout.fragment_bind_only_recycle_view_refresh, null, false, component);
  }

  public static FragmentBindOnlyRecycleViewRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindOnlyRecycleViewRefreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id given here, and the result
    // is cast to this type.
    return (FragmentBindOnlyRecycleViewRefreshBinding)bind(component, view, R.layout.fragment_bind_only_recycle_view_refresh);
  }
}
