/*
 * Holds the LinearLayout root and five required TextViews, btn01 through btn05, of one inflated
 * popwindow_detail_my_pro layout. Both inflate overloads end in bind, which finds the children by
 * ID in order from btn_01 to btn_05. It either builds the immutable binding or throws
 * NullPointerException naming the first missing ID.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class PopwindowDetailMyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn01;

  @NonNull
  public final TextView btn02;

  @NonNull
  public final TextView btn03;

  @NonNull
  public final TextView btn04;

  @NonNull
  public final TextView btn05;

  /**
   * Private, so every instance comes from bind with all five views already found non-null.
   */
  private PopwindowDetailMyProBinding(@NonNull LinearLayout rootView, @NonNull TextView btn01,
      @NonNull TextView btn02, @NonNull TextView btn03, @NonNull TextView btn04,
      @NonNull TextView btn05) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowDetailMyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowDetailMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; addView
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_detail_my_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowDetailMyProBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // If only btn_05 is missing, four lookups succeed and the fifth breaks out with id equal to
    // R.id.btn_05, which the message then names.
    missingId: {
      id = R.id.btn_01;
      TextView btn01 = rootView.findViewById(id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn_02;
      TextView btn02 = rootView.findViewById(id);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn_03;
      TextView btn03 = rootView.findViewById(id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn_04;
      TextView btn04 = rootView.findViewById(id);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn_05;
      TextView btn05 = rootView.findViewById(id);
      if (btn05 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PopwindowDetailMyProBinding((LinearLayout) rootView, btn01, btn02, btn03, btn04,
          btn05);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
