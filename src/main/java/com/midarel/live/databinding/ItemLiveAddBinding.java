/*
 * Binds the layout for one live entry: a relative-layout root with two image views and three text
 * views, all found by id. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and pass it to bind. bind resolves the five children in field order and constructs
 * the binding only if none is missing; otherwise it throws with the missing id's resource name.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class ItemLiveAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFairs;

  @NonNull
  public final ImageView ivVideoing;

  @NonNull
  public final TextView tvFairsTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPro;

  private ItemLiveAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFairs,
      @NonNull ImageView ivVideoing, @NonNull TextView tvFairsTitle, @NonNull TextView tvNum,
      @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.imgFairs = imgFairs;
    this.ivVideoing = ivVideoing;
    this.tvFairsTitle = tvFairsTitle;
    this.tvNum = tvNum;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false means bind gets the item root, not the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_live_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: img_fairs is checked first and tv_pro last, and only
      // the first absent view is named.
      id = R.id.img_fairs;
      ImageView imgFairs = rootView.findViewById(id);
      if (imgFairs == null) {
        break missingId;
      }

      id = R.id.iv_videoing;
      ImageView ivVideoing = rootView.findViewById(id);
      if (ivVideoing == null) {
        break missingId;
      }

      id = R.id.tv_fairs_title;
      TextView tvFairsTitle = rootView.findViewById(id);
      if (tvFairsTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed.
      return new ItemLiveAddBinding((RelativeLayout) rootView, imgFairs, ivVideoing, tvFairsTitle,
          tvNum, tvPro);
    }
    // Resolving the name needs the root's resources, so the message shows the full resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
