/*
 * Binds the comp_business_code layout, a LinearLayout root holding a GridLayout. inflate creates
 * the tree and calls bind. bind exposes the root twice, through getRoot and as fragmentMain, and
 * resolves the grid by ID, throwing a NullPointerException that names the ID if it is absent.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class CompBusinessCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout fragmentMain;

  @NonNull
  public final GridLayout gv;

  private CompBusinessCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMain, @NonNull GridLayout gv) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.gv = gv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompBusinessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompBusinessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_business_code, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompBusinessCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the ID lookup, so a root of the wrong type fails with
      // ClassCastException before any ID is checked.
      LinearLayout fragmentMain = (LinearLayout) rootView;

      id = R.id.gv;
      GridLayout gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      return new CompBusinessCodeBinding((LinearLayout) rootView, fragmentMain, gv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
