/*
 * Declares typed access to the views of the certify v2 layout, plus the static entry points that
 * create a binding for it or attach one to an existing view. The inflate and bind overloads
 * without a component argument pass the default component to the deprecated overloads. Those
 * overloads call the ViewDataBinding helpers with this layout's resource id and return the
 * concrete binding the helpers build.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

public abstract class TradeFragmentBindOpenTransactionCertifyV2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgSelect;
    @NonNull
    public final RelativeLayout rlUpload;
    /**
     * Fields are set only here, from views the subclass has already looked up. The local field
     * count tells the base class how many observable fields it tracks.
     */
    protected TradeFragmentBindOpenTransactionCertifyV2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, ImageView imgAdd, ImageView imgSelect, RelativeLayout rlUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.imgAdd = imgAdd;
        this.imgSelect = imgSelect;
        this.rlUpload = rlUpload;
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionCertifyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionCertifyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, as in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_certify_v2, root, attachToRoot, component);
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionCertifyV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionCertifyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout parameters on the layout's top view are not applied.
        return ViewDataBinding.<TradeFragmentBindOpenTransactionCertifyV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_certify_v2, null, false, component);
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionCertifyV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionCertifyV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (TradeFragmentBindOpenTransactionCertifyV2Binding)bind(component, view, R.layout.trade_fragment_bind_open_transaction_certify_v2);
    }
}
