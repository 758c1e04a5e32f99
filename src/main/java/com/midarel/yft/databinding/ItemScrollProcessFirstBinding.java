/*
 * Binds the item_scroll_process_first layout: a LinearLayout root with process_image, process_name
 * and view_line. inflate builds the tree and passes it to bind. bind checks the three ids in that
 * order and stops at the first one not found, throwing NullPointerException with its resource
 * name. Only when all three are present does it return a binding, so its fields are non-null.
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

public final class ItemScrollProcessFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView processImage;

  @NonNull
  public final TextView processName;

  /**
   * Typed as a plain View, so a view of any class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemScrollProcessFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView processImage, @NonNull TextView processName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.processImage = processImage;
    this.processName = processName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollProcessFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollProcessFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent, when given, only shapes the layout params, and the
    // addView below does the attach.
    View root = inflater.inflate(R.layout.item_scroll_process_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollProcessFirstBinding bind(@NonNull View rootView) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemScrollProcessFirstBinding((LinearLayout) rootView, processImage, processName,
          viewLine);
    }
    // Example: if process_image and process_name exist but view_line does not, id still holds
    // R.id.view_line here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
