/*
 * Binds the LinearLayout root of activity_process_find_process, holding a FrameLayout, a
 * PullToRefreshListView, a LinearLayout and an included toolbar wrapped in its own ToolbarBinding.
 * bind looks up the three plain views, then finds the toolbar's root view and delegates to
 * ToolbarBinding.bind for its contents. The toolbar's inner views are therefore reached through
 * myToolbar's fields rather than directly from this class.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class ActivityProcessFindProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout comapnyListLoading;

  @NonNull
  public final PullToRefreshListView companyList;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * A nested binding rather than a View; the toolbar's own root view is reached through
   * myToolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityProcessFindProcessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout comapnyListLoading, @NonNull PullToRefreshListView companyList,
      @NonNull LinearLayout emptyView, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.comapnyListLoading = comapnyListLoading;
    this.companyList = companyList;
    this.emptyView = emptyView;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessFindProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessFindProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_process_find_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessFindProcessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.comapny_list_loading;
      FrameLayout comapnyListLoading = ViewBindings.findChildViewById(rootView, id);
      if (comapnyListLoading == null) {
        break missingId;
      }

      id = R.id.company_list;
      PullToRefreshListView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as plain View, since only its presence is checked here; its contents are left to
      // ToolbarBinding.bind.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Any exception ToolbarBinding.bind throws is not caught in this method, so it propagates
      // without passing through the missing-ID report below.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ActivityProcessFindProcessBinding((LinearLayout) rootView, comapnyListLoading,
          companyList, emptyView, binding_myToolbar);
    }
    // Reached only from the four lookups in this block; id names the first of them that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
