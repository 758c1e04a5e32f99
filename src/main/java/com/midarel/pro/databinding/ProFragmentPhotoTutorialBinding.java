/*
 * Wraps a layout whose root is a LinearLayout and keeps direct references to four of its child
 * views, so callers do not have to look them up again. Both inflate overloads end in bind. bind
 * resolves the children by id in a fixed order and either returns a new instance or throws an
 * exception naming the first id it could not find. The constructor is private, so instances come
 * only from bind, and the final fields never change after construction.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ProFragmentPhotoTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

  private ProFragmentPhotoTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull Toolbar myToolbar,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView toolbarMidTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.myToolbar = myToolbar;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentPhotoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout_* attributes get no LayoutParams from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentPhotoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the inflated root rather than
    // the parent. Attaching is done by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pro_fragment_photo_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentPhotoTutorialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code while id still
    // holds the id that failed; reaching the return means all four views were found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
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

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every id was found.
      return new ProFragmentPhotoTutorialBinding((LinearLayout) rootView, backImg, myToolbar,
          searchTitleLayout, toolbarMidTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
