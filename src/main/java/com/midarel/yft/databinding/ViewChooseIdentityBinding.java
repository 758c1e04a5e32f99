/*
 * Gives typed access to the view_choose_identity layout, whose LinearLayout root holds two
 * CheckBoxes, a GridLayout, two LinearLayouts and a TextView. inflate builds the tree from
 * R.layout.view_choose_identity and forwards it to bind. bind looks the six views up in a fixed
 * order and passes them to the private constructor; a failed lookup ends in NullPointerException
 * naming the missing id. The binding stores references only and attaches no listeners, so any link
 * between cbBuyer and cbSeller, such as letting only one be checked, is left to the caller.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class ViewChooseIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBuyer;

  @NonNull
  public final CheckBox cbSeller;

  @NonNull
  public final GridLayout glType;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ViewChooseIdentityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBuyer,
      @NonNull CheckBox cbSeller, @NonNull GridLayout glType, @NonNull LinearLayout llBuyer,
      @NonNull LinearLayout llSeller, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbBuyer = cbBuyer;
    this.cbSeller = cbSeller;
    this.glType = glType;
    this.llBuyer = llBuyer;
    this.llSeller = llSeller;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout parameters for the LinearLayout root; the inflation
    // itself never attaches.
    View root = inflater.inflate(R.layout.view_choose_identity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order cb_buyer, cb_seller, gl_type, ll_buyer, ll_seller, tv_sure decides which id is
      // reported; with only ll_seller and tv_sure missing, the message names ll_seller.
      id = R.id.cb_buyer;
      CheckBox cbBuyer = ViewBindings.findChildViewById(rootView, id);
      if (cbBuyer == null) {
        break missingId;
      }

      id = R.id.cb_seller;
      CheckBox cbSeller = ViewBindings.findChildViewById(rootView, id);
      if (cbSeller == null) {
        break missingId;
      }

      id = R.id.gl_type;
      // Typed as android.widget.GridLayout; a view with this id of any other class fails the
      // assignment with ClassCastException.
      GridLayout glType = ViewBindings.findChildViewById(rootView, id);
      if (glType == null) {
        break missingId;
      }

      id = R.id.ll_buyer;
      LinearLayout llBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyer == null) {
        break missingId;
      }

      id = R.id.ll_seller;
      LinearLayout llSeller = ViewBindings.findChildViewById(rootView, id);
      if (llSeller == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the tree is not a LinearLayout.
      return new ViewChooseIdentityBinding((LinearLayout) rootView, cbBuyer, cbSeller, glType,
          llBuyer, llSeller, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
