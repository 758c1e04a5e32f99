/*
 * Binds the profile item row, a RelativeLayout root with an image, a name label and a button, and
 * gives callers direct fields instead of repeated findViewById calls.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button settingUpdataNew;

  private ItemProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView itemName, @NonNull Button settingUpdataNew) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.itemName = itemName;
    this.settingUpdataNew = settingUpdataNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so the parent is used for layout
    // parameters even when the root is not attached.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order is imageView1, item_name, setting_updata_new. id is assigned before each lookup,
    // so after a break it names the view that was not found.
    missingId: {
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

      id = R.id.setting_updata_new;
      Button settingUpdataNew = rootView.findViewById(id);
      if (settingUpdataNew == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemProfileBinding((RelativeLayout) rootView, imageView1, itemName,
          settingUpdataNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child makes construction fail outright rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
