/*
 * Binds the layout popwindow_company_yellow_detail, a LinearLayout root with two TextViews found
 * under btn_01 and btn_03. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind checks both ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class PopwindowCompanyYellowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by id only; bind checks btn_01 and btn_03 and no other child of the layout.
   */
  @NonNull
  public final TextView btn01;

  @NonNull
  public final TextView btn03;

  private PopwindowCompanyYellowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn01, @NonNull TextView btn03) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn03 = btn03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCompanyYellowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCompanyYellowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_company_yellow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCompanyYellowDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If btn_01 is missing, the message names it whether or not btn_03 exists, since the search
    // stops at the first null.
    missingId: {
      id = R.id.btn_01;
      TextView btn01 = rootView.findViewById(id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn_03;
      TextView btn03 = rootView.findViewById(id);
      if (btn03 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new PopwindowCompanyYellowDetailBinding((LinearLayout) rootView, btn01, btn03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
