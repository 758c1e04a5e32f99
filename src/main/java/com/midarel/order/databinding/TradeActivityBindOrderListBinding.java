/*
 * Gives typed access to the views of trade_activity_bind_order_list: a toolbar taken from the
 * shared library's toolbar layout, a ViewPager and a PagerSlidingTabStrip. The class declares no
 * variables. It consists of the view fields, a constructor that stores them, and static inflate
 * and bind factories. Each factory passes R.layout.trade_activity_bind_order_list to
 * ViewDataBinding, using the default component unless one is given.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_order_list layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeActivityBindOrderListBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view because the toolbar comes from an included layout. Its
   * views are reached through myToolbar's own fields, and its root through getRoot.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Stores the three references in argument order. _localFieldCount goes to ViewDataBinding for
   * its table of observed fields.
   */
  protected TradeActivityBindOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding myToolbar, ViewPager pager, PagerSlidingTabStrip tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with true, the
   * inflated view is added to root immediately.
   */
  @NonNull
  public static TradeActivityBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindOrderListBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static TradeActivityBindOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindOrderListBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the layout id chooses the class
   * that the cast expects.
   */
  public static TradeActivityBindOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindOrderListBinding)bind(component, view, R.layout.trade_activity_bind_order_list);
  }
}
