/*
 * Inflates the trade_activity_open_union_comp_auth layout and keeps typed references to ten of its
 * views plus the LinearLayout root. Both inflate overloads end in bind. bind looks up each view by
 * id in a fixed order and calls the private constructor only after every lookup succeeds, so every
 * field of an instance is set. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming the resource. The class holds no state beyond these final
 * references.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

public final class TradeActivityOpenUnionCompAuthBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was handed to bind,
   * narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAuth;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView btnSendAuthReq;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReSendReq;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so bind is the only way to get an instance. It stores the references it receives and
   * does no checks of its own.
   */
  private TradeActivityOpenUnionCompAuthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAuth, @NonNull AppCompatTextView btnModify,
      @NonNull AppCompatTextView btnSendAuthReq, @NonNull EditText etAmount,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlAmount,
      @NonNull TextView tvBankAccount, @NonNull TextView tvHint, @NonNull TextView tvReSendReq,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnModify = btnModify;
    this.btnSendAuthReq = btnSendAuthReq;
    this.etAmount = etAmount;
    this.myToolbar = myToolbar;
    this.rlAmount = rlAmount;
    this.tvBankAccount = tvBankAccount;
    this.tvHint = tvHint;
    this.tvReSendReq = tvReSendReq;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityOpenUnionCompAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityOpenUnionCompAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params. Attachment stays
    // off here and is done below, because inflating with attach on returns the parent, while bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.trade_activity_open_union_comp_auth, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityOpenUnionCompAuthBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still holds the one that failed,
    // which the error message then reports.
    int id;
    // Lookups run in this order, and the first missing view ends the block, so later views are
    // never checked. Example: if btn_auth is found but btn_modify is not, the break leaves id at
    // btn_modify's id, and the message ends in id/btn_modify.
    missingId: {
      id = R.id.btn_auth;
      AppCompatTextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_send_auth_req;
      AppCompatTextView btnSendAuthReq = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAuthReq == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_re_send_req;
      TextView tvReSendReq = ViewBindings.findChildViewById(rootView, id);
      if (tvReSendReq == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new TradeActivityOpenUnionCompAuthBinding((LinearLayout) rootView, btnAuth, btnModify,
          btnSendAuthReq, etAmount, myToolbar, rlAmount, tvBankAccount, tvHint, tvReSendReq,
          tvTimer);
    }
    // getResourceName turns the numeric id into a package:type/entry string. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
