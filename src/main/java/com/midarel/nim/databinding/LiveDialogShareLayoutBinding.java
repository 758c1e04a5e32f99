/*
 * Wraps the live_dialog_share_layout layout. The inflate overloads inflate it and pass the root to
 * bind, which finds four buttons and a LinearLayout container by id, then builds the binding
 * through the private constructor. The RelativeLayout root is returned by getRoot and also stored
 * as shareLayout. bind stops at the first missing id and throws a NullPointerException naming it.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveDialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareCancel;

  @NonNull
  public final Button btnShareHls;

  @NonNull
  public final Button btnShareHttp;

  @NonNull
  public final Button btnShareRtmp;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final RelativeLayout shareLayout;

  private LiveDialogShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShareCancel, @NonNull Button btnShareHls, @NonNull Button btnShareHttp,
      @NonNull Button btnShareRtmp, @NonNull LinearLayout llShareContent,
      @NonNull RelativeLayout shareLayout) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.btnShareHls = btnShareHls;
    this.btnShareHttp = btnShareHttp;
    this.btnShareRtmp = btnShareRtmp;
    this.llShareContent = llShareContent;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent there are no parent layout params, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView so that bind always gets the layout root.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null one skips the rest, so only the
      // earliest missing id is reported even if several are absent.
      id = R.id.btn_share_cancel;
      Button btnShareCancel = rootView.findViewById(id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_hls;
      Button btnShareHls = rootView.findViewById(id);
      if (btnShareHls == null) {
        break missingId;
      }

      id = R.id.btn_share_http;
      Button btnShareHttp = rootView.findViewById(id);
      if (btnShareHttp == null) {
        break missingId;
      }

      id = R.id.btn_share_rtmp;
      Button btnShareRtmp = rootView.findViewById(id);
      if (btnShareRtmp == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      LinearLayout llShareContent = rootView.findViewById(id);
      if (llShareContent == null) {
        break missingId;
      }

      // The root itself, taken without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after all five lookups have passed.
      RelativeLayout shareLayout = (RelativeLayout) rootView;

      return new LiveDialogShareLayoutBinding((RelativeLayout) rootView, btnShareCancel, btnShareHls,
          btnShareHttp, btnShareRtmp, llShareContent, shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
