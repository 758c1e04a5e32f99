/*
 * Declares typed access to the button and hint text of the success layout, plus the static ways to
 * get a binding for it. Each overload without a component supplies the default component and
 * forwards to the deprecated overload. That overload inflates or binds through ViewDataBinding
 * using this layout's resource id.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

public abstract class TradeFragmentBindOpenTransactionSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button okBtn;
    @NonNull
    public final TextView tvHint;
    /**
     * The subclass finds both views beforehand, and the argument order decides which view lands in
     * each field.
     */
    protected TradeFragmentBindOpenTransactionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button okBtn, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okBtn = okBtn;
        this.tvHint = tvHint;
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library uses the layout resource id to pick the concrete binding class to build.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_success, root, attachToRoot, component);
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TradeFragmentBindOpenTransactionSuccessBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_success, null, false, component);
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that already exists, so nothing is inflated. The cast holds only for a
        // view from this layout.
        return (TradeFragmentBindOpenTransactionSuccessBinding)bind(component, view, R.layout.trade_fragment_bind_open_transaction_success);
    }
}
