/*
 * Declares the typed view handles and the observed OpenTransactionInfo for the bank-account
 * layout, and leaves setInfo to a subclass that pushes the values into views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the trade_fragment_bind_account_bank
 * resource. bind casts the binding attached to an existing view. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;

public abstract class TradeFragmentBindAccountBankBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout area;
	@NonNull
	public final LinearLayout bank;
	@NonNull
	public final LinearLayout bankAccountNumber1;
	@NonNull
	public final LinearLayout bankAccountNumber2;
	@NonNull
	public final LinearLayout branchBank;
	@NonNull
	public final Button okBtn;
	/**
	 * Read back by getInfo; the implementation's setInfo writes it and registers it for change
	 * tracking.
	 */
	@Bindable
	protected OpenTransactionInfo mInfo;

	protected TradeFragmentBindAccountBankBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayout area
		, LinearLayout bank
		, LinearLayout bankAccountNumber1
		, LinearLayout bankAccountNumber2
		, LinearLayout branchBank
		, Button okBtn
		) {
		// _localFieldCount sets how many observable objects the base class can listen to at once;
		// the implementation passes ten.
		super(_bindingComponent, _root, _localFieldCount);
		this.area = area;
		this.bank = bank;
		this.bankAccountNumber1 = bankAccountNumber1;
		this.bankAccountNumber2 = bankAccountNumber2;
		this.branchBank = branchBank;
		this.okBtn = okBtn;
	}

	public abstract void setInfo(@Nullable OpenTransactionInfo info);

	@Nullable
	public OpenTransactionInfo getInfo() {
		return mInfo;
	}

	@NonNull
	public static TradeFragmentBindAccountBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component so callers need not supply one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static TradeFragmentBindAccountBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot false, root only supplies layout parameters and the inflated view is
		// not added to it.
		return (TradeFragmentBindAccountBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static TradeFragmentBindAccountBankBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static TradeFragmentBindAccountBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passes no parent, so the inflated root gets no parent layout parameters and is not
		// attached anywhere.
		return (TradeFragmentBindAccountBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank, null, false, bindingComponent);
	}
	@NonNull
	public static TradeFragmentBindAccountBankBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static TradeFragmentBindAccountBankBinding bind(@NonNull View view, @NonNull Object component) {
		// Expects a view inflated from trade_fragment_bind_account_bank, and casts the result to
		// this type.
		return (TradeFragmentBindAccountBankBinding)bind(component, view, R.layout.trade_fragment_bind_account_bank);
	}
}
