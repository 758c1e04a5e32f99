/*
 * Binds the activity_purchase_pub layout to typed fields. Either inflate method loads the layout
 * and passes its root to bind, which also works alone on an already inflated root. bind looks up
 * the toolbar, tab bar, status view and pager by id in that order. A null lookup ends binding with
 * a NullPointerException naming that id, so any instance returned has every field set.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.trade.R;
import com.midarel.uilib.view.TabBarViewPage2;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityPurchasePubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TabBarViewPage2 tab;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityPurchasePubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TncToolBar2 myToolbar, @NonNull TabBarViewPage2 tab, @NonNull View vStatus,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.main = main;
    this.myToolbar = myToolbar;
    this.tab = tab;
    this.vStatus = vStatus;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_purchase_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePubBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed and the message
    // names that view.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root is cast directly. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabBarViewPage2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityPurchasePubBinding((LinearLayout) rootView, main, myToolbar, tab, vStatus,
          vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
