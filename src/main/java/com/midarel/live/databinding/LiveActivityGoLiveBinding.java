/*
 * Binds the live_activity_go_live layout to typed references: a LinearLayout root, a GridView,
 * four ImageViews, two RelativeLayouts and six TextViews. The root is exposed both through getRoot
 * and as flMain. The inflate overloads produce the tree and hand it to bind. bind searches the
 * thirteen child IDs in a fixed order, throws on the first missing one, and otherwise passes all
 * of them, with the root twice, to the private constructor. Once built, the references never
 * change.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class LiveActivityGoLiveBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this and flMain refers to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so layout changes made through flMain apply to
   * the whole screen root.
   */
  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final GridView gd;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgGoLive;

  @NonNull
  public final ImageView imgNewLive;

  @NonNull
  public final ImageView imgNewLiveNotice;

  @NonNull
  public final RelativeLayout rlEdu;

  @NonNull
  public final RelativeLayout rlMyLive;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvLiveAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMyLive;

  @NonNull
  public final TextView tvTitleOnline;

  private LiveActivityGoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flMain, @NonNull GridView gd, @NonNull ImageView imgData,
      @NonNull ImageView imgGoLive, @NonNull ImageView imgNewLive,
      @NonNull ImageView imgNewLiveNotice, @NonNull RelativeLayout rlEdu,
      @NonNull RelativeLayout rlMyLive, @NonNull TextView tvFlag, @NonNull TextView tvLiveAll,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleMyLive,
      @NonNull TextView tvTitleOnline) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.gd = gd;
    this.imgData = imgData;
    this.imgGoLive = imgGoLive;
    this.imgNewLive = imgNewLive;
    this.imgNewLiveNotice = imgNewLiveNotice;
    this.rlEdu = rlEdu;
    this.rlMyLive = rlMyLive;
    this.tvFlag = tvFlag;
    this.tvLiveAll = tvLiveAll;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleMyLive = tvTitleMyLive;
    this.tvTitleOnline = tvTitleOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityGoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No container means no parent layout params and no attachment. A caller that adds the root
    // later supplies params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityGoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView call below does it instead, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_activity_go_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityGoLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its search, so the first failing search decides the
    // reported ID. For example, if gd and img_data exist but img_go_live does not, img_new_live
    // through tv_title_online are never searched.
    missingId: {
      // Taken directly from the root with no search, so it cannot trigger the missing-ID path. A
      // root that is not a LinearLayout throws ClassCastException here, before any child is looked
      // up.
      LinearLayout flMain = (LinearLayout) rootView;

      id = R.id.gd;
      GridView gd = rootView.findViewById(id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.img_data;
      ImageView imgData = rootView.findViewById(id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.img_go_live;
      ImageView imgGoLive = rootView.findViewById(id);
      if (imgGoLive == null) {
        break missingId;
      }

      id = R.id.img_new_live;
      ImageView imgNewLive = rootView.findViewById(id);
      if (imgNewLive == null) {
        break missingId;
      }

      id = R.id.img_new_live_notice;
      ImageView imgNewLiveNotice = rootView.findViewById(id);
      if (imgNewLiveNotice == null) {
        break missingId;
      }

      id = R.id.rl_edu;
      RelativeLayout rlEdu = rootView.findViewById(id);
      if (rlEdu == null) {
        break missingId;
      }

      id = R.id.rl_my_live;
      RelativeLayout rlMyLive = rootView.findViewById(id);
      if (rlMyLive == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_live_all;
      TextView tvLiveAll = rootView.findViewById(id);
      if (tvLiveAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_my_live;
      TextView tvTitleMyLive = rootView.findViewById(id);
      if (tvTitleMyLive == null) {
        break missingId;
      }

      id = R.id.tv_title_online;
      TextView tvTitleOnline = rootView.findViewById(id);
      if (tvTitleOnline == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as flMain, so both fields hold one
      // instance.
      return new LiveActivityGoLiveBinding((LinearLayout) rootView, flMain, gd, imgData, imgGoLive,
          imgNewLive, imgNewLiveNotice, rlEdu, rlMyLive, tvFlag, tvLiveAll, tvTime, tvTitle,
          tvTitleMyLive, tvTitleOnline);
    }
    // Reached only through a break. The name has the package:type/entry form, for example
    // com.midarel.live:id/tv_flag when tv_flag is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
