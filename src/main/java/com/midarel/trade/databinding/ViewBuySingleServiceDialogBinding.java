/*
 * Wraps the view_buy_single_service_dialog layout in typed fields for its buy button, its cancel
 * button and its root layout. The inflate overloads build the layout and hand its root to bind.
 * bind looks up each child view by id and throws if one is absent, so every non-null field holds a
 * view from that one inflated tree.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class ViewBuySingleServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnCancel;

  /**
   * This is the same object as rootView, because bind casts the layout root into both fields.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  private ViewBuySingleServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuy, @NonNull TextView btnCancel, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuySingleServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuySingleServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params, so bind
    // receives the layout root rather than the parent; the view is added by hand below.
    View root = inflater.inflate(R.layout.view_buy_single_service_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuySingleServiceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, the break leaves the block with id still holding the failed id, so the
    // code after the block can name it.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root itself serves as the background layout, so the cast assumes the layout root is a
      // LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      return new ViewBuySingleServiceDialogBinding((LinearLayout) rootView, btnBuy, btnCancel,
          lLayoutBg);
    }
    // For example, if btn_cancel is absent, id is R.id.btn_cancel and its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
