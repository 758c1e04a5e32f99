/*
 * Holds typed references to the fourteen child views of the physical_market_item_list_comp layout,
 * whose root is a LinearLayout. Both inflate overloads create the view tree and pass it to bind,
 * which also serves views inflated elsewhere. bind checks every view in field order and either
 * returns a complete holder or throws, so a holder never has a null field.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketItemListCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View marginTopLine;

  @NonNull
  public final LinearLayout proImgs;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  private PhysicalMarketItemListCompBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull ImageView companyLogo, @NonNull TextView companyName, @NonNull TextView favTv,
      @NonNull ImageView imgLocation, @NonNull View marginTopLine, @NonNull LinearLayout proImgs,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull TextView tvAddress, @NonNull TextView tvFeedback, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.favTv = favTv;
    this.imgLocation = imgLocation;
    this.marginTopLine = marginTopLine;
    this.proImgs = proImgs;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.tvAddress = tvAddress;
    this.tvFeedback = tvFeedback;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketItemListCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketItemListCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params and the returned view is the layout
    // root, not the parent, which is what bind needs; attaching is done by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.physical_market_item_list_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketItemListCompBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so a break leaves id at the first missing view
    // and later views are not searched at all; for example, if company_name is absent, the lookups
    // from fav_tv to year_tv never run and the message names company_name.
    missingId: {
      id = R.id.certification_layout;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout, and a repeated id resolves to whichever match the search reaches
      // first.
      LinearLayout certificationLayout = rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = rootView.findViewById(id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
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

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      View marginTopLine = rootView.findViewById(id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.pro_imgs;
      LinearLayout proImgs = rootView.findViewById(id);
      if (proImgs == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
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

      // The root is cast to LinearLayout because getRoot returns that type; a root of any other
      // class throws ClassCastException here rather than later.
      return new PhysicalMarketItemListCompBinding((LinearLayout) rootView, certificationLayout,
          certificationTv, companyLogo, companyName, favTv, imgLocation, marginTopLine, proImgs,
          trustGradeLayout, trustGradeTv, tvAddress, tvFeedback, yearLayout, yearTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
