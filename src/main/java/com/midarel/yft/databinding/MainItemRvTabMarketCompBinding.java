/*
 * Binds a list-item layout to twenty-three child views under a LinearLayout root: TextViews,
 * LinearLayouts, a RelativeLayout, a FrameLayout, several ImageViews, two plain Views, a
 * CircleImageView and a GifImageView. The two inflate methods build the tree from
 * main_item_rv_tab_market_comp and hand it to bind. bind resolves each id in a fixed order and
 * returns an instance only when every view is found with its expected class. Because two fields
 * use widget classes from outside the platform, the layout must declare those exact classes for
 * the binding to succeed.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.yft.R;

import pl.droidsonroids.gif.GifImageView;

public final class MainItemRvTabMarketCompBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView imgAdv;

  @NonNull
  public final ImageView imgLocation;

  /**
   * CircleImageView comes from com.midarel.lib. The view under img_logo must be that class, not a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final ImageView imgPro1;

  @NonNull
  public final ImageView imgPro2;

  @NonNull
  public final ImageView imgPro3;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final View marginTopLine;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final RelativeLayout rlAdv;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView tvFeedback;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library. bind casts the view under v_gif to
   * that class, so a plain ImageView there throws ClassCastException.
   */
  @NonNull
  public final GifImageView vGif;

  /**
   * Plain View type, so any view class is accepted under v_gif_bg; marginTopLine is checked the
   * same way.
   */
  @NonNull
  public final View vGifBg;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so bind is the only caller, and all twenty-three fields are non-null once an instance
   * exists.
   */
  private MainItemRvTabMarketCompBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull TextView companyName, @NonNull TextView favTv, @NonNull FrameLayout flLogo,
      @NonNull ImageView imgAdv, @NonNull ImageView imgLocation, @NonNull CircleImageView imgLogo,
      @NonNull ImageView imgPro1, @NonNull ImageView imgPro2, @NonNull ImageView imgPro3,
      @NonNull LinearLayout llPro, @NonNull View marginTopLine, @NonNull TextView productCount,
      @NonNull RelativeLayout rlAdv, @NonNull LinearLayout trustGradeLayout,
      @NonNull TextView trustGradeTv, @NonNull TextView tvFeedback, @NonNull GifImageView vGif,
      @NonNull View vGifBg, @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyName = companyName;
    this.favTv = favTv;
    this.flLogo = flLogo;
    this.imgAdv = imgAdv;
    this.imgLocation = imgLocation;
    this.imgLogo = imgLogo;
    this.imgPro1 = imgPro1;
    this.imgPro2 = imgPro2;
    this.imgPro3 = imgPro3;
    this.llPro = llPro;
    this.marginTopLine = marginTopLine;
    this.productCount = productCount;
    this.rlAdv = rlAdv;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.tvFeedback = tvFeedback;
    this.vGif = vGif;
    this.vGifBg = vGifBg;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRvTabMarketCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and accept that it has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRvTabMarketCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach forced to false gives the root layout params that match the
    // parent type without attaching it. attachToParent then adds it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_item_rv_tab_market_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRvTabMarketCompBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      LinearLayout certificationLayout = rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = rootView.findViewById(id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.fav_tv;
      TextView favTv = rootView.findViewById(id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = rootView.findViewById(id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_adv;
      ImageView imgAdv = rootView.findViewById(id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_logo;
      // The generic lookup result is cast to CircleImageView on this line, so a view of another
      // class fails here with ClassCastException before the null check.
      CircleImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_pro_1;
      ImageView imgPro1 = rootView.findViewById(id);
      if (imgPro1 == null) {
        break missingId;
      }

      id = R.id.img_pro_2;
      ImageView imgPro2 = rootView.findViewById(id);
      if (imgPro2 == null) {
        break missingId;
      }

      id = R.id.img_pro_3;
      ImageView imgPro3 = rootView.findViewById(id);
      if (imgPro3 == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = rootView.findViewById(id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      View marginTopLine = rootView.findViewById(id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.rl_adv;
      RelativeLayout rlAdv = rootView.findViewById(id);
      if (rlAdv == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = rootView.findViewById(id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = rootView.findViewById(id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.v_gif;
      GifImageView vGif = rootView.findViewById(id);
      if (vGif == null) {
        break missingId;
      }

      id = R.id.v_gif_bg;
      View vGifBg = rootView.findViewById(id);
      if (vGifBg == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; anything else
      // throws ClassCastException after all lookups have passed.
      return new MainItemRvTabMarketCompBinding((LinearLayout) rootView, addressTv,
          certificationLayout, certificationTv, companyName, favTv, flLogo, imgAdv, imgLocation,
          imgLogo, imgPro1, imgPro2, imgPro3, llPro, marginTopLine, productCount, rlAdv,
          trustGradeLayout, trustGradeTv, tvFeedback, vGif, vGifBg, yearLayout, yearTv);
    }
    // For a layout missing only tv_feedback, the first eighteen lookups succeed and the nineteenth
    // breaks with id at tv_feedback, so the message names it. v_gif, v_gif_bg, year_layout and
    // year_tv are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
