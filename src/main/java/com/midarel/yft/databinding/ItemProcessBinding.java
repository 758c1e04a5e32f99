/*
 * Binds the item_process layout, a LinearLayout root holding an ImageView process_image and a
 * TextView process_name. inflate builds the tree and calls bind. bind looks up both children in
 * that order and returns a binding only when both exist. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class ItemProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView processImage;

  @NonNull
  public final TextView processName;

  private ItemProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView processImage,
      @NonNull TextView processName) {
    this.rootView = rootView;
    this.processImage = processImage;
    this.processName = processName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only supplies layout params, and the addView below does the
    // attach when asked.
    View root = inflater.inflate(R.layout.item_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.process_image;
      ImageView processImage = ViewBindings.findChildViewById(rootView, id);
      if (processImage == null) {
        break missingId;
      }

      id = R.id.process_name;
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new ItemProcessBinding((LinearLayout) rootView, processImage, processName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
