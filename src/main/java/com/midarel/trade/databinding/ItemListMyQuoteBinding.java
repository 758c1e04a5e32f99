/*
 * Wraps the item_list_my_quote layout, whose root is a RelativeLayout, and exposes five child
 * views as typed final fields. The inflate overloads build the tree and pass it to bind, which
 * resolves each child by id before the private constructor stores them.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class ItemListMyQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView maskFind;

  @NonNull
  public final ImageView productionImage;

  @NonNull
  public final TextView quotaTitle;

  @NonNull
  public final TextView readTv;

  /**
   * Only bind calls this, after every lookup has succeeded. Argument order must match the call in
   * bind, because four parameters are TextViews and swapping two of them would still compile.
   */
  private ItemListMyQuoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView deadline,
      @NonNull TextView maskFind, @NonNull ImageView productionImage, @NonNull TextView quotaTitle,
      @NonNull TextView readTv) {
    this.rootView = rootView;
    this.deadline = deadline;
    this.maskFind = maskFind;
    this.productionImage = productionImage;
    this.quotaTitle = quotaTitle;
    this.readTv = readTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_my_quote, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyQuoteBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Lookups run in the order deadline, mask_find, production_image, quota_title, read_tv. When
    // several views are missing, only the first of these is named in the exception.
    missingId: {
      id = R.id.deadline;
      TextView deadline = rootView.findViewById(id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.mask_find;
      TextView maskFind = rootView.findViewById(id);
      if (maskFind == null) {
        break missingId;
      }

      id = R.id.production_image;
      ImageView productionImage = rootView.findViewById(id);
      if (productionImage == null) {
        break missingId;
      }

      id = R.id.quota_title;
      TextView quotaTitle = rootView.findViewById(id);
      if (quotaTitle == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = rootView.findViewById(id);
      if (readTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, for example
      // when bind is given a child of the row instead of its root.
      return new ItemListMyQuoteBinding((RelativeLayout) rootView, deadline, maskFind,
          productionImage, quotaTitle, readTv);
    }
    // The message is built from the last id assigned, so it names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
