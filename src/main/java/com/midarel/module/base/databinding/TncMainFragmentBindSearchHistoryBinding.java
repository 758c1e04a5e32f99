/*
 * Binds the search layout, whose RelativeLayout root holds an EditText, several ImageViews, nested
 * LinearLayouts and RelativeLayouts, a ViewPager, a TabBarViewPage, a RecyclerView, two TextViews,
 * a plain View and a VoiceWaveView. inflate creates the tree from the layout resource and passes
 * its root to bind, which finds all 18 children by id and hands them, with the root, to the
 * private constructor. llMain is the root itself rather than a searched child, so llMain and
 * getRoot() return the same object. Binding is all or nothing: any absent id stops it with a
 * NullPointerException naming that id.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.speech.anim.VoiceWaveView;
import com.midarel.module.base.R;
import com.midarel.uilib.view.TabBarViewPage;

/**
 * Instances are immutable holders. Every field is final and set once in the private constructor,
 * so the only way to get one is through inflate or bind.
 */
public final class TncMainFragmentBindSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgReRecord;

  @NonNull
  public final ImageView imgRecordClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRecordLogo;

  @NonNull
  public final RecyclerView rvHotWord;

  @NonNull
  public final TabBarViewPage tabs;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvRecordHint;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id. Callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * The generic lookup in bind returns this type by assignment, so a view of another class under
   * wave_v fails there with ClassCastException.
   */
  @NonNull
  public final VoiceWaveView waveV;

  private TncMainFragmentBindSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imgReRecord,
      @NonNull ImageView imgRecordClose, @NonNull ImageView ivBack, @NonNull ImageView ivCamera,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llLeft, @NonNull RelativeLayout llMain,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop, @NonNull ViewPager pager,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlRecordLogo,
      @NonNull RecyclerView rvHotWord, @NonNull TabBarViewPage tabs, @NonNull TextView tvAsr,
      @NonNull TextView tvRecordHint, @NonNull View vStatus, @NonNull VoiceWaveView waveV) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgReRecord = imgReRecord;
    this.imgRecordClose = imgRecordClose;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivSearch = ivSearch;
    this.llLeft = llLeft;
    this.llMain = llMain;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.pager = pager;
    this.rlRecord = rlRecord;
    this.rlRecordLogo = rlRecordLogo;
    this.rvHotWord = rvHotWord;
    this.tabs = tabs;
    this.tvAsr = tvAsr;
    this.tvRecordHint = tvRecordHint;
    this.vStatus = vStatus;
    this.waveV = waveV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attach false. The optional addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tnc_main_fragment_bind_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow the field order, so when several ids are absent the message names the
    // earliest one in this list. For example, if both iv_camera and tabs are absent, id is still
    // iv_camera when the block is left, and tabs is never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_re_record;
      ImageView imgReRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgReRecord == null) {
        break missingId;
      }

      id = R.id.img_record_close;
      ImageView imgRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // The root is reused as llMain without a search, so id stays at ll_left here. This does no
      // harm, because that lookup already succeeded and the next step overwrites id.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_record_logo;
      RelativeLayout rlRecordLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordLogo == null) {
        break missingId;
      }

      id = R.id.rv_hot_word;
      RecyclerView rvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWord == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_asr;
      TextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.wave_v;
      VoiceWaveView waveV = ViewBindings.findChildViewById(rootView, id);
      if (waveV == null) {
        break missingId;
      }

      // This line is reached only when all 18 lookups returned views. The root is cast to
      // RelativeLayout again for the rootView field, matching the earlier cast for llMain.
      return new TncMainFragmentBindSearchHistoryBinding((RelativeLayout) rootView, etSearch,
          imgReRecord, imgRecordClose, ivBack, ivCamera, ivSearch, llLeft, llMain, llSearch, llTop,
          pager, rlRecord, rlRecordLogo, rvHotWord, tabs, tvAsr, tvRecordHint, vStatus, waveV);
    }
    // Resources.getResourceName gives the package:type/name form of id, so the exception message
    // names the missing view by its layout name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
