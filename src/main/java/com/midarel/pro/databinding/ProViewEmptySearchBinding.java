/*
 * Wraps the pro_view_empty_search layout: a LinearLayout root with one required TextView,
 * tv_go_pub. inflate turns the layout into views and calls bind. bind either returns a binding
 * with that TextView set or throws an exception naming the missing id.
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

public final class ProViewEmptySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoPub;

  private ProViewEmptySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoPub) {
    this.rootView = rootView;
    this.tvGoPub = tvGoPub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProViewEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_view_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProViewEmptySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_go_pub;
      TextView tvGoPub = rootView.findViewById(id);
      if (tvGoPub == null) {
        break missingId;
      }

      return new ProViewEmptySearchBinding((LinearLayout) rootView, tvGoPub);
    }
    // With a single lookup, id here is always R.id.tv_go_pub, and its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
