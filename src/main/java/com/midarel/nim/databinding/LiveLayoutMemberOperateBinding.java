/*
 * Gives typed access to the live_layout_member_operate layout: two Buttons, a circular avatar from
 * com.midarel.lib.ui.widget and a TextView. The root RelativeLayout is exposed both by getRoot and
 * as rlMemberOperate. Inflating always goes through bind, which looks up the four children by id
 * and throws on the first one absent.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.nim.R;

public final class LiveLayoutMemberOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKick;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rlMemberOperate;

  @NonNull
  public final TextView tvNickName;

  private LiveLayoutMemberOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnKick, @NonNull Button btnMute, @NonNull CircleImageView ivAvatar,
      @NonNull RelativeLayout rlMemberOperate, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnKick = btnKick;
    this.btnMute = btnMute;
    this.ivAvatar = ivAvatar;
    this.rlMemberOperate = rlMemberOperate;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutMemberOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutMemberOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.live_layout_member_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutMemberOperateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run btn_kick, btn_mute, iv_avatar, tv_nick_name, and the first null one ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.btn_kick;
      Button btnKick = rootView.findViewById(id);
      if (btnKick == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      Button btnMute = rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup and no change of id happen here: the root itself is this container, so this step
      // can fail only with ClassCastException when the root is not a RelativeLayout. At this point
      // id still holds iv_avatar, and the next line overwrites it.
      RelativeLayout rlMemberOperate = (RelativeLayout) rootView;

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlMemberOperate, so getRoot() and
      // rlMemberOperate return the same view.
      return new LiveLayoutMemberOperateBinding((RelativeLayout) rootView, btnKick, btnMute,
          ivAvatar, rlMemberOperate, tvNickName);
    }
    // Reached only through a break, so id names the single view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
