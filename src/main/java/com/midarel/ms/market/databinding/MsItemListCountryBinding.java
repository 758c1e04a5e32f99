/*
 * Binds the ms_item_list_country layout, a RelativeLayout root with an ImageView and a TextView.
 * Both inflate overloads lead into bind, which resolves img_tick and then tv_name and passes them
 * with the cast root to the private constructor. The public final fields expose the views to
 * whoever holds the binding.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.ms.market.R;

public final class MsItemListCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvName;

  private MsItemListCountryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTick,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsItemListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsItemListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_item_list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsItemListCountryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump straight to the error path with id still
    // holding the ID that was not found; if both views are absent, only img_tick is reported.
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both children are non-null at this point, which matches their NonNull annotations.
      return new MsItemListCountryBinding((RelativeLayout) rootView, imgTick, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
