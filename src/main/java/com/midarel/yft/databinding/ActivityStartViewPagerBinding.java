/*
 * Binds the activity_start_view_pager layout, a RelativeLayout root holding a ViewPager. inflate
 * builds the layout and hands the root to bind. bind reuses the root as rlStartPage and looks up
 * only the pager by id, throwing NullPointerException with the pager's resource name if it is
 * absent.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.yft.R;

public final class ActivityStartViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same instance as rootView, because bind assigns it from the root rather than
   * through a lookup.
   */
  @NonNull
  public final RelativeLayout rlStartPage;

  @NonNull
  public final ViewPager startViewpager;

  private ActivityStartViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStartPage, @NonNull ViewPager startViewpager) {
    this.rootView = rootView;
    this.rlStartPage = rlStartPage;
    this.startViewpager = startViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only provides layout params, and attaching is done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before id is assigned, so a root that is not a RelativeLayout fails
      // here with ClassCastException. The error path below is reached only from the pager check,
      // after id has been set.
      RelativeLayout rlStartPage = (RelativeLayout) rootView;

      id = R.id.start_viewpager;
      ViewPager startViewpager = rootView.findViewById(id);
      if (startViewpager == null) {
        break missingId;
      }

      return new ActivityStartViewPagerBinding((RelativeLayout) rootView, rlStartPage, startViewpager);
    }
    // Only start_viewpager can reach this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
