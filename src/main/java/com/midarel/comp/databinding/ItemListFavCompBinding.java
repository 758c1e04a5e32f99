/*
 * Binds the ten child views of the item_list_fav_comp layout under a LinearLayout root. inflate
 * builds the layout and delegates to bind. bind resolves the ten ids in alphabetical order and
 * passes the views to the private constructor, or throws naming the first one that is missing.
 * Several ids match ones used by ItemListCompQfcBinding, but here company_logo is declared only as
 * ImageView, so any ImageView subclass under that id binds.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemListFavCompBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  /**
   * Declared as ImageView, so the layout may put any ImageView subclass under company_logo without
   * failing the cast in bind.
   */
  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  /**
   * A plain View, so only View methods are available through this reference.
   */
  @NonNull
  public final View marginTopLine;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so instances come only from bind, after all ten references have been checked for
   * null.
   */
  private ItemListFavCompBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull ImageView companyLogo, @NonNull TextView companyName, @NonNull View marginTopLine,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.marginTopLine = marginTopLine;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemListFavCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no container layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFavCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_list_fav_comp, parent, false);
    // Calling this with attachToParent true requires a non-null parent, because addView is invoked
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFavCompBinding bind(@NonNull View rootView) {
    // Written before every lookup, so a break leaves it pointing at the first missing id.
    int id;
    // A failed lookup leaves this labelled block for the throw. The return is reached only when
    // all ten views were found.
    missingId: {
      id = R.id.address_tv;
      // findViewById checks rootView and its descendants and returns the first match for the id.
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
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      View marginTopLine = rootView.findViewById(id);
      if (marginTopLine == null) {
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

      // The cast to LinearLayout throws ClassCastException for any other root type, and runs only
      // after all lookups pass.
      return new ItemListFavCompBinding((LinearLayout) rootView, addressTv, certificationLayout,
          certificationTv, companyLogo, companyName, marginTopLine, trustGradeLayout, trustGradeTv,
          yearLayout, yearTv);
    }
    // Example: if the first eight lookups succeed and year_layout is absent, id is
    // R.id.year_layout, year_tv is skipped, and the message ends with id/year_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
