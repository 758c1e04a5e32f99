/*
 * Binds the push_activity_bind_wechat_setting layout, giving typed fields for its seventeen child
 * views and its LinearLayout root. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id in field order. The included toolbar is wrapped in a nested
 * ToolbarBinding rather than held as a raw view. The three SwitchButton fields are third-party
 * widgets, but they are looked up the same way as platform views. The first missing id stops the
 * lookups and is reported in a NullPointerException.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

public final class PushActivityBindWechatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFragment;

  /**
   * A ToolbarBinding built from the included view with id my_toolbar, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlReverse;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final ScrollView scrollView;

  /**
   * swLive, swPur and swSub are typed as SwitchButton, so a view of another class under one of
   * these ids makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final SwitchButton swLive;

  @NonNull
  public final SwitchButton swPur;

  @NonNull
  public final SwitchButton swSub;

  @NonNull
  public final TextView tvGoReverse;

  @NonNull
  public final TextView tvHintLive;

  @NonNull
  public final TextView tvHintPur;

  @NonNull
  public final TextView tvHintSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvTitleLive;

  @NonNull
  public final TextView tvTitlePur;

  @NonNull
  public final TextView tvTitleSub;

  private PushActivityBindWechatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatFragment, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlReverse, @NonNull RelativeLayout rlSub,
      @NonNull ScrollView scrollView, @NonNull SwitchButton swLive, @NonNull SwitchButton swPur,
      @NonNull SwitchButton swSub, @NonNull TextView tvGoReverse, @NonNull TextView tvHintLive,
      @NonNull TextView tvHintPur, @NonNull TextView tvHintSub, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHint, @NonNull TextView tvTitleLive, @NonNull TextView tvTitlePur,
      @NonNull TextView tvTitleSub) {
    // Each field is assigned exactly once here; the constructor is private, so bind is the only
    // path that builds an instance, and bind has checked every reference for null.
    this.rootView = rootView;
    this.chatFragment = chatFragment;
    this.myToolbar = myToolbar;
    this.rlReverse = rlReverse;
    this.rlSub = rlSub;
    this.scrollView = scrollView;
    this.swLive = swLive;
    this.swPur = swPur;
    this.swSub = swSub;
    this.tvGoReverse = tvGoReverse;
    this.tvHintLive = tvHintLive;
    this.tvHintPur = tvHintPur;
    this.tvHintSub = tvHintSub;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvTitleLive = tvTitleLive;
    this.tvTitlePur = tvTitlePur;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushActivityBindWechatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushActivityBindWechatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked for, is done by addView below; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.push_activity_bind_wechat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushActivityBindWechatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the latest lookup, so a break out of this block reports exactly the view
    // that was missing; the seventeen lookups run in field order, so a tree missing both rl_sub
    // and tv_title names rl_sub.
    missingId: {
      id = R.id.chat_fragment;
      FrameLayout chatFragment = rootView.findViewById(id);
      if (chatFragment == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Fetched as a plain View because it is handed to ToolbarBinding.bind instead of being
      // stored directly.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure inside ToolbarBinding.bind surfaces
      // before the later ids are checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_reverse;
      RelativeLayout rlReverse = rootView.findViewById(id);
      if (rlReverse == null) {
        break missingId;
      }

      id = R.id.rl_sub;
      RelativeLayout rlSub = rootView.findViewById(id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_live;
      SwitchButton swLive = rootView.findViewById(id);
      if (swLive == null) {
        break missingId;
      }

      id = R.id.sw_pur;
      SwitchButton swPur = rootView.findViewById(id);
      if (swPur == null) {
        break missingId;
      }

      id = R.id.sw_sub;
      SwitchButton swSub = rootView.findViewById(id);
      if (swSub == null) {
        break missingId;
      }

      id = R.id.tv_go_reverse;
      TextView tvGoReverse = rootView.findViewById(id);
      if (tvGoReverse == null) {
        break missingId;
      }

      id = R.id.tv_hint_live;
      TextView tvHintLive = rootView.findViewById(id);
      if (tvHintLive == null) {
        break missingId;
      }

      id = R.id.tv_hint_pur;
      TextView tvHintPur = rootView.findViewById(id);
      if (tvHintPur == null) {
        break missingId;
      }

      id = R.id.tv_hint_sub;
      TextView tvHintSub = rootView.findViewById(id);
      if (tvHintSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_title_live;
      TextView tvTitleLive = rootView.findViewById(id);
      if (tvTitleLive == null) {
        break missingId;
      }

      id = R.id.tv_title_pur;
      TextView tvTitlePur = rootView.findViewById(id);
      if (tvTitlePur == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = rootView.findViewById(id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed, so a missing view is
      // reported before a wrong root type.
      return new PushActivityBindWechatSettingBinding((LinearLayout) rootView, chatFragment,
          binding_myToolbar, rlReverse, rlSub, scrollView, swLive, swPur, swSub, tvGoReverse,
          tvHintLive, tvHintPur, tvHintSub, tvTitle, tvTitleHint, tvTitleLive, tvTitlePur,
          tvTitleSub);
    }
    // Reached only by a break out of the block above, never after its return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
