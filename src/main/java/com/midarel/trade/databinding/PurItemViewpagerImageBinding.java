/*
 * Wraps the pur_item_viewpager_image layout, whose LinearLayout root holds one required ImageView.
 * inflate creates the layout and delegates to bind. bind locates img_start and either returns the
 * binding or throws an exception naming the missing ID.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurItemViewpagerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStart;

  private PurItemViewpagerImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStart) {
    this.rootView = rootView;
    this.imgStart = imgStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemViewpagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemViewpagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root rather than
    // parent. Attaching is done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pur_item_viewpager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemViewpagerImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PurItemViewpagerImageBinding((LinearLayout) rootView, imgStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
