/*
 * Binds a layout whose RelativeLayout root holds a Button, a LinearLayout, another RelativeLayout,
 * a RecyclerView and a ScrollView. inflate builds the views from the layout resource and delegates
 * to bind, which collects each child by id. The rl field is not searched for; it is the root view
 * itself, so getRoot and rl return the same object. Lookups run in the order the fields are
 * declared, and the first absent one ends binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class ProFragmentSortFabricV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollView sv;

  private ProFragmentSortFabricV2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llCategory, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlOk,
      @NonNull RecyclerView rv, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llCategory = llCategory;
    this.rl = rl;
    this.rlOk = rlOk;
    this.rv = rv;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSortFabricV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSortFabricV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps layout params from the parent while
    // leaving attachment to the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pro_fragment_sort_fabric_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSortFabricV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // No lookup is done for the root, so id is not updated at this step. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_ok;
      RelativeLayout rlOk = ViewBindings.findChildViewById(rootView, id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      return new ProFragmentSortFabricV2Binding((RelativeLayout) rootView, btnOk, llCategory, rl,
          rlOk, rv, sv);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
