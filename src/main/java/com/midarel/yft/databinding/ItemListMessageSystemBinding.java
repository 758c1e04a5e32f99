/*
 * Holds the system message list item layout: a LinearLayout root and five children looked up by
 * id, covering title, time, content and a detail area with its own text. Callers either inflate
 * through this class or bind an existing view, and both paths end in the same presence check.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ItemListMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout detailLinear;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemListMessageSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout detailLinear, @NonNull TextView detailTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.detailLinear = detailLinear;
    this.detailTv = detailTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_message_system, parent, false);
    // The root is added to the parent only after inflating with attach set to false, so a null
    // parent combined with true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMessageSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Views are checked in the order content_tv, detail_linear, detail_tv, time_tv, title_tv. If
    // both detail_tv and time_tv were absent, the exception names detail_tv, because the block
    // exits at the first failure.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.detail_linear;
      LinearLayout detailLinear = rootView.findViewById(id);
      if (detailLinear == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemListMessageSystemBinding((LinearLayout) rootView, contentTv, detailLinear,
          detailTv, timeTv, titleTv);
    }
    // The absent id is turned into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
