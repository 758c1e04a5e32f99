/*
 * Binds pai_fragment_paide_list, a FrameLayout root with one PullToRefreshRecycleView found by the
 * id rv. Both inflate overloads end in bind, which either returns a binding with rv set or throws
 * a NullPointerException naming the missing id.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.service.pai.R;

public final class PaiFragmentPaideListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id rv must be a PullToRefreshRecycleView: the generic result of findViewById is
   * cast on assignment in bind, so a view of another class fails there with a ClassCastException.
   */
  @NonNull
  public final PullToRefreshRecycleView rv;

  private PaiFragmentPaideListBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiFragmentPaideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiFragmentPaideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes layout params; with true, the view is added
    // to it by hand and parent must not be null.
    View root = inflater.inflate(R.layout.pai_fragment_paide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiFragmentPaideListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv;
      PullToRefreshRecycleView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new PaiFragmentPaideListBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
