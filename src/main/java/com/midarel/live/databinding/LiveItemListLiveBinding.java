/*
 * Binds the list row layout for a live entry: six image views and three text views under a
 * FrameLayout root. The two inflate overloads create the row and pass it to bind. bind resolves
 * every child by id in declaration order and builds one immutable holder, or throws an exception
 * naming the first id that is absent. Callers reach the row's views through the public final
 * fields and the root through getRoot.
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

public final class LiveItemListLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgGoLive;

  @NonNull
  public final ImageView imgLink;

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
   * Only stores its arguments. It is private, so instances come only from bind, which guarantees
   * that every field is non-null.
   */
  private LiveItemListLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgData,
      @NonNull ImageView imgDel, @NonNull ImageView imgGoLive, @NonNull ImageView imgLink,
      @NonNull ImageView imgLive, @NonNull ImageView imgShare, @NonNull TextView tvFlag,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.imgData = imgData;
    this.imgDel = imgDel;
    this.imgGoLive = imgGoLive;
    this.imgLink = imgLink;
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
  public static LiveItemListLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemListLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, supplies layout params without attaching the row; the addView
    // below does the attaching. Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.live_item_list_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemListLiveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The lookup order is img_data, img_del, img_go_live, img_link, img_live, img_share, tv_flag,
    // tv_live_name, tv_live_time. The block exits at the first null, so with both img_link and
    // tv_flag missing the message names img_link and later ids are never checked.
    missingId: {
      ImageView imgData = rootView.findViewById(R.id.img_data);
      if (imgData == null) {
        id = R.id.img_data;
        break missingId;
      }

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

      ImageView imgLink = rootView.findViewById(R.id.img_link);
      if (imgLink == null) {
        id = R.id.img_link;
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

      // The FrameLayout cast runs only after all nine lookups succeed. A root of a different type
      // therefore throws a ClassCastException here, not the missing-view exception.
      return new LiveItemListLiveBinding((FrameLayout) rootView, imgData, imgDel, imgGoLive, imgLink,
          imgLive, imgShare, tvFlag, tvLiveName, tvLiveTime);
    }
    // The id set by the failed step is converted to its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
