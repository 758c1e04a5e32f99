/*
 * Binds a layout whose root RelativeLayout holds an image and a title, and exposes the root a
 * second time as activityQrcode. bind needs the image and title ids and throws, naming whichever
 * is missing first. inflate builds the tree and then calls bind.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ActivityToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView but public for callers; it comes from a cast of the root, not a
   * lookup.
   */
  @NonNull
  public final RelativeLayout activityQrcode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ActivityToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQrcode, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityQrcode = activityQrcode;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than the missing-view exception.
      RelativeLayout activityQrcode = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityToastBinding((RelativeLayout) rootView, activityQrcode, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
