/*
 * Wraps the view_purchase_load_empty layout, whose root is a RelativeLayout, in typed fields for
 * its two LinearLayout children. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id, fails with the missing id's name, and otherwise builds the
 * binding, so a returned instance always holds both children.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class ViewPurchaseLoadEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both children are found under rootView by id in bind and are never null once an instance
   * exists.
   */
  @NonNull
  public final LinearLayout robNewPurchaseNoSubBtn;

  @NonNull
  public final LinearLayout robNewPurchaseNoSubText;

  private ViewPurchaseLoadEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout robNewPurchaseNoSubBtn,
      @NonNull LinearLayout robNewPurchaseNoSubText) {
    this.rootView = rootView;
    this.robNewPurchaseNoSubBtn = robNewPurchaseNoSubBtn;
    this.robNewPurchaseNoSubText = robNewPurchaseNoSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params and the
    // inflated root itself goes to bind.
    View root = inflater.inflate(R.layout.view_purchase_load_empty, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseLoadEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id still set to the failed id, which the code after the
    // block reports.
    missingId: {
      id = R.id.rob_new_purchase_no_sub_btn;
      LinearLayout robNewPurchaseNoSubBtn = rootView.findViewById(id);
      if (robNewPurchaseNoSubBtn == null) {
        break missingId;
      }

      id = R.id.rob_new_purchase_no_sub_text;
      LinearLayout robNewPurchaseNoSubText = rootView.findViewById(id);
      if (robNewPurchaseNoSubText == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; a different root type would
      // throw ClassCastException here.
      return new ViewPurchaseLoadEmptyBinding((RelativeLayout) rootView, robNewPurchaseNoSubBtn,
          robNewPurchaseNoSubText);
    }
    // For example, if rob_new_purchase_no_sub_text is absent, id holds that id and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
