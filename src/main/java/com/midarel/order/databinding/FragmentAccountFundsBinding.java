/*
 * Exposes the views of the fragment_account_funds layout as public fields and holds one bindable
 * variable, an AccountBalanceInfo. Callers get an instance only through the static inflate or bind
 * methods, which pass the layout id to the data-binding library. The library builds the concrete
 * subclass, and that subclass hands the views it found to the protected constructor. setInfo is
 * abstract so that subclass can mark the binding dirty and schedule a rebind, while getInfo only
 * reads the stored mInfo.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.order.R;

/**
 * Views and variables of the fragment_account_funds layout. The generated Impl subclass does the
 * binding.
 */
public abstract class FragmentAccountFundsBinding extends ViewDataBinding {
  @NonNull
  public final TextView balancePointTv;

  @NonNull
  public final TextView financialDetails;

  @NonNull
  public final TextView freePointTv;

  @NonNull
  public final ImageView imgEye;

  /**
   * The included toolbar layout is held as its own binding rather than as a plain view, so its
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvBalance;

  @Bindable
  protected AccountBalanceInfo mInfo;

  protected FragmentAccountFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balancePointTv, TextView financialDetails, TextView freePointTv, ImageView imgEye,
      ToolbarBinding myToolbar, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancePointTv = balancePointTv;
    this.financialDetails = financialDetails;
    this.freePointTv = freePointTv;
    this.imgEye = imgEye;
    this.myToolbar = myToolbar;
    this.tvBalance = tvBalance;
  }

  public abstract void setInfo(@Nullable AccountBalanceInfo info);

  @Nullable
  public AccountBalanceInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the library's default component; attachToRoot decides whether the new root view is added
   * to root at once.
   */
  @NonNull
  public static FragmentAccountFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountFundsBinding>inflateInternal(inflater, R.layout.fragment_account_funds, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentAccountFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountFundsBinding>inflateInternal(inflater, R.layout.fragment_account_funds, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static FragmentAccountFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountFundsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountFundsBinding)bind(component, view, R.layout.fragment_account_funds);
  }
}
