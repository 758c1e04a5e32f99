/*
 * Binds the pai_rv_footer_line layout, a RelativeLayout root holding the TextView tv_bottom. Both
 * inflate variants pass through bind, which verifies that the child exists before returning.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiRvFooterLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottom;

  private PaiRvFooterLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiRvFooterLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiRvFooterLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only when attach is false, which bind needs. The parent
    // is used for layout params and for the manual attach, so it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pai_rv_footer_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiRvFooterLineBinding bind(@NonNull View rootView) {
    // There is one lookup, so failure is handled inline: a missing tv_bottom throws at once with
    // its resource name.
    int id = R.id.tv_bottom;
    TextView tvBottom = rootView.findViewById(id);
    if (tvBottom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes a RelativeLayout root and throws otherwise.
    return new PaiRvFooterLineBinding((RelativeLayout) rootView, tvBottom);
  }
}
