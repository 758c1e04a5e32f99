/*
 * Binds the pro_item_rv_track_date layout, whose root is itself a single TextView. There are no
 * children to search, so bind only checks the root for null and casts it. The same view is stored
 * both as rootView and as tvDate.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemRvTrackDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  private ProItemRvTrackDateBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvTrackDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvTrackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_rv_track_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvTrackDateBinding bind(@NonNull View rootView) {
    // Apart from the cast below, this is the only failure path. Unlike the other bindings, it
    // throws with the plain message rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvDate = (TextView) rootView;

    return new ProItemRvTrackDateBinding((TextView) rootView, tvDate);
  }
}
