/*
 * Binds the QR code layout, whose root is a RelativeLayout, to an androidx Toolbar, an image, a
 * title and two toolbar widgets. Unlike the bindings that wrap an included toolbar in a nested
 * binding, myToolbar here is a Toolbar looked up directly, and toolbarMidTv and toolbarMore are
 * also found from the root. bind checks the five children in order and throws on the first id it
 * cannot find.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private root; bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final RelativeLayout activityQrcode;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final TextView qrcodeTitle;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final ImageView toolbarMore;

  private ActivityQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQrcode, @NonNull Toolbar myToolbar,
      @NonNull ImageView qrcodeImage, @NonNull TextView qrcodeTitle,
      @NonNull TextView toolbarMidTv, @NonNull ImageView toolbarMore) {
    this.rootView = rootView;
    this.activityQrcode = activityQrcode;
    this.myToolbar = myToolbar;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeTitle = qrcodeTitle;
    this.toolbarMidTv = toolbarMidTv;
    this.toolbarMore = toolbarMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The root doubles as activityQrcode, so no id has been set yet; a ClassCastException here
      // comes before any lookup.
      RelativeLayout activityQrcode = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.qrcode_image;
      ImageView qrcodeImage = rootView.findViewById(id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.qrcode_title;
      TextView qrcodeTitle = rootView.findViewById(id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      // Searching from the root also reaches views inside the toolbar, since findViewById walks
      // all descendants.
      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.toolbar_more;
      ImageView toolbarMore = rootView.findViewById(id);
      if (toolbarMore == null) {
        break missingId;
      }

      return new ActivityQrcodeBinding((RelativeLayout) rootView, activityQrcode, myToolbar,
          qrcodeImage, qrcodeTitle, toolbarMidTv, toolbarMore);
    }
    // This line is reached only through a break, and every break follows an assignment to id, so
    // id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
