/*
 * Binds the list row layout for a live notice: four image views and three text views inside a
 * FrameLayout root. The inflate overloads create the row and delegate to bind. bind looks up each
 * child by id and returns an immutable holder, or throws for the first missing one. It uses the
 * same id names as LiveItemListLiveBinding except img_data and img_link.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class LiveItemListLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgGoLive;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private LiveItemListLiveNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgGoLive, @NonNull ImageView imgLive, @NonNull ImageView imgShare,
      @NonNull TextView tvFlag, @NonNull TextView tvLiveName, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgGoLive = imgGoLive;
    this.imgLive = imgLive;
    this.imgShare = imgShare;
    this.tvFlag = tvFlag;
    this.tvLiveName = tvLiveName;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemListLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemListLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attachment is a separate step below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_list_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemListLiveNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The checks run as img_del, img_go_live, img_live, img_share, tv_flag, tv_live_name,
    // tv_live_time, and stop at the first null. With img_live and tv_live_time both absent, only
    // img_live appears in the message.
    missingId: {
      ImageView imgDel = rootView.findViewById(R.id.img_del);
      if (imgDel == null) {
        id = R.id.img_del;
        break missingId;
      }

      ImageView imgGoLive = rootView.findViewById(R.id.img_go_live);
      if (imgGoLive == null) {
        id = R.id.img_go_live;
        break missingId;
      }

      ImageView imgLive = rootView.findViewById(R.id.img_live);
      if (imgLive == null) {
        id = R.id.img_live;
        break missingId;
      }

      ImageView imgShare = rootView.findViewById(R.id.img_share);
      if (imgShare == null) {
        id = R.id.img_share;
        break missingId;
      }

      TextView tvFlag = rootView.findViewById(R.id.tv_flag);
      if (tvFlag == null) {
        id = R.id.tv_flag;
        break missingId;
      }

      TextView tvLiveName = rootView.findViewById(R.id.tv_live_name);
      if (tvLiveName == null) {
        id = R.id.tv_live_name;
        break missingId;
      }

      TextView tvLiveTime = rootView.findViewById(R.id.tv_live_time);
      if (tvLiveTime == null) {
        id = R.id.tv_live_time;
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed, so a root of another
      // type ends in a ClassCastException here.
      return new LiveItemListLiveNoticeBinding((FrameLayout) rootView, imgDel, imgGoLive, imgLive,
          imgShare, tvFlag, tvLiveName, tvLiveTime);
    }
    // Resolves the id recorded by the failed check to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
