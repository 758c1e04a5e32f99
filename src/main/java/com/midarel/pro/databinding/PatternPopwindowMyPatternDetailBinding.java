/*
 * Holds the LinearLayout root and six required TextViews, btn01 through btn06, of one inflated
 * pattern_popwindow_my_pattern_detail layout. Both inflate overloads end in bind, which looks the
 * children up by ID from btn_01 to btn_06. It either passes them to the private constructor or
 * throws NullPointerException naming the first missing ID. Fields are final, so a binding stays
 * tied to one tree.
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

public final class PatternPopwindowMyPatternDetailBinding implements ViewBinding {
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

  @NonNull
  public final TextView btn06;

  /**
   * Private, so instances come only from bind, after all six views were found non-null.
   */
  private PatternPopwindowMyPatternDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn01, @NonNull TextView btn02, @NonNull TextView btn03,
      @NonNull TextView btn04, @NonNull TextView btn05, @NonNull TextView btn06) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
    this.btn06 = btn06;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternPopwindowMyPatternDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached tree whose root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternPopwindowMyPatternDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is done by addView rather than by the inflater, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pattern_popwindow_my_pattern_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternPopwindowMyPatternDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups stop at the first failure: if btn_04 and btn_06 are absent, three succeed, the
    // fourth breaks with id equal to R.id.btn_04, and only btn_04 is named.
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

      id = R.id.btn_06;
      TextView btn06 = rootView.findViewById(id);
      if (btn06 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PatternPopwindowMyPatternDetailBinding((LinearLayout) rootView, btn01, btn02, btn03,
          btn04, btn05, btn06);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
