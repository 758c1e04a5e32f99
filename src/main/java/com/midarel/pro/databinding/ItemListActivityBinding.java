/*
 * Wraps the item_list_activity layout, which has a RelativeLayout root. inflate builds the tree
 * and passes the root to bind. bind finds three ImageViews and two TextViews by id and keeps them
 * in final public fields. A binding is returned only when all five exist; otherwise bind throws
 * with the first missing id's name.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgApply;

  @NonNull
  public final ImageView imgBag;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies every argument after confirming it is non-null, so the fields are never
   * null.
   */
  private ItemListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgActivity, @NonNull ImageView imgApply, @NonNull ImageView imgBag,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.imgApply = imgApply;
    this.imgBag = imgBag;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; with attachToParent true it is added to parent here,
    // so a null parent then throws.
    View root = inflater.inflate(R.layout.item_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records each id before its lookup; e.g. if img_bag is absent, img_activity
    // and img_apply succeed, id is left at R.id.img_bag, the break skips the constructor, and
    // tv_num and tv_title are never searched.
    missingId: {
      id = R.id.img_activity;
      ImageView imgActivity = rootView.findViewById(id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_apply;
      ImageView imgApply = rootView.findViewById(id);
      if (imgApply == null) {
        break missingId;
      }

      id = R.id.img_bag;
      ImageView imgBag = rootView.findViewById(id);
      if (imgBag == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ItemListActivityBinding((RelativeLayout) rootView, imgActivity, imgApply, imgBag,
          tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
