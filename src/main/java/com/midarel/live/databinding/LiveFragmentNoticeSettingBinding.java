/*
 * Holds typed references to every view with an ID in the live_fragment_notice_setting layout, so
 * callers reach its text fields, switches, images and row containers without repeated lookups.
 * Callers get an instance either from inflate, which builds the layout and then delegates, or from
 * bind on a root that is already inflated. Both paths end in bind, which resolves each ID once and
 * passes the results to the private constructor. Lookup stops at the first ID that finds no view
 * and reports it by resource name, so a returned binding never holds a null reference. After
 * construction the references are final and stay tied to the one view tree they were found in.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

/**
 * Holds only the views found in one inflated tree and keeps no other state; instances come only
 * from bind, because the constructor is private.
 */
public final class LiveFragmentNoticeSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to LinearLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOpen;

  /**
   * Declared as a plain TextView even though its prefix suggests an editable field, so only
   * TextView APIs are available on it without a cast.
   */
  @NonNull
  public final TextView etTime;

  @NonNull
  public final EditText etYqm;

  @NonNull
  public final ImageView imgForwardCover;

  @NonNull
  public final ImageView imgForwardPro;

  @NonNull
  public final ImageView imgOri;

  @NonNull
  public final ImageView imgProtocolTick;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivMsgMemberIn;

  @NonNull
  public final ImageView ivWenhaoGq;

  @NonNull
  public final ImageView ivWenhaoPlayback;

  @NonNull
  public final ImageView ivWenhaoYqm;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlGqOpen;

  @NonNull
  public final RelativeLayout rlMsgMemberIn;

  @NonNull
  public final RelativeLayout rlOri;

  @NonNull
  public final RelativeLayout rlPlaybackOpen;

  @NonNull
  public final RelativeLayout rlProList;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlYqm;

  @NonNull
  public final RelativeLayout rlYqmOpen;

  /**
   * One of four Switch fields (swGq, swMsgMemberIn, swPlayback, swYqm); each is a separate view
   * with its own checked state.
   */
  @NonNull
  public final Switch swGq;

  @NonNull
  public final Switch swMsgMemberIn;

  @NonNull
  public final Switch swPlayback;

  @NonNull
  public final Switch swYqm;

  @NonNull
  public final TextView tvGq;

  @NonNull
  public final TextView tvHuikan;

  @NonNull
  public final TextView tvMsgMemberIn;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSetCoverState;

  @NonNull
  public final TextView tvSetProState;

  @NonNull
  public final TextView tvTime;

  /**
   * An EditText despite its tv prefix, so callers can read typed input from it; if the layout
   * changes this view's type, this declaration must change too or bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvYqm;

  @NonNull
  public final TextView tvYqmText;

  @NonNull
  public final TextView tvZbzt;

  /**
   * Only stores the references handed over by bind, in the same order as the field declarations;
   * it does no lookup or null check of its own and relies on bind having rejected any missing
   * view.
   */
  private LiveFragmentNoticeSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOpen,
      @NonNull TextView etTime, @NonNull EditText etYqm, @NonNull ImageView imgForwardCover,
      @NonNull ImageView imgForwardPro, @NonNull ImageView imgOri,
      @NonNull ImageView imgProtocolTick, @NonNull ImageView imgVideo,
      @NonNull ImageView ivMsgMemberIn, @NonNull ImageView ivWenhaoGq,
      @NonNull ImageView ivWenhaoPlayback, @NonNull ImageView ivWenhaoYqm,
      @NonNull LinearLayout llProtocol, @NonNull RelativeLayout rlCover,
      @NonNull RelativeLayout rlGqOpen, @NonNull RelativeLayout rlMsgMemberIn,
      @NonNull RelativeLayout rlOri, @NonNull RelativeLayout rlPlaybackOpen,
      @NonNull RelativeLayout rlProList, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideo,
      @NonNull RelativeLayout rlYqm, @NonNull RelativeLayout rlYqmOpen, @NonNull Switch swGq,
      @NonNull Switch swMsgMemberIn, @NonNull Switch swPlayback, @NonNull Switch swYqm,
      @NonNull TextView tvGq, @NonNull TextView tvHuikan, @NonNull TextView tvMsgMemberIn,
      @NonNull TextView tvOri, @NonNull TextView tvProtocol, @NonNull TextView tvSetCoverState,
      @NonNull TextView tvSetProState, @NonNull TextView tvTime, @NonNull EditText tvTitle,
      @NonNull TextView tvVideo, @NonNull TextView tvYqm, @NonNull TextView tvYqmText,
      @NonNull TextView tvZbzt) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.etTime = etTime;
    this.etYqm = etYqm;
    this.imgForwardCover = imgForwardCover;
    this.imgForwardPro = imgForwardPro;
    this.imgOri = imgOri;
    this.imgProtocolTick = imgProtocolTick;
    this.imgVideo = imgVideo;
    this.ivMsgMemberIn = ivMsgMemberIn;
    this.ivWenhaoGq = ivWenhaoGq;
    this.ivWenhaoPlayback = ivWenhaoPlayback;
    this.ivWenhaoYqm = ivWenhaoYqm;
    this.llProtocol = llProtocol;
    this.rlCover = rlCover;
    this.rlGqOpen = rlGqOpen;
    this.rlMsgMemberIn = rlMsgMemberIn;
    this.rlOri = rlOri;
    this.rlPlaybackOpen = rlPlaybackOpen;
    this.rlProList = rlProList;
    this.rlTime = rlTime;
    this.rlTitle = rlTitle;
    this.rlVideo = rlVideo;
    this.rlYqm = rlYqm;
    this.rlYqmOpen = rlYqmOpen;
    this.swGq = swGq;
    this.swMsgMemberIn = swMsgMemberIn;
    this.swPlayback = swPlayback;
    this.swYqm = swYqm;
    this.tvGq = tvGq;
    this.tvHuikan = tvHuikan;
    this.tvMsgMemberIn = tvMsgMemberIn;
    this.tvOri = tvOri;
    this.tvProtocol = tvProtocol;
    this.tvSetCoverState = tvSetCoverState;
    this.tvSetProState = tvSetProState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvYqm = tvYqm;
    this.tvYqmText = tvYqmText;
    this.tvZbzt = tvZbzt;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is left detached
   * for the caller to attach.
   */
  @NonNull
  public static LiveFragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static LiveFragmentNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. The inflater then returns the layout's own root
    // rather than the parent, which is what bind needs, and attaching happens separately below.
    View root = inflater.inflate(R.layout.live_fragment_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same tree is bound whether or not it was attached, so lookups are scoped to this layout
    // and never pick up other views in the parent.
    return bind(root);
  }

  /**
   * Looks up the 41 required IDs under rootView in a fixed sequence and builds the binding only if
   * every one of them is found.
   */
  @NonNull
  public static LiveFragmentNoticeSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed, which the
    // code after the block turns into a name.
    int id;
    // A labeled block used as a forward jump: any break skips the remaining lookups and the return
    // and lands on the exception code. For example, if btn_open resolves but et_time does not, id
    // equals R.id.et_time when control leaves the block.
    missingId: {
      id = R.id.btn_open;
      // findViewById searches rootView itself and all of its descendants; null means no view in
      // that tree carries this ID.
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.et_time;
      TextView etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_yqm;
      EditText etYqm = rootView.findViewById(id);
      if (etYqm == null) {
        break missingId;
      }

      id = R.id.img_forward_cover;
      ImageView imgForwardCover = rootView.findViewById(id);
      if (imgForwardCover == null) {
        break missingId;
      }

      id = R.id.img_forward_pro;
      ImageView imgForwardPro = rootView.findViewById(id);
      if (imgForwardPro == null) {
        break missingId;
      }

      id = R.id.img_ori;
      ImageView imgOri = rootView.findViewById(id);
      if (imgOri == null) {
        break missingId;
      }

      id = R.id.img_protocol_tick;
      ImageView imgProtocolTick = rootView.findViewById(id);
      if (imgProtocolTick == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_msg_member_in;
      ImageView ivMsgMemberIn = rootView.findViewById(id);
      if (ivMsgMemberIn == null) {
        break missingId;
      }

      id = R.id.iv_wenhao_gq;
      ImageView ivWenhaoGq = rootView.findViewById(id);
      if (ivWenhaoGq == null) {
        break missingId;
      }

      id = R.id.iv_wenhao_playback;
      ImageView ivWenhaoPlayback = rootView.findViewById(id);
      if (ivWenhaoPlayback == null) {
        break missingId;
      }

      id = R.id.iv_wenhao_yqm;
      ImageView ivWenhaoYqm = rootView.findViewById(id);
      if (ivWenhaoYqm == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_gq_open;
      RelativeLayout rlGqOpen = rootView.findViewById(id);
      if (rlGqOpen == null) {
        break missingId;
      }

      id = R.id.rl_msg_member_in;
      RelativeLayout rlMsgMemberIn = rootView.findViewById(id);
      if (rlMsgMemberIn == null) {
        break missingId;
      }

      id = R.id.rl_ori;
      RelativeLayout rlOri = rootView.findViewById(id);
      if (rlOri == null) {
        break missingId;
      }

      id = R.id.rl_playback_open;
      RelativeLayout rlPlaybackOpen = rootView.findViewById(id);
      if (rlPlaybackOpen == null) {
        break missingId;
      }

      id = R.id.rl_pro_list;
      RelativeLayout rlProList = rootView.findViewById(id);
      if (rlProList == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_yqm;
      RelativeLayout rlYqm = rootView.findViewById(id);
      if (rlYqm == null) {
        break missingId;
      }

      id = R.id.rl_yqm_open;
      RelativeLayout rlYqmOpen = rootView.findViewById(id);
      if (rlYqmOpen == null) {
        break missingId;
      }

      id = R.id.sw_gq;
      Switch swGq = rootView.findViewById(id);
      if (swGq == null) {
        break missingId;
      }

      id = R.id.sw_msg_member_in;
      Switch swMsgMemberIn = rootView.findViewById(id);
      if (swMsgMemberIn == null) {
        break missingId;
      }

      id = R.id.sw_playback;
      Switch swPlayback = rootView.findViewById(id);
      if (swPlayback == null) {
        break missingId;
      }

      id = R.id.sw_yqm;
      Switch swYqm = rootView.findViewById(id);
      if (swYqm == null) {
        break missingId;
      }

      id = R.id.tv_gq;
      TextView tvGq = rootView.findViewById(id);
      if (tvGq == null) {
        break missingId;
      }

      id = R.id.tv_huikan;
      TextView tvHuikan = rootView.findViewById(id);
      if (tvHuikan == null) {
        break missingId;
      }

      id = R.id.tv_msg_member_in;
      TextView tvMsgMemberIn = rootView.findViewById(id);
      if (tvMsgMemberIn == null) {
        break missingId;
      }

      id = R.id.tv_ori;
      TextView tvOri = rootView.findViewById(id);
      if (tvOri == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_set_cover_state;
      TextView tvSetCoverState = rootView.findViewById(id);
      if (tvSetCoverState == null) {
        break missingId;
      }

      id = R.id.tv_set_pro_state;
      TextView tvSetProState = rootView.findViewById(id);
      if (tvSetProState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The assignment casts the found view to EditText, so a tv_title that is only a TextView
      // throws ClassCastException instead of taking the missing-view path.
      EditText tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_yqm;
      TextView tvYqm = rootView.findViewById(id);
      if (tvYqm == null) {
        break missingId;
      }

      id = R.id.tv_yqm_text;
      TextView tvYqmText = rootView.findViewById(id);
      if (tvYqmText == null) {
        break missingId;
      }

      id = R.id.tv_zbzt;
      TextView tvZbzt = rootView.findViewById(id);
      if (tvZbzt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; nothing earlier checks rootView's type, so this
      // cast throws if the layout root is not a LinearLayout.
      return new LiveFragmentNoticeSettingBinding((LinearLayout) rootView, btnOpen, etTime, etYqm,
          imgForwardCover, imgForwardPro, imgOri, imgProtocolTick, imgVideo, ivMsgMemberIn,
          ivWenhaoGq, ivWenhaoPlayback, ivWenhaoYqm, llProtocol, rlCover, rlGqOpen, rlMsgMemberIn,
          rlOri, rlPlaybackOpen, rlProList, rlTime, rlTitle, rlVideo, rlYqm, rlYqmOpen, swGq,
          swMsgMemberIn, swPlayback, swYqm, tvGq, tvHuikan, tvMsgMemberIn, tvOri, tvProtocol,
          tvSetCoverState, tvSetProState, tvTime, tvTitle, tvVideo, tvYqm, tvYqmText, tvZbzt);
    }
    // Runs only after a break; the name of the first missing ID is looked up so the message names
    // the view rather than a raw integer, and any later missing IDs go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views; a
    // failure here means the layout and these lookups disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
