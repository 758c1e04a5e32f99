/*
 * Holds typed references to the RelativeLayout root of the activity_main_search_result layout and
 * to 25 views found beneath it by ID. Callers either use inflate, which loads the layout,
 * optionally adds it to a parent and then calls bind, or call bind directly on a view they already
 * have. bind resolves every ID in a fixed order and reaches the private constructor only when all
 * of them are found, so every public field is set once and never reassigned. If any ID has no
 * matching view, bind throws a NullPointerException naming the first missing ID instead of
 * returning a partial binding.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.speech.anim.VoiceWaveView;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.yft.R;

public final class ActivityMainSearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type relies on the cast
   * made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReRecord;

  @NonNull
  public final ImageView imgRecordClose;

  @NonNull
  public final ImageView ivChangeArrange;

  @NonNull
  public final ImageView ivShopTabSelect;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAdvPoint;

  @NonNull
  public final LinearLayout llFiltrate;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlAdvVp2;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRecordLogo;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RecyclerView rvHotWord;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvShopTab;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View v;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ViewPager2 vp2CompAdv;

  @NonNull
  public final VoiceWaveView waveV;

  /**
   * Private, so bind is the only way to build an instance; it receives each view already
   * null-checked and just stores the references, copying nothing.
   */
  private ActivityMainSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgReRecord, @NonNull ImageView imgRecordClose,
      @NonNull ImageView ivChangeArrange, @NonNull ImageView ivShopTabSelect,
      @NonNull ImageView ivTabSelect, @NonNull LinearLayout ll, @NonNull LinearLayout llAdvPoint,
      @NonNull LinearLayout llFiltrate, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlAdvVp2, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlRecord,
      @NonNull RelativeLayout rlRecordLogo, @NonNull RelativeLayout rlShop,
      @NonNull RecyclerView rvHotWord, @NonNull TextView tvAsr, @NonNull TextView tvFiltrate,
      @NonNull TextView tvRecordHint, @NonNull TextView tvShopTab, @NonNull TextView tvTab,
      @NonNull View v, @NonNull View vStatus, @NonNull ViewPager2 vp,
      @NonNull ViewPager2 vp2CompAdv, @NonNull VoiceWaveView waveV) {
    this.rootView = rootView;
    this.imgReRecord = imgReRecord;
    this.imgRecordClose = imgRecordClose;
    this.ivChangeArrange = ivChangeArrange;
    this.ivShopTabSelect = ivShopTabSelect;
    this.ivTabSelect = ivTabSelect;
    this.ll = ll;
    this.llAdvPoint = llAdvPoint;
    this.llFiltrate = llFiltrate;
    this.myToolbar = myToolbar;
    this.rlAdvVp2 = rlAdvVp2;
    this.rlAll = rlAll;
    this.rlRecord = rlRecord;
    this.rlRecordLogo = rlRecordLogo;
    this.rlShop = rlShop;
    this.rvHotWord = rvHotWord;
    this.tvAsr = tvAsr;
    this.tvFiltrate = tvFiltrate;
    this.tvRecordHint = tvRecordHint;
    this.tvShopTab = tvShopTab;
    this.tvTab = tvTab;
    this.v = v;
    this.vStatus = vStatus;
    this.vp = vp;
    this.vp2CompAdv = vp2CompAdv;
    this.waveV = waveV;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the root is inflated with no parent to
   * generate layout params from, as suits setContentView, where the window supplies the parent.
   */
  @NonNull
  public static ActivityMainSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root gets layout
    // params of the parent's type. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 25 IDs; rootView itself must be a RelativeLayout,
   * which is checked only by the cast at the end.
   */
  @NonNull
  public static ActivityMainSearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // The order of the lookups below decides which ID an error names: with both tv_asr and wave_v
    // absent, the checks stop at tv_asr and report it.
    missingId: {
      id = R.id.img_re_record;
      // findChildViewById is generic, so the assignment casts the found view to ImageView; a view
      // of another class carrying this ID throws ClassCastException rather than breaking out.
      ImageView imgReRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgReRecord == null) {
        break missingId;
      }

      id = R.id.img_record_close;
      ImageView imgRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordClose == null) {
        break missingId;
      }

      id = R.id.iv_change_arrange;
      ImageView ivChangeArrange = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeArrange == null) {
        break missingId;
      }

      id = R.id.iv_shop_tab_select;
      ImageView ivShopTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShopTabSelect == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_adv_point;
      LinearLayout llAdvPoint = ViewBindings.findChildViewById(rootView, id);
      if (llAdvPoint == null) {
        break missingId;
      }

      id = R.id.ll_filtrate;
      LinearLayout llFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrate == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_adv_vp2;
      RelativeLayout rlAdvVp2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvVp2 == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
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

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rv_hot_word;
      RecyclerView rvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWord == null) {
        break missingId;
      }

      id = R.id.tv_asr;
      TextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_shop_tab;
      TextView tvShopTab = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.v;
      // Typed as plain View, so any widget with ID v satisfies this lookup; only its presence is
      // checked.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp2_comp_adv;
      ViewPager2 vp2CompAdv = ViewBindings.findChildViewById(rootView, id);
      if (vp2CompAdv == null) {
        break missingId;
      }

      id = R.id.wave_v;
      VoiceWaveView waveV = ViewBindings.findChildViewById(rootView, id);
      if (waveV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast happens here, so a root
      // of another type fails with ClassCastException only after all IDs were found.
      return new ActivityMainSearchResultBinding((RelativeLayout) rootView, imgReRecord,
          imgRecordClose, ivChangeArrange, ivShopTabSelect, ivTabSelect, ll, llAdvPoint,
          llFiltrate, myToolbar, rlAdvVp2, rlAll, rlRecord, rlRecordLogo, rlShop, rvHotWord,
          tvAsr, tvFiltrate, tvRecordHint, tvShopTab, tvTab, v, vStatus, vp, vp2CompAdv, waveV);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
