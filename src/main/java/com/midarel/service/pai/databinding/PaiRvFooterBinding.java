/*
 * Binds the pai_rv_footer layout, a RelativeLayout root with one TextView, tv_more. bind either
 * returns a filled instance or throws; the inflate methods only create the root and pass it to
 * bind.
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

public final class PaiRvFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMore;

  private PaiRvFooterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiRvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiRvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root. A non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pai_rv_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiRvFooterBinding bind(@NonNull View rootView) {
    // With a single child there is only one lookup, so a plain if replaces the labeled block and
    // id needs no tracking.
    int id = R.id.tv_more;
    TextView tvMore = rootView.findViewById(id);
    if (tvMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new PaiRvFooterBinding((RelativeLayout) rootView, tvMore);
  }
}
