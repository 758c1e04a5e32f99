/*
 * Gives typed access to the view_guide_main_01 layout: a single ImageView looked up by id inside a
 * RelativeLayout root, which is also stored as a field of its own. inflate builds the tree from
 * R.layout.view_guide_main_01 and hands it to bind, which either returns a complete binding or
 * throws NullPointerException naming the missing id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class ViewGuideMain01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rl;

  private ViewGuideMain01Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.iv = iv;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_main_01, parent, false);
    // Attaching happens here rather than during inflation, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMain01Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup can fail, so whenever the block is left by break, id holds R.id.iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because findChildViewById searches
      // only below the root and would not find the root's own id; this field and rootView are
      // therefore the same object.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ViewGuideMain01Binding((RelativeLayout) rootView, iv, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
