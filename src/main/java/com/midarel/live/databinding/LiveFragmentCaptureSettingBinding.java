/*
 * Binds the live_fragment_capture_setting layout, a LinearLayout root holding many switches,
 * labels, icons, rows and two editable text fields, and exposes each child through a public final
 * field. Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. bind resolves every child by id in alphabetical order of id name. It
 * returns a binding only when all of them are found, and otherwise throws a NullPointerException
 * naming the first id that failed. Field types mirror the layout's widget types, and a lookup that
 * finds a view of another type fails with ClassCastException during bind.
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

public final class LiveFragmentCaptureSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView here, whereas the btn_open id in the cover-image and product-list layouts is a
   * Button, so code sharing the id must use the type of the binding in hand.
   */
  @NonNull
  public final TextView btnOpen;

  /**
   * An EditText, so callers can read and change the text the user types in this row.
   */
  @NonNull
  public final EditText etYqm;

  /**
   * The Switch fields further down pair with the RelativeLayout rows, text fields and ImageView
   * icons by matching name parts; only the lookups in bind tie each field to its id.
   */
  @NonNull
  public final ImageView imgForwardCover;

  @NonNull
  public final ImageView imgForwardPro;

  @NonNull
  public final ImageView imgOri;

  @NonNull
  public final ImageView imgProtocolTick;

  @NonNull
  public final ImageView ivDebug;

  @NonNull
  public final ImageView ivMsgMemberIn;

  @NonNull
  public final ImageView ivWenhaoGq;

  @NonNull
  public final ImageView ivWenhaoPlayback;

  @NonNull
  public final ImageView ivWenhaoYqm;

  /**
   * The only LinearLayout among the child fields; it wraps the protocol row, together with
   * imgProtocolTick and tvProtocol.
   */
  @NonNull
  public final LinearLayout llProtocol;

  /**
   * The RelativeLayout fields are row containers.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlDebug;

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
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlYqm;

  @NonNull
  public final RelativeLayout rlYqmOpen;

  /**
   * Switch fields; this class only holds the widgets and sets no listener and no initial checked
   * state.
   */
  @NonNull
  public final Switch swDebug;

  @NonNull
  public final Switch swGq;

  @NonNull
  public final Switch swMsgMemberIn;

  @NonNull
  public final Switch swPlayback;

  @NonNull
  public final Switch swYqm;

  @NonNull
  public final TextView tvDebug;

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

  /**
   * Declared EditText even though other tv fields are TextView, so its text is editable; bind
   * casts the tv_title view to EditText.
   */
  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvYqm;

  @NonNull
  public final TextView tvYqmText;

  @NonNull
  public final TextView tvZbzt;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after checking each lookup.
   */
  private LiveFragmentCaptureSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOpen, @NonNull EditText etYqm, @NonNull ImageView imgForwardCover,
      @NonNull ImageView imgForwardPro, @NonNull ImageView imgOri,
      @NonNull ImageView imgProtocolTick, @NonNull ImageView ivDebug,
      @NonNull ImageView ivMsgMemberIn, @NonNull ImageView ivWenhaoGq,
      @NonNull ImageView ivWenhaoPlayback, @NonNull ImageView ivWenhaoYqm,
      @NonNull LinearLayout llProtocol, @NonNull RelativeLayout rlCover,
      @NonNull RelativeLayout rlDebug, @NonNull RelativeLayout rlGqOpen,
      @NonNull RelativeLayout rlMsgMemberIn, @NonNull RelativeLayout rlOri,
      @NonNull RelativeLayout rlPlaybackOpen, @NonNull RelativeLayout rlProList,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlYqm,
      @NonNull RelativeLayout rlYqmOpen, @NonNull Switch swDebug, @NonNull Switch swGq,
      @NonNull Switch swMsgMemberIn, @NonNull Switch swPlayback, @NonNull Switch swYqm,
      @NonNull TextView tvDebug, @NonNull TextView tvGq, @NonNull TextView tvHuikan,
      @NonNull TextView tvMsgMemberIn, @NonNull TextView tvOri, @NonNull TextView tvProtocol,
      @NonNull TextView tvSetCoverState, @NonNull TextView tvSetProState, @NonNull EditText tvTitle,
      @NonNull TextView tvYqm, @NonNull TextView tvYqmText, @NonNull TextView tvZbzt) {
    // Fields are final, so each reference stays fixed for the life of the binding even if the view
    // tree is later changed.
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.etYqm = etYqm;
    this.imgForwardCover = imgForwardCover;
    this.imgForwardPro = imgForwardPro;
    this.imgOri = imgOri;
    this.imgProtocolTick = imgProtocolTick;
    this.ivDebug = ivDebug;
    this.ivMsgMemberIn = ivMsgMemberIn;
    this.ivWenhaoGq = ivWenhaoGq;
    this.ivWenhaoPlayback = ivWenhaoPlayback;
    this.ivWenhaoYqm = ivWenhaoYqm;
    this.llProtocol = llProtocol;
    this.rlCover = rlCover;
    this.rlDebug = rlDebug;
    this.rlGqOpen = rlGqOpen;
    this.rlMsgMemberIn = rlMsgMemberIn;
    this.rlOri = rlOri;
    this.rlPlaybackOpen = rlPlaybackOpen;
    this.rlProList = rlProList;
    this.rlTitle = rlTitle;
    this.rlYqm = rlYqm;
    this.rlYqmOpen = rlYqmOpen;
    this.swDebug = swDebug;
    this.swGq = swGq;
    this.swMsgMemberIn = swMsgMemberIn;
    this.swPlayback = swPlayback;
    this.swYqm = swYqm;
    this.tvDebug = tvDebug;
    this.tvGq = tvGq;
    this.tvHuikan = tvHuikan;
    this.tvMsgMemberIn = tvMsgMemberIn;
    this.tvOri = tvOri;
    this.tvProtocol = tvProtocol;
    this.tvSetCoverState = tvSetCoverState;
    this.tvSetProState = tvSetProState;
    this.tvTitle = tvTitle;
    this.tvYqm = tvYqm;
    this.tvYqmText = tvYqmText;
    this.tvZbzt = tvZbzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type directly, so callers need no cast to use LinearLayout methods
    // on the root.
    return rootView;
  }

  @NonNull
  public static LiveFragmentCaptureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from a container, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout root, not the parent, is returned and bound;
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_fragment_capture_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCaptureSettingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in alphabetical order of id name, and each assigns id before searching so a
    // break leaves the failed id in place. For example, if rl_debug and sw_debug are both missing,
    // the loop stops at rl_debug and only that name appears in the message.
    missingId: {
      id = R.id.btn_open;
      // findViewById searches the root and its descendants, and the assignment casts the result to
      // TextView; a view of an unrelated type under btn_open throws ClassCastException.
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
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

      id = R.id.iv_debug;
      ImageView ivDebug = rootView.findViewById(id);
      if (ivDebug == null) {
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

      // Resolved like the others even though it is a container; its own children imgProtocolTick
      // and tvProtocol are looked up separately from the root.
      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      // RelativeLayout row lookups run in sequence from here through rl_yqm_open.
      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_debug;
      RelativeLayout rlDebug = rootView.findViewById(id);
      if (rlDebug == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      // The Switch lookups all come after the row containers, so a layout lacking both a row and
      // its switch reports the row.
      id = R.id.sw_debug;
      Switch swDebug = rootView.findViewById(id);
      if (swDebug == null) {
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

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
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

      // The cast target is EditText, so a tv_title declared as a plain TextView in the layout
      // throws ClassCastException here, not NullPointerException.
      id = R.id.tv_title;
      EditText tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Last lookup, so tv_zbzt is named only when every earlier view was found.
      id = R.id.tv_zbzt;
      TextView tvZbzt = rootView.findViewById(id);
      if (tvZbzt == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a LinearLayout, and the arguments
      // follow the same order as the constructor parameters.
      return new LiveFragmentCaptureSettingBinding((LinearLayout) rootView, btnOpen, etYqm,
          imgForwardCover, imgForwardPro, imgOri, imgProtocolTick, ivDebug, ivMsgMemberIn,
          ivWenhaoGq, ivWenhaoPlayback, ivWenhaoYqm, llProtocol, rlCover, rlDebug, rlGqOpen,
          rlMsgMemberIn, rlOri, rlPlaybackOpen, rlProList, rlTitle, rlYqm, rlYqmOpen, swDebug, swGq,
          swMsgMemberIn, swPlayback, swYqm, tvDebug, tvGq, tvHuikan, tvMsgMemberIn, tvOri,
          tvProtocol, tvSetCoverState, tvSetProState, tvTitle, tvYqm, tvYqmText, tvZbzt);
    }
    // Only the single id recorded before the break is reported; for a missing tv_zbzt the message
    // ends in id/tv_zbzt.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers of bind and inflate are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
