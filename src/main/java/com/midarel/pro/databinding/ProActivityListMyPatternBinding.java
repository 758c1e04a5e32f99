/*
 * Binds the pro_activity_list_my_pattern layout to typed view references, so callers reach each
 * view through a final field instead of repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every required view by id and hands them all to
 * the private constructor, so an instance exists only when every view was found. The root must be
 * a FrameLayout, and it is exposed both through getRoot and through the main field.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.pro.R;

public final class ProActivityListMyPatternBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the same root view into main as
   * well, so both refer to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddPro;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ImageView imgTickSelectAll;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Filled without an id lookup: bind assigns the root view itself here, so main and getRoot() are
   * the same instance.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout pruchaseLoadingFrame;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRepub;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and performs no checks.
   */
  private ProActivityListMyPatternBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddPro,
      @NonNull ImageView cameraImg, @NonNull ImageView cancelImg, @NonNull EditText etSearch,
      @NonNull TextView filter, @NonNull ImageView imgTickSelectAll, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llTabs, @NonNull FrameLayout main, @NonNull ViewPager pager,
      @NonNull FrameLayout pruchaseLoadingFrame, @NonNull RelativeLayout rlSearch,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TextView tvDel, @NonNull TextView tvOffline,
      @NonNull TextView tvOnline, @NonNull TextView tvRepub) {
    this.rootView = rootView;
    this.btnAddPro = btnAddPro;
    this.cameraImg = cameraImg;
    this.cancelImg = cancelImg;
    this.etSearch = etSearch;
    this.filter = filter;
    this.imgTickSelectAll = imgTickSelectAll;
    this.llBatch = llBatch;
    this.llTabs = llTabs;
    this.main = main;
    this.pager = pager;
    this.pruchaseLoadingFrame = pruchaseLoadingFrame;
    this.rlSearch = rlSearch;
    this.tabs = tabs;
    this.tvDel = tvDel;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvRepub = tvRepub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityListMyPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityListMyPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.pro_activity_list_my_pattern, parent, false);
    // Attaching happens by hand after inflation; with attachToParent true the parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order, and the first null result breaks out of the
   * labeled block with id naming that view. For example, if ll_batch is absent, the six earlier
   * lookups succeed, id holds R.id.ll_batch, and the exception names it.
   */
  @NonNull
  public static ProActivityListMyPatternBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_pro;
      Button btnAddPro = rootView.findViewById(id);
      if (btnAddPro == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = rootView.findViewById(id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.img_tick_select_all;
      ImageView imgTickSelectAll = rootView.findViewById(id);
      if (imgTickSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; nothing is looked up here
      // because main is the root itself.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pruchase_loading_frame;
      FrameLayout pruchaseLoadingFrame = rootView.findViewById(id);
      if (pruchaseLoadingFrame == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_repub;
      TextView tvRepub = rootView.findViewById(id);
      if (tvRepub == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every constructor argument is non-null.
      return new ProActivityListMyPatternBinding((FrameLayout) rootView, btnAddPro, cameraImg,
          cancelImg, etSearch, filter, imgTickSelectAll, llBatch, llTabs, main, pager,
          pruchaseLoadingFrame, rlSearch, tabs, tvDel, tvOffline, tvOnline, tvRepub);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
