/*
 * Binds a list-item layout to fifteen child views held as public final fields under a LinearLayout
 * root: eight TextViews, five LinearLayouts, one ImageView and one plain View. The two inflate
 * methods build the view tree and both hand it to bind. bind looks up each child by id in a fixed
 * order and either returns a fully populated instance or throws, so no field is ever left null.
 * Callers then read or update the children through the fields and use getRoot to place the item.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainItemListCompYellowBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns the
   * narrower LinearLayout type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout callLinear;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final LinearLayout llCertLogo;

  /**
   * Typed as plain View, so bind accepts any view class under margin_top_line; every other field
   * requires its declared widget class.
   */
  @NonNull
  public final View marginTopLine;

  @NonNull
  public final TextView proNumTv;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so bind is the only way to create an instance, and that keeps every field non-null as
   * the annotations state.
   */
  private MainItemListCompYellowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout callLinear,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull ImageView companyLogo, @NonNull TextView companyName, @NonNull TextView distance,
      @NonNull TextView favTv, @NonNull LinearLayout llCertLogo, @NonNull View marginTopLine,
      @NonNull TextView proNumTv, @NonNull LinearLayout trustGradeLayout,
      @NonNull TextView trustGradeTv, @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.callLinear = callLinear;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.distance = distance;
    this.favTv = favTv;
    this.llCertLogo = llCertLogo;
    this.marginTopLine = marginTopLine;
    this.proNumTv = proNumTv;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemListCompYellowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemListCompYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, while attach
    // stays false. Attaching happens below, and attachToParent set to true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_item_list_comp_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemListCompYellowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.address_tv;
      // findViewById is generic, so its result is cast to the declared type here. A view with this
      // id but another class throws ClassCastException on this line and never reaches the null
      // check.
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.call_linear;
      LinearLayout callLinear = rootView.findViewById(id);
      if (callLinear == null) {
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
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fav_tv;
      TextView favTv = rootView.findViewById(id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.ll_cert_logo;
      LinearLayout llCertLogo = rootView.findViewById(id);
      if (llCertLogo == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      View marginTopLine = rootView.findViewById(id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.pro_num_tv;
      TextView proNumTv = rootView.findViewById(id);
      if (proNumTv == null) {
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

      // The root cast requires the layout's top element to be a LinearLayout; another root class
      // throws ClassCastException even after every child was found.
      return new MainItemListCompYellowBinding((LinearLayout) rootView, addressTv, callLinear,
          certificationLayout, certificationTv, companyLogo, companyName, distance, favTv,
          llCertLogo, marginTopLine, proNumTv, trustGradeLayout, trustGradeTv, yearLayout, yearTv);
    }
    // Reached only through a break, when id still holds the lookup that failed. For example, if
    // address_tv and call_linear are found but certification_layout is not, the message gives the
    // full resource name of certification_layout, and the remaining twelve ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
