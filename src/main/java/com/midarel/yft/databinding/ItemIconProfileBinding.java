/*
 * Wraps the profile icon row layout, holding its root RelativeLayout and three child views found
 * by id. Both inflate overloads build the view tree and then rely on bind to check that each child
 * is present.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ItemIconProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView itemName;

  private ItemIconProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imageView1, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView1 = imageView1;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent only supplies layout parameters. The root is
    // added afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child that
    // was not found. The order is icon, imageView1, item_name.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemIconProfileBinding((RelativeLayout) rootView, icon, imageView1, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
