/*
 * Exposes seven id-tagged parts of the trade_activity_bind_cart layout as public final fields: a
 * pull-to-refresh list, text views, a relative layout, a plain view and the included toolbar. No
 * variables are declared, so callers fill these views directly. The static inflate and bind
 * methods send the layout id to the data-binding library. The library builds the concrete
 * subclass, which passes the found views to the protected constructor.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

/**
 * Views and variables of the trade_activity_bind_cart layout. The generated Impl subclass does the
 * binding.
 */
public abstract class TradeActivityBindCartBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecycleView cartList;

  @NonNull
  public final TextView cleanInvalid;

  /**
   * The included toolbar is held as its own binding, so its children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlCleanInvalid;

  @NonNull
  public final TextView toOrder;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * Stores each argument as given. The concrete subclass supplies them from its slots 1 to 7, in
   * the same order as its id table.
   */
  protected TradeActivityBindCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecycleView cartList, TextView cleanInvalid, ToolbarBinding myToolbar,
      TextView price, RelativeLayout rlCleanInvalid, TextView toOrder, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartList = cartList;
    this.cleanInvalid = cleanInvalid;
    this.myToolbar = myToolbar;
    this.price = price;
    this.rlCleanInvalid = rlCleanInvalid;
    this.toOrder = toOrder;
    this.vStatus = vStatus;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root view is added to root at
   * once.
   */
  @NonNull
  public static TradeActivityBindCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload passes an explicit binding component through to inflateInternal along
   * with this layout's id.
   */
  @NonNull
  @Deprecated
  public static TradeActivityBindCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindCartBinding>inflateInternal(inflater, R.layout.trade_activity_bind_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static TradeActivityBindCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindCartBinding>inflateInternal(inflater, R.layout.trade_activity_bind_cart, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static TradeActivityBindCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindCartBinding)bind(component, view, R.layout.trade_activity_bind_cart);
  }
}
