/*
 * Binds the list item layout for a live entry: a linear-layout root with fourteen children, namely
 * one frame layout, seven image views, one linear layout and five text views. The inflate
 * overloads create the tree and delegate to bind, which looks every child up by id in field order.
 * The binding is built only when all fourteen lookups succeed; the first missing id is reported in
 * a NullPointerException.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoticeFlag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBgLive;

  @NonNull
  public final ImageView imgNoticeFlag;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivComp;

  @NonNull
  public final ImageView ivVideoing;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no field is ever null.
   */
  private ItemLiveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNoticeFlag,
      @NonNull ImageView image, @NonNull ImageView imgBgLive, @NonNull ImageView imgNoticeFlag,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivComp, @NonNull ImageView ivVideoing, @NonNull LinearLayout llItem,
      @NonNull TextView tvComp, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flNoticeFlag = flNoticeFlag;
    this.image = image;
    this.imgBgLive = imgBgLive;
    this.imgNoticeFlag = imgNoticeFlag;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivComp = ivComp;
    this.ivVideoing = ivVideoing;
    this.llItem = llItem;
    this.tvComp = tvComp;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the item root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the item itself; the attach is done
    // manually when requested, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before calling findViewById, so a break leaves id holding exactly the id
      // whose lookup returned null. Example: missing iv2 and tv_date together reports iv2, since
      // iv2 is checked earlier.
      id = R.id.fl_notice_flag;
      FrameLayout flNoticeFlag = rootView.findViewById(id);
      if (flNoticeFlag == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_bg_live;
      ImageView imgBgLive = rootView.findViewById(id);
      if (imgBgLive == null) {
        break missingId;
      }

      id = R.id.img_notice_flag;
      ImageView imgNoticeFlag = rootView.findViewById(id);
      if (imgNoticeFlag == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_comp;
      ImageView ivComp = rootView.findViewById(id);
      if (ivComp == null) {
        break missingId;
      }

      id = R.id.iv_videoing;
      ImageView ivVideoing = rootView.findViewById(id);
      if (ivVideoing == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // Unlike the root, llItem is located by id. findViewById also matches the view it is called
      // on, so this succeeds whether ll_item is the root or a descendant.
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_comp;
      TextView tvComp = rootView.findViewById(id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type, such as the
      // seven image views, so swapping two of them would still compile but bind the wrong views.
      return new ItemLiveBinding((LinearLayout) rootView, flNoticeFlag, image, imgBgLive,
          imgNoticeFlag, iv1, iv2, iv3, ivComp, ivVideoing, llItem, tvComp, tvContent, tvDate,
          tvNum);
    }
    // Reached only through a break from one of the fourteen checks, never after a successful
    // construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
