/*
 * Holds typed references to the two TextViews inside the pro_item_pro_param layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and throws if any is absent. Since the constructor is private and only bind calls it, every
 * instance carries all its views.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemProParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvParamTitle;

  private ProItemProParamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvParam,
      @NonNull TextView tvParamTitle) {
    this.rootView = rootView;
    this.tvParam = tvParam;
    this.tvParamTitle = tvParamTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemProParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemProParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params here and the root is added by hand below. The view handed to bind is therefore the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.pro_item_pro_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemProParamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_param;
      TextView tvParam = rootView.findViewById(id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tv_param_title;
      TextView tvParamTitle = rootView.findViewById(id);
      if (tvParamTitle == null) {
        break missingId;
      }

      return new ProItemProParamBinding((LinearLayout) rootView, tvParam, tvParamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
