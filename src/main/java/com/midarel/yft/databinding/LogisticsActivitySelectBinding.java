/*
 * Binds the logistics_activity_select layout: a LinearLayout root with the toolbar pieces and two
 * LinearLayout entries, internal and international. inflate inflates the layout without attaching
 * it, optionally adds it to the parent, and calls bind. bind finds the seven children by ID and
 * either builds the binding or throws with the name of the first one missing.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class LogisticsActivitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * internal and international are bound as plain LinearLayouts with no listeners, so the caller
   * must attach any selection handling.
   */
  @NonNull
  public final LinearLayout internal;

  @NonNull
  public final LinearLayout international;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

  /**
   * Private, so instances exist only after bind has confirmed every argument is non-null.
   */
  private LogisticsActivitySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout internal, @NonNull LinearLayout international,
      @NonNull Toolbar myToolbar, @NonNull ImageView rightSearch,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView toolbarMidTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.internal = internal;
    this.international = international;
    this.myToolbar = myToolbar;
    this.rightSearch = rightSearch;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false; the root
    // then has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attachment
    // is left to the check below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.logistics_activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is back_img, internal, international, my_toolbar, right_search, search_title_layout,
   * toolbar_mid_tv, and a failed lookup ends the walk at once.
   */
  @NonNull
  public static LogisticsActivitySelectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // Example: back_img is found but internal is missing, so id is R.id.internal when the break
      // fires; the message names internal and the other five lookups never run.
      id = R.id.internal;
      LinearLayout internal = rootView.findViewById(id);
      if (internal == null) {
        break missingId;
      }

      id = R.id.international;
      LinearLayout international = rootView.findViewById(id);
      if (international == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.right_search;
      ImageView rightSearch = rootView.findViewById(id);
      if (rightSearch == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new LogisticsActivitySelectBinding((LinearLayout) rootView, backImg, internal,
          international, myToolbar, rightSearch, searchTitleLayout, toolbarMidTv);
    }
    // id here is the child ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
