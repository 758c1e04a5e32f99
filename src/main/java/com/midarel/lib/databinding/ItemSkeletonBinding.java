/*
 * Binds the item_skeleton layout, giving typed access to its LinearLayout root, companyLogo,
 * companyName and three ImageViews img1 to img3. inflate creates the tree, optionally attaches it,
 * and always returns what bind builds from it. bind can also be used on a tree inflated elsewhere,
 * as long as its root is a LinearLayout.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  private ItemSkeletonBinding(@NonNull LinearLayout rootView, @NonNull ImageView companyLogo,
      @NonNull TextView companyName, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflated here, not parent, is what bind receives, so the lookups stay inside this
    // item even when parent already holds other views with the same ids.
    View root = inflater.inflate(R.layout.item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      // img_1 and img_2 are ids the market skeleton layout also uses; the search is scoped to
      // rootView and its descendants, so a match is taken only from under this root.
      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      return new ItemSkeletonBinding((LinearLayout) rootView, companyLogo, companyName, img1, img2,
          img3);
    }
    // id holds the lookup that failed, for example company_name when company_logo was found but
    // company_name was not, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
