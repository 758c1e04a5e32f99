/*
 * Binds the view_tag_print layout: a logo and a QR image, six text fields name0 to name5, two
 * title texts and their containers. inflate creates the layout and bind fills every field by ID
 * lookup under the LinearLayout root. The object holds only these references, and getRoot returns
 * the root given to bind. Any absent child makes bind throw, naming the first one that is missing.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class ViewTagPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout llTop;

  /**
   * name0 through name5 are six separate TextViews. Each one is looked up individually in bind and
   * none is optional.
   */
  @NonNull
  public final TextView name0;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvProName;

  /**
   * Every argument here has passed a null check in bind, so no field is ever null.
   */
  private ViewTagPrintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgQr, @NonNull LinearLayout llTop, @NonNull TextView name0,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull TextView name4, @NonNull TextView name5, @NonNull LinearLayout rl1,
      @NonNull RelativeLayout rlQr, @NonNull TextView tvCompName, @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgQr = imgQr;
    this.llTop = llTop;
    this.name0 = name0;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.rl1 = rl1;
    this.rlQr = rlQr;
    this.tvCompName = tvCompName;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root therefore gets
   * no parent LayoutParams.
   */
  @NonNull
  public static ViewTagPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false on purpose: with true the inflater would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_tag_print, parent, false);
    if (attachToParent) {
      // Any attaching is done after inflation. parent must then be non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagPrintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the constructor with id set to the ID that
    // failed. The order is img_logo, img_qr, ll_top, name0 to name5, rl1, rl_qr, tv_comp_name,
    // tv_pro_name. For example, with rl_qr and tv_pro_name both absent, the error names rl_qr.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.name0;
      TextView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.name5;
      TextView name5 = ViewBindings.findChildViewById(rootView, id);
      if (name5 == null) {
        break missingId;
      }

      // rl1 is found by ID here, unlike root-bound fields in other bindings, and is expected to be
      // a LinearLayout.
      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_qr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root still gets all its children checked
      // first, then fails with ClassCastException.
      return new ViewTagPrintBinding((LinearLayout) rootView, imgLogo, imgQr, llTop, name0, name1,
          name2, name3, name4, name5, rl1, rlQr, tvCompName, tvProName);
    }
    // getResourceName maps the ID recorded at the failed lookup to its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
