/*
 * Inflates the trade_activity_pay_by_union layout and binds ten of its views, a Button among them,
 * to a LinearLayout root. Control goes from an inflate overload, or straight from the caller, into
 * bind. bind resolves each id in turn and calls the private constructor only when every view is
 * present. If one is absent, the block is left early and a NullPointerException names that id. The
 * instance holds only final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

public final class TradeActivityPayByUnionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, it is set once in the constructor from a lookup that bind
   * already found non-null.
   */
  @NonNull
  public final Button btnGoPay;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlApliyPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProName;

  /**
   * Private, so bind is the sole creator. The constructor stores the eleven references unchanged.
   */
  private TradeActivityPayByUnionBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoPay,
      @NonNull ImageView imgType, @NonNull LinearLayout llName, @NonNull TncToolBar myToolbar,
      @NonNull RelativeLayout rlApliyPay, @NonNull RelativeLayout rlWxPay,
      @NonNull TextView tvAmount, @NonNull TextView tvCompName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.btnGoPay = btnGoPay;
    this.imgType = imgType;
    this.llName = llName;
    this.myToolbar = myToolbar;
    this.rlApliyPay = rlApliyPay;
    this.rlWxPay = rlWxPay;
    this.tvAmount = tvAmount;
    this.tvCompName = tvCompName;
    this.tvOrderNo = tvOrderNo;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityPayByUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no layout params from its
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityPayByUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create layout params, and keeping attach false makes the
    // call return the inflated root. bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.trade_activity_pay_by_union, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityPayByUnionBinding bind(@NonNull View rootView) {
    // Last id attempted. After a break it is the id whose view was not found.
    int id;
    // Ten lookups run in sequence, and the first null exits the block with the rest unchecked.
    // Example: if btn_go_pay and img_type resolve but ll_name does not, control jumps to the throw
    // with id set to ll_name's id.
    missingId: {
      id = R.id.btn_go_pay;
      Button btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_apliy_pay;
      RelativeLayout rlApliyPay = ViewBindings.findChildViewById(rootView, id);
      if (rlApliyPay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      // Reached only when all ten views are found. The cast requires the view passed to bind to be
      // a LinearLayout, or it throws ClassCastException.
      return new TradeActivityPayByUnionBinding((LinearLayout) rootView, btnGoPay, imgType, llName,
          myToolbar, rlApliyPay, rlWxPay, tvAmount, tvCompName, tvOrderNo, tvProName);
    }
    // Looks up the package:type/entry name of the failed id for the exception text. An unknown id
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
