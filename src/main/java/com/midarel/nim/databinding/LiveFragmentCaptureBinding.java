/*
 * Wraps the live_fragment_capture layout. inflate inflates it and hands the root to bind, which
 * looks up fifteen child views by id: two buttons, seven image views, two seek bars, a
 * LinearLayout, a plain View and two views of the imported video-render type. bind builds the
 * binding only if all of them are found. The RelativeLayout root is held privately and returned by
 * getRoot. Lookups go in a fixed order and stop at the first missing id, which is reported in a
 * NullPointerException.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.vcloud.video.render.NeteaseView;
import com.midarel.nim.R;

public final class LiveFragmentCaptureBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnStarLive;

  @NonNull
  public final ImageView liveAudioBtn;

  @NonNull
  public final ImageView liveCameraBtn;

  @NonNull
  public final ImageView liveCancel;

  /**
   * liveNormalView has the same type. Each has its own id and lookup, so the layout must contain
   * both.
   */
  @NonNull
  public final NeteaseView liveFilterView;

  @NonNull
  public final ImageView liveFlash;

  @NonNull
  public final ImageView liveFliterBtn;

  @NonNull
  public final NeteaseView liveNormalView;

  @NonNull
  public final ImageView livePause;

  @NonNull
  public final SeekBar liveSeekbarFilter;

  @NonNull
  public final SeekBar liveSeekbarFocus;

  @NonNull
  public final LinearLayout liveTitleLayout;

  @NonNull
  public final ImageView liveVideoBtn;

  @NonNull
  public final View vTop;

  /**
   * Arguments in bind must follow this order exactly. With seven ImageView, two SeekBar, two
   * Button and two render-view parameters, a swapped pair compiles and binds the wrong views
   * without error.
   */
  private LiveFragmentCaptureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull Button btnStarLive, @NonNull ImageView liveAudioBtn,
      @NonNull ImageView liveCameraBtn, @NonNull ImageView liveCancel,
      @NonNull NeteaseView liveFilterView, @NonNull ImageView liveFlash,
      @NonNull ImageView liveFliterBtn, @NonNull NeteaseView liveNormalView,
      @NonNull ImageView livePause, @NonNull SeekBar liveSeekbarFilter,
      @NonNull SeekBar liveSeekbarFocus, @NonNull LinearLayout liveTitleLayout,
      @NonNull ImageView liveVideoBtn, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnStarLive = btnStarLive;
    this.liveAudioBtn = liveAudioBtn;
    this.liveCameraBtn = liveCameraBtn;
    this.liveCancel = liveCancel;
    this.liveFilterView = liveFilterView;
    this.liveFlash = liveFlash;
    this.liveFliterBtn = liveFliterBtn;
    this.liveNormalView = liveNormalView;
    this.livePause = livePause;
    this.liveSeekbarFilter = liveSeekbarFilter;
    this.liveSeekbarFocus = liveSeekbarFocus;
    this.liveTitleLayout = liveTitleLayout;
    this.liveVideoBtn = liveVideoBtn;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because attach true would make LayoutInflater return the parent instead
    // of the root bind needs. addView then attaches the root, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup walks the hierarchy from the root, which findViewById includes in its search.
      // Fifteen lookups run on every successful bind.
      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_star_live;
      Button btnStarLive = rootView.findViewById(id);
      if (btnStarLive == null) {
        break missingId;
      }

      id = R.id.live_audio_btn;
      ImageView liveAudioBtn = rootView.findViewById(id);
      if (liveAudioBtn == null) {
        break missingId;
      }

      id = R.id.live_camera_btn;
      ImageView liveCameraBtn = rootView.findViewById(id);
      if (liveCameraBtn == null) {
        break missingId;
      }

      id = R.id.live_cancel;
      ImageView liveCancel = rootView.findViewById(id);
      if (liveCancel == null) {
        break missingId;
      }

      id = R.id.live_filter_view;
      // The generic findViewById casts on assignment, so a view with this id of a different class
      // throws ClassCastException rather than being treated as missing.
      NeteaseView liveFilterView = rootView.findViewById(id);
      if (liveFilterView == null) {
        break missingId;
      }

      id = R.id.live_flash;
      ImageView liveFlash = rootView.findViewById(id);
      if (liveFlash == null) {
        break missingId;
      }

      id = R.id.live_fliter_btn;
      ImageView liveFliterBtn = rootView.findViewById(id);
      if (liveFliterBtn == null) {
        break missingId;
      }

      id = R.id.live_normal_view;
      NeteaseView liveNormalView = rootView.findViewById(id);
      if (liveNormalView == null) {
        break missingId;
      }

      id = R.id.live_pause;
      ImageView livePause = rootView.findViewById(id);
      if (livePause == null) {
        break missingId;
      }

      id = R.id.live_seekbar_filter;
      // Both seek bars are checked separately: if live_seekbar_filter exists but
      // live_seekbar_focus does not, the exception names live_seekbar_focus.
      SeekBar liveSeekbarFilter = rootView.findViewById(id);
      if (liveSeekbarFilter == null) {
        break missingId;
      }

      id = R.id.live_seekbar_focus;
      SeekBar liveSeekbarFocus = rootView.findViewById(id);
      if (liveSeekbarFocus == null) {
        break missingId;
      }

      id = R.id.live_title_layout;
      LinearLayout liveTitleLayout = rootView.findViewById(id);
      if (liveTitleLayout == null) {
        break missingId;
      }

      id = R.id.live_video_btn;
      ImageView liveVideoBtn = rootView.findViewById(id);
      if (liveVideoBtn == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Typed as plain View, so any view class under v_top passes.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a RelativeLayout throws ClassCastException
      // only after all fifteen lookups have passed.
      return new LiveFragmentCaptureBinding((RelativeLayout) rootView, btnShare, btnStarLive,
          liveAudioBtn, liveCameraBtn, liveCancel, liveFilterView, liveFlash, liveFliterBtn,
          liveNormalView, livePause, liveSeekbarFilter, liveSeekbarFocus, liveTitleLayout,
          liveVideoBtn, vTop);
    }
    // id still holds the lookup that returned null, and getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
