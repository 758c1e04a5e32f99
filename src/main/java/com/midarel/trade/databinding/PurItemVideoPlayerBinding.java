/*
 * Holds typed references to eleven child views of the pur_item_video_player layout and offers
 * static entry points that either inflate that layout or attach to an existing view. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking twin. That twin hands the layout ID to ViewDataBinding. A concrete subclass
 * such as PurItemVideoPlayerBindingImpl then resolves the views and passes them to the protected
 * constructor.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.midarel.trade.R;

public abstract class PurItemVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRender;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgScale;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  protected PurItemVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRender, ImageView imgMute, ImageView imgPlayPause, ImageView imgScale,
      ImageView imgVideoCover, AdvanceTextureView liveTexture, LinearLayout llBuffering,
      RelativeLayout rlControl, SeekBar seekBar, TextView tvTimeCurrent, TextView tvTimeTotal) {
    // _localFieldCount tells the base class how many observable slots to track, and
    // PurItemVideoPlayerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view arrives already resolved and cast by the subclass, and the constructor only stores
    // it. The @NonNull promise on these fields therefore depends on what the caller passes in.
    this.flRender = flRender;
    this.imgMute = imgMute;
    this.imgPlayPause = imgPlayPause;
    this.imgScale = imgScale;
    this.imgVideoCover = imgVideoCover;
    this.liveTexture = liveTexture;
    this.llBuffering = llBuffering;
    this.rlControl = rlControl;
    this.seekBar = seekBar;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
  }

  @NonNull
  public static PurItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must be non-null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pur_item_video_player and returns the binding tied to it.
    // The explicit type argument lets the result come back without a cast.
    return ViewDataBinding.<PurItemVideoPlayerBinding>inflateInternal(inflater, R.layout.pur_item_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static PurItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, so no parent layout params are
    // generated for its root.
    return ViewDataBinding.<PurItemVideoPlayerBinding>inflateInternal(inflater, R.layout.pur_item_video_player, null, false, component);
  }

  public static PurItemVideoPlayerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurItemVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout ID. The cast assumes the view really is
    // the root of pur_item_video_player.
    return (PurItemVideoPlayerBinding)bind(component, view, R.layout.pur_item_video_player);
  }
}
