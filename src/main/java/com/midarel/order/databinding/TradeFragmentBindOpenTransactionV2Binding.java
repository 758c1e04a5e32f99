/*
 * Declares typed access to every view in the v2 open-transaction layout, plus the static entry
 * points that inflate it or attach to an already inflated view. The fields fall into groups: a
 * commit button and a tick image, two LinearLayouts named llComp and llPersonal, an included
 * toolbar binding, RelativeLayout rows prefixed rl, and TextViews. Many TextViews come in pairs
 * named tvTitleX and tvX. The constructor stores each view passed in. The inflate and bind
 * overloads without a component forward the default component to the deprecated ones, which pass
 * this layout's resource id to ViewDataBinding.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

public abstract class TradeFragmentBindOpenTransactionV2Binding extends ViewDataBinding {
    /**
     * btnCommit and imgTick are the only Button and ImageView fields.
     */
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final ImageView imgTick;
    @NonNull
    public final LinearLayout llComp;
    /**
     * llComp and llPersonal are the only LinearLayout fields, and each is a container within this
     * layout.
     */
    @NonNull
    public final LinearLayout llPersonal;
    /**
     * Unlike the other fields, this is the binding of an included layout rather than a view, and
     * its own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding myToolbar;
    /**
     * Row containers named rl plus a suffix. Every suffix except Protocol has a matching tvTitle
     * and tv field, for example rlEmail with tvTitleEmail and tvEmail.
     */
    @NonNull
    public final RelativeLayout rlAccountType;
    @NonNull
    public final RelativeLayout rlBankInfo;
    @NonNull
    public final RelativeLayout rlCompContactAddress;
    @NonNull
    public final RelativeLayout rlCompContactName;
    @NonNull
    public final RelativeLayout rlCompContactPhone;
    @NonNull
    public final RelativeLayout rlCompCredit;
    @NonNull
    public final RelativeLayout rlCompCreditUpload;
    @NonNull
    public final RelativeLayout rlCompMobile;
    @NonNull
    public final RelativeLayout rlCompName;
    @NonNull
    public final RelativeLayout rlCompUserName;
    @NonNull
    public final RelativeLayout rlEmail;
    @NonNull
    public final RelativeLayout rlIdCard;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlProtocol;
    /**
     * tip, tvAgreement, tvHasRead and tvRefuseReason have no tvTitle partner and no row with the
     * same suffix.
     */
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvBankInfo;
    @NonNull
    public final TextView tvCompContactAddress;
    @NonNull
    public final TextView tvCompContactName;
    @NonNull
    public final TextView tvCompContactPhone;
    @NonNull
    public final TextView tvCompCredit;
    @NonNull
    public final TextView tvCompCreditUpload;
    @NonNull
    public final TextView tvCompMobile;
    @NonNull
    public final TextView tvCompName;
    @NonNull
    public final TextView tvCompUserName;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvHasRead;
    /**
     * tvHint pairs with tvTitleHint but, unlike the other pairs, has no rlHint row.
     */
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvIdCard;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRefuseReason;
    /**
     * Title labels; every suffix from tvTitleAccountType to tvTitleName matches a tv field with
     * the same suffix.
     */
    @NonNull
    public final TextView tvTitleAccountType;
    @NonNull
    public final TextView tvTitleBankInfo;
    @NonNull
    public final TextView tvTitleCompContactAddress;
    @NonNull
    public final TextView tvTitleCompContactName;
    @NonNull
    public final TextView tvTitleCompContactPhone;
    @NonNull
    public final TextView tvTitleCompCredit;
    @NonNull
    public final TextView tvTitleCompCreditUpload;
    @NonNull
    public final TextView tvTitleCompMobile;
    @NonNull
    public final TextView tvTitleCompName;
    @NonNull
    public final TextView tvTitleCompUserName;
    @NonNull
    public final TextView tvTitleEmail;
    @NonNull
    public final TextView tvTitleHint;
    @NonNull
    public final TextView tvTitleIdCard;
    @NonNull
    public final TextView tvTitleName;
    /**
     * Parameters are assigned by position, in the same order as the field declarations. Many share
     * the type TextView or RelativeLayout, so a caller that swaps two of them still compiles but
     * wires the wrong views.
     */
    protected TradeFragmentBindOpenTransactionV2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCommit, ImageView imgTick, LinearLayout llComp, LinearLayout llPersonal, ToolbarBinding myToolbar, RelativeLayout rlAccountType, RelativeLayout rlBankInfo, RelativeLayout rlCompContactAddress, RelativeLayout rlCompContactName, RelativeLayout rlCompContactPhone, RelativeLayout rlCompCredit, RelativeLayout rlCompCreditUpload, RelativeLayout rlCompMobile, RelativeLayout rlCompName, RelativeLayout rlCompUserName, RelativeLayout rlEmail, RelativeLayout rlIdCard, RelativeLayout rlName, RelativeLayout rlProtocol, TextView tip, TextView tvAccountType, TextView tvAgreement, TextView tvBankInfo, TextView tvCompContactAddress, TextView tvCompContactName, TextView tvCompContactPhone, TextView tvCompCredit, TextView tvCompCreditUpload, TextView tvCompMobile, TextView tvCompName, TextView tvCompUserName, TextView tvEmail, TextView tvHasRead, TextView tvHint, TextView tvIdCard, TextView tvName, TextView tvRefuseReason,
            TextView tvTitleAccountType, TextView tvTitleBankInfo, TextView tvTitleCompContactAddress, TextView tvTitleCompContactName, TextView tvTitleCompContactPhone, TextView tvTitleCompCredit, TextView tvTitleCompCreditUpload, TextView tvTitleCompMobile, TextView tvTitleCompName, TextView tvTitleCompUserName, TextView tvTitleEmail, TextView tvTitleHint, TextView tvTitleIdCard, TextView tvTitleName) {
        // The base class uses _localFieldCount to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.imgTick = imgTick;
        this.llComp = llComp;
        this.llPersonal = llPersonal;
        this.myToolbar = myToolbar;
        this.rlAccountType = rlAccountType;
        this.rlBankInfo = rlBankInfo;
        this.rlCompContactAddress = rlCompContactAddress;
        this.rlCompContactName = rlCompContactName;
        this.rlCompContactPhone = rlCompContactPhone;
        this.rlCompCredit = rlCompCredit;
        this.rlCompCreditUpload = rlCompCreditUpload;
        this.rlCompMobile = rlCompMobile;
        this.rlCompName = rlCompName;
        this.rlCompUserName = rlCompUserName;
        this.rlEmail = rlEmail;
        this.rlIdCard = rlIdCard;
        this.rlName = rlName;
        this.rlProtocol = rlProtocol;
        this.tip = tip;
        this.tvAccountType = tvAccountType;
        this.tvAgreement = tvAgreement;
        this.tvBankInfo = tvBankInfo;
        this.tvCompContactAddress = tvCompContactAddress;
        this.tvCompContactName = tvCompContactName;
        this.tvCompContactPhone = tvCompContactPhone;
        this.tvCompCredit = tvCompCredit;
        this.tvCompCreditUpload = tvCompCreditUpload;
        this.tvCompMobile = tvCompMobile;
        this.tvCompName = tvCompName;
        this.tvCompUserName = tvCompUserName;
        this.tvEmail = tvEmail;
        this.tvHasRead = tvHasRead;
        this.tvHint = tvHint;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
        this.tvRefuseReason = tvRefuseReason;
        this.tvTitleAccountType = tvTitleAccountType;
        this.tvTitleBankInfo = tvTitleBankInfo;
        this.tvTitleCompContactAddress = tvTitleCompContactAddress;
        this.tvTitleCompContactName = tvTitleCompContactName;
        this.tvTitleCompContactPhone = tvTitleCompContactPhone;
        this.tvTitleCompCredit = tvTitleCompCredit;
        this.tvTitleCompCreditUpload = tvTitleCompCreditUpload;
        this.tvTitleCompMobile = tvTitleCompMobile;
        this.tvTitleCompName = tvTitleCompName;
        this.tvTitleCompUserName = tvTitleCompUserName;
        this.tvTitleEmail = tvTitleEmail;
        this.tvTitleHint = tvTitleHint;
        this.tvTitleIdCard = tvTitleIdCard;
        this.tvTitleName = tvTitleName;
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only lends layout
        // parameters to the top view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_v2, root, attachToRoot, component);
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout parameters on the top view are not resolved against
        // one, and the view is left unattached.
        return ViewDataBinding.<TradeFragmentBindOpenTransactionV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_v2, null, false, component);
    }
    @NonNull
    public static TradeFragmentBindOpenTransactionV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TradeFragmentBindOpenTransactionV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout without inflating it again. The cast
        // holds only for a view of this layout.
        return (TradeFragmentBindOpenTransactionV2Binding)bind(component, view, R.layout.trade_fragment_bind_open_transaction_v2);
    }
}
