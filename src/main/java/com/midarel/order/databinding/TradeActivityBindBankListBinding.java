/*
 * Exposes the views of the trade_activity_bind_bank_list layout as public fields. The layout
 * declares no variables, so the binding has no setters or getters for data. The static inflate and
 * bind methods pass the layout id to the data-binding library. The library builds the concrete
 * subclass, which feeds the found views into the protected constructor, where each is stored once
 * in a final field.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_bank_list layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeActivityBindBankListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView lvBank;

  /**
   * The included toolbar is held as its own binding, so its views are reached through this object
   * rather than by id lookups.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvSearchOk;

  protected TradeActivityBindBankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ListView lvBank, ToolbarBinding myToolbar,
      TextView tvSearchOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lvBank = lvBank;
    this.myToolbar = myToolbar;
    this.tvSearchOk = tvSearchOk;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root view is added to root at
   * once.
   */
  @NonNull
  public static TradeActivityBindBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload passes an explicit binding component through to inflateInternal along
   * with this layout's id.
   */
  @NonNull
  @Deprecated
  public static TradeActivityBindBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindBankListBinding>inflateInternal(inflater, R.layout.trade_activity_bind_bank_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static TradeActivityBindBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindBankListBinding>inflateInternal(inflater, R.layout.trade_activity_bind_bank_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static TradeActivityBindBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindBankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindBankListBinding)bind(component, view, R.layout.trade_activity_bind_bank_list);
  }
}
