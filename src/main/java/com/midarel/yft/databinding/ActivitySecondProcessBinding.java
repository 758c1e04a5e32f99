/*
 * Binds the activity_second_process layout. The inflate overloads build the view tree and pass its
 * root to bind, which finds each required child by ID and stores them, with the root, in one
 * immutable holder, so callers use the public final fields instead of repeated lookups. Lookups
 * run in a fixed order. The first one that finds nothing ends binding with a NullPointerException
 * naming that ID, so a partly filled holder is never returned.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

/**
 * Every field is set once in the private constructor, so a holder exists only after bind has found
 * all twelve looked-up views.
 */
public final class ActivitySecondProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final LinearLayout busi;

  @NonNull
  public final TextView busiName;

  @NonNull
  public final FrameLayout comapnyListLoading;

  @NonNull
  public final PullToRefreshListView companyList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Holds a nested binding for the included toolbar layout rather than the bare View found under
   * my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final LinearLayout title;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private ActivitySecondProcessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout address,
      @NonNull TextView addressName, @NonNull LinearLayout busi, @NonNull TextView busiName,
      @NonNull FrameLayout comapnyListLoading, @NonNull PullToRefreshListView companyList,
      @NonNull LinearLayout emptyView, @NonNull FrameLayout fragment,
      @NonNull ToolbarBinding myToolbar, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.address = address;
    this.addressName = addressName;
    this.busi = busi;
    this.busiName = busiName;
    this.comapnyListLoading = comapnyListLoading;
    this.companyList = companyList;
    this.emptyView = emptyView;
    this.fragment = fragment;
    this.myToolbar = myToolbar;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivitySecondProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_second_process, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondProcessBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full pass
    // through every lookup reaches the return.
    missingId: {
      id = R.id.address;
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.busi;
      LinearLayout busi = ViewBindings.findChildViewById(rootView, id);
      if (busi == null) {
        break missingId;
      }

      id = R.id.busi_name;
      TextView busiName = ViewBindings.findChildViewById(rootView, id);
      if (busiName == null) {
        break missingId;
      }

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

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included toolbar's root is handed to ToolbarBinding.bind so that its own child views
      // are resolved into a nested binding.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException even after every lookup has succeeded.
      return new ActivitySecondProcessBinding((LinearLayout) rootView, address, addressName, busi,
          busiName, comapnyListLoading, companyList, emptyView, fragment, binding_myToolbar, rv1,
          rv2, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. If the address view
    // is absent, the message ends in id/address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
