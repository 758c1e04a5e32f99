/*
 * Wraps the push screen layout under a RelativeLayout root and holds sixteen typed child
 * references: two ImageViews, a tab row, five ShapeableImageView and TextView pairs, two plain
 * Views and a ViewPager2. inflate builds the tree and passes its root to bind, which resolves
 * every child in a fixed order. If any child is missing, bind throws and no instance is created,
 * so callers never see a partly filled binding.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class MainFragmentPushV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * The five ShapeableImageView fields and the five TextView fields share the suffixes Hd,
   * Important, Notice, Quote and Trade, which lets tab code address each image and its label by
   * the same suffix.
   */
  @NonNull
  public final ShapeableImageView sivHd;

  @NonNull
  public final ShapeableImageView sivImportant;

  @NonNull
  public final ShapeableImageView sivNotice;

  @NonNull
  public final ShapeableImageView sivQuote;

  @NonNull
  public final ShapeableImageView sivTrade;

  @NonNull
  public final TextView tvTabHd;

  @NonNull
  public final TextView tvTabImportant;

  @NonNull
  public final TextView tvTabNotice;

  @NonNull
  public final TextView tvTabQuote;

  @NonNull
  public final TextView tvTabTrade;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final View vTop;

  /**
   * Found by R.id.vp2 and typed as androidx ViewPager2.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Arguments of the same type sit next to each other, so swapping two in the call inside bind
   * would still compile but would wire the wrong view to a field; keep the call's order in step
   * with this list.
   */
  private MainFragmentPushV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSet,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTab,
      @NonNull ShapeableImageView sivHd, @NonNull ShapeableImageView sivImportant,
      @NonNull ShapeableImageView sivNotice, @NonNull ShapeableImageView sivQuote,
      @NonNull ShapeableImageView sivTrade, @NonNull TextView tvTabHd,
      @NonNull TextView tvTabImportant, @NonNull TextView tvTabNotice,
      @NonNull TextView tvTabQuote, @NonNull TextView tvTabTrade, @NonNull View vStatus,
      @NonNull View vTop, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.imgSet = imgSet;
    this.ivBack = ivBack;
    this.rlTab = rlTab;
    this.sivHd = sivHd;
    this.sivImportant = sivImportant;
    this.sivNotice = sivNotice;
    this.sivQuote = sivQuote;
    this.sivTrade = sivTrade;
    this.tvTabHd = tvTabHd;
    this.tvTabImportant = tvTabImportant;
    this.tvTabNotice = tvTabNotice;
    this.tvTabQuote = tvTabQuote;
    this.tvTabTrade = tvTabTrade;
    this.vStatus = vStatus;
    this.vTop = vTop;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates with no container layout parameters and leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which bind must
    // receive for its cast to succeed.
    View root = inflater.inflate(R.layout.main_fragment_push_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushV2Binding bind(@NonNull View rootView) {
    int id;
    // The break pattern keeps one exit path for all sixteen checks. For example, if the layout
    // lacks tv_tab_notice, the first ten lookups succeed, id becomes R.id.tv_tab_notice, and the
    // break skips the rest, so the message names tv_tab_notice even if v_top is also missing.
    missingId: {
      id = R.id.img_set;
      // Each findChildViewById call searches below the root again, so a bind call makes sixteen
      // separate searches.
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.siv_hd;
      ShapeableImageView sivHd = ViewBindings.findChildViewById(rootView, id);
      if (sivHd == null) {
        break missingId;
      }

      id = R.id.siv_important;
      ShapeableImageView sivImportant = ViewBindings.findChildViewById(rootView, id);
      if (sivImportant == null) {
        break missingId;
      }

      id = R.id.siv_notice;
      ShapeableImageView sivNotice = ViewBindings.findChildViewById(rootView, id);
      if (sivNotice == null) {
        break missingId;
      }

      id = R.id.siv_quote;
      ShapeableImageView sivQuote = ViewBindings.findChildViewById(rootView, id);
      if (sivQuote == null) {
        break missingId;
      }

      id = R.id.siv_trade;
      ShapeableImageView sivTrade = ViewBindings.findChildViewById(rootView, id);
      if (sivTrade == null) {
        break missingId;
      }

      id = R.id.tv_tab_hd;
      TextView tvTabHd = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHd == null) {
        break missingId;
      }

      id = R.id.tv_tab_important;
      TextView tvTabImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvTabImportant == null) {
        break missingId;
      }

      id = R.id.tv_tab_notice;
      TextView tvTabNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNotice == null) {
        break missingId;
      }

      id = R.id.tv_tab_quote;
      TextView tvTabQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQuote == null) {
        break missingId;
      }

      id = R.id.tv_tab_trade;
      TextView tvTabTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTrade == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new MainFragmentPushV2Binding((RelativeLayout) rootView, imgSet, ivBack, rlTab, sivHd,
          sivImportant, sivNotice, sivQuote, sivTrade, tvTabHd, tvTabImportant, tvTabNotice,
          tvTabQuote, tvTabTrade, vStatus, vTop, vp2);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
