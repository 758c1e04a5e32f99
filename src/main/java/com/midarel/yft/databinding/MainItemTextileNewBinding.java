/*
 * Holds the four views of the main_item_textile_new layout beneath its LinearLayout root. inflate
 * builds the tree and bind looks up iv, tv, tv_num and tv_time in that order. bind returns a
 * binding only if all four exist and throws for the first one that does not.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

/**
 * Views of the main_item_textile_new layout, found by id.
 */
public final class MainItemTextileNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private MainItemTextileNewBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull TextView tv, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemTextileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemTextileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // separately, and parent must not be null.
    View root = inflater.inflate(R.layout.main_item_textile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemTextileNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // The view with id iv must be a ShapeableImageView; a plain ImageView with this id makes the
      // assignment throw ClassCastException.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MainItemTextileNewBinding((LinearLayout) rootView, iv, tv, tvNum, tvTime);
    }
    // Reached only by a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
