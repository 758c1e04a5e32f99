/*
 * Binds the live_activity_live_data_detail layout to its LinearLayout root, one ImageView and nine
 * TextViews. The root is exposed both through getRoot and as flMain. Both inflate overloads end in
 * bind. bind searches the ten child IDs in declaration order and either builds the holder or
 * throws at the first absent one. All fields are final and set only by the private constructor.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class LiveActivityLiveDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns, not to a nested layout.
   */
  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final TextView tvHdTotalNum;

  @NonNull
  public final TextView tvHyTotalNum;

  @NonNull
  public final TextView tvIsHd;

  @NonNull
  public final TextView tvLiveTotalTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHdTotalNum;

  @NonNull
  public final TextView tvTitleTotalNum;

  @NonNull
  public final TextView tvTotalNum;

  private LiveActivityLiveDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flMain, @NonNull ImageView imgData, @NonNull TextView tvHdTotalNum,
      @NonNull TextView tvHyTotalNum, @NonNull TextView tvIsHd, @NonNull TextView tvLiveTotalTime,
      @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHdTotalNum, @NonNull TextView tvTitleTotalNum,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.imgData = imgData;
    this.tvHdTotalNum = tvHdTotalNum;
    this.tvHyTotalNum = tvHyTotalNum;
    this.tvIsHd = tvIsHd;
    this.tvLiveTotalTime = tvLiveTotalTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleHdTotalNum = tvTitleHdTotalNum;
    this.tvTitleTotalNum = tvTitleTotalNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build matching layout params. Attachment is left
    // to addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.live_activity_live_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLiveDataDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the failing view and no later ID is
    // searched. For example, if img_data through tv_live_total_time are found but tv_time is not,
    // tv_title and the three after it are skipped.
    missingId: {
      // Assigned from the root without a search, so no null check is needed. The cast throws
      // ClassCastException for any root that is not a LinearLayout, before any child lookup.
      LinearLayout flMain = (LinearLayout) rootView;

      id = R.id.img_data;
      ImageView imgData = rootView.findViewById(id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.tv_hd_total_num;
      TextView tvHdTotalNum = rootView.findViewById(id);
      if (tvHdTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_hy_total_num;
      TextView tvHyTotalNum = rootView.findViewById(id);
      if (tvHyTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_is_hd;
      TextView tvIsHd = rootView.findViewById(id);
      if (tvIsHd == null) {
        break missingId;
      }

      id = R.id.tv_live_total_time;
      TextView tvLiveTotalTime = rootView.findViewById(id);
      if (tvLiveTotalTime == null) {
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

      id = R.id.tv_title_hd_total_num;
      TextView tvTitleHdTotalNum = rootView.findViewById(id);
      if (tvTitleHdTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_title_total_num;
      TextView tvTitleTotalNum = rootView.findViewById(id);
      if (tvTitleTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as flMain, so both fields point at one view.
      return new LiveActivityLiveDataDetailBinding((LinearLayout) rootView, flMain, imgData,
          tvHdTotalNum, tvHyTotalNum, tvIsHd, tvLiveTotalTime, tvTime, tvTitle, tvTitleHdTotalNum,
          tvTitleTotalNum, tvTotalNum);
    }
    // id holds the ID of the first view not found. For example, a missing tv_is_hd is reported as
    // com.midarel.live:id/tv_is_hd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
