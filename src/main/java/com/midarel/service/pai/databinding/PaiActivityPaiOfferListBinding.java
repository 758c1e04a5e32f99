/*
 * Holds typed references to the pai_activity_pai_offer_list layout: a LinearLayout root with a
 * PullToRefreshRecycleView named list and an included toolbar wrapped as a ToolbarBinding. inflate
 * creates the view unattached, adds it to the parent only on request, and hands it to bind. bind
 * checks list, then my_toolbar, and throws NullPointerException naming the first id it cannot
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

public final class PaiActivityPaiOfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  private PaiActivityPaiOfferListBinding(@NonNull LinearLayout rootView,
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
  public static PaiActivityPaiOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiActivityPaiOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pai_activity_pai_offer_list, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiActivityPaiOfferListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this block for the error path, and id, declared before it, still tells which
    // lookup failed.
    missingId: {
      id = R.id.list;
      PullToRefreshRecycleView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // Reached only when both views were found; the root cast requires a LinearLayout root.
      return new PaiActivityPaiOfferListBinding((LinearLayout) rootView, list, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
