/*
 * Declares the views of the bank-choice layout and two bindable variables, an OpenTransactionInfo
 * and a ChooseBranchFragment.Operator, whose setters are left to the subclass. The subclass reads
 * two observable fields of the operator to pick which search views are visible and to keep
 * keyword's text matched to it. The static overloads inflate or bind
 * trade_fragment_bind_account_bank_choose through ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() as the default component.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilaria.base.ui.account.ChooseBranchFragment.Operator;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_account_bank_choose layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeFragmentBindAccountBankChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView hiddenSearchLabel;

  /**
   * Typed text reaches operator.keyword through the subclass's TextWatcher, which is added in the
   * first full binding pass.
   */
  @NonNull
  public final EditText keyword;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * Visible exactly when operator.hiddenSearchLabel does not hold TRUE; keyword, delete and
   * hiddenSearchLabel take the opposite visibility.
   */
  @NonNull
  public final TextView searchLabel;

  /**
   * setInfo in the subclass writes this and marks dirty bit 0x1.
   */
  @Bindable
  protected OpenTransactionInfo mInfo;

  /**
   * Setting a new operator makes the subclass re-register its hiddenSearchLabel and keyword
   * fields, so changes to the old operator's fields stop updating the views.
   */
  @Bindable
  protected Operator mOperator;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for each watched operator field.
   */
  protected TradeFragmentBindAccountBankChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankLabel, ImageView delete, TextView hiddenSearchLabel,
      EditText keyword, ListView listView, ToolbarBinding myToolbar, TextView searchLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLabel = bankLabel;
    this.delete = delete;
    this.hiddenSearchLabel = hiddenSearchLabel;
    this.keyword = keyword;
    this.listView = listView;
    this.myToolbar = myToolbar;
    this.searchLabel = searchLabel;
  }

  public abstract void setInfo(@Nullable OpenTransactionInfo info);

  @Nullable
  public OpenTransactionInfo getInfo() {
    return mInfo;
  }

  /**
   * Null is allowed: the search bar is then hidden, searchLabel shown and keyword's text cleared.
   */
  public abstract void setOperator(@Nullable Operator operator);

  @Nullable
  public Operator getOperator() {
    return mOperator;
  }

  @NonNull
  public static TradeFragmentBindAccountBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindAccountBankChooseBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank_choose, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindAccountBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the XML root's layout params wait until the caller adds the view to one.
    return ViewDataBinding.<TradeFragmentBindAccountBankChooseBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank_choose, null, false, component);
  }

  public static TradeFragmentBindAccountBankChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindAccountBankChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout.
    return (TradeFragmentBindAccountBankChooseBinding)bind(component, view, R.layout.trade_fragment_bind_account_bank_choose);
  }
}
