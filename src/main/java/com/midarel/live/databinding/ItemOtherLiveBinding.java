/*
 * Binds the "other live" section layout: a linear-layout root containing a linear layout and two
 * text views found by id. inflate creates the view tree, optionally attaches it, and ends in bind.
 * bind resolves the three children in order and returns the binding or throws, naming the first
 * missing id.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class ItemOtherLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOtherLive;

  @NonNull
  public final TextView tvOtherMore;

  @NonNull
  public final TextView tvOtherTitle;

  private ItemOtherLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtherLive, @NonNull TextView tvOtherMore,
      @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.llOtherLive = llOtherLive;
    this.tvOtherMore = tvOtherMore;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attachToParent adds it to parent
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_other_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ll_other_live, tv_other_more, then tv_other_title, and each overwrites id
      // before searching.
      id = R.id.ll_other_live;
      LinearLayout llOtherLive = rootView.findViewById(id);
      if (llOtherLive == null) {
        break missingId;
      }

      id = R.id.tv_other_more;
      TextView tvOtherMore = rootView.findViewById(id);
      if (tvOtherMore == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all children were found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-id error.
      return new ItemOtherLiveBinding((LinearLayout) rootView, llOtherLive, tvOtherMore,
          tvOtherTitle);
    }
    // Example: if tv_other_more is absent, the second check breaks and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
