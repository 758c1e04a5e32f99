/*
 * Holds typed references to the share dialog layout: a linear-layout root, also exposed as
 * mainLayout, and nine children found by id. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then delegate to bind. bind looks the children up in field order
 * and builds the instance only when every lookup succeeds; otherwise it throws, naming the first
 * id that was not found.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.live.R;

public final class DialogLiveShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView production;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvShare;

  private DialogLiveShareBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView cover, @NonNull CircleImageView icon, @NonNull LinearLayout mainLayout,
      @NonNull TextView name, @NonNull TextView production, @NonNull ImageView qrcode,
      @NonNull RelativeLayout rlDialog, @NonNull TextView title, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.name = name;
    this.production = production;
    this.qrcode = qrcode;
    this.rlDialog = rlDialog;
    this.title = title;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout root itself; attaching is
    // done by addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error code below while id still holds
    // the failing id. Reaching the return means all nine lookups found a view. Example: if both
    // cover and qrcode are absent, the break at cover fires first and only cover is reported.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // mainLayout is the root cast rather than a lookup, so a non-LinearLayout root throws
      // ClassCastException here, after content, cover and icon were already checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.production;
      TextView production = rootView.findViewById(id);
      if (production == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new DialogLiveShareBinding((LinearLayout) rootView, content, cover, icon, mainLayout,
          name, production, qrcode, rlDialog, title, tvShare);
    }
    // The numeric id is turned back into its full resource name for the message, and the failure
    // is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
