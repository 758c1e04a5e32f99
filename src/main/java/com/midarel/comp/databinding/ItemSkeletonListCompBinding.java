/*
 * Binds the item_skeleton_list_comp layout, giving typed access to fifteen child views under a
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind, which also
 * serves callers that already hold a view. bind looks up each child by ID in a fixed order. The
 * first absent one stops the search and raises an exception naming that ID. Every field is final
 * and non-null once construction succeeds, so callers can use them without null checks.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.CircleImageView;

public final class ItemSkeletonListCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Declared as a plain View, so any view type carrying margin_top_line is accepted.
   */
  @NonNull
  public final View marginTopLine;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private; instances come only from bind, which passes each reference after its null check.
   */
  private ItemSkeletonListCompBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout certificationLayout,
      @NonNull TextView certificationTv, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName, @NonNull TextView favTv, @NonNull FrameLayout flLogo,
      @NonNull ImageView imgLocation, @NonNull View marginTopLine, @NonNull TextView productCount,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull TextView tvFeedback, @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.favTv = favTv;
    this.flLogo = flLogo;
    this.imgLocation = imgLocation;
    this.marginTopLine = marginTopLine;
    this.productCount = productCount;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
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
  public static ItemSkeletonListCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonListCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching; the attach step follows
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skeleton_list_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing any required
    // ID fails right after inflation.
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonListCompBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each one so the error names the first
    // missing view; e.g. with address_tv found and certification_layout absent, the message names
    // certification_layout and nothing later is searched.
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

      id = R.id.company_logo;
      // findViewById returns whatever type the caller assigns it to, so a view at company_logo
      // that is not a CircleImageView throws ClassCastException here rather than the missing-ID
      // error.
      CircleImageView companyLogo = rootView.findViewById(id);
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

      id = R.id.fl_logo;
      FrameLayout flLogo = rootView.findViewById(id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      // Any view type satisfies this lookup, since the variable is a plain View; only absence
      // fails.
      View marginTopLine = rootView.findViewById(id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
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

      // The root cast means a layout whose top element is not a LinearLayout throws
      // ClassCastException after all lookups have succeeded.
      return new ItemSkeletonListCompBinding((LinearLayout) rootView, addressTv,
          certificationLayout, certificationTv, companyLogo, companyName, favTv, flLogo, imgLocation,
          marginTopLine, productCount, trustGradeLayout, trustGradeTv, tvFeedback, yearLayout,
          yearTv);
    }
    // Reached only through a break; getResourceName maps the failing numeric ID to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
