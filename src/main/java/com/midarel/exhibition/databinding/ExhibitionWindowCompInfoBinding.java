/*
 * Holds typed references to the sixteen child views of a company info window layout under a
 * FrameLayout root: four image views and twelve text views. inflate inflates the layout and passes
 * the root to bind, and bind can also be called on a view already inflated. bind looks the
 * children up one by one in a fixed order and builds the binding only when all are found. If any
 * is absent, it stops there and throws with that view's resource name, so one missing view hides
 * any others later in the order.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.exhibition.R;

public final class ExhibitionWindowCompInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgExchange;

  /**
   * Typed as ShapeableImageView, so the view under img_logo must be of that type. The lookup's
   * generic result is assigned unchecked, so a plain ImageView with that id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tCompany;

  @NonNull
  public final TextView tJob;

  @NonNull
  public final TextView tMobile;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private and called only by bind, which passes each of the sixteen views after a null check, so
   * every public field is non-null.
   */
  private ExhibitionWindowCompInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgExchange,
      @NonNull ShapeableImageView imgLogo, @NonNull ImageView ivBg, @NonNull TextView tCompany,
      @NonNull TextView tJob, @NonNull TextView tMobile, @NonNull TextView tvCompany,
      @NonNull TextView tvContact, @NonNull TextView tvContactTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvExchange, @NonNull TextView tvJob,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgExchange = imgExchange;
    this.imgLogo = imgLogo;
    this.ivBg = ivBg;
    this.tCompany = tCompany;
    this.tJob = tJob;
    this.tMobile = tMobile;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvContactTitle = tvContactTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvExchange = tvExchange;
    this.tvJob = tvJob;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionWindowCompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionWindowCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means parent only supplies layout params; the root is added
    // below when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.exhibition_window_comp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionWindowCompInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before searching, so the break leaves id on the missing view. For example,
    // if img_close and tv_name are both absent, id is still R.id.img_close at the break, and only
    // that one is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_exchange;
      ImageView imgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ShapeableImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.t_company;
      TextView tCompany = ViewBindings.findChildViewById(rootView, id);
      if (tCompany == null) {
        break missingId;
      }

      id = R.id.t_job;
      TextView tJob = ViewBindings.findChildViewById(rootView, id);
      if (tJob == null) {
        break missingId;
      }

      id = R.id.t_mobile;
      TextView tMobile = ViewBindings.findChildViewById(rootView, id);
      if (tMobile == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast is deferred until all sixteen views are found; a root of another type
      // throws ClassCastException here.
      return new ExhibitionWindowCompInfoBinding((FrameLayout) rootView, imgClose, imgExchange,
          imgLogo, ivBg, tCompany, tJob, tMobile, tvCompany, tvContact, tvContactTitle, tvEmail,
          tvEmailTitle, tvExchange, tvJob, tvMobile, tvName);
    }
    // Maps the id that failed to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
