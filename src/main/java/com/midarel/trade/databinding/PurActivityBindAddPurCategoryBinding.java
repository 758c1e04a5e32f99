/*
 * Binds the pur_activity_bind_add_pur_category layout, whose LinearLayout root holds two
 * GridViews, an included toolbar and two TextViews. inflate creates the hierarchy and hands it to
 * bind. bind checks the ids in the order gd_selected, gd_un_selected, my_toolbar, tv_title,
 * tv_title_my_sub, and stops at the first one missing with a NullPointerException naming it. The
 * toolbar is exposed not as a view but as a nested ToolbarBinding built from the view found under
 * my_toolbar.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class PurActivityBindAddPurCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gdSelected;

  @NonNull
  public final GridView gdUnSelected;

  /**
   * Holds a nested binding rather than a view; the view it was built from is the one found under
   * the my_toolbar id.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMySub;

  private PurActivityBindAddPurCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gdSelected, @NonNull GridView gdUnSelected,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMySub) {
    this.rootView = rootView;
    this.gdSelected = gdSelected;
    this.gdUnSelected = gdUnSelected;
    this.myToolbar = myToolbar;
    this.tvTitle = tvTitle;
    this.tvTitleMySub = tvTitleMySub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurActivityBindAddPurCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityBindAddPurCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without
    // attaching it; attaching is done below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.pur_activity_bind_add_pur_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivityBindAddPurCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view
    int id;
    missingId: {
      id = R.id.gd_selected;
      GridView gdSelected = (GridView) rootView.findViewById(id);
      if (gdSelected == null) {
        break missingId;
      }

      id = R.id.gd_un_selected;
      GridView gdUnSelected = (GridView) rootView.findViewById(id);
      if (gdUnSelected == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before tv_title and tv_title_my_sub are checked, so a failure
      // inside it surfaces before those lookups happen.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_my_sub;
      TextView tvTitleMySub = (TextView) rootView.findViewById(id);
      if (tvTitleMySub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a hierarchy with another root type throws
      // ClassCastException only after all five lookups have passed.
      return new PurActivityBindAddPurCategoryBinding((LinearLayout) rootView, gdSelected,
          gdUnSelected, binding_myToolbar, tvTitle, tvTitleMySub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
