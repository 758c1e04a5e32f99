/*
 * Holds typed references to the pai_activity_list layout: a LinearLayout root with a
 * PullToRefreshRecycleView and an included toolbar wrapped in its own ToolbarBinding. inflate
 * creates the view unattached, adds it to the parent only when asked, and hands it to bind. bind
 * checks list before my_toolbar and throws NullPointerException naming the first id it does not
 * find.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.service.pai.R;

public final class PaiActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * Private, reached only through bind after both lookups succeed.
   */
  private PaiActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecycleView list, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.list = list;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pai_activity_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.list;
      PullToRefreshRecycleView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because ToolbarBinding.bind takes it as its own root.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new PaiActivityListBinding((LinearLayout) rootView, list, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
