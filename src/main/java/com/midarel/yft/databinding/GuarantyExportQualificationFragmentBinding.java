/*
 * Binds the guaranty_export_qualification_fragment layout, whose company fields are all plain
 * TextViews, together with a content LinearLayout, two hint TextViews and three ImageViews under a
 * LinearLayout root. Unlike the two activity bindings, it has no toolbar. Whether created by
 * inflate or from an existing root, an instance exists only after bind has found all thirteen
 * views, so a partly bound instance is never returned.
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

public final class GuarantyExportQualificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These comp_* IDs also appear in the edit activity's binding, but here they are bound as
   * TextViews. The views under those IDs in this layout must be TextViews or a subclass of
   * TextView.
   */
  @NonNull
  public final TextView compAddress;

  @NonNull
  public final TextView compContacter;

  @NonNull
  public final TextView compEmail;

  @NonNull
  public final TextView compLocation;

  @NonNull
  public final TextView compMobile;

  @NonNull
  public final TextView compName;

  @NonNull
  public final TextView compPhone;

  /**
   * content is looked up in the same way as the views it may contain. findViewById searches
   * descendants at any depth, so nesting does not affect the other fields.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView defaultHint;

  /**
   * Each of iv01 to iv03 is required. A layout lacking any one of them makes bind throw.
   */
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final TextView tvHint;

  private GuarantyExportQualificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compAddress, @NonNull TextView compContacter, @NonNull TextView compEmail,
      @NonNull TextView compLocation, @NonNull TextView compMobile, @NonNull TextView compName,
      @NonNull TextView compPhone, @NonNull LinearLayout content, @NonNull TextView defaultHint,
      @NonNull ImageView iv01, @NonNull ImageView iv02, @NonNull ImageView iv03,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.compAddress = compAddress;
    this.compContacter = compContacter;
    this.compEmail = compEmail;
    this.compLocation = compLocation;
    this.compMobile = compMobile;
    this.compName = compName;
    this.compPhone = compPhone;
    this.content = content;
    this.defaultHint = defaultHint;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuarantyExportQualificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuarantyExportQualificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. That keeps the
    // returned view as the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.guaranty_export_qualification_fragment, parent, false);
    // parent is used directly here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuarantyExportQualificationFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups follow field order, so when several views are missing only the first is named. For
    // example, comp_address is reported before tv_hint.
    missingId: {
      id = R.id.comp_address;
      TextView compAddress = rootView.findViewById(id);
      if (compAddress == null) {
        break missingId;
      }

      id = R.id.comp_contacter;
      TextView compContacter = rootView.findViewById(id);
      if (compContacter == null) {
        break missingId;
      }

      id = R.id.comp_email;
      TextView compEmail = rootView.findViewById(id);
      if (compEmail == null) {
        break missingId;
      }

      id = R.id.comp_location;
      TextView compLocation = rootView.findViewById(id);
      if (compLocation == null) {
        break missingId;
      }

      id = R.id.comp_mobile;
      TextView compMobile = rootView.findViewById(id);
      if (compMobile == null) {
        break missingId;
      }

      id = R.id.comp_name;
      TextView compName = rootView.findViewById(id);
      if (compName == null) {
        break missingId;
      }

      id = R.id.comp_phone;
      TextView compPhone = rootView.findViewById(id);
      if (compPhone == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.default_hint;
      TextView defaultHint = rootView.findViewById(id);
      if (defaultHint == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iv02 = rootView.findViewById(id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv_03;
      ImageView iv03 = rootView.findViewById(id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new GuarantyExportQualificationFragmentBinding((LinearLayout) rootView, compAddress,
          compContacter, compEmail, compLocation, compMobile, compName, compPhone, content,
          defaultHint, iv01, iv02, iv03, tvHint);
    }
    // getResourceName gives the package:type/entry form of id. It throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
