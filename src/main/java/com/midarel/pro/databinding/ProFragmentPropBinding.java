/*
 * Binds a layout with a LinearLayout root that exposes a RecyclerView, a TextView and a nested
 * ToolbarBinding for the toolbar section. inflate inflates without attaching, optionally adds the
 * root to the parent, and calls bind. bind checks the ids in order, wraps the toolbar view in its
 * own binding, and throws naming the first missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProFragmentPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  private ProFragmentPropBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull RecyclerView rv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.pro_fragment_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentPropBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here; its
      // inner views are resolved by ToolbarBinding.bind, which takes this view as its root.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The nested bind runs before rv and tv_confirm are checked, so any exception it throws
      // surfaces ahead of a report about a later missing id.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Callers reach the toolbar's views through myToolbar rather than through fields of this
      // class.
      return new ProFragmentPropBinding((LinearLayout) rootView, binding_myToolbar, rv, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
