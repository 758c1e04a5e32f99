/*
 * Binds the fragment_quota_list layout: a toolbar include wrapped in ToolbarBinding, a
 * pull-to-refresh list view, and the root FrameLayout itself. The inflate overloads build the tree
 * and delegate to bind, which checks the two ids in order and throws with the name of the first
 * one missing.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class FragmentQuotaListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PullToRefreshListView quotaList;

  /**
   * Holds the root itself, since bind assigns the cast root to this field; it and getRoot return
   * the same object.
   */
  @NonNull
  public final FrameLayout quoteListLoading;

  private FragmentQuotaListBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull PullToRefreshListView quotaList, @NonNull FrameLayout quoteListLoading) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.quotaList = quotaList;
    this.quoteListLoading = quoteListLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quota_list, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing view throws only after the root has been added to parent;
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.quota_list;
      PullToRefreshListView quotaList = rootView.findViewById(id);
      if (quotaList == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this field can never trigger the missing-id
      // path; it needs the same FrameLayout cast as the root argument.
      FrameLayout quoteListLoading = (FrameLayout) rootView;

      return new FragmentQuotaListBinding((FrameLayout) rootView, binding_myToolbar, quotaList,
          quoteListLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
