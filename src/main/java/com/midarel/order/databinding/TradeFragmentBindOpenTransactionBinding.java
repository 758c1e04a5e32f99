/*
 * Declares the binding type for the open-transaction layout. It holds typed references to
 * seventeen views, received from a subclass constructor, plus the bound OpenTransactionInfo in
 * mInfo. Its static methods create an instance either by inflating
 * R.layout.trade_fragment_bind_open_transaction or by binding an existing view of it. The
 * default-component overloads delegate to the deprecated overloads that take an explicit
 * component.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;

public abstract class TradeFragmentBindOpenTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final LinearLayout certifications;

  @NonNull
  public final LinearLayout choiceBank;

  @NonNull
  public final LinearLayout customerType;

  @NonNull
  public final LinearLayout enterpriseBusinessLicence;

  @NonNull
  public final LinearLayout enterpriseIdCard;

  @NonNull
  public final LinearLayout enterpriseLegalPerson;

  @NonNull
  public final LinearLayout enterpriseSignedName;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llMemberAddress;

  @NonNull
  public final LinearLayout llPersonalEmail;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout personIdCard;

  @NonNull
  public final LinearLayout personSignedName;

  @NonNull
  public final CheckBox read;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * Assigned only through a subclass's setInfo implementation; getInfo returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected OpenTransactionInfo mInfo;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected TradeFragmentBindOpenTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreement, LinearLayout certifications,
      LinearLayout choiceBank, LinearLayout customerType, LinearLayout enterpriseBusinessLicence,
      LinearLayout enterpriseIdCard, LinearLayout enterpriseLegalPerson,
      LinearLayout enterpriseSignedName, LinearLayout llAgreement, LinearLayout llMemberAddress,
      LinearLayout llPersonalEmail, Button okBtn, LinearLayout personIdCard,
      LinearLayout personSignedName, CheckBox read, TextView tip, TextView tvRejectReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.certifications = certifications;
    this.choiceBank = choiceBank;
    this.customerType = customerType;
    this.enterpriseBusinessLicence = enterpriseBusinessLicence;
    this.enterpriseIdCard = enterpriseIdCard;
    this.enterpriseLegalPerson = enterpriseLegalPerson;
    this.enterpriseSignedName = enterpriseSignedName;
    this.llAgreement = llAgreement;
    this.llMemberAddress = llMemberAddress;
    this.llPersonalEmail = llPersonalEmail;
    this.okBtn = okBtn;
    this.personIdCard = personIdCard;
    this.personSignedName = personSignedName;
    this.read = read;
    this.tip = tip;
    this.tvRejectReason = tvRejectReason;
  }

  /**
   * Left abstract so the concrete binding can register listeners on the info object and schedule a
   * rebind when it changes.
   */
  public abstract void setInfo(@Nullable OpenTransactionInfo info);

  @Nullable
  public OpenTransactionInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static TradeFragmentBindOpenTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOpenTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // parameters and does not add the view to it.
    return ViewDataBinding.<TradeFragmentBindOpenTransactionBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindOpenTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOpenTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<TradeFragmentBindOpenTransactionBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction, null, false, component);
  }

  public static TradeFragmentBindOpenTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindOpenTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type for the caller.
    return (TradeFragmentBindOpenTransactionBinding)bind(component, view, R.layout.trade_fragment_bind_open_transaction);
  }
}
