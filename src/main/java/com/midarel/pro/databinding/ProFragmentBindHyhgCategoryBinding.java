/*
 * Binds the pro_fragment_bind_hyhg_category layout, whose root is a FrameLayout holding four
 * ScrollGridViews and two TextViews. Either inflate overload creates the tree and hands the root
 * to bind. bind checks the children in a fixed order (gd_category, gd_content, gd_hh, gd_type,
 * tv_ok, tv_reset) and stops at the first one missing. The root is exposed twice, through
 * getRoot() and through flMain, and both refer to the same object.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.pro.R;

public final class ProFragmentBindHyhgCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ScrollGridView gdCategory;

  @NonNull
  public final ScrollGridView gdContent;

  @NonNull
  public final ScrollGridView gdHh;

  @NonNull
  public final ScrollGridView gdType;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  private ProFragmentBindHyhgCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain, @NonNull ScrollGridView gdCategory,
      @NonNull ScrollGridView gdContent, @NonNull ScrollGridView gdHh,
      @NonNull ScrollGridView gdType, @NonNull TextView tvOk, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.gdCategory = gdCategory;
    this.gdContent = gdContent;
    this.gdHh = gdHh;
    this.gdType = gdType;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentBindHyhgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentBindHyhgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attachToParent decides separately
    // whether addView runs, and a true flag with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.pro_fragment_bind_hyhg_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentBindHyhgCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flMain is the root view itself cast to FrameLayout, not a lookup, so it cannot trigger the
      // missing-ID path; a root of another type throws a ClassCastException instead.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.gd_category;
      // Each cast assumes the view with this ID has the declared type; a different widget type
      // under the same ID throws a ClassCastException rather than reaching the missing-ID message.
      ScrollGridView gdCategory = (ScrollGridView) rootView.findViewById(id);
      if (gdCategory == null) {
        break missingId;
      }

      id = R.id.gd_content;
      ScrollGridView gdContent = (ScrollGridView) rootView.findViewById(id);
      if (gdContent == null) {
        break missingId;
      }

      id = R.id.gd_hh;
      ScrollGridView gdHh = (ScrollGridView) rootView.findViewById(id);
      if (gdHh == null) {
        break missingId;
      }

      id = R.id.gd_type;
      ScrollGridView gdType = (ScrollGridView) rootView.findViewById(id);
      if (gdType == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new ProFragmentBindHyhgCategoryBinding((FrameLayout) rootView, flMain, gdCategory,
          gdContent, gdHh, gdType, tvOk, tvReset);
    }
    // Only reached through a break, when id still holds the ID whose lookup returned null;
    // getResourceName turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
